/*
 * RecyclerView adapter that inflates the same row layout at every position and leaves filling each
 * row to convertData. It keeps the list it was given, not a copy, so changes to that list appear
 * once the adapter is notified.
 */
package com.jk.resume.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter with one row layout; subclasses fill each row in convertData.
 */
public abstract class CommonBaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** The list's context, set when the first row is made. */
    protected Context mContext;
    private final int layoutId;
    private final List<T> data;

    public CommonBaseRVAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    protected abstract void convertData(BaseViewHolder helper, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set from the parent, so mContext is null until the first row is created; convertData can
        // rely on it.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its LayoutParams.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // position indexes data directly, one row per list entry.
        convertData(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
