package br.eng.rod_ar.votofacil.business.screens;

import com.nortenor.commons.mvc.Screen;

import java.util.Observable;

/**
 * Interface of a Screen delegate of a specific MV, that will be choosen by the ScreenChooser. Leaves de job of do something, and the Screen just contains the business logic.
 */
public interface ScreenAdapter {
    /**
     * Screens call show from start and update on every model notification.
     */
    public void show();
    public void update(Observable model, Object data);
    public void reset();
    /**
     * Receives the screen that drives this adapter, which the adapter later reaches its controller
     * through.
     */
    public void setScreen(Screen screen);
}
