package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 and 2: a fresh install shows the state chooser; Continue saves the state and opens the
 * ballot, which a later start shows at once.
 */
public class StartTest extends AppDriver {

    @Test
    public void firstStartChoosesTheStateThenOpensTheBallot() {
        MainActivity activity = start();

        Spinner states = (Spinner) activity.findViewById(R.id.spn_state);
        assertEquals(27, states.getAdapter().getCount());
        assertEquals("AC", states.getAdapter().getItem(0));
        assertFalse(activity.getSupportActionBar().isShowing());

        select(activity, R.id.spn_state, "SP");
        click(activity, R.id.btn_continue);

        // Continue stores the chosen state in the default preferences under VOTER_STATE.
        assertEquals("SP", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("VOTER_STATE", null));
        // The ballot has five rows.
        assertEquals(5, ((ListView) activity.findViewById(R.id.lst_vows)).getAdapter().getCount());
        // A second start finds the saved state and opens the ballot at once, without the chooser.
        assertEquals(5, ((ListView) start().findViewById(R.id.lst_vows)).getAdapter().getCount());
    }
}
