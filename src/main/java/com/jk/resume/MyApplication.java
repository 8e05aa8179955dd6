package com.jk.resume;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

/**
 * The application class named in the manifest. It holds the downloaded template list and a handler
 * for posting work to the main thread.
 */
public class MyApplication extends BaseAppApplication {

    /**
     * The "all" array of the downloaded list.json; null until a refresh succeeds, in which case
     * the screens read the bundled asset instead.
     */
    public static JSONArray listJsonArray;

    public static final Handler mHandler = new Handler(Looper.getMainLooper());
}
