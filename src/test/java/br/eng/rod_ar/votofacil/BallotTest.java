/*
 * Checks the ballot rows built from stored data rather than from a search: a voter's state and a
 * saved governor choice go into PrefsDatabase before the activity starts, and the ballot list is
 * found without picking a state. Each post's row must show its label, and only the governor row
 * shows the candidate box with name, number, party and a loaded photo, while the other rows show
 * the blank box.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.utils.PrefsDatabase;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the ballot, one row per post. */
public class BallotTest extends AppDriver {

    @Test
    public void showsEachPostWithItsChoiceOrTheBlankBox() throws Exception {
        PrefsDatabase database = new PrefsDatabase(RuntimeEnvironment.getApplication());
        database.saveVoterState("SP");
        // The JSON uses the service's Portuguese field names with enum names as strings; party 13
        // must come out as its acronym PT.
        database.save(new Gson().fromJson("{'codigo':'280000000005','nome_urna':'André Falcão','numero':13,"
                + "'partido':13,'cargo':'GOVERNOR','estado':'SP','situacao':'GRANTED'}", CandidateVO.class));
        MainActivity activity = start();

        ListView ballot = (ListView) activity.findViewById(R.id.lst_vows);
        String[] posts = {"Presidente", "Senador", "Governador", "Deputado Federal", "Deputado Estadual"};
        assertEquals(posts.length, ballot.getAdapter().getCount());
        for (PostEnum post : PostEnum.values()) {
            // Each row is built straight from the adapter at the post's ordinal, which is also its
            // position in the list.
            View row = ballot.getAdapter().getView(post.ordinal(), null, ballot);
            assertEquals(posts[post.ordinal()], ((TextView) row.findViewById(R.id.txt_post)).getText().toString());
            boolean chosen = post == PostEnum.GOVERNOR;
            assertEquals(chosen ? View.VISIBLE : View.GONE, row.findViewById(R.id.box_vow).getVisibility());
            assertEquals(chosen ? View.GONE : View.VISIBLE, row.findViewById(R.id.box_blank).getVisibility());
            if (chosen) {
                assertEquals("André Falcão", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
                assertEquals("13", ((TextView) row.findViewById(R.id.txt_number)).getText().toString());
                assertEquals("PT", ((TextView) row.findViewById(R.id.txt_party)).getText().toString());
                assertTrue(photoLoaded((ImageView) row.findViewById(R.id.pic_candidate)));
            }
        }
    }
}
