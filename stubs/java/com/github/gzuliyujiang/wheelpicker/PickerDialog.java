// Stand-in for the bottom dialog base of com.github.gzuliyujiang.wheelpicker (not served by Maven Central): cancel / title / ok header over a row of wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PickerDialog extends Dialog {
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    /** The horizontal row that subclasses put their wheels in. */
    protected final LinearLayout body;

    protected PickerDialog(Activity activity) {
        super(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(activity);
        cancelView = headerText(header, "取消", 0, Color.GRAY);
        titleView = headerText(header, "", 1, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText(header, "确定", 0, Color.rgb(0x42, 0x77, 0xFF));
        body = new LinearLayout(activity);
        body.setPadding(pad, 0, pad, pad);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(header);
        root.addView(body);
        for (TextView v : new TextView[]{cancelView, titleView, okView}) {
            v.setPadding(pad, pad, pad, pad);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private static TextView headerText(LinearLayout header, String text, float weight, int color) {
        TextView view = new TextView(header.getContext());
        view.setText(text);
        view.setTextColor(color);
        header.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Reports the selection to the listener; the dialog then closes. */
    protected abstract void onOk();

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
