/*
 * Shows the entries of one resume section as rows in a RecyclerView, reading them by position from
 * the static ShowInformationActivity.resumeBean. The constructor's mId picks the section, so every
 * row of one adapter instance runs the same branch of onBindViewHolder. The row count is whatever
 * listSize the caller supplies, not the size of the list being read. In sort mode a drag handle is
 * shown, and pressing it passes the holder to the activity's drag listener. Tapping a row passes
 * the clicked view and its position to the item click listener.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.ModuleManageActivity
import com.jk.resume.ui.activity.ShowInformationActivity

/**
 * Binds one section of the resume. mResource supplies the shared two-value format string, and
 * listSize must equal the chosen section's list length, because the binder indexes that list
 * directly.
 */
class MultipleDataChooseAdapter(
    private val mContext: Context,
    private val mId: Int,
    private val mResource: Resources,
    private var listSize: Int
) : RecyclerView.Adapter<MultipleDataChooseAdapter.MultipleDataChooseViewHolder>() {
    /**
     * Sort-mode flag, read only in onBindViewHolder. Changing it through isSort does not update
     * rows already on screen until they are bound again, for example after the caller notifies the
     * adapter of a change.
     */
    private var state = false
    fun isSort(state: Boolean) {
        this.state = state
    }

    /**
     * May stay null. Presses on the handle are then ignored, because onStartDrag is called through
     * a safe call.
     */
    private var mDragStartListener: ModuleManageActivity.OnStartDragListener? = null
    fun setOnDragStartListener(dragStartListener: ModuleManageActivity.OnStartDragListener) {
        mDragStartListener = dragStartListener
    }

    /**
     * The click lambda reads this field only when a row is tapped. It must therefore be set before
     * the user can tap, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClick: OnItemClickListener
    fun setOnItemClickListener(itemClick: OnItemClickListener) {
        this.itemClick = itemClick
    }

    /**
     * getItemCount returns this value, so it must be kept equal to the section list's length after
     * entries are added or removed. A larger value makes the binder index past the end and throw.
     */
    fun setListSize(listSize: Int) {
        this.listSize = listSize
    }

    fun getListSize(): Int {
        return listSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleDataChooseViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_multiple_data_choose, parent, false)
        return MultipleDataChooseViewHolder(v)
    }

    /**
     * Shows or hides the drag handle, wires both listeners, then fills the row from the section
     * chosen by mId. Every branch uses !! on the section list, so a null resumeBean or a null list
     * throws during binding.
     */
    override fun onBindViewHolder(holder: MultipleDataChooseViewHolder, position: Int) {
        if (state) holder.sortBar.visibility =
            View.VISIBLE else holder.sortBar.visibility = View.GONE
        // Captures the position the row had when it was last bound. That value, not the row's
        // current adapter position, is what onItemClick receives.
        holder.itemView.setOnClickListener { view: View? -> itemClick.onItemClick(view!!, position) }
        // Starts a drag only on ACTION_DOWN. Returning false leaves the touch unconsumed, so other
        // handlers on the handle still receive the event.
        holder.sortBar.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                Log.e("test", "down")
                mDragStartListener?.onStartDrag(holder)
            }
            false
        }

        // mId selects which resume section this list shows
        when (mId) {
            1 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.education!![position].school
                // Joins begin and end with a hyphen, so begin 2015 and end 2019 display as
                // "2015-2019".
                holder.dataTime.text = ShowInformationActivity.resumeBean?.education!![position].begin.toString() + "-" + ShowInformationActivity.resumeBean?.education!![position].end
                // The shared format string takes two values. Sections with only one value to show
                // (cases 3 and 4) pass an empty string as the second.
                holder.secondaryText.text = String.format(
                    mResource.getString(R.string.two_data_with_space),
                    ShowInformationActivity.resumeBean?.education!![position].level,
                    ShowInformationActivity.resumeBean?.education!![position].major
                )
                holder.dataTips.text = ShowInformationActivity.resumeBean?.education!![position].tips
            }
            2 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.workexperience!![position].company
                holder.dataTime.text = ShowInformationActivity.resumeBean?.workexperience!![position].begin.toString() + "-" + ShowInformationActivity.resumeBean?.workexperience!![position].end
                holder.secondaryText.text = String.format(
                    mResource.getString(R.string.two_data_with_space),
                    ShowInformationActivity.resumeBean?.workexperience!![position].major,
                    ShowInformationActivity.resumeBean?.workexperience!![position].type
                )
                holder.dataTips.text = ShowInformationActivity.resumeBean?.workexperience!![position].tips
            }
            3 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.projectexperience!![position].projectname
                holder.dataTime.text = ShowInformationActivity.resumeBean?.projectexperience!![position].begin.toString() + "-" + ShowInformationActivity.resumeBean?.projectexperience!![position].end
                holder.secondaryText.text = String.format(
                    mResource.getString(R.string.two_data_with_space),
                    ShowInformationActivity.resumeBean?.projectexperience!![position].major,
                    ""
                )
                holder.dataTips.text = ShowInformationActivity.resumeBean?.projectexperience!![position].tips
            }
            4 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.schoolexperience!![position].organization
                holder.dataTime.text = ShowInformationActivity.resumeBean?.schoolexperience!![position].begin.toString() + "-" + ShowInformationActivity.resumeBean?.schoolexperience!![position].end
                holder.secondaryText.text = String.format(
                    mResource.getString(R.string.two_data_with_space),
                    ShowInformationActivity.resumeBean?.schoolexperience!![position].major,
                    ""
                )
                holder.dataTips.text = ShowInformationActivity.resumeBean?.schoolexperience!![position].tips
            }
            5 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.practiceexperience!![position].school
                holder.dataTime.text = ShowInformationActivity.resumeBean?.practiceexperience!![position].begin.toString() + "-" + ShowInformationActivity.resumeBean?.practiceexperience!![position].end
                holder.secondaryText.text = String.format(
                    mResource.getString(R.string.two_data_with_space),
                    ShowInformationActivity.resumeBean?.practiceexperience!![position].major,
                    ShowInformationActivity.resumeBean?.practiceexperience!![position].type
                )
                holder.dataTips.text = ShowInformationActivity.resumeBean?.practiceexperience!![position].tips
            }
            6 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.treatise!![position].title
                holder.dataTime.text = ShowInformationActivity.resumeBean?.treatise!![position].time
                // This section, like cases 7 and 8, has a single date field and no secondary line,
                // so that TextView is hidden instead of filled. Because mId never changes, no
                // branch needs to make it visible again.
                holder.secondaryText.visibility = View.GONE
                holder.dataTips.text = ShowInformationActivity.resumeBean?.treatise!![position].tips
            }
            7 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.opusshow!![position].opusname
                holder.dataTime.text = ShowInformationActivity.resumeBean?.opusshow!![position].showtime
                holder.secondaryText.visibility = View.GONE
                // When the link key is empty, the tips hold two lines: the link line, then the
                // tips. Otherwise a third line carrying the key is placed between them.
                if (ShowInformationActivity.resumeBean?.opusshow!![position].netdisklinkkey == "") {
                    holder.dataTips.text = "作品链接：" + ShowInformationActivity.resumeBean?.opusshow!![position].netdisklink + "\n" + ShowInformationActivity.resumeBean?.opusshow!![position].tips
                } else {
                    holder.dataTips.text = "作品链接：" + ShowInformationActivity.resumeBean?.opusshow!![position].netdisklink + "\n提取码：" + ShowInformationActivity.resumeBean?.opusshow!![position].netdisklinkkey + "\n" + ShowInformationActivity.resumeBean?.opusshow!![position].tips
                }
            }
            8 -> {
                holder.majorTitle.text = ShowInformationActivity.resumeBean?.award!![position].awadname
                holder.dataTime.text = ShowInformationActivity.resumeBean?.award!![position].awadtime
                holder.secondaryText.visibility = View.GONE
                holder.dataTips.text = ShowInformationActivity.resumeBean?.award!![position].tips
            }
            9 -> {
                // The skill section swaps the text layout for the skill layout, which has a title,
                // a degree label and a progress bar.
                holder.textContentLayout.visibility = View.GONE
                holder.skillContentLayout.visibility = View.VISIBLE
                holder.skillTitle.text = ShowInformationActivity.resumeBean?.skill!![position].sk
                // The state codes "1" to "4" map to progress 50, 65, 80 and 95, each with its own
                // label. Any other value leaves the degree text and progress as the recycled view
                // last had them.
                when (ShowInformationActivity.resumeBean?.skill!![position].state) {
                    "1" -> {
                        holder.skillDegree.text = "一般"
                        holder.skillProgress.progress = 50
                    }
                    "2" -> {
                        holder.skillDegree.text = "良好"
                        holder.skillProgress.progress = 65
                    }
                    "3" -> {
                        holder.skillDegree.text = "熟练"
                        holder.skillProgress.progress = 80
                    }
                    "4" -> {
                        holder.skillDegree.text = "精通"
                        holder.skillProgress.progress = 95
                    }
                }
            }
        }
    }

    /**
     * Returns the value supplied by the caller rather than the length of any resume list.
     */
    override fun getItemCount(): Int {
        return listSize
    }

    /**
     * Holds the views for both row layouts. Which layout is visible is decided per section in
     * onBindViewHolder, and sortBar doubles as the drag handle.
     */
    inner class MultipleDataChooseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val skillContentLayout: ConstraintLayout = itemView.findViewById(R.id.cl_skill_content)
        val skillTitle: TextView = itemView.findViewById(R.id.tv_skill_title)
        val skillDegree: TextView = itemView.findViewById(R.id.tv_skill_degree)
        val skillProgress: ProgressBar = itemView.findViewById(R.id.pb_skill)
        val textContentLayout: ConstraintLayout = itemView.findViewById(R.id.cl_text_content)
        val majorTitle: TextView = itemView.findViewById(R.id.multiple_data_major_text)
        val dataTime: TextView = itemView.findViewById(R.id.multiple_data_time)
        val secondaryText: TextView = itemView.findViewById(R.id.multiple_data_secondary_text)
        val dataTips: TextView = itemView.findViewById(R.id.multiple_data_tips)
        val sortBar: ImageView = itemView.findViewById(R.id.iv_multiple_data_sort)
    }
}
