/*
 * Shows a list of cover images with an extra "no cover" entry at position 0, marks the chosen one,
 * and passes each new choice to the activity-wide EditResumeViewModel. The starting cover name
 * comes from the fragment arguments, and later names come from the view model's coverPosition
 * LiveData. Each name is turned into an adapter position by looking it up in coverNameList and
 * adding one. A tap moves currentCoverPosition, redraws only the old and new rows, sends the cover
 * name (or an empty string) to setCover, and stores the position. coverImageList and coverNameList
 * must stay in step index by index.
 */
package com.jk.resume.ui.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.ui.viewmodel.EditResumeViewModel
import com.qxq.utils.QxqLogUtil

class EditCoverFragment() : BaseFragment<EditResumeActivity>() {
    // The cover name travels in the arguments, which the system keeps when it rebuilds the page.
    constructor(initialCoverId: String) : this() {
        // The "coverId" key must match the one read back by initialCoverId.
        arguments = bundleOf("coverId" to initialCoverId)
    }
    /**
     * The arguments are read on every access. A missing key gives null, which indexOf never finds,
     * so the list starts on position 0.
     */
    private val initialCoverId get() = requireArguments().getString("coverId")

    /**
     * This is the adapter position of the highlighted row: 0 means no cover, and n means
     * coverNameList[n - 1]. onBindViewHolder reads it to draw the dotted outline.
     */
    private var currentCoverPosition: Int = 0
    private val rvCover by lazy { findViewById<RecyclerView>(R.id.rv_edit_cover) }
    /**
     * This is created in initView before the observer and click listener that use it are
     * registered.
     */
    private lateinit var coverAdapter: CoverAdapter
    /**
     * The view model is scoped to the activity, so a cover set here is visible to anything else
     * sharing that activity's view model.
     */
    private val editResumeViewModel: EditResumeViewModel by activityViewModels()

    private var TAG = "EditCoverFragment"

    override fun getLayoutId(): Int = R.layout.fragment_edit_cover

    override fun initData() {

    }

    override fun initView() {
        // Position 0 is the "no cover" item, so cover names are shifted by one
        currentCoverPosition = coverNameList.indexOf(initialCoverId).let {
            // For example, "img_cover_3" is at index 2 and becomes position 3, while an empty or
            // unknown name becomes 0.
            if (it == -1) 0 else it + 1
        }
        QxqLogUtil.e(TAG, "$currentCoverPosition")

        coverAdapter = CoverAdapter()
        rvCover?.apply {
            // Without an item animator, each notifyItemChanged redraws the row in place instead of
            // running the default change animation.
            itemAnimator = null
            adapter = coverAdapter
        }

        // The observer is tied to the activity's lifecycle, not to this fragment's view. It stays
        // registered for as long as the activity lives.
        editResumeViewModel.coverPosition.observe(requireActivity()) {
            // The observed value is treated as a cover name and goes through the same
            // index-plus-one mapping, so the empty string sent for "no cover" maps back to 0.
            val coverPosition = coverNameList.indexOf(it).let { id ->
                if (id == -1) 0 else id + 1
            }
            val oldPosition = currentCoverPosition
            currentCoverPosition = coverPosition
            coverAdapter.apply {
                // Only the previous and new rows are rebound. If they are the same position, that
                // row is simply redrawn twice.
                notifyItemChanged(oldPosition)
                notifyItemChanged(currentCoverPosition)
            }
        }

        coverAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Tapping the row that is already chosen does nothing, so setCover and the stored
                // value are not touched again.
                if (currentCoverPosition != position) {
                    val old = currentCoverPosition
                    currentCoverPosition = position
                    coverAdapter.apply {
                        notifyItemChanged(old)
                        notifyItemChanged(currentCoverPosition)
                    }
                    // For example, position 5 sends coverNameList[4], which is "img_cover_5", and
                    // position 0 sends an empty string.
                    if (currentCoverPosition == 0) editResumeViewModel.setCover("")
                    else editResumeViewModel.setCover(coverNameList[currentCoverPosition - 1])
                    // The stored value is the adapter position, shifted by one from the name
                    // index, not the cover name.
                    Storage.saveInt(requireContext(), "coverPosition", currentCoverPosition)
                }
            }

            override fun onItemLongClick(view: View, position: Int) {
            }

        })
    }

    inner class CoverAdapter : RecyclerView.Adapter<CoverViewHolder>() {

        /**
         * This is read only when a row is tapped. If a tap came before setOnItemClickListener, the
         * lateinit read would throw.
         */
        private lateinit var itemClick: OnItemClickListener

        fun setOnItemClickListener(itemClick: OnItemClickListener) {
            this.itemClick = itemClick
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CoverViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_edit_cover, parent, false)
        )

        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            // The dotted outline appears only on the row that matches currentCoverPosition. Every
            // other row hides it explicitly, because holders are reused.
            if (position == currentCoverPosition)
                holder.itemView.findViewById<ImageView>(R.id.iv_dotted_line).visibility = View.VISIBLE
            else
                holder.itemView.findViewById<ImageView>(R.id.iv_dotted_line).visibility = View.INVISIBLE
            // Rows from position 1 onward show coverImageList[position - 1].
            if (position > 0) {
                Log.e("have_cover", "$position")
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover)
                        .setImageResource(coverImageList[position - 1])
                holder.itemView.findViewById<ImageView>(R.id.no_cover)
                        .visibility = View.INVISIBLE
                // The holder may come from the no-cover row, which greys this background.
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover).background = null
            } else {
                Log.e("no_cover", "$position")
                holder.itemView.findViewById<ImageView>(R.id.no_cover)
                        .visibility = View.VISIBLE
                // This clears any cover image left in a holder reused from a cover row.
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover)
                        .setImageResource(0)
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover).setBackgroundColor(resources.getColor(R.color.grey,null))
            }
            // The lambda keeps the position from bind time. The code here never inserts or moves
            // items, so that position remains correct.
            holder.itemView.setOnClickListener {
                itemClick.onItemClick(it, position)
            }
        }

        // One extra item for the "no cover" entry at position 0
        override fun getItemCount() = coverImageList.size + 1

    }

    /**
     * The holder keeps no view references, so each bind looks up its child views by id.
     */
    class CoverViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The array's size sets the item count, which is 61 covers plus the no-cover row, giving 62.
     * Index i must show the same cover that coverNameList[i] names.
     */
    private val coverImageList = arrayOf(
        R.mipmap.img_cover_1,
        R.mipmap.img_cover_2,
        R.mipmap.img_cover_3,
        R.mipmap.img_cover_4,
        R.mipmap.img_cover_5,
        R.mipmap.img_cover_6,
        R.mipmap.img_cover_7,
        R.mipmap.img_cover_8,
        R.mipmap.img_cover_9,
        R.mipmap.img_cover_10,
        R.mipmap.img_cover_11,
        R.mipmap.img_cover_12,
        R.mipmap.img_cover_13,
        R.mipmap.img_cover_14,
        R.mipmap.img_cover_15,
        R.mipmap.img_cover_16,
        R.mipmap.img_cover_17,
        R.mipmap.img_cover_18,
        R.mipmap.img_cover_19,
        R.mipmap.img_cover_20,
        R.mipmap.img_cover_21,
        R.mipmap.img_cover_22,
        R.mipmap.img_cover_23,
        R.mipmap.img_cover_24,
        R.mipmap.img_cover_25,
        R.mipmap.img_cover_26,
        R.mipmap.img_cover_27,
        R.mipmap.img_cover_28,
        R.mipmap.img_cover_29,
        R.mipmap.img_cover_30,
        R.mipmap.img_cover_31,
        R.mipmap.img_cover_32,
        R.mipmap.img_cover_33,
        R.mipmap.img_cover_34,
        R.mipmap.img_cover_35,
        R.mipmap.img_cover_36,
        R.mipmap.img_cover_37,
        R.mipmap.img_cover_38,
        R.mipmap.img_cover_39,
        R.mipmap.img_cover_40,
        R.mipmap.img_cover_41,
        R.mipmap.img_cover_42,
        R.mipmap.img_cover_43,
        R.mipmap.img_cover_44,
        R.mipmap.img_cover_45,
        R.mipmap.img_cover_46,
        R.mipmap.img_cover_47,
        R.mipmap.img_cover_48,
        R.mipmap.img_cover_49,
        R.mipmap.img_cover_50,
        R.mipmap.img_cover_51,
        R.mipmap.img_cover_52,
        R.mipmap.img_cover_53,
        R.mipmap.img_cover_54,
        R.mipmap.img_cover_55,
        R.mipmap.img_cover_56,
        R.mipmap.img_cover_57,
        R.mipmap.img_cover_58,
        R.mipmap.img_cover_59,
        R.mipmap.img_cover_60,
        R.mipmap.img_cover_61
    )
    /**
     * These are the names sent to setCover and matched against incoming values. Index i
     * corresponds to adapter position i + 1 and to coverImageList[i].
     */
    private var coverNameList = arrayOf(
        "img_cover_1",
        "img_cover_2",
        "img_cover_3",
        "img_cover_4",
        "img_cover_5",
        "img_cover_6",
        "img_cover_7",
        "img_cover_8",
        "img_cover_9",
        "img_cover_10",
        "img_cover_11",
        "img_cover_12",
        "img_cover_13",
        "img_cover_14",
        "img_cover_15",
        "img_cover_16",
        "img_cover_17",
        "img_cover_18",
        "img_cover_19",
        "img_cover_20",
        "img_cover_21",
        "img_cover_22",
        "img_cover_23",
        "img_cover_24",
        "img_cover_25",
        "img_cover_26",
        "img_cover_27",
        "img_cover_28",
        "img_cover_29",
        "img_cover_30",
        "img_cover_31",
        "img_cover_32",
        "img_cover_33",
        "img_cover_34",
        "img_cover_35",
        "img_cover_36",
        "img_cover_37",
        "img_cover_38",
        "img_cover_39",
        "img_cover_40",
        "img_cover_41",
        "img_cover_42",
        "img_cover_43",
        "img_cover_44",
        "img_cover_45",
        "img_cover_46",
        "img_cover_47",
        "img_cover_48",
        "img_cover_49",
        "img_cover_50",
        "img_cover_51",
        "img_cover_52",
        "img_cover_53",
        "img_cover_54",
        "img_cover_55",
        "img_cover_56",
        "img_cover_57",
        "img_cover_58",
        "img_cover_59",
        "img_cover_60",
        "img_cover_61"
    )

}
