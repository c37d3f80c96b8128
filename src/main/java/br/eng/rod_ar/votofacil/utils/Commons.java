/*
 * Helpers for screen layout and reference data: a text size chosen per post, and a
 * party-number-to-name map parsed from a string array resource.
 */
package br.eng.rod_ar.votofacil.utils;

import android.content.res.Resources;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.business.data.PostEnum;

import java.util.HashMap;
import java.util.Map;

public class Commons {

	public static final String IMAGE_URL = "http://divulgacand2014.tse.jus.br/divulga-cand-2014/eleicao/2014/UF/%s/foto/%s.jpg";
	
	/**
	 * Starts from the five-digit size, so a post not matched below, such as one added to PostEnum
	 * later, keeps that size.
	 */
	public static int getTextSize(PostEnum post, Resources res) {
		int textSize = res.getInteger(R.integer.text_size_five_digits);
		switch (post) {
		case STATE_DEPUTY:
			textSize = res.getInteger(R.integer.text_size_five_digits);
			break;
		case FEDERAL_DEPUTY:
			textSize = res.getInteger(R.integer.text_size_four_digits);
			break;
		case SENATOR:
			textSize = res.getInteger(R.integer.text_size_three_digits);
			break;
		case PRESIDENT:
		case GOVERNOR:
			textSize = res.getInteger(R.integer.text_size_two_digits);
			break;
		default:
			break;
		}
		return textSize;
	}

	public static Map<Integer, String> loadParties(Resources res) {
		Map<Integer, String> parties = new HashMap<Integer, String>();
		String[] list = res.getStringArray(R.array.political_parties);
		
		// Starts at 1, so the first array entry is skipped. Each remaining entry must read "number
		// - name". For example, "12 - Name" puts 12 → "Name". An entry with no " - " or a
		// non-numeric prefix throws and aborts the whole load.
		for (int i = 1; i < list.length; i++) {
			String[] item = list[i].split(" - ");
			parties.put(Integer.parseInt(item[0]), item[1]);
		}
		
		return parties;
	}

}
