// Stand-in for com.github.gzuliyujiang.wheelpicker.OptionPicker (not served by Maven Central): a bottom dialog with one wheel of options.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionPicker extends PickerDialog {
    private final WheelView wheelView;
    private List<?> data = Collections.emptyList();
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        body.addView(wheelView);
    }

    /** Replaces the options; the first is selected. */
    public void setData(List<?> data) {
        this.data = data;
        wheelView.setItems(data, 0);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        if (listener != null && !data.isEmpty()) {
            int position = wheelView.getValue();
            listener.onOptionPicked(position, data.get(position));
        }
    }
}
