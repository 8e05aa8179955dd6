// Stand-in for com.github.gzuliyujiang.wheelpicker.LinkagePicker (not served by Maven Central): a bottom dialog with up to three wheels, each listing data that depends on the ones before.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class LinkagePicker extends PickerDialog {
    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;
    private List<?> firstData = Collections.emptyList();
    private List<?> secondData = Collections.emptyList();
    private List<?> thirdData = Collections.emptyList();
    private OnLinkagePickedListener listener;

    public LinkagePicker(Activity activity) {
        super(activity);
        firstWheel = new WheelView(activity);
        secondWheel = new WheelView(activity);
        thirdWheel = new WheelView(activity);
        body.addView(firstWheel);
        body.addView(secondWheel);
        body.addView(thirdWheel);
        firstWheel.setOnValueChangedListener((p, o, n) -> fillSecond());
        secondWheel.setOnValueChangedListener((p, o, n) -> fillThird());
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheel.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstData = provider.provideFirstData();
        firstWheel.setItems(firstData, 0);
        fillSecond();
    }

    private void fillSecond() {
        secondData = provider.linkageSecondData(firstWheel.getValue());
        secondWheel.setItems(secondData, 0);
        fillThird();
    }

    private void fillThird() {
        thirdData = provider.thirdLevelVisible()
                ? provider.linkageThirdData(firstWheel.getValue(), secondWheel.getValue())
                : Collections.emptyList();
        thirdWheel.setItems(thirdData, 0);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onLinkagePicked(item(firstData, firstWheel), item(secondData, secondWheel), item(thirdData, thirdWheel));
        }
    }

    private static Object item(List<?> data, WheelView wheel) {
        return data.isEmpty() ? null : data.get(wheel.getValue());
    }
}
