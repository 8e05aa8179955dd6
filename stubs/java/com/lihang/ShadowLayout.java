// Stand-in for com.lihang.ShadowLayout (not served by Maven Central): a FrameLayout that casts a soft shadow through elevation.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getElevation() == 0f) {
            setElevation(4 * getResources().getDisplayMetrics().density);
        }
    }
}
