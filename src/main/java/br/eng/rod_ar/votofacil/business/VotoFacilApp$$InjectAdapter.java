/*
 * Creates VotoFacilApp objects for Dagger and fills in their injected fields. attach asks the
 * Linker for the ICtrlFactory binding and for the field-injection binding of App, and
 * getDependencies reports both as member-injection needs. get builds the app with its no-argument
 * constructor and then runs injectMembers on it. attach has to run before get or injectMembers,
 * because both bindings stay null until then.
 */
package br.eng.rod_ar.votofacil.business;

import br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory;

import com.nortenor.commons.mvc.App;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated binding by dagger
 * <p>
 * Provides Dependency Injections binds and access
 */
public final class VotoFacilApp$$InjectAdapter extends Binding<VotoFacilApp> implements Provider<VotoFacilApp>, MembersInjector<VotoFacilApp> {
  private Binding<ICtrlFactory> mCtrlFactory;
  private Binding<App> supertype;

  public VotoFacilApp$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each call to get builds a new app.
    super("br.eng.rod_ar.votofacil.business.VotoFacilApp", "members/br.eng.rod_ar.votofacil.business.VotoFacilApp", false, VotoFacilApp.class);
  }

  @Override public void attach(Linker linker) {
    mCtrlFactory = (Binding<ICtrlFactory>) linker.requestBinding("br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory", VotoFacilApp.class, getClass().getClassLoader());
    // The "members/" key asks for App's field-injection binding, not for a provider of App.
    supertype = (Binding<App>) linker.requestBinding("members/com.nortenor.commons.mvc.App", VotoFacilApp.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCtrlFactory);
    injectMembersBindings.add(supertype);
  }

  @Override public VotoFacilApp get() {
    VotoFacilApp result = new VotoFacilApp();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(VotoFacilApp object) {
    object.mCtrlFactory = mCtrlFactory.get();
    // The app's own field is set first, then the fields declared by App are filled.
    supertype.injectMembers(object);
  }

}
