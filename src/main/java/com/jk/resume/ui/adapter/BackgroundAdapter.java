/*
 * Shows a list of BackGroundItemBean entries as selectable circles in a RecyclerView, allowing one
 * selection at a time. getItemViewType maps each bean's type to one of five layouts.
 * onBindViewHolder draws the item's image, draws a selected or unselected ring when isShow is set,
 * and attaches a click listener for that item. A click clears every bean's check flag, inverts the
 * clicked one, reports it through ItemClickInterface and redraws the whole list. The bean objects
 * in list therefore carry the selection state shared by the adapter and its caller.
 */
package com.jk.resume.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jk.resume.R;
import com.jk.resume.bean.BackGroundItemBean;
import com.jk.resume.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType. Any value not matched in onCreateViewHolder,
     * which in practice is VIEW_STAND, falls to the final else and inflates change_bg_standar.
     */
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_PROG = 1;
    private static final int VIEW_STAND = 2;
    private static final int VIEW_BG = 3;
    private static final int VIEW_OPERATION = 4;
    /**
     * setList stores the caller's reference as is, so the caller and this adapter share the same
     * beans and their check flags.
     */
    private List<BackGroundItemBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * When false, onBindViewHolder never sets the ring background, so the selection is not drawn
     * even though clicks still change it.
     */
    private boolean isShow;

    public BackgroundAdapter(Context context, boolean isShow) {
        this.mInflater = LayoutInflater.from(context);
        this.isShow = isShow;
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_ITEM, VIEW_PROG and the fallback all build a ViewHolder, only with different
        // layouts. Binding depends only on the holder class, so these three bind identically.
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            vh = new ViewHolder(mInflater.inflate(R.layout.background_item, parent, false));
        } else if (viewType == VIEW_PROG) {
            vh = new ViewHolder(mInflater.inflate(R.layout.change_background_item, parent, false));
        } else if (viewType == VIEW_BG) {
            // VIEW_BG and VIEW_OPERATION inflate the same layout; only the holder class tells them
            // apart when binding.
            vh = new BgHolder(mInflater.inflate(R.layout.item_change_bg2, parent, false));
        } else if (viewType == VIEW_OPERATION) {
            vh = new OperationViewHolder(mInflater.inflate(R.layout.item_change_bg2, parent, false));
        } else {
            vh = new ViewHolder(mInflater.inflate(R.layout.change_bg_standar, parent, false));
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Bean type 0 is VIEW_ITEM, 1 is VIEW_PROG, 3 is VIEW_BG, 4 is VIEW_OPERATION, and any
        // other value is VIEW_STAND.
        if (!Utils.INSTANCE.isEmpty(list)) {
            if (list.get(position).getType() == 1) {
                return VIEW_PROG;
            } else if (list.get(position).getType() == 0) {
                return VIEW_ITEM;
            } else if (list.get(position).getType() == 3) {
                return VIEW_BG;
            } else if (list.get(position).getType() == 4) {
                return VIEW_OPERATION;
            } else {
                return VIEW_STAND;
            }
        }
        // Fallback used when Utils.INSTANCE.isEmpty reports the list empty.
        return VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by view type. Any holder that is neither a
        // ViewHolder nor an OperationViewHolder is cast to BgHolder.
        BackGroundItemBean backGroundItemBean = list.get(position);
        if (holder instanceof ViewHolder) {
            // The ring reflects isCheck. The inner image uses the outer-circle drawable when Utils
            // reports it non-empty, and the plain drawable otherwise.
            if (isShow) {
                ((ViewHolder) holder).out.setBackground(backGroundItemBean.isCheck() ? mContext.getResources().getDrawable(R.drawable.in_cir_item_bg) : mContext.getResources().getDrawable(R.drawable.in_cir_item_bg_unselect));
            }
            ((ViewHolder) holder).image_out_in.setBackground(Utils.INSTANCE.isEmpty(backGroundItemBean.getOuterCircleDrawable()) ?
                    backGroundItemBean.getDrawable() : backGroundItemBean.getOuterCircleDrawable());
            // A new listener is created on every bind, so a recycled view always clicks through to
            // the bean now bound to it rather than the one it showed before.
            ContentOnClickListener onClickListener = new ContentOnClickListener();
            ((ViewHolder) holder).out.setOnClickListener(onClickListener);
            onClickListener.setContentData(backGroundItemBean);
            ((ViewHolder) holder).out.setTag(onClickListener);
        } else if(holder instanceof OperationViewHolder){
            // Same binding as the ViewHolder branch, applied to holders created for
            // VIEW_OPERATION.
            if (isShow) {
                ((OperationViewHolder) holder).out.setBackground(backGroundItemBean.isCheck() ? mContext.getResources().getDrawable(R.drawable.in_cir_item_bg) : mContext.getResources().getDrawable(R.drawable.in_cir_item_bg_unselect));
            }
            ((OperationViewHolder) holder).image_out_in.setBackground(Utils.INSTANCE.isEmpty(backGroundItemBean.getOuterCircleDrawable()) ?
                    backGroundItemBean.getDrawable() : backGroundItemBean.getOuterCircleDrawable());
            ContentOnClickListener onClickListener = new ContentOnClickListener();
            ((OperationViewHolder) holder).out.setOnClickListener(onClickListener);
            onClickListener.setContentData(backGroundItemBean);
            ((OperationViewHolder) holder).out.setTag(onClickListener);
        } else {//背景
            // Holders created for VIEW_BG get the same ring, image and listener binding.
            if (isShow) {
                ((BgHolder) holder).out.setBackground(backGroundItemBean.isCheck() ? mContext.getResources().getDrawable(R.drawable.in_cir_item_bg) : mContext.getResources().getDrawable(R.drawable.in_cir_item_bg_unselect));
            }
            ((BgHolder) holder).image_out_in.setBackground(Utils.INSTANCE.isEmpty(backGroundItemBean.getOuterCircleDrawable()) ?
                    backGroundItemBean.getDrawable() : backGroundItemBean.getOuterCircleDrawable());
            ContentOnClickListener onClickListener = new ContentOnClickListener();
            ((BgHolder) holder).out.setOnClickListener(onClickListener);
            onClickListener.setContentData(backGroundItemBean);
            ((BgHolder) holder).out.setTag(onClickListener);
        }
    }

    /**
     * Clears every bean's check flag. The click handler runs it before flipping its own bean, so
     * after a click exactly the clicked bean is checked.
     */
    private void deSelectedAll() {
        for (BackGroundItemBean bean : list) {
            bean.setCheck(false);
        }
    }

    /**
     * Replaces the backing list and redraws everything. Check flags already set on the new beans
     * show as selected.
     */
    public void setList(List<BackGroundItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<BackGroundItemBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns true only when every bean is checked. It also returns true for an empty list,
     * because the loop never runs.
     */
    private boolean isAllCheck() {
        for (BackGroundItemBean bean : list) {
            if (!bean.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Optional. When it is null, clicks still change the selection and redraw the list, but no one
     * is notified.
     */
    private ItemClickInterface itemClickInterface;

    public void setItemClickInterface(BackgroundAdapter.ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    /**
     * Receives the clicked bean after its check flag has been set.
     */
    public interface ItemClickInterface {
        void select(BackGroundItemBean bean);
    }

    /**
     * Looks up the ring view out and the inner image image_out_in. OperationViewHolder and
     * BgHolder look up the same ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout linearLayout;
        private ImageView out, image_out_in;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.layout);
            out = itemView.findViewById(R.id.image_out);
            image_out_in = itemView.findViewById(R.id.image_out_in);
        }
    }

    class OperationViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout linearLayout;
        private ImageView out, image_out_in;

        public OperationViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.layout);
            out = itemView.findViewById(R.id.image_out);
            image_out_in = itemView.findViewById(R.id.image_out_in);
        }
    }

    /**
     * Same views as ViewHolder, plus image_no_bg from the item_change_bg2 layout.
     */
    class BgHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private RelativeLayout linearLayout;
        private ImageView out, image_out_in;

        public BgHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_no_bg);
            linearLayout = itemView.findViewById(R.id.layout);
            out = itemView.findViewById(R.id.image_out);
            image_out_in = itemView.findViewById(R.id.image_out_in);
        }
    }
    /**
     * Click handler tied to one bean. onBindViewHolder creates one per bind and sets its bean
     * right after attaching it.
     */
    private class ContentOnClickListener implements View.OnClickListener {
        private BackGroundItemBean contentData = null;

        public void setContentData(BackGroundItemBean contentData) {
            this.contentData = contentData;
        }

        @Override
        public void onClick(View v) {
            // contentData is null only until setContentData is called.
            if (contentData != null) {
                deSelectedAll();
                // deSelectedAll has just set the flag to false, so this inversion always sets it
                // to true. Clicking an already selected item keeps it selected rather than
                // clearing it.
                contentData.setCheck(!contentData.isCheck());
                if (itemClickInterface != null) {
                    itemClickInterface.select(contentData);
                }
                // A full refresh is needed because the previously checked item can be anywhere in
                // the list and its ring must be redrawn.
                notifyDataSetChanged();
            }
        }
    }
}
