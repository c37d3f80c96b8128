/*
 * Checks which of Choose, Change and Cancel the details menu shows, by building an ElectionModel
 * with a candidate's status and the viewing and changing flags, passing it to a DetailsFragment
 * and inflating the menu into a RoboMenu. The helper encodes the result as a three-character
 * string, so each case is a single comparison.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.fragments.DetailsFragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** The details menu offers Choose, Change and Cancel by eligibility and mode. */
@RunWith(RobolectricTestRunner.class)
public class DetailsMenuTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /** "choose change cancel", each item as shown (+) or hidden (-). */
    private String menu(String status, boolean viewing, boolean changing) {
        ElectionModel model = new ElectionModel();
        // Only the status field is set, given by its enum name as a string.
        model.setCurrentCandidate(new Gson().fromJson("{'situacao':'" + status + "'}", CandidateVO.class));
        model.setViewing(viewing);
        model.setChanging(changing);
        DetailsFragment fragment = new DetailsFragment();
        // The model reaches the fragment through update before the menu is built, so the
        // visibility set below reflects these flags.
        fragment.update(model, null);
        Menu menu = new RoboMenu(mContext);
        fragment.onCreateOptionsMenu(menu, new MenuInflater(mContext));
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.action_choose, R.id.action_change, R.id.action_cancel}) {
            shown.append(menu.findItem(id).isVisible() ? '+' : '-');
        }
        return shown.toString();
    }

    @Test
    public void ineligibleHidesChoose() {
        assertEquals("-++", menu("DISMISSED", true, false));
    }

    @Test
    public void changingWithoutViewingHidesChoose() {
        assertEquals("-++", menu("GRANTED", false, true));
    }

    @Test
    public void otherwiseChangeIsHidden() {
        // Across all four cases Cancel always shows, and Change shows exactly when Choose is
        // hidden.
        assertEquals("+-+", menu("WAITING_VERDICT", true, false));
        assertEquals("+-+", menu("GRANTED", true, true));
    }
}
