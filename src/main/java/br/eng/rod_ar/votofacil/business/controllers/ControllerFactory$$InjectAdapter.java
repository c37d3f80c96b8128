/*
 * Supplies ControllerFactory through Dagger by constructor injection. attach looks up five
 * bindings by key, and getDependencies lists them all as needs for get. get then takes one
 * instance from each binding and passes them to the constructor. There are no injected fields, so
 * no member-injection step is involved.
 */
package br.eng.rod_ar.votofacil.business.controllers;

import br.eng.rod_ar.votofacil.business.async.RunnerManager;
import br.eng.rod_ar.votofacil.business.facade.Api;
import br.eng.rod_ar.votofacil.business.facade.Database;
import br.eng.rod_ar.votofacil.business.models.IModFactory;
import br.eng.rod_ar.votofacil.business.screens.IScrFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Dagger injections adapters
 */
public final class ControllerFactory$$InjectAdapter extends Binding<ControllerFactory> implements Provider<ControllerFactory> {
  private Binding<Api> api;
  private Binding<Database> database;
  private Binding<IModFactory> modelFactory;
  private Binding<RunnerManager> runner;
  private Binding<IScrFactory> screenFactory;

  public ControllerFactory$$InjectAdapter()
  {
    // The true flag marks this binding as a singleton, which matches the @Singleton on
    // ControllerFactory, so the graph keeps one shared instance.
    super("br.eng.rod_ar.votofacil.business.controllers.ControllerFactory", "members/br.eng.rod_ar.votofacil.business.controllers.ControllerFactory", true, ControllerFactory.class);
  }

  @Override
  public void attach(Linker linker)
  {
    modelFactory = (Binding<IModFactory>) linker.requestBinding("br.eng.rod_ar.votofacil.business.models.IModFactory", ControllerFactory.class, getClass().getClassLoader());
    screenFactory = (Binding<IScrFactory>) linker.requestBinding("br.eng.rod_ar.votofacil.business.screens.IScrFactory", ControllerFactory.class, getClass().getClassLoader());
    database = (Binding<Database>) linker.requestBinding("br.eng.rod_ar.votofacil.business.facade.Database", ControllerFactory.class, getClass().getClassLoader());
    api = (Binding<Api>) linker.requestBinding("br.eng.rod_ar.votofacil.business.facade.Api", ControllerFactory.class, getClass().getClassLoader());
    runner = (Binding<RunnerManager>) linker.requestBinding("br.eng.rod_ar.votofacil.business.async.RunnerManager", ControllerFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All five go into getBindings rather than injectMembersBindings, since the constructor is
    // their only use.
    getBindings.add(modelFactory);
    getBindings.add(screenFactory);
    getBindings.add(database);
    getBindings.add(api);
    getBindings.add(runner);
  }

  @Override
  public ControllerFactory get()
  {
    // The arguments follow the constructor's parameter order: model factory, screen factory,
    // database, api, runner.
    ControllerFactory result = new ControllerFactory(modelFactory.get(), screenFactory.get(), database.get(), api.get(), runner.get());
    return result;
  }

}
