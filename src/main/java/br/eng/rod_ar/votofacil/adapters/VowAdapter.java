/*
 * Shows one ballot row per post, built from a TreeMap of post to chosen candidate, where a null
 * candidate means no choice for that post. The map's entries are copied once into an array in key
 * order, and the adapter serves rows by index into that array. Post titles come from a string
 * array indexed by the post's ordinal. Party names come from a map looked up by party number. For
 * a chosen candidate the row shows name, number and party, and the photo is fetched from a URL
 * through the shared Universal Image Loader instance. A placeholder shows while the photo loads
 * and a cancel icon replaces it if loading fails. A recycled view's tag holds the looked-up child
 * views.
 */
package br.eng.rod_ar.votofacil.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.utils.Commons;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;
import java.util.TreeMap;

public class VowAdapter extends BaseAdapter {

	private final ImageLoader mImageLoader;
	/**
	 * Snapshot taken in the constructor, in the TreeMap's ascending key order. Posts added to the
	 * map afterwards are not shown.
	 */
	private Map.Entry<PostEnum, CandidateVO>[] mData;
	private final Context mContext;
	/**
	 * Indexed by PostEnum ordinal, so it needs at least one name per post that can appear as a
	 * key.
	 */
	private final String[] mPosts;
	private final Map<Integer, String> mParties;

	public VowAdapter(final Context context, final TreeMap<PostEnum, CandidateVO> objects)
	{
		this.mData = objects.entrySet().toArray(new Map.Entry[0]);
		this.mContext = context;
		this.mPosts = this.mContext.getResources().getStringArray(R.array.post_names);
		this.mParties = Commons.loadParties(this.mContext.getResources());
		// The shared ImageLoader singleton is configured from the application context, not from
		// the context passed in.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.mContext
				.getApplicationContext()).build();
		this.mImageLoader = ImageLoader.getInstance();
		this.mImageLoader.init(config);
	}

	@Override
	public int getCount()
	{
		return mData.length;
	}

	@Override
	public Map.Entry<PostEnum, CandidateVO> getItem(final int position)
	{
		return mData[position];
	}

	@Override
	public long getItemId(final int position)
	{
		return this.getItem(position).hashCode();
	}

	@Override
	public View getView(final int position, View itemView, final ViewGroup parent)
	{
		// Only a missing view is inflated. Wrap stores itself as the tag, which the cast below
		// depends on.
		if (itemView == null) {
			LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.vow_item, null, false);
			new Wrap(itemView, getItem(position));
		}
		((Wrap) itemView.getTag()).update(getItem(position), this.mPosts, this.mParties,
				this.mImageLoader);
		return itemView;
	}

	private static class Wrap {

		private ImageView mPicture;
		private TextView mPost;
		private TextView mName;
		private TextView mNumber;
		private TextView mBlank;
		private TextView mParty;
		private LinearLayout mBox;
		private LinearLayout mBoxBlank;

		public Wrap(final View item, final Map.Entry<PostEnum, CandidateVO> entry)
		{
			mPicture = (ImageView) item.findViewById(R.id.pic_candidate);
			mPost = (TextView) item.findViewById(R.id.txt_post);
			mName = (TextView) item.findViewById(R.id.txt_name);
			mNumber = (TextView) item.findViewById(R.id.txt_number);
			mBlank = (TextView) item.findViewById(R.id.txt_no_choice);
			mParty = (TextView) item.findViewById(R.id.txt_party);
			mBox = (LinearLayout) item.findViewById(R.id.box_vow);
			mBoxBlank = (LinearLayout) item.findViewById(R.id.box_blank);
			item.setTag(this);
		}

		private void update(final Map.Entry<PostEnum, CandidateVO> entry, final String[] postNames,
				final Map<Integer, String> parties, final ImageLoader loader)
		{
			// Example: a key whose ordinal is 2 shows postNames[2].
			mPost.setText(postNames[entry.getKey().ordinal()]);
			// A null candidate means the post was left blank. The vow box is hidden, the photo is
			// cleared (resource id 0 sets no drawable) and the blank box is shown.
			if (entry.getValue() == null) {
				mBox.setVisibility(View.GONE);
				mPicture.setImageResource(0);
				mBoxBlank.setVisibility(View.VISIBLE);
			} else {
				final CandidateVO item = entry.getValue();
				// Both visibilities are set on every update, because a recycled row may last have
				// shown the blank branch.
				mBox.setVisibility(View.VISIBLE);
				mBoxBlank.setVisibility(View.GONE);
				mName.setText(item.getUrnName());
				mNumber.setText(String.valueOf(item.getNumber()));
				mParty.setText(parties.get(item.getPoliticalParty()));
				// A wait icon is shown centred while the photo loads. The scale type is reset here
				// because a previous successful load leaves it at FIT_XY.
				mPicture.setImageResource(R.drawable.ic_wait);
				mPicture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				// candidate photo, addressed by state and candidate code
				loader.displayImage(String.format(Commons.IMAGE_URL, item.getState(), item.getCode()),
						mPicture, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(final String imageUri, final View view)
							{
							}

							@Override
							public void onLoadingFailed(final String imageUri, final View view,
									final FailReason failReason)
							{
								// On failure the cancel icon replaces the wait icon, keeping the
								// CENTER_INSIDE scaling.
								mPicture.setImageResource(R.drawable.ic_cancel);
							}

							@Override
							public void onLoadingComplete(final String imageUri, final View view,
									final Bitmap loadedImage)
							{
								// The loader places the bitmap itself. This callback only
								// stretches the photo to fill the view.
								mPicture.setScaleType(ImageView.ScaleType.FIT_XY);
							}

							@Override
							public void onLoadingCancelled(final String imageUri, final View view)
							{
							}
						});
			}
		}
	}
}
