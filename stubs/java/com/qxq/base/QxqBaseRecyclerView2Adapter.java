// Stand-in for com.qxq.base.QxqBaseRecyclerView2Adapter (not served by Maven Central): a list adapter whose subclasses give view types, holders and binding.
package com.qxq.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class QxqBaseRecyclerView2Adapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    private List<T> mData = new ArrayList<>();

    public QxqBaseRecyclerView2Adapter(Context context) {
        mContext = context;
    }

    public abstract int getItemType(int position);

    public abstract RecyclerView.ViewHolder getHolder(ViewGroup parent, int viewType);

    /** payload is empty for a full bind. */
    public abstract void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload);

    /** Shows the given list (kept by reference, so later changes to it show after a notify). */
    public void update(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** This adapter never adds a load-more footer, so the only value callers pass, false, is its behaviour. */
    public void setIsLoadMore(boolean isLoadMore) {
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onMyBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        onMyBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
