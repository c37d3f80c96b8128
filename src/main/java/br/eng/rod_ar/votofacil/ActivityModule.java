/*
 * Supplies the per-activity objects of the graph. It provides the activity as Context and a
 * FragmentHub over its support fragment manager, with a screen proxy and screen factory on top. It
 * also provides a PrefsDatabase, a Retrofit REST client using Gson, a threaded runner, and a
 * controller factory that combines them. MainActivity extends the application graph with a new
 * instance of this module, so @Singleton here means one instance per activity graph.
 */
package br.eng.rod_ar.votofacil;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import br.eng.rod_ar.votofacil.arch.AppScreenProxy;
import br.eng.rod_ar.votofacil.arch.FragmentHub;
import br.eng.rod_ar.votofacil.business.VotoFacilApp;
import br.eng.rod_ar.votofacil.business.async.RunnerManager;
import br.eng.rod_ar.votofacil.business.async.ThreadedRunner;
import br.eng.rod_ar.votofacil.business.controllers.ControllerFactory;
import br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory;
import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.GenderEnum;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.data.StatusEnum;
import br.eng.rod_ar.votofacil.business.facade.Api;
import br.eng.rod_ar.votofacil.business.facade.Database;
import br.eng.rod_ar.votofacil.business.facade.ScreenProxy;
import br.eng.rod_ar.votofacil.business.models.IModFactory;
import br.eng.rod_ar.votofacil.business.models.ModelFactory;
import br.eng.rod_ar.votofacil.business.screens.IScrFactory;
import br.eng.rod_ar.votofacil.business.screens.ScreenFactory;
import br.eng.rod_ar.votofacil.utils.PrefsDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Configurações de injeção de dependência a nível da activity
 * 
 * Dependendo do contexto de aplicação neste módulo "provides", e não no {@link AppModule}<br>
 * para os elementos descritos depender de Context ou Activity (ao invés de Application)
 * 
 * Cada injeção deve ter Singleton como escopo, porque este módulo<br>
 * é criado para cada instância de activity a ser iniciada
 */
@dagger.Module(
        addsTo = AppModule.class,
        complete = true,
        library = true,
        injects = {VotoFacilApp.class, ControllerFactory.class, MainController.class, VotoApplication.class,
                MainActivity.class, PrefsDatabase.class, Api.class })
public class ActivityModule {
    
    private final ActionBarActivity mActivity;
    private final FragmentManager mManager;
    
    public ActivityModule(ActionBarActivity activity) {
        mActivity = activity;
        // The fragment manager is fetched once, at construction, and reused by
        // providesFragmentHub.
        mManager = mActivity.getSupportFragmentManager();
    }

    @Provides @Singleton
    Context providesActivityContext() { return mActivity; }
    
    @Provides @Singleton
    ICtrlFactory provideControllerFactory(IModFactory modelFactory, IScrFactory screenFactory,
            Database database, Api api, RunnerManager runner) {
        // ControllerFactory receives all five collaborators at once. Each one must have a matching
        // binding below for the graph to link.
        return new ControllerFactory(modelFactory, screenFactory, database, api, runner);
    }

    @Provides @Singleton
    IModFactory provideModelFactory() { return new ModelFactory(); }

    @Provides @Singleton
    IScrFactory provideScreenFactory(ScreenProxy proxy) { return new ScreenFactory(proxy); }

    @Provides @Singleton
    Database provideDatabase(Context context) { return new PrefsDatabase(context); }

    @Provides @Singleton
    Api provideApi() {
        
        // The three deserializers from CandidateVO tell Gson how to read PostEnum, StatusEnum and
        // GenderEnum values in responses. Without them, Gson falls back to its default enum
        // mapping.
        final Gson gson = new GsonBuilder()
            .registerTypeAdapter(PostEnum.class, new CandidateVO.PostEnumDeserializer())
            .registerTypeAdapter(StatusEnum.class, new CandidateVO.StatusEnumDeserializer())
            .registerTypeAdapter(GenderEnum.class, new CandidateVO.GenderEnumDeserializer())
            .create();

        // The Gson instance built above is the converter Retrofit uses to parse every Api
        // response.
        final RestAdapter restAdapter = new RestAdapter.Builder()
            .setEndpoint("http://www.election-service.example/eleicoes/")
            .setConverter(new GsonConverter(gson))
            .build();
        
        // create returns a proxy implementing the Api interface. Each of its method calls becomes
        // an HTTP request against the endpoint set above.
        return restAdapter.create(Api.class);
    }

    @Provides @Singleton
    FragmentHub providesFragmentHub() { return new FragmentHub(mManager); }
    
    @Provides @Singleton
    ScreenProxy providesScreenProxy(FragmentHub hub) { return new AppScreenProxy(hub); }
    
    // Being a singleton, this runner is shared by every RunnerManager injection in the same
    // activity graph.
    @Provides @Singleton
    RunnerManager providesRunnerManager() { return new ThreadedRunner(); }

}
