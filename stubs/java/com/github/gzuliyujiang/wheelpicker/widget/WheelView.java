// Stand-in for the wheel view of com.github.gzuliyujiang.wheelpicker (not served by Maven Central): a NumberPicker that shows a list of labels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The text shown for an item. */
    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    /** Shows one row per item and selects index (clamped). */
    public void setItems(List<?> items, int index) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = formatItem(items.get(i));
        }
        setLabels(labels, index);
    }

    /** Shows the labels and selects index (clamped); the selected index is getValue(). */
    public void setLabels(String[] labels, int index) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(labels.length - 1, 0));
        setDisplayedValues(labels.length == 0 ? new String[]{""} : labels);
        setValue(Math.max(0, Math.min(index, labels.length - 1)));
    }
}
