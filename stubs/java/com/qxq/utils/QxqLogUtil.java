// Stand-in for com.qxq.utils.QxqLogUtil (not served by Maven Central): error-level logging through android.util.Log.
package com.qxq.utils;

import android.util.Log;

public class QxqLogUtil {
    private static final String TAG = "QxqLogUtil";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
