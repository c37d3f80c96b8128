/*
 * Registers each @Provides method of ActivityModule with Dagger 1's object graph as a Provider
 * binding keyed by a type string. getBindings hands nine bindings to the graph. Linking follows a
 * fixed order. Adapters with parameters first ask the Linker for those keys in attach. They then
 * report them in getDependencies. Only in get do they call the module method with the resolved
 * values. The chain ends at ICtrlFactory, which pulls in the model factory, the screen factory
 * (ScreenProxy, then FragmentHub), Database (Context), Api and RunnerManager.
 */
package br.eng.rod_ar.votofacil;

import android.content.Context;

import br.eng.rod_ar.votofacil.arch.FragmentHub;
import br.eng.rod_ar.votofacil.business.async.RunnerManager;
import br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory;
import br.eng.rod_ar.votofacil.business.facade.Api;
import br.eng.rod_ar.votofacil.business.facade.Database;
import br.eng.rod_ar.votofacil.business.facade.ScreenProxy;
import br.eng.rod_ar.votofacil.business.models.IModFactory;
import br.eng.rod_ar.votofacil.business.screens.IScrFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  private static final String[] INJECTS = new String[] { "members/br.eng.rod_ar.votofacil.business.VotoFacilApp", "members/br.eng.rod_ar.votofacil.business.controllers.ControllerFactory", "members/br.eng.rod_ar.votofacil.business.controllers.MainController", "members/br.eng.rod_ar.votofacil.VotoApplication", "members/br.eng.rod_ar.votofacil.MainActivity", "members/br.eng.rod_ar.votofacil.utils.PrefsDatabase", "br.eng.rod_ar.votofacil.business.facade.Api", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public ActivityModule$$ModuleAdapter() {
    // The positional flags are overrides false, complete true and library true, matching the
    // annotation. The empty arrays mean no static injections and no included modules.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Each key string must equal the text later passed to linker.requestBinding, because the linker
   * matches bindings by that exact string. A mismatch leaves a dependency unresolved at link time.
   * All nine adapters share this one module instance, so they read the same activity and fragment
   * manager.
   */
  @Override public void getBindings(BindingsGroup map, ActivityModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvidesActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory", new ProvideControllerFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.models.IModFactory", new ProvideModelFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.screens.IScrFactory", new ProvideScreenFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.facade.Database", new ProvideDatabaseProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.facade.Api", new ProvideApiProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.arch.FragmentHub", new ProvidesFragmentHubProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.facade.ScreenProxy", new ProvidesScreenProxyProvidesAdapter(module));
    map.contributeProvidesBinding("br.eng.rod_ar.votofacil.business.async.RunnerManager", new ProvidesRunnerManagerProvidesAdapter(module));
  }

  /** {adapter para: providesRunnerManager} */
  public static final class ProvidesRunnerManagerProvidesAdapter extends ProvidesBinding<RunnerManager>
      implements Provider<RunnerManager> {
    private final ActivityModule module;

    public ProvidesRunnerManagerProvidesAdapter(ActivityModule module) {
      // The arguments are the provided key, the singleton flag (true, matching @Singleton on the
      // module method), and the module class and method name that identify where the binding comes
      // from.
      super("br.eng.rod_ar.votofacil.business.async.RunnerManager", true, "br.eng.rod_ar.votofacil.ActivityModule", "providesRunnerManager");
      this.module = module;
      // Library mode lets the binding go unused during graph validation without raising an error,
      // so a provider that no injection point needs is accepted.
      setLibrary(true);
    }

    @Override public RunnerManager get() {
      return module.providesRunnerManager();
    }
  }

  /** {adapter para: providesScreenProxy} */
  public static final class ProvidesScreenProxyProvidesAdapter extends ProvidesBinding<ScreenProxy>
      implements Provider<ScreenProxy> {
    private final ActivityModule module;
    /**
     * The linker fills this field in attach, and it stays null until then. Calling get before
     * linking would therefore throw a NullPointerException.
     */
    private Binding<FragmentHub> hub;

    public ProvidesScreenProxyProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.business.facade.ScreenProxy", true, "br.eng.rod_ar.votofacil.ActivityModule", "providesScreenProxy");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requesting the FragmentHub key registers it as needed. The class loader passed is this
      // adapter's own, which the linker uses if it has to load a class for the key.
      hub = (Binding<FragmentHub>) linker.requestBinding("br.eng.rod_ar.votofacil.arch.FragmentHub", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting hub lets the graph validate and order linking. There are only provision
      // dependencies here, so injectMembersBindings is left untouched.
      getBindings.add(hub);
    }

    @Override public ScreenProxy get() {
      // hub.get() goes through the FragmentHub binding. Because both bindings are singletons, the
      // proxy and every other consumer of FragmentHub in this graph share one hub.
      return module.providesScreenProxy(hub.get());
    }
  }

  /** {adapter para: providesFragmentHub} */
  public static final class ProvidesFragmentHubProvidesAdapter extends ProvidesBinding<FragmentHub>
      implements Provider<FragmentHub> {
    private final ActivityModule module;

    public ProvidesFragmentHubProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.arch.FragmentHub", true, "br.eng.rod_ar.votofacil.ActivityModule", "providesFragmentHub");
      this.module = module;
      setLibrary(true);
    }

    @Override public FragmentHub get() {
      return module.providesFragmentHub();
    }
  }

  /** {adapter para: provideApi} */
  public static final class ProvideApiProvidesAdapter extends ProvidesBinding<Api>
      implements Provider<Api> {
    private final ActivityModule module;

    public ProvideApiProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.business.facade.Api", true, "br.eng.rod_ar.votofacil.ActivityModule", "provideApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public Api get() {
      return module.provideApi();
    }
  }

  /** {adapter para: provideDatabase} */
  public static final class ProvideDatabaseProvidesAdapter extends ProvidesBinding<Database>
      implements Provider<Database> {
    private final ActivityModule module;
    /**
     * This resolves to the activity returned by providesActivityContext, since that is the only
     * Context binding contributed in getBindings.
     */
    private Binding<Context> context;

    public ProvideDatabaseProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.business.facade.Database", true, "br.eng.rod_ar.votofacil.ActivityModule", "provideDatabase");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public Database get() {
      // The database is built from the activity Context, so it is tied to this activity's graph.
      return module.provideDatabase(context.get());
    }
  }

  /** {adapter para: provideScreenFactory} */
  public static final class ProvideScreenFactoryProvidesAdapter extends ProvidesBinding<IScrFactory>
      implements Provider<IScrFactory> {
    private final ActivityModule module;
    /**
     * ScreenProxy in turn depends on FragmentHub. Linking this binding therefore indirectly
     * requires the hub binding as well.
     */
    private Binding<ScreenProxy> proxy;

    public ProvideScreenFactoryProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.business.screens.IScrFactory", true, "br.eng.rod_ar.votofacil.ActivityModule", "provideScreenFactory");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      proxy = (Binding<ScreenProxy>) linker.requestBinding("br.eng.rod_ar.votofacil.business.facade.ScreenProxy", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(proxy);
    }

    @Override public IScrFactory get() {
      return module.provideScreenFactory(proxy.get());
    }
  }

  /** {adapter para: provideModelFactory} */
  public static final class ProvideModelFactoryProvidesAdapter extends ProvidesBinding<IModFactory>
      implements Provider<IModFactory> {
    private final ActivityModule module;

    public ProvideModelFactoryProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.business.models.IModFactory", true, "br.eng.rod_ar.votofacil.ActivityModule", "provideModelFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public IModFactory get() {
      return module.provideModelFactory();
    }
  }

  /** {adapter para: provideControllerFactory} */
  public static final class ProvideControllerFactoryProvidesAdapter extends ProvidesBinding<ICtrlFactory>
      implements Provider<ICtrlFactory> {
    private final ActivityModule module;
    private Binding<IModFactory> modelFactory;
    private Binding<IScrFactory> screenFactory;
    private Binding<Database> database;
    private Binding<Api> api;
    /**
     * These five bindings correspond one to one, in order, to the parameters of
     * provideControllerFactory.
     */
    private Binding<RunnerManager> runner;

    public ProvideControllerFactoryProvidesAdapter(ActivityModule module) {
      super("br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory", true, "br.eng.rod_ar.votofacil.ActivityModule", "provideControllerFactory");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      modelFactory = (Binding<IModFactory>) linker.requestBinding("br.eng.rod_ar.votofacil.business.models.IModFactory", ActivityModule.class, getClass().getClassLoader());
      screenFactory = (Binding<IScrFactory>) linker.requestBinding("br.eng.rod_ar.votofacil.business.screens.IScrFactory", ActivityModule.class, getClass().getClassLoader());
      database = (Binding<Database>) linker.requestBinding("br.eng.rod_ar.votofacil.business.facade.Database", ActivityModule.class, getClass().getClassLoader());
      api = (Binding<Api>) linker.requestBinding("br.eng.rod_ar.votofacil.business.facade.Api", ActivityModule.class, getClass().getClassLoader());
      runner = (Binding<RunnerManager>) linker.requestBinding("br.eng.rod_ar.votofacil.business.async.RunnerManager", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(modelFactory);
      getBindings.add(screenFactory);
      getBindings.add(database);
      getBindings.add(api);
      getBindings.add(runner);
    }

    @Override public ICtrlFactory get() {
      // The argument order must match the module method's parameter list. Each get may first build
      // its own chain; for example, screenFactory builds ScreenProxy, which builds FragmentHub.
      return module.provideControllerFactory(modelFactory.get(), screenFactory.get(), database.get(), api.get(), runner.get());
    }
  }

  /** {adapter para: providesActivityContext} */
  public static final class ProvidesActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ActivityModule module;

    public ProvidesActivityContextProvidesAdapter(ActivityModule module) {
      super("android.content.Context", true, "br.eng.rod_ar.votofacil.ActivityModule", "providesActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      // Returns the activity itself, so every Context injected from this graph is the activity
      // rather than the application.
      return module.providesActivityContext();
    }
  }
}
