/*
 * Checks the two back stacks of the MVC classes with a Step controller, whose start shows one
 * Shown screen, and Shown screens that count their starts. Controller back pops the top screen and
 * starts the one below, and with one screen left pops it and reports false; App back pops a
 * controller once it has no screen left and shows the screen of the controller below again.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nortenor.commons.mvc.App;
import com.nortenor.commons.mvc.Controller;
import com.nortenor.commons.mvc.Model;
import com.nortenor.commons.mvc.Screen;

import java.util.Observable;

import org.junit.Test;

/** The back stacks of App (controllers) and Controller (screens). */
public class NavigationTest {

    private final Model mModel = new Model();
    private final App mApp = new App() {
        @Override public void start() { }
    };

    @Test
    public void controllerBackPopsTheScreenAndShowsTheOneBelow() {
        Step controller = new Step();
        Shown below = new Shown(controller);
        Shown top = new Shown(controller);
        controller.changeScreen(below);
        controller.changeScreen(top);

        assertTrue(controller.back());
        assertSame(below, controller.getScreen());
        // below was started once when pushed and once more when uncovered.
        assertEquals(2, below.mShows);
        // One observer stays on the model while a screen is shown, and none is left once the last
        // screen is popped.
        assertEquals(1, mModel.countObservers());
        assertFalse(controller.back());
        assertNull(controller.getScreen());
        assertEquals(0, mModel.countObservers());
    }

    @Test
    public void appBackPopsAControllerWithNoScreenLeft() {
        Step first = new Step();
        mApp.changeController(first);
        mApp.changeController(new Step());

        assertTrue(mApp.back());
        assertSame(first, mApp.getController());
        // The first controller's own screen, pushed by its start, was shown again after the second
        // controller was popped.
        assertEquals(2, ((Shown) first.getScreen()).mShows);
        assertFalse(mApp.back());
    }

    /** A controller whose start shows one screen. */
    private class Step extends Controller<Model> {
        Step() {
            super(NavigationTest.this.mApp);
            setModel(NavigationTest.this.mModel);
        }

        @Override public void start() {
            changeScreen(new Shown(this));
        }

        @Override public void warmUp() { }
    }

    /** A screen that counts its shows. */
    private static class Shown extends Screen<Controller<?>> {
        int mShows;

        Shown(Controller<?> controller) {
            super(controller);
        }

        @Override protected void start() {
            mShows++;
        }

        @Override public void update(Observable o, Object arg) { }
    }
}
