/*
 * Checks the search form opened for the senator post: its title, and a number field masked to
 * three digits that, once party 13 is picked, keeps 13 as a fixed prefix and takes one more digit.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import org.junit.Test;

/** Job 4: the search form of a post with no choice. */
public class FilterFormTest extends AppDriver {

    @Test
    public void isTitledForThePostAndMasksTheNumberByParty() {
        MainActivity activity = startIn("SP");
        openPost(activity, PostEnum.SENATOR);

        assertEquals("Buscar candidato a Senador", text(activity, R.id.txt_title));
        EditText number = (EditText) activity.findViewById(R.id.edt_number);
        number.setText("12345");
        assertEquals("123", number.getText().toString());

        select(activity, R.id.spn_political_party, "13 - PT");
        assertEquals("13", number.getText().toString());
        // Two appends leave 139, because the second digit would exceed the three-digit mask.
        number.append("9");
        number.append("9");
        assertEquals("139", number.getText().toString());
    }
}
