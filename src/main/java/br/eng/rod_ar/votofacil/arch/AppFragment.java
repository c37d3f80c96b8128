/*
 * Base fragment for the app's screens. It receives the Screen it renders and the FragmentHub that
 * puts it on display, records a screen view on creation, and keeps at most one dialog open,
 * dismissing it when the fragment stops.
 */
package br.eng.rod_ar.votofacil.arch;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.utils.Analytics;

import com.nortenor.commons.mvc.Controller;
import com.nortenor.commons.mvc.Screen;

public abstract class AppFragment<T extends Controller<?>> extends Fragment implements
        ScreenAdapter {

    /**
     * Must be set before show is called. AppScreenProxy sets it when it creates the fragment.
     */
    private FragmentHub mFragmentHub;
    protected Screen<T> mScreen;
    private Dialog mCurrentDialog;

    public void setFragmentHub(final FragmentHub fragmentHub)
    {
        this.mFragmentHub = fragmentHub;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void setScreen(final Screen screen)
    {
        this.mScreen = screen;
    }

    @Override
    public final void show()
    {
        this.mFragmentHub.show(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The screen is recorded under the concrete subclass's fully qualified name.
        Analytics.trackScreen(this.getActivity(), this.getClass().getName());
    }

    protected void registerDialog(final Dialog dialog)
    {
        // Registering a new dialog first dismisses the previous one, so no more than one is
        // tracked at a time.
        if (this.mCurrentDialog != null) {
            this.mCurrentDialog.dismiss();
        }
        this.mCurrentDialog = dialog;
    }

    protected void dismissDialog(final Dialog dialog)
    {
        // Reference comparison: a dialog other than the tracked one is ignored and not dismissed.
        if (this.mCurrentDialog == dialog) {
            this.mCurrentDialog.dismiss();
            this.mCurrentDialog = null;
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Stopping closes any dialog still open and clears the tracked reference.
        if (this.mCurrentDialog != null) {
            dismissDialog(this.mCurrentDialog);
        }
    }
}
