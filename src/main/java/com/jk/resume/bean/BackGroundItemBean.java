package com.jk.resume.bean;

import android.graphics.drawable.Drawable;

/**
 * One background choice of the ID-photo editor: the colour it paints, the swatch drawn for it and
 * whether it is the chosen one. type selects the row layout in BackgroundAdapter.
 */
public class BackGroundItemBean {
    private int type;
    private int color;
    private boolean check;
    private Drawable drawable;
    private Drawable outerCircleDrawable;

    public BackGroundItemBean(int type, int color, Drawable drawable) {
        this.type = type;
        this.color = color;
        this.drawable = drawable;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Drawable getOuterCircleDrawable() {
        return outerCircleDrawable;
    }
}
