/*
 * Checks that choosing a senator from the details returns to the ballot, fills only the senator
 * row, logs a Vote event with the candidate's number and name, and keeps the choice for a new
 * activity.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;

/** Job 7: recording a choice. */
public class ChooseTest extends AppDriver {

    @Test
    public void choosingSavesTheVoteAndTheBallotShowsIt() throws Exception {
        MainActivity activity = startIn("SP");
        view(activity, PostEnum.SENATOR, "131");
        menu(activity, R.id.action_choose);

        assertTrue(shown(activity.findViewById(R.id.lst_vows)));
        assertEquals("Lúcia Falcão", ballotName(activity, PostEnum.SENATOR));
        assertNull(ballotName(activity, PostEnum.GOVERNOR));
        assertTrue(hits().toString().contains("action=Vote, label=131 - Lúcia Falcão"));

        // start builds a second activity, which can only show the senator by reading the choice
        // back from storage.
        MainActivity again = start();
        assertEquals("Lúcia Falcão", ballotName(again, PostEnum.SENATOR));
    }
}
