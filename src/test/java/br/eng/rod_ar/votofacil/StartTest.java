package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 and 2: a fresh install shows the state chooser; Continue saves the state and opens the
 * ballot, which a later start shows at once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartChoosesTheStateThenOpensTheBallot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Spinner states = (Spinner) activity.findViewById(R.id.spn_state);
        assertEquals(27, states.getAdapter().getCount());
        assertEquals("AC", states.getAdapter().getItem(0));
        assertFalse(activity.getSupportActionBar().isShowing());

        states.setSelection(25);
        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("SP", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("VOTER_STATE", null));
        ListView vows = (ListView) activity.findViewById(R.id.lst_vows);
        assertEquals(5, vows.getAdapter().getCount());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, ((ListView) again.findViewById(R.id.lst_vows)).getAdapter().getCount());
    }
}
