/*
 * Checks MainController with its collaborators replaced: screens come from a factory of NoView
 * adapters, the search call stores the FilterVO it receives and returns null, and background work
 * runs on the calling thread. The tests read the stored filter to see which clauses each search
 * builds, and drive the start, setup and back flow.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.FilterItemVO;
import br.eng.rod_ar.votofacil.business.data.FilterVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.business.screens.ScreenFactory;
import br.eng.rod_ar.votofacil.utils.PrefsDatabase;

import com.nortenor.commons.mvc.Screen;

import java.util.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainController's search filter and its back from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainControllerTest {

    private final PrefsDatabase mDatabase = new PrefsDatabase(RuntimeEnvironment.getApplication());
    private FilterVO mSent;
    private MainController mController;

    @Before
    public void setUp() {
        // Runnable::run makes each search run on the test thread, so mSent is already set when
        // search returns.
        mController = new MainController(null, new ScreenFactory(screen -> new NoView()), mDatabase,
                filter -> {
                    mSent = filter;
                    return null;
                }, Runnable::run);
        mController.setModel(new ElectionModel());
        // The voter's state, which searches for posts other than president add as an estado
        // clause.
        mDatabase.saveVoterState("SP");
    }

    private static FilterItemVO item(String field, String op, String value) {
        return new FilterItemVO(field, op, value);
    }

    @Test
    public void searchLimitsEveryPostButPresidentToTheVotersState() throws Exception {
        // The name ana becomes a like clause wrapped in %, and PRESIDENT becomes cargo 1: two
        // clauses and no state.
        mController.search(PostEnum.PRESIDENT, null, "ana");
        assertEquals(2, mSent.length());
        assertTrue(mSent.contains(item("nome_urna", "like", "%ana%")));
        assertTrue(mSent.contains(item("cargo", "eq", "1")));

        mController.search(PostEnum.SENATOR, null, "ana");
        assertEquals(3, mSent.length());
        assertTrue(mSent.contains(item("estado", "eq", "SP")));
    }

    @Test
    public void searchMatchesAShortNumberByPrefixAndAFullOneExactly() throws Exception {
        // 1312 is shorter than the five digits of 13123, so it matches by prefix, while the full
        // 13123 matches exactly.
        mController.search(PostEnum.STATE_DEPUTY, 1312, null);
        assertTrue(mSent.contains(item("numero", "like", "1312%")));
        mController.search(PostEnum.STATE_DEPUTY, 13123, null);
        assertTrue(mSent.contains(item("numero", "eq", "13123")));
        assertFalse(mSent.contains(item("numero", "like", "13123%")));
    }

    @Test
    public void backFromTheBallotStepsTwiceThenReportsFalse() {
        // With no stored state, start and then setup with SP lead to the ballot; back from there
        // reports false and leaves no screen.
        mDatabase.clear();
        mController.start();
        mController.setup("SP");
        assertFalse(mController.back());
        assertNull(mController.getScreen());
    }

    /** A screen adapter that shows nothing. */
    private static class NoView implements ScreenAdapter {
        /**
         * Every callback is empty, so the controller runs with no view behind it.
         */
        @Override public void show() { }

        @Override public void update(Observable model, Object data) { }

        @Override public void reset() { }

        @Override public void setScreen(Screen screen) { }
    }
}
