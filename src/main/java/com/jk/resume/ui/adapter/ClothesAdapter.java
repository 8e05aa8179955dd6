/*
 * Shows ClothesBean entries in a RecyclerView. Each item has an image decoded from the app's
 * assets, a message, and a background that reflects the bean's select flag. Every bind decodes the
 * asset again through getImageFromAssetsFile and attaches a new click listener tied to that bean.
 * A click clears the select flag on all beans and passes the clicked bean to OnItemClick. The
 * adapter itself neither flags the clicked bean nor refreshes, so the highlight changes only after
 * something sets the flag and notifies the adapter.
 */
package com.jk.resume.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jk.resume.R;
import com.jk.resume.bean.ClothesBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ClothesAdapter extends RecyclerView.Adapter<ClothesAdapter.ViewHolder> {
    private List<ClothesBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public ClothesAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.clothes_item, parent, false));
    }

    /**
     * Keeps the caller's list itself, so select flags set on its beans show at the next bind.
     */
    public void setList(List<ClothesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClothesBean clothesBean = list.get(position);
        // The asset is decoded again on every bind. A null result, from a failed open or
        // undecodable data, leaves the image view empty.
        Bitmap bitmap = getImageFromAssetsFile(clothesBean.getUrl());
        holder.imageView.setImageBitmap(bitmap);
        holder.textView.setText(clothesBean.getMsg());
        ContentOnClickListener onClickListener = new ContentOnClickListener();
        // Chooses the selected or unselected background from the bean's select flag at bind time.
        holder.layout.setBackground(clothesBean.isSelect() ?
                mContext.getResources().getDrawable(R.drawable.clothes_bg_select_item) : mContext.getResources()
                .getDrawable(R.drawable.clothes_bg_not_select));
        holder.layout.setOnClickListener(onClickListener);
        onClickListener.setContentData(clothesBean);
        holder.layout.setTag(onClickListener);
    }

    /**
     * Only clears the flags and does not call notifyDataSetChanged, so the backgrounds already
     * drawn stay until the next refresh.
     */
    public void deSelectedAll() {
        for (ClothesBean bean : list) {
            bean.setSelect(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.layout_Click);
            textView = itemView.findViewById(R.id.txt_content);
        }
    }

    /**
     * Optional. When it is null, a click only clears the selection flags.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(ClothesAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void click(ClothesBean contentData);
    }

    /**
     * Opens fileName relative to the assets root. If opening or reading throws an IOException, the
     * stack trace is printed and null is returned. decodeStream also yields null for data it
     * cannot decode.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = mContext.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private class ContentOnClickListener implements View.OnClickListener {
        private ClothesBean bean = null;

        public void setContentData(ClothesBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // bean is null only before setContentData runs.
            if (bean != null) {
                deSelectedAll();
                if (onItemClick != null) {
                    onItemClick.click(bean);
                }

            }
        }
    }
}
