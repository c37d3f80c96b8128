package br.eng.rod_ar.votofacil.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter that shows each item in the given layout, both closed and dropped down.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

	public CustomSpinnerAdapter(Context context, int layout, String[] items) {
		super(context, layout, items);
	}
}
