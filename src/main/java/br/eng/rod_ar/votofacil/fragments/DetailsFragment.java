/*
 * Shows one candidate's details and lets the user vote for that candidate, change the choice or
 * cancel, all through the options menu. As a ScreenAdapter it gets model notifications in update,
 * which take the current candidate from the ElectionModel and fill the views. onViewCreated sets
 * up the image loader, binds the views and the party map, then fills them again. The private
 * update writes views only when a record is present and the fragment is attached. Menu actions go
 * to the screen's MainController.
 */
package br.eng.rod_ar.votofacil.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.arch.AppFragment;
import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.EligibilityEnum;
import br.eng.rod_ar.votofacil.business.data.GenderEnum;
import br.eng.rod_ar.votofacil.business.data.StatusEnum;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.utils.Analytics;
import br.eng.rod_ar.votofacil.utils.Commons;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Implementation of the details.
 */
public class DetailsFragment extends AppFragment<MainController> implements ScreenAdapter {

    /** The model driving this screen. */
    private ElectionModel mModel;

    /** The record being shown/manipulated. */
    private CandidateVO mRecord;

    /** The parties loaded. */
    Map<Integer, String> mParties = new HashMap<>();

    /* Images loader. */
    ImageLoader mImageLoader;

    /** The field for number. */
    TextView mNumber;

    /** The label for the post. */
    TextView mPost;

    /** The picture of the candidate. */
    ImageView mPicture;

    /** The field for name. */
    TextView mName;

    /** The field for party. */
    TextView mParty;

    /** The field for label. */
    TextView mLabel;

    /** The field for composition. */
    TextView mComposition;

    /** The field for age. */
    TextView mAge;

    /** The field for status. */
    TextView mStatus;

    /** The field for gender. */
    TextView mGender;

    /** The field for born. */
    TextView mBornAt;

    @Override
    public void update(Observable model, Object data) {
        // Any Observable other than an ElectionModel throws ClassCastException here. The stored
        // model is read again later by the menu code.
        mModel = (ElectionModel) model;
        mRecord = mModel.getCurrentCandidate();
        update();
    }

    /**
     * No model, no nothing. Just load the record.
     */
    private void update() {
        // A null record, or a fragment with no activity, leaves the views as they are.
        // initComponents calls this again after binding, so a record received earlier is drawn
        // then.
        if (mRecord != null && getActivity() != null) {
            mName.setText(mRecord.getUrnName());
            mName.setSelected(true);
            mNumber.setText(String.valueOf(mRecord.getNumber()));
            // The number's size depends on the post, through Commons.getTextSize, and is applied
            // in SP units.
            mNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, Commons.getTextSize(mRecord.getPost(), getResources()));
            mLabel.setText(mRecord.getLabel());
            mComposition.setText(mRecord.getComposition());
            // mParties is keyed by the record's integer party code; a code missing from the map
            // makes get return null.
            mParty.setText(mParties.get(mRecord.getPoliticalParty()));
            mStatus.setText(getSituation(mRecord.getStatus()));
            mGender.setText(getGender(mRecord.getGender()));
            // City and state are joined with " - " between them.
            mBornAt.setText(mRecord.getBornOnCity() + " - " + mRecord.getBornOnState());
            mAge.setText(String.format(getString(R.string.text_age), mRecord.getAge()));
            // The post name is found by the PostEnum ordinal, so post_names must follow the enum's
            // declaration order.
            String post = getResources().getStringArray(R.array.post_names)[mRecord.getPost().ordinal()];
            mPost.setText(String.format(getString(R.string.msg_candidate_to), post));
            // The picture URL comes from formatting Commons.IMAGE_URL with the record's state and
            // code.
            mImageLoader.displayImage(String.format(Commons.IMAGE_URL, mRecord.getState(), mRecord.getCode()), mPicture, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String uri, View view) {
                }

                @Override
                public void onLoadingFailed(String uri, View view, FailReason reason) {
                    // On a failed load the picture falls back to the ic_cancel drawable.
                    mPicture.setImageResource(R.drawable.ic_cancel);
                }

                @Override
                public void onLoadingComplete(String uri, View view, Bitmap image) {
                    // A loaded picture is stretched with FIT_XY to fill the view's bounds.
                    mPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                @Override
                public void onLoadingCancelled(String uri, View view) {
                }
            });
        }
    }


    /**
     * Load the components to the view.
     *
     * @param view the master view
     */
    private void initComponents(View view) {
        // These ids come from the details_screen layout inflated in onCreateView.
        mName = (TextView) view.findViewById(R.id.txt_name);
        mParty = (TextView) view.findViewById(R.id.txt_party);
        mPost = (TextView) view.findViewById(R.id.txt_post);
        mNumber = (TextView) view.findViewById(R.id.txt_number);
        mLabel = (TextView) view.findViewById(R.id.txt_label);
        mComposition = (TextView) view.findViewById(R.id.txt_composition);
        mAge = (TextView) view.findViewById(R.id.txt_age);
        mPicture = (ImageView) view.findViewById(R.id.pic_candidate);
        mStatus = (TextView) view.findViewById(R.id.txt_status);
        mGender = (TextView) view.findViewById(R.id.txt_gender);
        mBornAt = (TextView) view.findViewById(R.id.txt_born_at);
        /* Load the parties. */
        mParties = Commons.loadParties(getResources());
        // Draws a record that arrived through update before the views were bound.
        update();
    }

    /**
     * Translate the gender.
     *
     * @param gender the gender being converted to string
     * @return the translated string
     */
    private String getGender(GenderEnum gender) {
        // Any value other than FEMALE or MALE gives an empty string.
        String gen;
        switch (gender) {
            case FEMALE:
                gen = getString(R.string.text_gender_female);
                break;
            case MALE:
                gen = getString(R.string.text_gender_male);
                break;
            default:
                gen = "";
        }
        return gen;
    }

    /**
     * Translate the status.
     *
     * @param status the status being converted to string
     * @return the translated string
     */
    private String getSituation(StatusEnum status) {
        // Each of the nine listed statuses maps to its own string resource; any other value gives
        // an empty string.
        String situation;
        switch (status) {
            case WAITING_VERDICT:
                situation = getString(R.string.text_status_waiting);
                break;
            case GRANTED:
                situation = getString(R.string.text_status_granted);
                break;
            case GRANTED_WITH_RESOURCE:
                situation = getString(R.string.text_status_granted_with_resource);
                break;
            case DISMISSED:
                situation = getString(R.string.text_status_dismissed);
                break;
            case DISMISSED_WITH_RESOURCE:
                situation = getString(R.string.text_status_dismissed_with_resource);
                break;
            case CANCELLED:
                situation = getString(R.string.text_status_cancelled);
                break;
            case REQUEST_DENIED:
                situation = getString(R.string.text_status_request_denied);
                break;
            case RESIGNED:
                situation = getString(R.string.text_status_resigned);
                break;
            case DECEASED:
                situation = getString(R.string.text_status_deceased);
                break;
            default:
                situation = "";
        }
        return situation;
    }

    /**
     * Keeps nothing to reset; the fields are replaced on the next update.
     */
    @Override
    public void reset() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.details_screen,
                container, false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Before choosing, logs an undo event for the candidate already chosen for this post,
            // if there is one. It then logs the vote event and asks the controller to choose this
            // record.
            case R.id.action_choose:
                CandidateVO previous = mModel.getVow(mRecord.getPost());
                if (previous != null) {
                    Analytics.trackEvent(getActivity(), mRecord.getPost().toString(), Analytics.FLAG_EVENT_UNDO_VOTE, String.valueOf(previous.getNumber()) + " - " + previous.getUrnName());
                }
                Analytics.trackEvent(getActivity(), mRecord.getPost().toString(), Analytics.FLAG_EVENT_VOTE, String.valueOf(mRecord.getNumber()) + " - " + mRecord.getUrnName());
                mScreen.getController().choose(mRecord);
                handled = true;
                break;
            // Goes back to the candidate list for the same post as the shown record.
            case R.id.action_change:
                mScreen.getController().list(mRecord.getPost());
                handled = true;
                break;
            case R.id.action_cancel:
                mScreen.getController().cancel();
                handled = true;
                break;
            default:
                // Items not handled here go to the superclass, and its result is returned.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ActionBarActivity) getActivity()).getSupportActionBar().show();
        /* Have a menu on this screen. */
        setHasOptionsMenu(true);
        /* Image loader setup. */
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity().getApplicationContext()).build();
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(config);
        /* Initialize the component components. */
        initComponents(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.choice, menu);
        // Menu rules: an ineligible candidate hides choose; otherwise choose is hidden while the
        // model is changing and not viewing; in any other case change is hidden. For example, an
        // eligible candidate with isViewing true shows choose and hides change.
        if (mRecord.getStatus().getSituation() == EligibilityEnum.INELIGIBLE) {
            menu.findItem(R.id.action_choose).setVisible(false);
        } else if (!mModel.isViewing() && mModel.isChanging()) {
            menu.findItem(R.id.action_choose).setVisible(false);
        } else {
            menu.findItem(R.id.action_change).setVisible(false);
        }
    }
}
