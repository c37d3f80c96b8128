/*
 * Registers with Dagger the single binding AndroidAppModule contributes: a Context qualified by
 * @ForApplication. Its provider forwards every get to the module's provideApplicationContext. The
 * adapter declares no injects, static injections or includes. newModule builds the module instance
 * that getBindings wraps.
 */
package br.eng.rod_ar.votofacil.dagger;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and provider of bindings.
 *
 * This class is public to satisfy ClassLoader nonsense. It should not be used
 * directly as an API.
 */
public final class AndroidAppModule$$ModuleAdapter extends ModuleAdapter<AndroidAppModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public AndroidAppModule$$ModuleAdapter() {
    // The trailing booleans match the module's annotation: not overriding, complete = false,
    // library = true.
    super(AndroidAppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AndroidAppModule newModule() {
    return new AndroidAppModule();
  }

  @Override public void getBindings(BindingsGroup map, AndroidAppModule module) {
    // The key joins the qualifier annotation and the type, so only requests for a Context marked
    // @ForApplication resolve to this provider.
    map.contributeProvidesBinding("@br.eng.rod_ar.votofacil.dagger.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final AndroidAppModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidAppModule module) {
      super("@br.eng.rod_ar.votofacil.dagger.ForApplication()/android.content.Context", true, "br.eng.rod_ar.votofacil.dagger.AndroidAppModule", "provideApplicationContext");
      this.module = module;
      // Marks the binding as library, so Dagger does not report it when nothing injects it.
      setLibrary(true);
    }

    @Override public Context get() {
      // Returns the module's static sApplicationContext, which is null until something assigns it.
      return module.provideApplicationContext();
    }
  }
}
