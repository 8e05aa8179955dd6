/*
 * Tests the example-text flow under Robolectric: the tip screen's add button opens
 * ExampleActivity, whose list depends on the mould id and on a remembered industry, and that
 * page's right title button opens ChooseTypeActivity. Rows are clicked by adapter position, so
 * laidOut first lets pending layout frames run, and the tall screen qualifier keeps the needed
 * rows on screen. shown reads items straight from the adapter, so filtering checks cover every
 * item, not just the visible ones.
 */
package com.jk.resume.sections

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.bean.ExampleDataBean
import com.jk.resume.ui.activity.ChooseTypeActivity
import com.jk.resume.ui.activity.CommonTipContentActivity
import com.jk.resume.ui.activity.ExampleActivity
import com.jk.resume.ui.adapter.ExampleAdapter
import com.jk.resume.utils.FileUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** Long text with examples: tip screen -> examples (by type, industry) -> industry chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class ExampleTextTest {
    /**
     * Supplies the context used to build intents and to read the example assets.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // Destroys the screens in reverse start order, so a screen that was opened later goes
        // before the screen that opened it.
        started.reversed().forEach { it.pause().stop().destroy() }
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * idle() runs only the tasks already due, unlike the 100 ms advance in laidOut.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it); idle() }.get()

    /** The list as laid out on the (tall) screen after pending frames ran. */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return rv
    }

    private fun shown(example: ExampleActivity): List<ExampleDataBean> {
        val adapter = example.findViewById<RecyclerView>(R.id.list).adapter as ExampleAdapter
        // Reads the adapter's data, not its views, so rows that are off screen count too.
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    /**
     * The content extra gives the tip screen some old text, so the test can see that choosing an
     * example replaces it.
     */
    private fun tipScreen(mould: Int) = start(CommonTipContentActivity::class.java,
        Intent(ctx, CommonTipContentActivity::class.java).putExtra("mould_id", mould).putExtra("content", "旧内容"))

    private fun examplesFrom(tip: CommonTipContentActivity): ExampleActivity {
        tip.findViewById<View>(R.id.bt_save_or_add).performClick()
        return start(ExampleActivity::class.java, shadowOf(tip).nextStartedActivity)
    }

    @Test
    fun chosenExampleReplacesTheTextAndGoesBack() {
        // Mould 9 takes its examples from example/letter.json, so the list size is checked against
        // that asset's length.
        val tip = tipScreen(9)
        val example = examplesFrom(tip)
        val letters = JSONArray(FileUtil.readAsset(ctx, "example/letter.json"))
        assertEquals(letters.length(), shown(example).size)
        laidOut(example.findViewById(R.id.list)).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val chosen = letters.getJSONObject(1).getString("content")
        assertEquals(chosen, tip.findViewById<EditText>(R.id.et_enter_content).text.toString())
        // Choosing an example writes its content into the tip screen's field and closes the
        // example page.
        assertTrue(example.isFinishing)
        val bar = tip.findViewById<TitleBar>(R.id.bt_enter_content_title)
        bar.onTitleBarListener.onLeftClick(bar)
        // Pressing back on the tip screen returns the edited text as the enter_content extra.
        assertEquals(chosen, shadowOf(tip).resultIntent.getStringExtra("enter_content"))
    }

    @Test
    fun industryNarrowsWorkExamplesAndIsRemembered() {
        val example = examplesFrom(tipScreen(2))
        // For mould 2 with no industry chosen yet, every shown example has the same single tag.
        assertEquals(setOf("前端开发"), shown(example).map { it.tag }.toSet())
        val bar = example.findViewById<TitleBar>(R.id.titleBar)
        bar.onTitleBarListener.onRightClick(bar)
        val choose = start(ChooseTypeActivity::class.java, shadowOf(example).nextStartedActivity)
        // Position 1 on the left list switches the right list to the category that the following
        // row lookup relies on.
        laidOut(choose.findViewById(R.id.leftList)).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Right list: industry heading, then one grid per class; row 4 is "财务", whose first entry is "会计".
        val grid = laidOut(choose.findViewById(R.id.rightList)).findViewHolderForAdapterPosition(4)!!.itemView.findViewById<RecyclerView>(R.id.list)
        laidOut(grid).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(choose.isFinishing)
        // Picking an industry closes the chooser, sets the page title to that industry, and
        // filters the list to its tag.
        assertEquals("会计", example.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(shown(example).isNotEmpty() && shown(example).all { it.tag == "会计" })

        // The next visit starts with the chosen industry.
        val next = examplesFrom(tipScreen(2))
        // A brand-new ExampleActivity starts already filtered, so the chosen industry is kept
        // beyond the first page instance.
        assertTrue(shown(next).isNotEmpty() && shown(next).all { it.tag == "会计" })
        // This reopens the chooser from the first example page, so the search result is checked on
        // that page.
        bar.onTitleBarListener.onRightClick(bar)
        val chooseAgain = start(ChooseTypeActivity::class.java, shadowOf(example).nextStartedActivity)
        // A search narrows by title instead.
        chooseAgain.findViewById<EditText>(R.id.searchEdit).setText("Java")
        chooseAgain.findViewById<View>(R.id.searchBtn).performClick()
        idle()
        // A search filters by title text rather than by tag.
        assertTrue(shown(example).isNotEmpty() && shown(example).all { it.title.contains("Java") })
    }
}
