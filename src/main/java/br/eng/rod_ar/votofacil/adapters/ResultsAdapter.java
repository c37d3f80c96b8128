/*
 * Binds a list of candidates to rows of the result_item layout, one row per candidate in list
 * order. Each row shows the party name looked up in a map loaded once per adapter, the name from
 * getUrnName, the candidate number, and a background on the number chosen by the candidate's
 * eligibility situation. Row views are recycled: a holder stored as the view's tag keeps the
 * looked-up TextViews, so only new rows pay for inflation and findViewById.
 */
package br.eng.rod_ar.votofacil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.utils.Commons;

import java.util.List;
import java.util.Map;

public class ResultsAdapter extends BaseAdapter {

	/**
	 * Kept as passed, not copied, so getCount and getItem read the caller's list directly.
	 */
	private List<CandidateVO> mData;
	private final Context mContext;
	private final Map<Integer, String> mParties;

	public ResultsAdapter(final Context context, final List<CandidateVO> objects)
	{
		this.mData = objects;
		this.mContext = context;
		// Party names keyed by the integer that getPoliticalParty returns.
		this.mParties = Commons.loadParties(this.mContext.getResources());
	}

	@Override
	public int getCount()
	{
		return mData.size();
	}

	@Override
	public CandidateVO getItem(final int position)
	{
		return mData.get(position);
	}

	@Override 
	public long getItemId(final int position)
	{
		// The id is the candidate's hashCode widened to long, not its position.
		return this.getItem(position).hashCode();
	}

	@Override
	public View getView(final int position, View itemView, final ViewGroup parent)
	{
		// Only a missing view is inflated. The new Wrap tags itself onto that view, so the cast
		// below works for new and recycled rows alike.
		if (itemView == null) {
			LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.result_item, null, false);
			new Wrap(itemView);
		}
		((Wrap) itemView.getTag()).update(getItem(position), mParties);
		return itemView;
	}

	private static class Wrap {

		private TextView mName;
		private TextView mNumber;
		private TextView mParty;

		public Wrap(final View item)
		{
			mName = (TextView) item.findViewById(R.id.txt_name);
			mNumber = (TextView) item.findViewById(R.id.txt_number);
			mParty = (TextView) item.findViewById(R.id.txt_party);
			item.setTag(this);
		}

		private void update(final CandidateVO candidate, final Map<Integer, String> parties)
		{
			mParty.setText(parties.get(candidate.getPoliticalParty()));
			mName.setText(candidate.getUrnName());
			mNumber.setText(String.valueOf(candidate.getNumber()));
			// Any other situation leaves the number's background as it was.
			switch (candidate.getStatus().getSituation()) {
				case ELIGIBLE:
					mNumber.setBackgroundResource(R.drawable.accepted_bg);
					break;
				case ON_TRIAL:
					mNumber.setBackgroundResource(R.drawable.waiting_bg);
					break;
				case INELIGIBLE:
					mNumber.setBackgroundResource(R.drawable.rejected_bg);
					break;
				default:
					break;
			}
		}
	}
}
