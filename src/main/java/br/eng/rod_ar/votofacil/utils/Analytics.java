/*
 * Sends Google Analytics event and screen-view hits through one tracker that is built lazily from
 * the global_tracker XML configuration and shared by every call. Each method is synchronized on
 * the class, so the tracker is created at most once. A failure while sending is printed and
 * swallowed, so analytics errors never reach the caller.
 */
package br.eng.rod_ar.votofacil.utils;

import android.content.Context;

import br.eng.rod_ar.votofacil.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

public class Analytics {
	
	public static final String FLAG_GENERAL_CATEGORY = "GENERAL";
	public static final String FLAG_EVENT_VIEW = "View";
	public static final String FLAG_EVENT_SELECT = "Post";
	public static final String FLAG_EVENT_VOTE = "Vote";
	public static final String FLAG_EVENT_CHANGE = "Change";
	public static final String FLAG_EVENT_UNDO_VOTE = "Undo_vote";
	public static final String FLAG_EVENT_LOCAL = "Local";
	
	/**
	 * Built on first use by getTracker and then reused for the life of the process.
	 */
	private static Tracker mTracker;

	/**
	 * Gets the default {@link Tracker} for this application.
	 * @return tracker
	 */
	public static synchronized Tracker getTracker(Context context) {
		if (mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
			mTracker = analytics.newTracker(R.xml.global_tracker);
		}
		return mTracker;
	}
	
	public static synchronized void trackEvent(Context context, String category, String event, String value) {
		try {
			// Get tracker.
			Tracker t = getTracker(context);
			// Build and send the event.
			Map<String, String> map = new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(event)
				.setLabel(value)
				.build();
			t.send(map);
		} catch (Exception ex) {
 			// Exceptions end here, so a failed hit is only logged and the event is dropped.
 			ex.printStackTrace();
		}
	}
	
	/**
	 * The screen name stays set on the shared tracker, so later hits also carry it until another
	 * screen is tracked.
	 */
	public static synchronized void trackScreen(Context context, String path) {
		try {
			Tracker t = getTracker(context);
			// Set screen name.
			t.setScreenName(path);
			// Send a screen view.
			t.send(new HitBuilders.AppViewBuilder().build());
		} catch (Exception ex) {
 			ex.printStackTrace();
		}
	}

}
