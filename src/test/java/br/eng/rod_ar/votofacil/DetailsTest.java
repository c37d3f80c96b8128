/*
 * Checks the details screen of a searched candidate: every text field, the number's size for the
 * post, the loaded photo and the menu items. A second case stops the election service after the
 * search, so the photo cannot load and the image must fall back to the cancel drawable.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;

/** Job 6: the details of a search result. */
public class DetailsTest extends AppDriver {

    @Test
    public void showsTheTappedCandidateWithPhotoAndChoices() throws Exception {
        MainActivity activity = startIn("SP");
        view(activity, PostEnum.GOVERNOR, "13");

        assertEquals("André Falcão", text(activity, R.id.txt_name));
        assertEquals("13", text(activity, R.id.txt_number));
        // 64 is the governor size that CommonsTest also expects from Commons.getTextSize.
        assertEquals(64f, ((TextView) activity.findViewById(R.id.txt_number)).getTextSize(), 0.1f);
        assertEquals("Coligação Voz do Povo", text(activity, R.id.txt_label));
        assertEquals("PT / PMDB", text(activity, R.id.txt_composition));
        assertEquals("PT", text(activity, R.id.txt_party));
        assertEquals("Deferido", text(activity, R.id.txt_status));
        assertEquals("Masculino", text(activity, R.id.txt_gender));
        assertEquals("Sorocaba - SP", text(activity, R.id.txt_born_at));
        assertEquals("38 anos", text(activity, R.id.txt_age));
        assertEquals("Candidato a Governador", text(activity, R.id.txt_post));
        assertTrue(photoLoaded((ImageView) activity.findViewById(R.id.pic_candidate)));
        assertTrue(menuShows(activity, R.id.action_choose));
        assertFalse(menuShows(activity, R.id.action_change));
        assertTrue(menuShows(activity, R.id.action_cancel));
    }

    @Test
    public void showsTheCancelIconWhenThePhotoCannotLoad() throws Exception {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.GOVERNOR);
        search(activity, null, "13", "");
        // Stopping the service between the search and the tap keeps the results already listed but
        // leaves the photo with nothing to load from.
        mService.stop();
        tap(activity, R.id.lst_results, 0);

        ImageView photo = (ImageView) activity.findViewById(R.id.pic_candidate);
        // The drawable is set asynchronously, so eventually polls until it was created from
        // ic_cancel.
        assertTrue(eventually(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() == R.drawable.ic_cancel));
    }
}
