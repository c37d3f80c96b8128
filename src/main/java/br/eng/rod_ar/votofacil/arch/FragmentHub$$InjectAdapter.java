/*
 * Provides FragmentHub instances. It resolves the FragmentManager binding on attach, declares it
 * as a dependency, and builds a hub around the manager.
 */
package br.eng.rod_ar.votofacil.arch;

import android.support.v4.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FragmentHub$$InjectAdapter extends Binding<FragmentHub> implements Provider<FragmentHub> {
  private Binding<FragmentManager> manager;

  public FragmentHub$$InjectAdapter() {
    super("br.eng.rod_ar.votofacil.arch.FragmentHub", "members/br.eng.rod_ar.votofacil.arch.FragmentHub", false, FragmentHub.class);
  }

  @Override
  public void attach(Linker linker) {
    // Looked up by the FragmentManager class name. attach must run before get, which reads
    // manager.
    manager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", FragmentHub.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(manager);
  }

  /**
   * Builds a new hub on each call from the currently bound manager.
   */
  @Override
  public FragmentHub get() {
    FragmentHub result = new FragmentHub(manager.get());
    return result;
  }

}
