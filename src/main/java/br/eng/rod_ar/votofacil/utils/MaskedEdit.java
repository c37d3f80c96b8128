package br.eng.rod_ar.votofacil.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***************************************************************************
 *  MaskedEdit a component to enhance EditText capabilities.
 *  It allows the developer to define a specific mask, which appears to the final user
 *  as a specific control to input data.
 ***************************************************************************/
public class MaskedEdit extends EditText {
    //Constants that will be consider wildcards for the mask
    final char[] mWildcards = { '#' };
    //Storage of the specified mask
    String mMask = null;
    //Storage of the generated format
    String mFormat = "";
    //Storage of the size of each group of wildcards, one %s of the format each
    List<Integer> mGroups = new ArrayList<Integer>();

    //Constructor of the class, that takes a context as a parameter
    public MaskedEdit(Context context) {
        super(context);
        //Call for the init method, create the textwatcher that will watch and make the mask
        init();
    }

    //Constructor of the class, that takes as parameters a context and a set of attributes provided by the XML file
    public MaskedEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        //Call for the init method, create the textwatcher that will watch and make the mask
        init();
    }

    //Constructor of the class, that takes as parameters a context, a set of attributes provided by the XML file and a style defined in our resources
    public MaskedEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //Call for the init method, create the textwatcher that will watch and make the mask
        init();
    }

    /**
     * Watcher that reformats the text to the mask on every change. It only acts once setMask has
     * set a non-null mask.
     */
    private void init() {
        //Add a TextWatcher to the created component. This watcher will observe any changes in it's text, and shall change it to match the provided mask
        //Example of mask: "(###) ###-###" this mask will include the visual layer enclosing area code with parenthesis and adding a dash in the middle of the string
        this.addTextChangedListener(new TextWatcher() {
            //Whether the field was empty before the change
            boolean mIsEmpty = false;
            // Set before our own setText call so that the change it fires is skipped instead of
            // reformatting again in a loop.
            boolean mFormatting = false;

            //Method to clear the string from any extra character that may be besides the digits
            private String clear(String string) {
                //Creation of a string builder to concetenate the string clean
                StringBuilder sb = new StringBuilder();
                //Defining a loop to run through the initial provided string
                for (int i = 0; i < mMask.length() && i < string.length(); i++)
                    //if the charecter represents a wildcard will be part of the clean string
                    if (Arrays.binarySearch(mWildcards, mMask.charAt(i)) > -1)
                        sb.append(string.charAt(i));
                return sb.toString();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        		// Records whether the field was empty before the edit. The first character typed
        		// into an empty field skips clear(), because it would not line up with the mask
        		// positions.
        		mIsEmpty = (s.length()==0);
            }

            //Method that will be called for every change that occurs in the text of the mask
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //If we have masking
                if (mMask != null) {
                    //Controling the text already has been changed and does not need to be changed again
                    if (mFormatting){
	                	mFormatting = false;
	                }else{
	                    //Boolean variable that controls the formatting of the text
	                    mFormatting = true;
	                    String maskToApply = s.toString();
	                    if(!mIsEmpty){
	                    	maskToApply = clear(s.toString());
	                    }
	                    //Each group of the format takes the digits from its own offset on
	                    Object[] groups = new Object[mGroups.size()];
	                    for (int i = 0, from = 0; i < groups.length; from += mGroups.get(i++))
	                        groups[i] = maskToApply.substring(Math.min(from, maskToApply.length()));
	                    //Sets the formated text into the component
	                    setText(String.format(mFormat, groups).replace(" ", ""));
	                    // Moves the cursor to the end, since setText would otherwise reset it.
	                    setSelection(getText().length());
	                }
	            }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Set the mask for the current text.
     * The mask pattern can use any char, except # which is a wildcard for the digits.
     * For example, lets say you want to mask USA phones. The mask will be something like (###) ###-####
     */
    public void setMask(String mask) {
        mMask = mask;
        mFormat = "";
        mGroups.clear();
        if (mMask != null) {
            StringBuilder sb = new StringBuilder();
            int digits = 0;
            // Builds a format string by turning each run of wildcards into a width-limited %s. For
            // example, "(###) ###-####" becomes "(%.3s) %.3s-%.4s".
            for (int i = 0; i < mask.length(); i++) {
                if (Arrays.binarySearch(mWildcards, mask.charAt(i)) > -1)
                    digits = digits + 1;
                else {
                    if (digits > 0) {
                        sb.append("%.").append(digits).append("s");
                        mGroups.add(digits);
                    }
                    digits = 0;
                    // A literal '%' in the mask is copied unescaped and would break String.format.
                    sb.append(mask.charAt(i));
                }
            }
            if (digits > 0) {
                sb.append("%.").append(digits).append("s");
                mGroups.add(digits);
            }
            mFormat = sb.toString();
        }
    }
}
