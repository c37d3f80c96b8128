/*
 * Shows one list row per post with the candidate the election model holds for it, and routes row
 * taps to the controller. Model notifications store the ElectionModel and rebuild the list
 * adapter; view setup rebuilds it too, but only once a model has arrived. A tap on a post that
 * already has a vow asks the controller to change it, otherwise to list candidates for that post,
 * logging an analytics event first.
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

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.adapters.VowAdapter;
import br.eng.rod_ar.votofacil.arch.AppFragment;
import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.utils.Analytics;

import java.util.Map;
import java.util.Observable;
import java.util.TreeMap;

/**
 * MainFragment displays a listview with the chosen vow for each post.
 */
public class MainFragment extends AppFragment<MainController> {
	
	ListView mListView;
	Context mContext;
	/**
	 * Null until the first model notification, so a view created earlier shows no adapter until
	 * one arrives.
	 */
	ElectionModel mModel;
	
	@Override
	public void update(Observable model, Object data){
		mModel = (ElectionModel)model;
		update();
	}
	
	private void update() {
		if (mModel != null){
			TreeMap<PostEnum, CandidateVO> list = getVowList(mModel); 
			if(mContext!= null) {
				mListView.setAdapter(new VowAdapter(mContext, list));
			}
		}
	}
	
	/**
	 * Keys are enum constants, so the TreeMap orders posts by declaration order; whatever getVow
	 * returns is stored, null included, giving one entry per post.
	 */
	private TreeMap<PostEnum, CandidateVO> getVowList(ElectionModel model){
		TreeMap<PostEnum, CandidateVO> vowList = new TreeMap<PostEnum, CandidateVO>();
		for(PostEnum thePost : PostEnum.values()){
			vowList.put(thePost, model.getVow(thePost));
		}
		return vowList;
	}

	@Override
	public void reset() {}  	
	
	private void initComponents(View view) {
		mListView = (ListView) view.findViewById(R.id.lst_vows);
		update();
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
				Map.Entry<PostEnum, CandidateVO> vowEntry = (Map.Entry<PostEnum, CandidateVO>) parent.getAdapter().getItem(index);
				PostEnum post = vowEntry.getKey();
				// The vow is read again from the model rather than from the row, so the branch
				// reflects the model at tap time.
				CandidateVO vow = mModel.getVow(post);
				if (vow != null) { 
					//change
					Analytics.trackEvent(getActivity(), post.toString(), Analytics.FLAG_EVENT_CHANGE, post.name());
					mScreen.getController().change(vow);
				} else {
					//list
					Analytics.trackEvent(getActivity(), post.toString(), Analytics.FLAG_EVENT_SELECT, post.name());
					mScreen.getController().list(post);
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.main_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Set before initComponents so the update() call there can build the adapter.
		mContext = getActivity();
		((ActionBarActivity)getActivity()).getSupportActionBar().show();
		initComponents(view);
	}
}
