/*
 * Checks that changing a saved governor choice replaces it: after choosing candidate 13, reopening
 * the post shows the details with Change in place of Choose, Change opens the search form, and
 * choosing candidate 45 stores the new name. The tracker must log the change, the view of the new
 * candidate and an undo of the old vote.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;

/** Job 8: changing a choice. */
public class ChangeTest extends AppDriver {

    @Test
    public void changingReplacesTheChoiceOfThePost() throws Exception {
        MainActivity activity = startIn("SP");
        view(activity, PostEnum.GOVERNOR, "13");
        menu(activity, R.id.action_choose);

        openPost(activity, PostEnum.GOVERNOR);
        assertEquals("André Falcão", text(activity, R.id.txt_name));
        assertFalse(menuShows(activity, R.id.action_choose));
        assertTrue(menuShows(activity, R.id.action_change));
        menu(activity, R.id.action_change);
        assertEquals("Buscar candidato a Governador", text(activity, R.id.txt_title));
        search(activity, null, "45", "");
        tap(activity, R.id.lst_results, 0);
        menu(activity, R.id.action_choose);

        assertEquals("Joana Teixeira", ballotName(activity, PostEnum.GOVERNOR));
        // A new activity reads the stored choice, showing the replacement was saved and not only
        // displayed.
        assertEquals("Joana Teixeira", ballotName(start(), PostEnum.GOVERNOR));
        String hits = hits().toString();
        assertTrue(hits.contains("action=Change, label=GOVERNOR"));
        assertTrue(hits.contains("action=View, label=45 - Joana Teixeira"));
        assertTrue(hits.contains("action=Undo_vote, label=13 - André Falcão"));
    }
}
