package br.eng.rod_ar.votofacil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.eng.rod_ar.votofacil.business.data.PostEnum;

import com.google.android.gms.analytics.Tracker;

import election.ElectionService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Drives MainActivity as a user does, with the election service stand-in running and the JVM's
 * proxy setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    protected ElectionService mService;

    @Before
    public void startService() throws Exception {
        mService = new ElectionService();
        mService.start();
        mService.proxyHere();
    }

    @After
    public void stopService() {
        mService.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** A first start, choosing the voter's state and going on to the ballot. */
    static MainActivity startIn(String state) {
        final MainActivity activity = start();
        select(activity, R.id.spn_state, state);
        click(activity, R.id.btn_continue);
        return activity;
    }

    static void select(Activity activity, int spinner, String item) {
        final Spinner view = (Spinner) activity.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (item.equals(view.getItemAtPosition(i))) {
                view.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void tap(Activity activity, int list, int position) {
        final ListView view = (ListView) activity.findViewById(list);
        view.performItemClick(view.getAdapter().getView(position, null, view), position,
                view.getAdapter().getItemId(position));
        idle();
    }

    static void openPost(Activity activity, PostEnum post) {
        tap(activity, R.id.lst_vows, post.ordinal());
    }

    /** Fills the search form (a null party keeps 'any party') and waits for the search's end. */
    static void search(Activity activity, String party, String number, String name) throws InterruptedException {
        if (party != null) {
            select(activity, R.id.spn_political_party, party);
        }
        ((TextView) activity.findViewById(R.id.edt_number)).setText(number);
        ((TextView) activity.findViewById(R.id.edt_name)).setText(name);
        final Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        activity.findViewById(R.id.btn_search).performClick();
        // The search runs on a thread of its own, which hands its results to the screens: the main
        // looper runs once that thread has ended
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(20000);
            }
        }
        idle();
    }

    /** Searches the post's candidates by number and opens the first result. */
    static void view(Activity activity, PostEnum post, String number) throws InterruptedException {
        openPost(activity, post);
        search(activity, null, number, "");
        tap(activity, R.id.lst_results, 0);
    }

    static void menu(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        idle();
    }

    static boolean menuShows(Activity activity, int item) {
        return shadowOf(activity).getOptionsMenu().findItem(item).isVisible();
    }

    /** The hits that the tracker stand-in logged. */
    static List<String> hits() {
        final List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Tracker.TAG)) {
            hits.add(item.msg);
        }
        return hits;
    }

    /** The name shown in the ballot's row for the post. */
    static String ballotName(Activity activity, PostEnum post) {
        final ListView ballot = (ListView) activity.findViewById(R.id.lst_vows);
        final View row = ballot.getAdapter().getView(post.ordinal(), null, ballot);
        return row.findViewById(R.id.box_vow).getVisibility() == View.VISIBLE
                ? ((TextView) row.findViewById(R.id.txt_name)).getText().toString() : null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        return condition.getAsBoolean();
    }

    /** True once the image loader has shown the candidate's photo in the view. */
    static boolean photoLoaded(ImageView view) throws InterruptedException {
        return eventually(() -> view.getScaleType() == ImageView.ScaleType.FIT_XY);
    }
}
