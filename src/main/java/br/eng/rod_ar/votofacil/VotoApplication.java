package br.eng.rod_ar.votofacil;

import br.eng.rod_ar.votofacil.dagger.DaggerApplication;

import java.util.Collections;
import java.util.List;

/**
 * Classe principal da aplicação
 * 
 */
public class VotoApplication extends DaggerApplication {

    /**
     * Configurações de injeção de dependência de escopo global da aplicação
     */
    @Override
    protected List<Object> getAppModules() {
        // A single module means all app-wide bindings come from AppModule and from
        // AndroidAppModule, which it adds to. The returned list cannot be modified.
        return Collections.<Object> singletonList(new AppModule());
    }

    @Override
    public void onTerminate() {
        // Only delegates to the parent class.
        super.onTerminate();
    }

}
