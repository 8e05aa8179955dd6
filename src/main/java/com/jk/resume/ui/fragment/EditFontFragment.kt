/*
 * Lets the user pick a resume font, font size and line spacing, and sends each choice to the
 * activity-scoped EditResumeViewModel. initView reads the starting values from the fragment
 * arguments, marks the matching font button and positions both seekbars before attaching their
 * listeners. Font buttons update the view model on click. The seekbars track progress locally and
 * send a value only when a drag ends. currentFont is a 1-based index into fontNameList, shared by
 * initView, the click handlers and clearFont, so that at most one button shows the pressed
 * background.
 */
package com.jk.resume.ui.fragment

import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.viewmodel.EditResumeViewModel

class EditFontFragment() : BaseFragment<EditResumeActivity>() {
    // The starting values travel in the arguments, which the system keeps when it rebuilds the page.
    constructor(defaultFont: String, defaultFontSize: Int, defaultFontLineSpacing: Int) : this() {
        arguments = bundleOf("font" to defaultFont, "size" to defaultFontSize, "lineSpacing" to defaultFontLineSpacing)
    }
    /**
     * Read again from the arguments on every access, and null when no "font" entry is present.
     */
    private val defaultFont get() = requireArguments().getString("font")
    private val sbFontSize by lazy { findViewById<SeekBar>(R.id.seekbar_font_size) }
    private val sbLineSpacing by lazy { findViewById<SeekBar>(R.id.seekbar_line_spacing) }
    private val tvFontSize by lazy { findViewById<TextView>(R.id.tv_font_size) }
    private val tvLineSpacing by lazy { findViewById<TextView>(R.id.tv_line_spacing) }
    private val btShouxie by lazy { findViewById<ImageButton>(R.id.font_style_shouxie) }
    private val btSongti by lazy { findViewById<ImageButton>(R.id.font_style_songti) }
    private val btHeiti by lazy { findViewById<ImageButton>(R.id.font_style_heiti) }
    private val btKaiti by lazy { findViewById<ImageButton>(R.id.font_style_kaiti) }
    private val btYouyuan by lazy { findViewById<ImageButton>(R.id.font_style_youyuan) }

    /**
     * Shared with the host activity and with any fragment that also uses activityViewModels, so
     * values set here are visible to them.
     */
    private val editResumeViewModel: EditResumeViewModel by activityViewModels()

    val minFontSize = 24
    var fontSize = 0
    var lineSpacing = 0
    /**
     * The 1-based position of the highlighted font button, where 0 means none; initView replaces
     * the starting value of 3.
     */
    private var currentFont = 3
    private val fontNameList = arrayOf("shouxie", "songti", "heiti", "kaiti", "youyuan")

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_font
    }

    override fun initView() {
        fontSize = requireArguments().getInt("size")
        lineSpacing = requireArguments().getInt("lineSpacing")
        // indexOf gives -1 for a font missing from the list, so currentFont becomes 0 and no
        // button is marked; "kaiti" gives 3, so currentFont becomes 4.
        currentFont = fontNameList.indexOf(defaultFont) + 1
        when (currentFont) {
            1 -> btShouxie?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            2 -> btSongti?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            3 -> btHeiti?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            4 -> btKaiti?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            5 -> btYouyuan?.setBackgroundResource(R.drawable.shape_font_button_pressed)
        }

        btShouxie?.setOnClickListener {
            // clearFont must run before the new background is set, because it whitens the button
            // recorded in currentFont and only then moves currentFont to 1.
            clearFont(1)
            btShouxie?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            editResumeViewModel.setTextFont("shouxie")
        }
        btSongti?.setOnClickListener {
            clearFont(2)
            btSongti?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            editResumeViewModel.setTextFont("songti")
        }
        btHeiti?.setOnClickListener {
            clearFont(3)
            btHeiti?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            editResumeViewModel.setTextFont("heiti")
        }
        btKaiti?.setOnClickListener {
            clearFont(4)
            btKaiti?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            editResumeViewModel.setTextFont("kaiti")
        }
        btYouyuan?.setOnClickListener {
            clearFont(5)
            btYouyuan?.setBackgroundResource(R.drawable.shape_font_button_pressed)
            editResumeViewModel.setTextFont("youyuan")
        }

        // Progress is set before the listener is attached, so this starting value does not reach
        // onProgressChanged or the view model.
        sbFontSize?.progress = fontSize
        tvFontSize?.text = fontSize.toString()
        sbFontSize?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                tvFontSize?.text = progress.toString()
                fontSize = progress
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit
            // Only the released value is sent, so a drag from 30 to 40 makes one setTextSize(40)
            // call rather than one call per step.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                editResumeViewModel.setTextSize(fontSize)
            }
        })

        // Level n starts the bar at (n - 1) * 4, which the mapping below reads back as n.
        sbLineSpacing?.progress = (lineSpacing - 1) * 4
        // The label shows the raw seekbar progress, not the spacing level.
        tvLineSpacing?.text = sbLineSpacing?.progress.toString()
        sbLineSpacing?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                tvLineSpacing?.text = progress.toString()
                // Map the seekbar progress to a line spacing level
                when (progress) {
                    // The bands are uneven, since 19 to 23 spans five steps. For example, progress
                    // 9 gives level 3. Progress above 30 matches no branch and leaves lineSpacing
                    // unchanged.
                    0, 1, 2 -> lineSpacing = 1
                    3, 4, 5, 6 -> lineSpacing = 2
                    7, 8, 9, 10 -> lineSpacing = 3
                    11, 12, 13, 14 -> lineSpacing = 4
                    15, 16, 17, 18 -> lineSpacing = 5
                    19, 20, 21, 22, 23 -> lineSpacing = 6
                    24, 25, 26, 27 -> lineSpacing = 7
                    28, 29, 30 -> lineSpacing = 8
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit
            override fun onStopTrackingTouch(p0: SeekBar?) {
                // As with font size, the level reaches the view model once per drag, when the
                // finger lifts.
                editResumeViewModel.setLineSpacing(lineSpacing)
            }
        })
    }

    override fun initData() = Unit

    /**
     * Whitens the previously pressed button and records fontNumber as current. When the same
     * button is tapped again, nothing changes here, and the caller just re-applies the pressed
     * background.
     */
    private fun clearFont(fontNumber: Int) {
        if (currentFont != fontNumber) {
            when (currentFont) {
                1 -> btShouxie?.setBackgroundResource(R.color.white)
                2 -> btSongti?.setBackgroundResource(R.color.white)
                3 -> btHeiti?.setBackgroundResource(R.color.white)
                4 -> btKaiti?.setBackgroundResource(R.color.white)
                5 -> btYouyuan?.setBackgroundResource(R.color.white)
            }
            currentFont = fontNumber
        }
    }
}
