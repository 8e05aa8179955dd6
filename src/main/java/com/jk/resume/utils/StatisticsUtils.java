package com.jk.resume.utils;

import android.content.Context;
import android.util.Log;

/**
 * Records page views and clicks by event id. This build has no analytics service, so the events
 * go to the log only.
 */
public class StatisticsUtils {

    private static final String TAG = "Statistics";
    private static StatisticsUtils instance;

    private StatisticsUtils() {
    }

    public static synchronized StatisticsUtils getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsUtils();
        }
        return instance;
    }

    public void onPageStatistics(String eventId, String type) {
        Log.d(TAG, "page " + eventId + " " + type);
    }

    public void onClickStatistics(String eventId, String type) {
        Log.d(TAG, "click " + eventId + " " + type);
    }
}
