package com.jk.resume.views;

import android.content.Context;

/**
 * Size conversions for the drawing views.
 */
public class UIUtils {

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
