package br.eng.rod_ar.votofacil.business.screens;

import br.eng.rod_ar.votofacil.business.facade.ScreenProxy;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that injects a public no-arguments constructor.
 *
 * This class is public to satisfy ClassLoader nonsense. It should not be used
 * directly as an API.
 */
public final class ScreenFactory$$InjectAdapter extends Binding<ScreenFactory> implements Provider<ScreenFactory> {
  /**
   * Set in attach; get fails if attach has not run first.
   */
  private Binding<ScreenProxy> proxy;

  public ScreenFactory$$InjectAdapter() {
    super("br.eng.rod_ar.votofacil.business.screens.ScreenFactory", "members/br.eng.rod_ar.votofacil.business.screens.ScreenFactory", false, ScreenFactory.class);
  }

  @Override public void attach(Linker linker) {
    // The proxy binding is looked up by its fully qualified class name, so renaming or moving
    // ScreenProxy breaks this key.
    proxy = (Binding<ScreenProxy>) linker.requestBinding("br.eng.rod_ar.votofacil.business.facade.ScreenProxy", ScreenFactory.class, getClass().getClassLoader());
  }

  /**
   * Only the constructor dependency is listed; ScreenFactory has no injected fields.
   */
  @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(proxy);
  }

  /**
   * Every call builds a new ScreenFactory unless scoping is applied where the binding is used.
   */
  @Override public ScreenFactory get() {
    ScreenFactory result = new ScreenFactory(proxy.get());
    return result;
  }

}
