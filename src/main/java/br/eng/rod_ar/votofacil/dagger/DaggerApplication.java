package br.eng.rod_ar.votofacil.dagger;

import android.app.Application;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that builds the app-wide object graph on create: an {@link AndroidAppModule} plus
 * the modules of {@link #getAppModules()}. Activities extend it with {@link ObjectGraph#plus}.
 */
public abstract class DaggerApplication extends Application implements Injector {

    private ObjectGraph mObjectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidAppModule.sApplicationContext = getApplicationContext();

        final List<Object> modules = new ArrayList<Object>();
        modules.add(new AndroidAppModule());
        modules.addAll(getAppModules());
        mObjectGraph = ObjectGraph.create(modules.toArray());

        inject(this);
    }

    /**
     * The modules of the application's own graph.
     */
    protected abstract List<Object> getAppModules();

    @Override
    public void inject(Object object) {
        mObjectGraph.inject(object);
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return mObjectGraph;
    }
}
