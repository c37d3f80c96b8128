/*
 * Declares one creation method for each screen type, each taking the MainController the new screen
 * is bound to; ScreenFactory implements all of them with one shared ScreenProxy.
 */
package br.eng.rod_ar.votofacil.business.screens;

import br.eng.rod_ar.votofacil.business.controllers.MainController;

/**
 * Factory of specific screens.
 */
public interface IScrFactory {

    MainScreen createMainScreen(MainController controller);

    SearchResultsScreen createSearchResultsScreen(MainController controller);

    StartupScreen createStartupScreen(MainController controller);

    FilterScreen createFilterScreen(MainController controller);

    DetailsScreen createDetailsScreen(MainController controller);


}
