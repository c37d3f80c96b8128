/*
 * Search form for candidates of the post in the model's filter, with a title, a party spinner, a
 * masked number field and a name field. update stores the filter's PostEnum, and once the view
 * exists it also fills the title and the spinner adapter. Choosing a party rewrites the number
 * mask. The search button passes post, number and name to the controller's search and shows a
 * cancellable progress dialog tied to the returned RunnerControl.
 */
package br.eng.rod_ar.votofacil.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.eng.rod_ar.votofacil.R;
import br.eng.rod_ar.votofacil.arch.AppFragment;
import br.eng.rod_ar.votofacil.business.async.Runner;
import br.eng.rod_ar.votofacil.business.async.RunnerControl;
import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.exceptions.NumberTooShortException;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.utils.CustomSpinnerAdapter;
import br.eng.rod_ar.votofacil.utils.MaskedEdit;

import com.google.common.base.Strings;

import java.util.Observable;

/**
 * Implementation of the search filter.
 */
public class FilterFragment extends AppFragment<MainController> implements ScreenAdapter {

    /**
     * The post being searched, taken from the model's filter; null until the first update.
     */
    PostEnum mSearchPost;
    /**
     * Post names, loaded in onViewCreated; while this is null the view is not ready.
     */
    String[] mNames;
    /** Number. */
    MaskedEdit mNumber;

    /** Title. */
    TextView mTitle;

    /** Party. */
    Spinner mPoliticalParty;

    /** Search button. */
    Button mSearchButton;

    /** Name. */
    EditText mName;

    @Override
    public void update(Observable model, Object data) {
        mSearchPost = ((ElectionModel) model).getFilter();
        update();
    }

    /**
     * No model, no nothing.
     */
    private void update() {
        // mNames is set just before initComponents, so before that this call only stores the post
        // and touches no views.
        if (mNames != null) {
            // The title uses the post name at the post's ordinal in post_names.
            mTitle.setText(String.format(getString(R.string.msg_search), mNames[mSearchPost.ordinal()]));
            // A new adapter is set on every update, so the spinner is rebuilt from
            // political_parties each time.
            mPoliticalParty.setAdapter(new CustomSpinnerAdapter(getActivity(), R.layout.spinner_item, getResources().getStringArray(R.array.political_parties)));
        }
    }

    /**
     * Load the components to the view.
     *
     * @param view the master view
     */
    private void initComponents(View view) {
        mPoliticalParty = (Spinner) view.findViewById(R.id.spn_political_party);
        mTitle = (TextView) view.findViewById(R.id.txt_title);
        mName = (EditText) view.findViewById(R.id.edt_name);
        mNumber = (MaskedEdit) view.findViewById(R.id.edt_number);
        mSearchButton = (Button) view.findViewById(R.id.btn_search);
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        /* Listen to spinner. */
        mPoliticalParty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int pos, long id) {
                /* If real data selected, apply mask. */
                if (pos > 0) {
                    // The first two characters of the chosen item are taken as the party code.
                    applyMask(adapter.getItemAtPosition(pos).toString().substring(0, 2));
                } else {
                    // Position 0 removes the prefix: a post whose getSize() is 4 gets the mask
                    // "####".
                    mNumber.setMask(Strings.repeat("#", mSearchPost.getSize()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
        update();
    }

    /**
     * Apply the correct mask for number input.
     * @param partyCode party code
     */
    private void applyMask(String partyCode) {
        // With code "13" and a post whose getSize() is 5, the mask becomes "13###". GOVERNOR and
        // PRESIDENT keep the bare two-character code.
        String mask = partyCode;
        if (mSearchPost != PostEnum.GOVERNOR && mSearchPost != PostEnum.PRESIDENT) {
            mask += Strings.repeat("#", mSearchPost.getSize() - 2);
        }
        mNumber.setMask(mask);
        // Clears the field so digits typed under the old mask do not stay.
        mNumber.setText("");
    }

    /**
     * Start the search and show a progress dialog while it runs.
     */
    private void search() {
        final ProgressDialog dialog;
        // An empty field leaves number null, so the controller receives no number.
        Integer number = null;
        if (!"".equals(mNumber.getText().toString()))
            number = Integer.parseInt(mNumber.getText().toString());
        String name = mName.getText().toString();
        try {
            // When the controller throws NumberTooShortException, the catch below shows its
            // message and no dialog is made.
            RunnerControl control = mScreen.getController().search(mSearchPost, number, name);
            dialog = new ProgressDialog(getActivity());
            // The error handler may run off the UI thread, so the toast and dismissal are posted
            // to it. This happens only while an activity is attached.
            control.setOnError(new Runner.RunnerExceptionHandler() {
                @Override
                public void onError(Exception ex) {
                    Activity act = getActivity();
                    if (act != null) {
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), R.string.msg_connection_error, Toast.LENGTH_LONG).show();
                                dismissDialog(dialog);
                            }
                        });
                    }
                }
            });
            dialog.setIndeterminate(true);
            dialog.setMessage(getString(R.string.msg_searching_wait));
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog also cancels the running search.
                    control.cancel();
                }
            });
            control.setOnComplete(new Runnable() {
                @Override
                public void run() {
                    // The dialog is closed when the search completes.
                    dialog.dismiss();
                }
            });
            registerDialog(dialog);
            dialog.show();
        } catch (NumberTooShortException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filter_screen, container, false);
    }

    @Override
    public void reset() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ActionBarActivity) getActivity()).getSupportActionBar().show();
        // Names are loaded before initComponents so that its update call can fill the title.
        mNames = getActivity().getResources().getStringArray(R.array.post_names);
        /* Initialize the component components. */
        initComponents(view);
    }
}
