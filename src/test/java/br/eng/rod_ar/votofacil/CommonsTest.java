/*
 * Checks two helpers of Commons against the app's resources: the party map built from the party
 * array, and the text size of a candidate number for each post.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.utils.Commons;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Commons reads the parties and the number sizes from the resources. */
@RunWith(RobolectricTestRunner.class)
public class CommonsTest {

    private final Resources mResources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void loadPartiesMapsNumbersToAcronyms() {
        Map<Integer, String> parties = Commons.loadParties(mResources);
        // The array holds one entry more than the map, and that entry is left out of the map.
        assertEquals(mResources.getStringArray(R.array.political_parties).length - 1, parties.size());
        assertEquals("PT", parties.get(13));
        assertEquals("PROS", parties.get(90));
    }

    @Test
    public void theNumbersTextSizeFollowsThePost() {
        // Indexed by post ordinal: president, senator, governor, federal deputy and state deputy.
        int[] sizes = {64, 56, 64, 48, 40};
        for (PostEnum post : PostEnum.values()) {
            assertEquals(sizes[post.ordinal()], Commons.getTextSize(post, mResources));
        }
    }
}
