/*
 * Checks how MaskedEdit applies a mask in which # takes one digit and other characters stay fixed:
 * digits beyond the mask's length are dropped, a literal prefix stays in place when the text is
 * empty, and separators are inserted between groups.
 */
package br.eng.rod_ar.votofacil;

import static org.junit.Assert.assertEquals;

import br.eng.rod_ar.votofacil.utils.MaskedEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MaskedEdit keeps the text to its mask. */
@RunWith(RobolectricTestRunner.class)
public class MaskedEditTest {

    private final MaskedEdit mEdit = new MaskedEdit(RuntimeEnvironment.getApplication());

    @Test
    public void aWildcardMaskKeepsTheDigitsUpToItsLength() {
        mEdit.setMask("###");
        mEdit.setText("12345");
        assertEquals("123", mEdit.getText().toString());
        // Appending to a full field leaves the text unchanged.
        mEdit.append("4");
        assertEquals("123", mEdit.getText().toString());
    }

    @Test
    public void aPartyMaskKeepsThePrefixAndFillsTheRest() {
        mEdit.setMask("13###");
        mEdit.setText("");
        assertEquals("13", mEdit.getText().toString());
        for (char digit : "4567".toCharArray()) {
            mEdit.append(String.valueOf(digit));
        }
        assertEquals("13456", mEdit.getText().toString());
    }

    @Test
    public void aMaskOfSeveralGroupsSpreadsTheDigitsOverThem() {
        mEdit.setMask("###.###.###-##");
        mEdit.setText("12345678901");
        // Eleven digits fill the eleven # slots, with the dots and dash inserted between groups.
        assertEquals("123.456.789-01", mEdit.getText().toString());
    }
}
