/*
 * Shows the candidates of the model's latest search result and passes a tapped candidate to the
 * controller's view call. Each model notification caches the result and redraws the list and the
 * capped-results notice. View setup redraws from that cache, so results that arrived before the
 * view existed are still shown. A tap first logs a view event naming the candidate's number and
 * urn name.
 */
package br.eng.rod_ar.votofacil.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.adapters.ResultsAdapter;
import br.eng.rod_ar.votofacil.arch.AppFragment;
import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.SearchResultVO;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.utils.Analytics;

import java.util.Observable;

/**
 * ResultsFragment displays search results.
 */
public class ResultsFragment extends AppFragment<MainController> implements ScreenAdapter {

	SearchResultVO mResults;
	ListView mListView;
	TextView mMessage;
	Context mContext;

	@Override
	public void update(Observable model, Object data){
		// The observed model is cast to ElectionModel; any other Observable would throw
		// ClassCastException here.
		mResults = ((ElectionModel)model).getResults();
		update();
	}
	
	/**
	 * mResults is only set by update(Observable, Object); a view created before any model
	 * notification waits for it.
	 */
	private void update() {
		if (mContext != null && mResults != null) {
			// The notice shows when the result count reaches MAX_RESULTS, the size at which results
			// are treated as capped.
			mMessage.setVisibility(mResults.getResultsSize() >= SearchResultVO.MAX_RESULTS ? View.VISIBLE : View.GONE);
			mListView.setAdapter(new ResultsAdapter(mContext, mResults.getResults()));
		}
	}

	@Override
	public void reset() {
	}

	private void initComponents(View view) {
		mMessage = (TextView) view.findViewById(R.id.txt_results);
		mListView = (ListView) view.findViewById(R.id.lst_results);
		// The android.R.id.empty view is shown in place of the list while the adapter has no rows.
		mListView.setEmptyView(view.findViewById(android.R.id.empty));
		update();

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
				// Each row item is cast to CandidateVO, taken from the adapter rather than from
				// mResults.
				CandidateVO vo = (CandidateVO) adapter.getAdapter().getItem(index);
				Analytics.trackEvent(mContext, vo.getPost().toString(), Analytics.FLAG_EVENT_VIEW, vo.getNumber() + " - " + vo.getUrnName());
				mScreen.getController().view(vo);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.results_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Set before initComponents so the update() there can draw cached results.
		mContext = getActivity();
		((ActionBarActivity)getActivity()).getSupportActionBar().show();
		initComponents(view);
	}
}
