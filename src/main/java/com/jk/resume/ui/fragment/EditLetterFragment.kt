/*
 * Lets the user pick a letter background from a list in which row 0 means "no letter" and rows 1
 * to 42 map to index row minus one of letterImageList and letterNameList. initView turns the
 * starting name into a row, attaches LetterAdapter, and then keeps currentLetterPosition in step
 * from two sides. A tap sends a name into the shared EditResumeViewModel, or an empty string for
 * row 0. A name arriving through letterPosition moves the highlight. Each change rebinds only the
 * old and the new row.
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
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.ui.viewmodel.EditResumeViewModel

/**
 * Shows one "no letter" item followed by every letter background. initialLetterId picks the item
 * highlighted on first display.
 */
class EditLetterFragment() : BaseFragment<EditResumeActivity>() {
    // The letter name travels in the arguments, which the system keeps when it rebuilds the page.
    constructor(initialLetterId: String) : this() {
        // The key must match the one read back in initialLetterId.
        arguments = bundleOf("letterId" to initialLetterId)
    }
    /**
     * This is read on every access; requireArguments throws if the fragment was made with the
     * no-argument constructor and never given arguments.
     */
    private val initialLetterId get() = requireArguments().getString("letterId")

    private val rvEditLetter: RecyclerView? by lazy { findViewById(R.id.rv_edit_letter) }
    /**
     * This is scoped to the activity, so this page shares one EditResumeViewModel instance with
     * the host activity and its other fragments.
     */
    private val editResumeViewModel by activityViewModels<EditResumeViewModel>()

    /**
     * Index i here and index i in letterNameList describe the same letter, shown at row i + 1, so
     * both arrays must keep the same length and order.
     */
    private val letterImageList = arrayOf(
        R.mipmap.letter_bg_1, R.mipmap.letter_bg_2, R.mipmap.letter_bg_3, R.mipmap.letter_bg_4,
        R.mipmap.letter_bg_5, R.mipmap.letter_bg_6, R.mipmap.letter_bg_7, R.mipmap.letter_bg_8,
        R.mipmap.letter_bg_9, R.mipmap.letter_bg_10, R.mipmap.letter_bg_11, R.mipmap.letter_bg_12,
        R.mipmap.letter_bg_13, R.mipmap.letter_bg_14, R.mipmap.letter_bg_15, R.mipmap.letter_bg_16,
        R.mipmap.letter_bg_17, R.mipmap.letter_bg_18, R.mipmap.letter_bg_19, R.mipmap.letter_bg_20,
        R.mipmap.letter_bg_21, R.mipmap.letter_bg_22, R.mipmap.letter_bg_23, R.mipmap.letter_bg_24,
        R.mipmap.letter_bg_25, R.mipmap.letter_bg_26, R.mipmap.letter_bg_27, R.mipmap.letter_bg_28,
        R.mipmap.letter_bg_29, R.mipmap.letter_bg_30, R.mipmap.letter_bg_31, R.mipmap.letter_bg_32,
        R.mipmap.letter_bg_33, R.mipmap.letter_bg_34, R.mipmap.letter_bg_35, R.mipmap.letter_bg_36,
        R.mipmap.letter_bg_37, R.mipmap.letter_bg_38, R.mipmap.letter_bg_39, R.mipmap.letter_bg_40,
        R.mipmap.letter_bg_41, R.mipmap.letter_bg_42
    )

    /**
     * These names are what setLetter receives and what letterPosition is matched against with
     * indexOf.
     */
    private val letterNameList = arrayOf(
        "letter_bg_1", "letter_bg_2", "letter_bg_3", "letter_bg_4",
        "letter_bg_5", "letter_bg_6", "letter_bg_7", "letter_bg_8",
        "letter_bg_9", "letter_bg_10", "letter_bg_11", "letter_bg_12",
        "letter_bg_13", "letter_bg_14", "letter_bg_15", "letter_bg_16",
        "letter_bg_17", "letter_bg_18", "letter_bg_19", "letter_bg_20",
        "letter_bg_21", "letter_bg_22", "letter_bg_23", "letter_bg_24",
        "letter_bg_25", "letter_bg_26", "letter_bg_27", "letter_bg_28",
        "letter_bg_29", "letter_bg_30", "letter_bg_31", "letter_bg_32",
        "letter_bg_33", "letter_bg_34", "letter_bg_35", "letter_bg_36",
        "letter_bg_37", "letter_bg_38", "letter_bg_39", "letter_bg_40",
        "letter_bg_41", "letter_bg_42"
    )

    // Position 0 is the "no letter" item, so list positions are name indices shifted by one
    private var currentLetterPosition = 0
    /**
     * It is created in initView before any observer or click can use it.
     */
    private lateinit var letterAdapter: LetterAdapter

    override fun initView() {
        // For example, "letter_bg_3" is at index 2 and so becomes row 3; a null or unknown name
        // gives -1, which selects row 0.
        currentLetterPosition = letterNameList.indexOf(initialLetterId).let {
            if (it == -1) 0 else it + 1
        }
        letterAdapter = LetterAdapter()
        rvEditLetter?.apply {
            // With no item animator, notifyItemChanged redraws the highlight without the default
            // change animation.
            itemAnimator = null
            adapter = letterAdapter
        }
        // Selections made elsewhere arrive here as names and are mapped to positions the same way
        // as initialLetterId.
        editResumeViewModel.letterPosition.observe(requireActivity()) {
            // The old row is kept so it can be rebound without its highlight.
            val lastLetterPosition = currentLetterPosition
            currentLetterPosition = letterNameList.indexOf(it).let {
                if (it == -1) 0 else it + 1
            }
            // If the old and new rows are the same, both calls rebind that one row.
            letterAdapter.notifyItemChanged(lastLetterPosition)
            letterAdapter.notifyItemChanged(currentLetterPosition)
        }
        letterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Tapping the row that is already selected does nothing, so the view model is not
                // set again.
                if (currentLetterPosition == position) return
                // The old row is flagged before currentLetterPosition moves. It is bound with the
                // new value, so it loses its dotted line.
                letterAdapter.notifyItemChanged(currentLetterPosition)
                currentLetterPosition = position
                letterAdapter.notifyItemChanged(currentLetterPosition)
                if (currentLetterPosition == 0) {
                    editResumeViewModel.setLetter("")
                } else {
                    // Row 5, for example, sends letterNameList[4], which is "letter_bg_5".
                    editResumeViewModel.setLetter(letterNameList[currentLetterPosition - 1])
                }
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_letter
    }

    override fun initData() {

    }

    inner class LetterAdapter : RecyclerView.Adapter<LetterViewHolder>() {
        /**
         * initView sets this before the list can be tapped; a tap before that would throw because
         * the lateinit is not initialized.
         */
        private lateinit var itemClick: OnItemClickListener

        fun setOnItemClickListener(itemClick: OnItemClickListener) {
            this.itemClick = itemClick
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_edit_cover, parent, false)
            return LetterViewHolder(view)
        }

        override fun onBindViewHolder(holder: LetterViewHolder, position: Int) {
            // Both branches set visibility because recycled holders keep whatever state the last
            // row gave them.
            if (position == currentLetterPosition) {
                holder.itemView.findViewById<ImageView>(R.id.iv_dotted_line).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_dotted_line).visibility = View.INVISIBLE
            }

            if (position > 0) {
                Log.e("have_cover", position.toString())
                // The index is row minus one because row 0 has no image.
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover).setImageResource(letterImageList[position - 1])
                holder.itemView.findViewById<ImageView>(R.id.no_cover).visibility = View.INVISIBLE
                // The holder may come from the no-letter row, which greys this background.
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover).background = null
            } else {
                Log.e("no_cover", position.toString())
                holder.itemView.findViewById<ImageView>(R.id.no_cover).visibility = View.VISIBLE
                // Resource 0 clears any image left by a recycled letter row.
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover).setImageResource(0)
                holder.itemView.findViewById<ImageView>(R.id.iv_edit_cover).setBackgroundColor(resources.getColor(R.color.grey, null))
            }

            // The row captured here stays valid because the item count never changes.
            holder.itemView.setOnClickListener {
                itemClick.onItemClick(it, position)
            }
        }

        override fun getItemCount(): Int {
            // That makes 42 names plus the "no letter" row, 43 rows in all.
            return letterNameList.size + 1
        }
    }

    class LetterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
