/*
 * Provides AppScreenProxy instances. It resolves the FragmentHub binding on attach, reports that
 * binding as a dependency, and constructs a proxy around the hub.
 */
package br.eng.rod_ar.votofacil.arch;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AppScreenProxy$$InjectAdapter extends Binding<AppScreenProxy> implements Provider<AppScreenProxy> {
  private Binding<FragmentHub> hub;

  public AppScreenProxy$$InjectAdapter() {
    super("br.eng.rod_ar.votofacil.arch.AppScreenProxy", "members/br.eng.rod_ar.votofacil.arch.AppScreenProxy", false, AppScreenProxy.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get, because get reads hub.
    hub = (Binding<FragmentHub>) linker.requestBinding("br.eng.rod_ar.votofacil.arch.FragmentHub", AppScreenProxy.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(hub);
  }

  @Override
  public AppScreenProxy get() {
    // Each call builds a new proxy around the hub that the binding yields.
    AppScreenProxy result = new AppScreenProxy(hub.get());
    return result;
  }

}
