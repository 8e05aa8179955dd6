package com.jk.resume.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jk.resume.event.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutId (0 means the subclass sets
 * its own content view, for example from a binding), then runs initView, initData and
 * initListener. A screen with @Subscribe methods is put on the default EventBus after those steps
 * and taken off in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** True while the whole app is in the background; MainActivity keeps it up to date. */
    private static boolean background;

    public AppCompatActivity mContext = this;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initView();
        initData();
        initListener();
        if (hasSubscriber(getClass())) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private static boolean hasSubscriber(Class<?> clazz) {
        for (Class<?> c = clazz; c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Context getContext() {
        return this;
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean isBackground) {
        background = isBackground;
    }

    /**
     * Closes the soft keyboard and takes the focus from the view (or from the focused view when
     * view is null).
     */
    public void hideKeyboard(@Nullable View view) {
        View target = view != null ? view : getCurrentFocus();
        if (target == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        target.clearFocus();
    }

    /**
     * A touch on the screen outside the text fields closes the soft keyboard.
     */
    protected void initSoftKeyboard() {
        findViewById(android.R.id.content).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideKeyboard(getCurrentFocus());
            }
            return false;
        });
    }
}
