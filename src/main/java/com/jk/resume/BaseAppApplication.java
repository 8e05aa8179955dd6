package com.jk.resume;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context where code without one of its own (views, helpers) can reach it.
 */
public class BaseAppApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
