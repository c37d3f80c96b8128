/*
 * Keeps the voter's choices as one JSON map under VOWS and the voter's state under VOTER_STATE,
 * both in the default shared preferences. Every write calls commit, which blocks until the value
 * is stored.
 */
package br.eng.rod_ar.votofacil.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.data.VowsVO;
import br.eng.rod_ar.votofacil.business.facade.Database;

import java.util.HashMap;

import javax.inject.Inject;

public class PrefsDatabase implements Database {
	
	private static final String VOTER_STATE = "VOTER_STATE";
	private static final String VOWS = "VOWS";
	private SharedPreferences mPrefs;
	private DeSerializer mDeSerializer;
	
	@Inject
	public PrefsDatabase(Context context){
		mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		mDeSerializer = new JSONDeSerializer();
	}

	/**
	 * Falls back to a new empty VowsVO when nothing is stored or parsing fails, so callers never
	 * receive null.
	 */
	@Override
	public VowsVO getVows() {
		try {
			String vowsString = mPrefs.getString(VOWS, "");
			if(!"".equals(vowsString)){
				return mDeSerializer.getFromString(vowsString, VowsVO.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new VowsVO();
	}
	
	@Override
	public void save(CandidateVO vow){
		// VowsVO is used as a HashMap keyed by post, so saving replaces any earlier vote for the
		// same post. The whole map is read, changed and rewritten.
		HashMap<PostEnum, CandidateVO> vows = getVows();
		vows.put(vow.getPost(), vow);
		// If serialization fails, the stored votes are left as they were.
		try {
			mPrefs.edit().putString(VOWS, mDeSerializer.getFromObject(vows)).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getVoterState() {
		// Returns null until a state has been saved.
		return mPrefs.getString(VOTER_STATE, null);
	}
	
	@Override
	public void saveVoterState(String state) {
		mPrefs.edit().putString(VOTER_STATE, state).commit();
	}

	@Override
	public void clear() {
		 // Removes every key in the default preferences file, not just VOWS and VOTER_STATE.
		 mPrefs.edit().clear().commit();
	}
}
