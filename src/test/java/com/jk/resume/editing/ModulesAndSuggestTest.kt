/*
 * Robolectric tests of module management and of the completeness tips on the section overview,
 * ShowInformationActivity. Each test writes a resume JSON (by default the data.json asset) to
 * data<slot>.json under external config storage, then opens the overview on that slot. Changes
 * made in ModuleManageActivity are checked both in the overview's shown titles and in the saved
 * file. tearDown destroys activities in reverse start order and clears
 * ShowInformationActivity.resumeBean and sticky EventBus events, since both outlive an activity
 * and would carry into the next test.
 */
package com.jk.resume.editing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Switch
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.ui.activity.HopeWorkActivity
import com.jk.resume.ui.activity.ModuleManageActivity
import com.jk.resume.ui.activity.ShowInformationActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Module management (reorder, hide, rename) as the overview sees it, and the completeness tips. */
@RunWith(RobolectricTestRunner::class)
class ModulesAndSuggestTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Every activity started here, so tearDown can destroy each one.
     */
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
        ShowInformationActivity.resumeBean = null
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after setup, so work posted during creation has run before the caller looks.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it); idle() }.get()

    /**
     * Writes the file before starting, because the overview reads the slot's file when it opens.
     */
    private fun overview(slot: Int, json: String = FileUtil.readAsset(ctx, "data.json")): ShowInformationActivity {
        File(ctx.getExternalFilesDir("config"), "data$slot.json").writeText(json)
        return start(ShowInformationActivity::class.java, Intent(ctx, ShowInformationActivity::class.java).putExtra("resume_id", slot))
    }

    /** Lays the whole list out, so every row has its holder. */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        // measure must come before layout; the exact 1080 by 20000 px specs fix the size whatever
        // the parent would allow.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv
    }

    private fun titles(activity: Activity): List<String> {
        val rv = laidOut(activity.findViewById(R.id.rv_resume_information))
        return (0 until rv.adapter!!.itemCount).map {
            // Titles in adapter order, which is the order the overview shows.
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_edit_mould_name).text.toString()
        }
    }

    @Test
    fun reorderHideAndRenameReachTheOverviewAndTheFile() {
        val show = overview(8)
        show.findViewById<TextView>(R.id.tv_mould_manage).performClick()
        // The manage click only records an intent; the activity is started from it here.
        val manage = start(ModuleManageActivity::class.java, shadowOf(show).nextStartedActivity)
        val list = manage.findViewById<RecyclerView>(R.id.list)
        fun row(i: Int) = laidOut(list).findViewHolderForAdapterPosition(i)!!
        // Drag "education" (row 2) above "hope_work" (row 1), as the drag handle's helper does.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // mCallback is private in ItemTouchHelper, so reflection fetches the callback to drive a
        // drag without touch events.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Calling onMove and then clearView mirrors the move and the release of a real drag.
        callback.onMove(list, row(2), row(1))
        callback.clearView(list, row(1))
        idle()
        // Hide "hope_work", now row 2.
        row(2).itemView.findViewById<Switch>(R.id.showSwitch).performClick()
        // Rename the letter (row 16, the last by order).
        (row(16).itemView as android.view.ViewGroup).getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.nameEdit).setText("求职信")
        dialog.findViewById<TextView>(R.id.btn).performClick()
        // Backs out of module management; the asserts below expect the overview and data8.json to
        // show every change by then.
        manage.findViewById<View>(R.id.module_back).performClick()
        idle()

        // Nine titles are expected once the hidden section drops out of the list.
        assertEquals(listOf("个人信息", "教育背景", "工作经历", "项目经历", "技能特长", "证书", "兴趣爱好", "自我评价", "自荐信"), titles(show))
        val saved = GsonUtils.fromJson(File(ctx.getExternalFilesDir("config"), "data8.json").readText(), ResumeInfoBean::class.java)
        // Entries keep their indices in the file and only their fields change: index 5 gets order
        // 1, index 1 gets show 0 and index 16 gets the new trName.
        assertEquals(1, saved.showorder[5].order)
        assertEquals(0, saved.showorder[1].show)
        assertEquals("求职信", saved.showorder[16].trName)
    }

    @Test
    fun suggestionSkipThenWriteOpensThatEditorForThisResumeAndCloseSticks() {
        val show = overview(9)
        show.findViewById<View>(R.id.bt_suggest).performClick()
        // idleFor moves the looper clock a second forward, so delayed posts run too, not only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog()
        // No photo and nothing saved: photo plus seven sections.
        assertEquals("8个", dialog.findViewById<TextView>(R.id.tv_suggest_order).text.toString())
        dialog.findViewById<TextView>(R.id.bt_skip).performClick()
        // Skip removes one tip, 8 to 7, without opening anything.
        assertEquals("7个", dialog.findViewById<TextView>(R.id.tv_suggest_order).text.toString())
        // Write opens the editor for the current tip, here HopeWorkActivity, for slot 9 at
        // position 1.
        dialog.findViewById<TextView>(R.id.bt_write).performClick()
        val open = shadowOf(show).nextStartedActivity
        assertEquals(HopeWorkActivity::class.java.name, open.component!!.className)
        assertEquals(9, open.getIntExtra("dataId", 0))
        assertEquals(1, open.getIntExtra("position", -1))

        // Closed tips stay closed on the next visit.
        show.findViewById<View>(R.id.bt_suggest_close).performClick()
        // A fresh overview of the same slot still hides the tips, so the close is stored and not
        // only applied to the view.
        assertEquals(View.INVISIBLE, overview(9).findViewById<View>(R.id.ll_resume_suggest).visibility)
    }

    @Test
    fun suggestionWithNothingLeftHidesTheGuide() {
        // A photo and every tip's section saved but the letter, which module management then hides.
        File(ctx.getExternalFilesDir(null), "photo7.jpg").outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val bean = GsonUtils.fromJson(FileUtil.readAsset(ctx, "data.json"), ResumeInfoBean::class.java)
        // Sets issave 1 on these six sections; the letter's entry (index 16) stays unsaved and is
        // hidden below instead.
        bean.showorder.filter { it.tr in listOf("hope_work", "education", "workexperience", "skill", "certificate", "interest") }.forEach { it.issave = 1 }
        val show = overview(7, GsonUtils.toJson(bean))
        show.findViewById<TextView>(R.id.tv_mould_manage).performClick()
        val manage = start(ModuleManageActivity::class.java, shadowOf(show).nextStartedActivity)
        // Row 16's switch hides the letter, leaving no section for a tip to name.
        laidOut(manage.findViewById(R.id.list)).findViewHolderForAdapterPosition(16)!!.itemView.findViewById<Switch>(R.id.showSwitch).performClick()
        manage.findViewById<View>(R.id.module_back).performClick()
        idle()
        show.findViewById<View>(R.id.bt_suggest).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With nothing left to suggest, the tip area becomes INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, show.findViewById<View>(R.id.ll_resume_suggest).visibility)
    }
}
