// Stand-in for com.qxq.utils.QxqToastUtil (not served by Maven Central): a short toast, shown on the main thread.
package com.qxq.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class QxqToastUtil {
    public static void toast(Context context, String msg) {
        Runnable show = () -> Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
