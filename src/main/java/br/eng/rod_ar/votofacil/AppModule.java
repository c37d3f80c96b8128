package br.eng.rod_ar.votofacil;

import br.eng.rod_ar.votofacil.dagger.AndroidAppModule;

/**
 * Configurações de injeção de dependência da aplicação
 * 
 */
@dagger.Module(
        addsTo = AndroidAppModule.class,
        complete = true,
        library = true,
        injects = VotoApplication.class)
public class AppModule {

}
