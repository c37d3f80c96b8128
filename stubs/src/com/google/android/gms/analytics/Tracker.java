package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in tracker: logs each hit it is sent, with the current screen name, under the tag
 * {@link #TAG}.
 */
public class Tracker {

    public static final String TAG = "Tracker";

    private String mScreenName;

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i(TAG, "screen=" + mScreenName + " " + hit);
    }
}
