package br.eng.rod_ar.votofacil.business.screens;

import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.facade.ScreenProxy;

import javax.inject.Inject;

/**
 * Factory of screens. Hold the logic to instatiate the correct logic element for the screen, according to the MV for that. Use the proxy received via constructor to create all the other
 * parts of the MVC model. Make this instance via the Screen need.
 */
public class ScreenFactory implements IScrFactory {

    ScreenProxy mProxy;

    /**
     * The one proxy injected here is shared by every screen this factory creates.
     */
    @Inject public ScreenFactory(ScreenProxy proxy) {
        this.mProxy = proxy;
    }

    /**
     * Each call builds a new screen and a new adapter through the proxy; nothing is cached.
     */
    @Override
    public MainScreen createMainScreen(MainController controller) {
        return new MainScreen(controller, mProxy);
    }

    @Override
    public SearchResultsScreen createSearchResultsScreen(MainController controller) {
        return new SearchResultsScreen(controller, mProxy);
    }

    @Override
    public StartupScreen createStartupScreen(MainController controller) {
        return new StartupScreen(controller, mProxy);
    }

    @Override
    public FilterScreen createFilterScreen(MainController controller) {
        return new FilterScreen(controller, mProxy);
    }

    @Override
    public DetailsScreen createDetailsScreen(MainController controller) {
        return new DetailsScreen(controller, mProxy);
    }
}
