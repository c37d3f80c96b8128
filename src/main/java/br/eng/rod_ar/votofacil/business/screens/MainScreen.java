package br.eng.rod_ar.votofacil.business.screens;

import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.facade.ScreenProxy;

import com.nortenor.commons.mvc.Screen;

import java.util.Observable;

/**
 * Screen that handle the business logic, creating a delegate of the correct MV by the application settings. Receive a controller and create the ScreenAdapter that will be used. Receive a caller Screen.
 * All implementation of this class MUST use application settings to create your delegate controller using the ScreenProxy (received on constructor). Use this exclusively to provide the caller Controller
 * to the logic provided by the MV enable to update itseplf.
 * This screen handle the Main screen
 */
public class MainScreen extends Screen<MainController> {

    /** Adapter with the real implementation of this screen. */
    private ScreenAdapter mAdapter;


    /**
     * The adapter is created here, so show and update calls are delegated from construction on.
     * Passing this before the constructor returns means the proxy sees a screen whose own fields
     * are not yet set.
     */
    public MainScreen(MainController controller, ScreenProxy proxy) {
        super(controller);
        mAdapter = proxy.create(this);
    }

    @Override protected void start() {
        mAdapter.show();
    }

    /**
     * Model notifications are forwarded unchanged, so the adapter receives the same observable and
     * argument.
     */
    @Override
    public void update(Observable o, Object arg) {
        mAdapter.update(o, arg);
    }

 }
