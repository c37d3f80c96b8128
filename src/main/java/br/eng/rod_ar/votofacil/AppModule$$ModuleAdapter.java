/*
 * Registers AppModule, which provides nothing itself, as a complete library module whose only
 * entry point is VotoApplication.
 */
package br.eng.rod_ar.votofacil;

import dagger.internal.ModuleAdapter;

public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {

  private static final String[] INJECTS = new String[] { "members/br.eng.rod_ar.votofacil.VotoApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public AppModule$$ModuleAdapter() {
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * AppModule's no-argument constructor lets the adapter instantiate the module on its own.
   */
  @Override public AppModule newModule() {
    return new AppModule();
  }
}
