// Stand-in for com.hjq.bar.OnTitleBarListener (not served by Maven Central): clicks on a TitleBar's three parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
