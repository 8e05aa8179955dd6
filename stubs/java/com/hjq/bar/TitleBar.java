// Stand-in for com.hjq.bar.TitleBar (not served by Maven Central): a bar with a back icon, a centred title and a right-hand text, built in code.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    /** Layouts may give the title as android:title and the right-hand text as android:text. */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        leftView = new ImageView(context);
        leftView.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        leftView.setColorFilter(Color.BLACK);
        leftView.setPadding(pad, 0, pad, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setTextColor(Color.DKGRAY);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(pad, 0, pad, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.title});
        rightView.setText(a.getText(0));
        titleView.setText(a.getText(1));
        a.recycle();
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return listener;
    }

    /**
     * Returns nothing in this stub, whereas the library's TitleBar returns the bar itself so
     * setter calls can be chained; the same holds for the title and right-title setters below.
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public void setRightTitle(CharSequence rightTitle) {
        rightView.setText(rightTitle);
    }

    public int getRightTitleColor() {
        return rightView.getCurrentTextColor();
    }

    public void setRightTitleColor(int color) {
        rightView.setTextColor(color);
    }

    /** In sp. */
    public float getRightTitleSize() {
        return rightView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public void setRightTitleSize(float sp) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
