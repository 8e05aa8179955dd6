/*
 * Reorders listData while an item is dragged, mirrors each step with notifyItemMoved, and hands
 * the list to the DataCallBack once the drag ends. Swipe flags are 0 and long-press drag is off,
 * so a drag only begins through ItemTouchHelper.startDrag. The list must be mutable despite its
 * List<*> type, since Collections.swap writes to it.
 */
package com.jk.resume.utils

import android.app.Activity
import android.content.Context
import android.os.Vibrator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.jk.resume.ui.adapter.MultipleDataChooseAdapter

import java.util.Collections

/**
 * 支持列表、格子两种布局方式 拖拽排序
 */
class CommonItemTouchHelper(
    activity: Activity,
    adapter: MultipleDataChooseAdapter,
    data: List<*>
) :
    ItemTouchHelper.Callback() {
    private val mAdapter: MultipleDataChooseAdapter
    /**
     * Swapped in place by onMove and passed out by clearView, so it must follow the adapter's
     * order for positions to match.
     */
    private var listData: List<*> = data
    private var mCallBack: DataCallBack? = null
    private val mActivity: Activity
    private val mVibrator: Vibrator

    fun setList(data: List<*>) {
        listData = data
    }

    /**
     * 判断拖拽的方向
     * 拖拽的Item
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            //如果是网格类型的布局，则可以拖拽的方向为 上下左右
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            //如果是列表类型的布局，则可以拖拽的方向为 上下
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    /**
     * drag Item 并不会交换数据相应的position，所以要手动去交换
     * 滑动回调
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Adjacent swaps bubble the item along: from 1 to 4 swaps (1,2), (2,3), (3,4); from 4 to 1
        // swaps (4,3), (3,2), (2,1).
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(listData, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(listData, i, i - 1)
            }
        }
        mAdapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * 选中状态改变回调
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Vibrates as a drag starts; the idle state at drop doesn't.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mVibrator.vibrate(60) //统一震动
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * 拖拽结束
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Without a callback the new order stays only in listData.
        if (mCallBack != null) {
            mCallBack!!.setData(listData)
        }
    }

    /**
     * 自定义设置数据回调接口
     */
    interface DataCallBack {
        fun setData(list: List<*>)
    }

    fun setDataCallBack(callBack: DataCallBack) {
        mCallBack = callBack
    }

    /**
     * Class.cast lets nulls through and throws ClassCastException at the first element of another
     * type.
     */
    fun <T> castList(obj: List<*>, clazz: Class<T>): List<T> {
        val result: MutableList<T> =
            ArrayList()
        for (o in obj) {
            result.add(clazz.cast(o))
        }
        return result
    }

    /**
     * Runs after the property initializers, so listData is set again to the same list.
     */
    init {
        mAdapter = adapter
        listData = data
        mActivity = activity
        mVibrator =
            activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
