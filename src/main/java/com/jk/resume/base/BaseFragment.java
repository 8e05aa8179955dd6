package com.jk.resume.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's pages. A is the activity that hosts the page. The layout comes from
 * getLayoutId; initView and initData run once, when the view first exists, and onFragmentResume
 * runs on every resume, with first true the first time. The view is kept when a pager detaches the
 * page, so views the subclasses looked up stay the ones on screen.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    private View rootView;
    private boolean initialized;
    private boolean resumed;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void onFragmentResume(boolean first) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initialized) {
            initialized = true;
            initView();
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume(!resumed);
        resumed = true;
    }

    /** The hosting activity. */
    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        return (A) getActivity();
    }

    /** Looks the id up in this page's view; null before the view exists. */
    public <V extends View> V findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
