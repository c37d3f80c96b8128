/*
 * Checks PrefsDatabase against Robolectric's shared preferences: saved candidates read back
 * through a second instance, one per post with the later save winning, and both clear and
 * malformed stored text leave no votes.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.GenderEnum;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.data.StatusEnum;
import br.eng.rod_ar.votofacil.business.data.VowsVO;
import br.eng.rod_ar.votofacil.utils.PrefsDatabase;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PrefsDatabase keeps one vote a post and the voter's state. */
@RunWith(RobolectricTestRunner.class)
public class PrefsDatabaseTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own
     * PrefsDatabase on the Robolectric application.
     */
    private final PrefsDatabase mDatabase = new PrefsDatabase(RuntimeEnvironment.getApplication());

    private static CandidateVO candidate(PostEnum post, int number) {
        // Gson sets the fields by their JSON names and, reading leniently, accepts the single
        // quotes; for GOVERNOR and 13 the text carries 'numero':13 and the post's string form as
        // 'cargo'.
        return new Gson().fromJson("{'cargo':'" + post + "','numero':" + number
                + ",'situacao':'WAITING_VERDICT','sexo':'FEMALE'}", CandidateVO.class);
    }

    @Test
    public void votesRoundTripOneAPost() {
        mDatabase.save(candidate(PostEnum.GOVERNOR, 13));
        mDatabase.save(candidate(PostEnum.SENATOR, 131));
        // A second GOVERNOR vote: 45 must replace 13, so two votes remain, not three.
        mDatabase.save(candidate(PostEnum.GOVERNOR, 45));

        // Reading through a new instance checks that the votes were stored, not kept only in
        // mDatabase.
        VowsVO vows = new PrefsDatabase(RuntimeEnvironment.getApplication()).getVows();
        assertEquals(2, vows.size());
        CandidateVO governor = vows.get(PostEnum.GOVERNOR);
        assertEquals(45, governor.getNumber());
        assertEquals(PostEnum.GOVERNOR, governor.getPost());
        assertEquals(StatusEnum.WAITING_VERDICT, governor.getStatus());
        assertEquals(GenderEnum.FEMALE, governor.getGender());
    }

    @Test
    public void clearEmptiesItAndUnreadableTextGivesNoVotes() {
        mDatabase.saveVoterState("SP");
        mDatabase.save(candidate(PostEnum.GOVERNOR, 13));
        // clear must remove the voter state as well as the votes.
        mDatabase.clear();
        assertTrue(mDatabase.getVows().isEmpty());
        assertNull(mDatabase.getVoterState());

        // commit writes at once, so the next getVows sees the malformed text under VOWS and must
        // give no votes instead of throwing.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VOWS", "{not json").commit();
        assertTrue(mDatabase.getVows().isEmpty());
    }
}
