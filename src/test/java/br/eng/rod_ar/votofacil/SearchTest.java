/*
 * Runs candidate searches through MainActivity with AppDriver's helpers and checks what each
 * leaves on screen: result rows with their party and name texts, the notice at 25 results, the
 * empty view, the dialog and the failure toast. Each test picks a voter state and a post before
 * searching.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the search of a post's candidates on the election service. */
public class SearchTest extends AppDriver {

    @Test
    public void listsTheMatchingCandidatesWithTheirParties() throws Exception {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.FEDERAL_DEPUTY);
        search(activity, "13 - PT", "", "");

        // A dialog was shown for the search, else getLatestDialog would be null, and it must be
        // closed once results arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ListView results = (ListView) activity.findViewById(R.id.lst_results);
        assertEquals(2, results.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            CandidateVO found = (CandidateVO) results.getAdapter().getItem(i);
            // Item i must hold 1301 + i, so 1301 comes first, then 1302.
            assertEquals(1301 + i, found.getNumber());
            assertEquals("SP", found.getState());
            // A null convertView makes the adapter build a new row, whose party and name texts are
            // then read.
            View row = results.getAdapter().getView(i, null, results);
            assertEquals("PT", ((TextView) row.findViewById(R.id.txt_party)).getText().toString());
            assertEquals(found.getUrnName(), ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        }
        // With two results neither the notice nor the empty view is shown.
        assertFalse(shown(activity.findViewById(R.id.txt_results)));
        assertFalse(shown(activity.findViewById(android.R.id.empty)));
    }

    @Test
    public void noticesWhenTwentyFiveOrMoreMatch() throws Exception {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.STATE_DEPUTY);
        search(activity, null, "", "");

        // The list stops at 25 while the notice txt_results appears.
        assertEquals(25, ((ListView) activity.findViewById(R.id.lst_results)).getAdapter().getCount());
        assertTrue(shown(activity.findViewById(R.id.txt_results)));
    }

    @Test
    public void showsTheEmptyViewWhenNoneMatches() throws Exception {
        MainActivity activity = startIn("RJ");
        openPost(activity, PostEnum.PRESIDENT);
        // No candidate matches this search text, so the list is empty.
        search(activity, null, "", "Ninguém");

        assertEquals(0, ((ListView) activity.findViewById(R.id.lst_results)).getAdapter().getCount());
        assertTrue(shown(activity.findViewById(android.R.id.empty)));
    }

    @Test
    public void opensTheResultsScreenBeforeItsResultsArrive() {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.GOVERNOR);
        // The search's thread shows the screen first and hands it the results after: here the main
        // looper runs in between
        MainController controller = (MainController) activity.mApp.getController();
        controller.changeScreen(activity.mApp.getControllerFactory().getScreenFactory()
                .createSearchResultsScreen(controller));
        idle();

        // The empty view must show even though no results were handed to the screen yet.
        assertTrue(shown(activity.findViewById(android.R.id.empty)));
    }

    @Test
    public void refusesANumberOfOneDigit() throws Exception {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.GOVERNOR);
        search(activity, null, "1", "");

        // A one-digit number is refused before any dialog opens; the search form stays, with no
        // results list.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(activity.findViewById(R.id.lst_results));
        assertTrue(shown(activity.findViewById(R.id.btn_search)));
    }

    @Test
    public void toastsAFailedRequest() throws Exception {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.GOVERNOR);
        // Stopping mService makes the request fail.
        mService.stop();
        search(activity, null, "13", "");

        // The toast comes from the search's thread, so the test waits for it instead of checking
        // at once.
        assertTrue(eventually(() -> ShadowToast.getLatestToast() != null));
        assertEquals(activity.getString(R.string.msg_connection_error), ShadowToast.getTextOfLatestToast());
        // After the failure the dialog is closed and the results screen never opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.findViewById(R.id.lst_results));
    }
}
