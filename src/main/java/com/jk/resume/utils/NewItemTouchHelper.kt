package com.jk.resume.utils

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.bean.ResumeInfoBean
import java.util.Collections

/**
 * Drag sorting of the module list. Drags start from the adapter (startDrag), rows move up and
 * down, and the first row (personal information) keeps its place. When a drag ends the callback
 * gets the list in its new order.
 */
class NewItemTouchHelper(
    activity: Activity,
    private val adapter: RecyclerView.Adapter<*>,
    private val data: MutableList<ResumeInfoBean.ShoworderBean>
) : ItemTouchHelper.Callback() {

    private val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private var callBack: DataCallBack? = null

    interface DataCallBack {
        fun setData(list: List<ResumeInfoBean.ShoworderBean>)
    }

    fun setDataCallBack(callBack: DataCallBack) {
        this.callBack = callBack
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from <= 0 || to <= 0) return false
        if (from < to) {
            for (i in from until to) Collections.swap(data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            vibrator.vibrate(60)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callBack?.setData(data)
    }
}
