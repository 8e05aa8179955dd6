// Stand-in for com.allen.library.SuperTextView (not served by Maven Central): a button-like text view with a centred text and an optional icon left of it.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    /** Style it in XML as a TextView (text, textColor, background); the text is centred. */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public String getCenterString() {
        return getText().toString();
    }

    public void setCenterString(String text) {
        setText(text);
    }

    public void setCenterTvDrawableLeft(Drawable drawable) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
    }
}
