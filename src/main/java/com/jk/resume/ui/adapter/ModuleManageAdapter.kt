/*
 * Drives the section-management list for a resume. getItemType makes position 0 a header row and
 * every later row a section row, getHolder inflates the matching binding, and onMyBindViewHolder
 * fills it only on full binds. Section rows change shared state: the switch writes show flags into
 * ShowInformationActivity.resumeBean, and the edit button opens one shared rename dialog. A
 * touch-down on the sort handle passes the holder to the drag listener, which must be set through
 * setOnDragStartListener before a drag can start.
 */
package com.jk.resume.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.MotionEventCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ItemModulemanageBinding
import com.jk.resume.databinding.ItemModulemanageInfoBinding
import com.jk.resume.dialog.ModuleManageSetNameDialog
import com.jk.resume.ui.activity.ModuleManageActivity
import com.jk.resume.ui.activity.ShowInformationActivity
import com.jk.resume.ui.viewmodel.ModuleManageViewModel
import com.qxq.base.QxqBaseRecyclerView2Adapter

/**
 * 类描述：模块管理适配器
 */

class ModuleManageAdapter(context: Activity, viewModel: ModuleManageViewModel) : QxqBaseRecyclerView2Adapter<ResumeInfoBean.ShoworderBean>(context) {

    /**
     * Null until setOnDragStartListener is called, and touches on the sort handle do nothing while
     * it is null.
     */
    private var mDragStartListener: ModuleManageActivity.OnStartDragListener? = null
    /**
     * Built once and reused for every row; each show call passes in the bean to edit.
     */
    private val editDialog = ModuleManageSetNameDialog(context, viewModel)

    init {
        mContext = context
    }

    override fun getHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other type, in practice ITEM_TYPE_CONTENT_INFO at position 0, gets the header
        // binding.
        if (viewType == ITEM_TYPE_CONTENT) {
            val mBinding = DataBindingUtil.inflate<ItemModulemanageBinding>(LayoutInflater.from(mContext), R.layout.item_modulemanage, parent, false)
            return SectionHolder(mBinding)
        }
        val infoBinding = DataBindingUtil.inflate<ItemModulemanageInfoBinding>(LayoutInflater.from(mContext), R.layout.item_modulemanage_info, parent, false)
        return InfoHolder(infoBinding)
    }

    /**
     * 扩展adapter基类中的抽象方法;
     */
    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any?>) {
        // Rebinds that carry payloads leave the row as it is.
        if (payload.isEmpty()) {
            if (holder is InfoHolder) {
                holder.bindData(getItem(position))
            } else if (holder is SectionHolder) {
                holder.bindData(getItem(position))
            }
        }
    }

    inner class SectionHolder(private val mBinding: ItemModulemanageBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(bean: ResumeInfoBean.ShoworderBean) {
            mBinding.name.text = bean.trName
            // Only the "info" and "letter" sections show an edit button.
            // The binding hides the button when the value is true.
            if (bean.tr == "info" || bean.tr == "letter") {
                mBinding.setEditBtnVisibility(false)
            } else {
                mBinding.setEditBtnVisibility(true)
                mBinding.setEditBtnOnClick {}
            }
            // Any non-zero show value counts as shown. The recycled row's listener is dropped
            // first so that it doesn't write this state into the previous bean.
            mBinding.showSwitch.setOnCheckedChangeListener(null)
            mBinding.showSwitch.isChecked = bean.show != 0
            mBinding.setEditBtnOnClick {
                editDialog.show(bean)
            }
            // Matches entries by tr rather than by this row's bean, so every entry in the shared
            // resume with the same tr is set to 1 or 0. The row's own bean object isn't written
            // here.
            mBinding.showSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                val resumeBean = ShowInformationActivity.resumeBean
                resumeBean!!.showorder.forEach { resumeInfoBean ->
                    if (resumeInfoBean.tr == bean.tr) {
                        resumeInfoBean.show = if (isChecked) 1 else 0
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the handle still gets its normal
            // touch handling; only ACTION_DOWN starts a drag.
            mBinding.sortBtn.setOnTouchListener { v, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    if (mDragStartListener != null) {
                        mDragStartListener!!.onStartDrag(this)
                    }
                }
                false
            }
        }
    }

    inner class InfoHolder(private val mBinding: ItemModulemanageInfoBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(bean: ResumeInfoBean.ShoworderBean) {
            mBinding.setName(bean.trName)
        }
    }

    fun setOnDragStartListener(dragStartListener: ModuleManageActivity.OnStartDragListener) {
        mDragStartListener = dragStartListener
    }

    companion object {
        /**
         * Row type values returned by getItemType; ITEM_TYPE_CONTENT_INFO is used only at position
         * 0.
         */
        const val ITEM_TYPE_CONTENT: Int = 1
        const val ITEM_TYPE_CONTENT_INFO: Int = 2
    }

    /**
     * With 4 items, position 0 is the header and positions 1 to 3 are section rows.
     */
    override fun getItemType(position: Int): Int {
        if (position == 0) {
            return ITEM_TYPE_CONTENT_INFO
        } else
            return ITEM_TYPE_CONTENT
    }
}
