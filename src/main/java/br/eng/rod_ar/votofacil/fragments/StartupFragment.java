/*
 * Start screen where the user picks an entry from the list_states array in a spinner and confirms
 * with a button; the action bar is hidden here. The spinner adapter is built in update() once
 * mContext is set at the end of view setup, and rebuilt on each model notification. The button
 * reads the selected position, looks it up in the same array, logs the choice and passes the
 * chosen string to the controller's setup.
 */
package br.eng.rod_ar.votofacil.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.arch.AppFragment;
import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.utils.Analytics;
import br.eng.rod_ar.votofacil.utils.CustomSpinnerAdapter;

import java.util.Observable;

/**
 * StartupFragment displays control fields for user input on app startup.
 */
public class StartupFragment extends AppFragment<MainController> implements ScreenAdapter {

	Spinner mSelector;
	Button mButton;
	private Context mContext;

	@Override
	public void update(Observable model, Object data){
		update();
	}
	
	private void update() {
		if (mContext != null) {
			CustomSpinnerAdapter spinAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, getResources().getStringArray(R.array.list_states));  
			mSelector.setAdapter(spinAdapter);  
		}
	}
  
	@Override
	public void reset() {}  	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.start_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((ActionBarActivity)getActivity()).getSupportActionBar().hide();
		initComponents(view);
	}

	private void initComponents(View view) {
		mButton = (Button) view.findViewById(R.id.btn_continue);
		mSelector = (Spinner) view.findViewById(R.id.spn_state);
		mButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The position indexes the same array that fills the spinner, so it maps back to
				// the displayed string.
				int selected = mSelector.getSelectedItemPosition();
				String[] stateList = getActivity().getResources().getStringArray(R.array.list_states);
				Analytics.trackEvent(getActivity(), Analytics.FLAG_GENERAL_CATEGORY, Analytics.FLAG_EVENT_LOCAL, stateList[selected]);
				mScreen.getController().setup(stateList[selected]);
			}
		});
		
		// Assigned only here, after the views are found, so update() skips building the adapter
		// until the spinner exists.
		mContext = getActivity();
		update();
	}
}
