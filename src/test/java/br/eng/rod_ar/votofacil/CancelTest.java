/*
 * Checks that Cancel on a candidate's details goes back to the ballot without recording the
 * choice, both in the current activity and in a freshly started one that reads stored data.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;

/** Job 9: cancelling from the details. */
public class CancelTest extends AppDriver {

    @Test
    public void cancelReturnsToTheBallotAndSavesNothing() throws Exception {
        MainActivity activity = startIn("SP");
        view(activity, PostEnum.GOVERNOR, "13");
        menu(activity, R.id.action_cancel);

        assertTrue(shown(activity.findViewById(R.id.lst_vows)));
        assertNull(ballotName(activity, PostEnum.GOVERNOR));
        assertNull(ballotName(start(), PostEnum.GOVERNOR));
    }
}
