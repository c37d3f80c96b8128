package br.eng.rod_ar.votofacil;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import br.eng.rod_ar.votofacil.business.VotoFacilApp;
import br.eng.rod_ar.votofacil.dagger.DaggerApplication;

import dagger.ObjectGraph;

/**
 * Classe da activity principal gerenciada pela aplicação
 * 
 */
public class MainActivity extends ActionBarActivity {

    /**
     * Filled from the graph in onCreate. It stays null until then, so onBackPressed checks it
     * before use.
     */
    VotoFacilApp mApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
         * Sem instância da aplicação, a activity é criada com um estado vazio<br>
         * no lugar do estado salvo; caso contrário o estado salvo é repassado
         * 
         */
        if (mApp == null) {
            // Passes an empty bundle so that no saved fragment state is restored without an app
            // instance to own it.
            super.onCreate(new Bundle());
        } else {
            super.onCreate(savedInstanceState);
        }
        // The layout must exist before the graph is built, because screens go through the fragment
        // manager.
        setContentView(R.layout.activity_main);
        /*
         * Injeta o grafo de dependências da aplicação na activity
         * 
         */
        final DaggerApplication application = (DaggerApplication) getApplication();
        // Each call creates a new child graph, so the singletons of ActivityModule are new for
        // every activity instance while app-level bindings are shared.
        final ObjectGraph graph = application.getObjectGraph().plus(new ActivityModule(this));
        // Injects the members declared on MainActivity. It needs the injects entry for
        // MainActivity in ActivityModule.
        graph.inject(this);
        /*
         * Instancia e inicia a aplicação quando não há estado salvo<br>
         * ou quando ainda não existe uma instância da aplicação
         * 
         */
        if (savedInstanceState == null || mApp == null) {
            // Taken from the activity graph, so VotoFacilApp sees this activity's controllers and
            // screens.
            mApp = graph.get(VotoFacilApp.class);
            mApp.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default behaviour when there is no app yet or the app does not handle
        // the back press.
        if (mApp == null || !mApp.back()) {
            super.onBackPressed();
        }
    }
    
}
