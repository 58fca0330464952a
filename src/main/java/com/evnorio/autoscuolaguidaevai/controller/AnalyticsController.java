package com.evnorio.autoscuolaguidaevai.controller;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt: it records each screen and event it
 * is sent in the log and sends nothing anywhere.
 */
public class AnalyticsController {
    private static final String TAG = "AnalyticsController";

    private static AnalyticsController instance;

    public static synchronized AnalyticsController getInstance() {
        if (instance == null) {
            instance = new AnalyticsController();
        }
        return instance;
    }

    public void sendScreen(String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }

    public void sendEvent(String category, String action, String label) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
    }
}
