/*
 * Checks that Back, pressed from a candidate's details, shows in turn the results list, the search
 * form and the ballot, and that one more press finishes the activity.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;

/** Job 10: Back steps back through the screens, and leaves the app from the ballot. */
public class BackTest extends AppDriver {

    @Test
    public void backWalksTheScreensBackThenLeaves() throws Exception {
        MainActivity activity = startIn("SP");
        view(activity, PostEnum.GOVERNOR, "13");

        int[] screens = {R.id.lst_results, R.id.btn_search, R.id.lst_vows};
        for (int screen : screens) {
            activity.onBackPressed();
            idle();
            assertTrue(shown(activity.findViewById(screen)));
        }
        // The activity must still run once the ballot is back, so only the final press leaves.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
