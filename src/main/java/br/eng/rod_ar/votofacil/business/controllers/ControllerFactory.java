/*
 * Keeps the collaborators it was given at construction and hands them to each MainController it
 * builds. createMainController passes the app, screen factory, database, api and runner to the
 * controller. It then sets the controller's model from the model factory. The two getters expose
 * the model and screen factories to callers such as VotoFacilApp.
 */
package br.eng.rod_ar.votofacil.business.controllers;

import br.eng.rod_ar.votofacil.business.VotoFacilApp;
import br.eng.rod_ar.votofacil.business.async.RunnerManager;
import br.eng.rod_ar.votofacil.business.facade.Api;
import br.eng.rod_ar.votofacil.business.facade.Database;
import br.eng.rod_ar.votofacil.business.models.IModFactory;
import br.eng.rod_ar.votofacil.business.screens.IScrFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Controller factory
 */
@Singleton
public class ControllerFactory implements ICtrlFactory
{
  IModFactory mModelFactory;
  IScrFactory mScreenFactory;
  Database    mDatabase;
  Api         mApi;
  RunnerManager mRunner;

  /**
   * Controller configuration
   *
   * @param modelFactory  model factory
   * @param screenFactory   screen factory
   * @param database    database
   * @param api       api
   * @param runner      runner (hack factory)
   */
  @Inject
  public ControllerFactory(IModFactory modelFactory, IScrFactory screenFactory, Database database, Api api, RunnerManager runner)
  {
    mModelFactory = modelFactory;
    mScreenFactory = screenFactory;
    mDatabase = database;
    mApi = api;
    mRunner = runner;
  }

  @Override
  public MainController createMainController(VotoFacilApp app)
  {
    // The model factory is not passed to the controller; only the model it produces reaches it.
    MainController ctrl = new MainController(app, mScreenFactory, mDatabase, mApi, mRunner);
    // The model is set after construction, so the controller has no model until this line runs.
    ctrl.setModel(mModelFactory.createElectionModel());
    return ctrl;
  }

  @Override
  public IModFactory getModelFactory()
  {
    return mModelFactory;
  }

  @Override
  public IScrFactory getScreenFactory()
  {
    return mScreenFactory;
  }

}
