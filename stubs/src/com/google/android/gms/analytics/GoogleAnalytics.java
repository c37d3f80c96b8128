package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics (not served by any registry here): hands out trackers that log
 * each hit instead of sending it.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /** The configuration resource is not read: the stand-in has nothing to configure. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
