package com.jk.resume.cloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.jk.fufeicommon.fragment.FufeiCommonMineFragment
import com.jk.fufeicommon.utils.DeviceUtils
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.google.gson.reflect.TypeToken
import com.jk.resume.R
import com.jk.resume.bean.ResumeDataListBean
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.http.ResumeResponse
import com.jk.resume.http.ServerHost
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboWebSettings
import org.robolectric.shadows.ShadowDialog
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.TimerTask

/** Steps through the app shared by the export, cloud and VIP tests. */
internal class Screens {
    private val started = mutableListOf<ActivityController<*>>()

    fun <A : Activity> start(intent: Intent, cls: Class<A>): A =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    /** The editor as the My resumes page's Edit (or, with [export], Export) opens it. */
    fun editor(ctx: Context, dataId: Int, export: Boolean = false): EditResumeActivity {
        // A device's WebView names its Chrome version in the user agent; Robolectric's does not.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 Chrome/96.0.4664.45 Mobile Safari/537.36")
        return start(Intent(ctx, EditResumeActivity::class.java).putExtra("data_id", dataId).putExtra("moduleid", "1")
            .putExtra("isHideEditBt", export), EditResumeActivity::class.java)
    }

    /** Opens each resume in the editor and leaves it (its finish uploads), then waits for the server to hold them. */
    fun backUp(ctx: Context, vararg ids: Int) {
        ids.forEach { editor(ctx, it).findViewById<View>(R.id.btBack).performClick() }
        waitFor("the uploads") { stored(ctx).keys.containsAll(ids.map { "$it" }) }
    }

    fun closeAll() = started.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
}

/**
 * What the server keeps for the signed-in user on this device: data_id -> the stored resume. It asks
 * the server over plain HTTP, as the app's list call does, so no check goes through the app's client.
 */
internal fun stored(ctx: Context): Map<String, ResumeInfoBean> {
    val list = URL(ServerHost.url("http://resume-api.example/") + "api/resume/data/list").openConnection() as HttpURLConnection
    list.doOutput = true
    list.outputStream.use {
        it.write("soft=jianli&jwt=${enc(FufeiCommonDataUtil.getJWT(ctx))}&mn=${enc(DeviceUtils.getDeviceId(ctx))}".toByteArray())
    }
    val reply: ResumeResponse<List<ResumeDataListBean>> = GsonUtils.fromJson(list.inputStream.reader().use { it.readText() },
        object : TypeToken<ResumeResponse<List<ResumeDataListBean>>>() {}.type)
    return reply.data!!.associate { it.data_id to GsonUtils.fromJson(URL(it.down_url).readText(), ResumeInfoBean::class.java) }
}

private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

/** Fires a form's two-minute autosave task on a thread of its own, as its Timer does. */
internal fun autosave(form: Activity) = Thread {
    (form.javaClass.getDeclaredField("saveTipTask").apply { isAccessible = true }.get(form) as TimerTask).run()
}.run { start(); join() }

/** Waits until cond holds; a resume removed from the server while cond reads it means "not yet". */
internal fun waitFor(what: String, cond: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (try { cond() } catch (gone: FileNotFoundException) { false }) return
        Thread.sleep(50)
    }
    fail("timed out waiting for $what")
}

/** Writes data<id>.json as the editor leaves it: the empty resume with a remark (and photo). */
internal fun seedResume(ctx: Context, id: Int, remark: String, headimg: String = "") {
    val bean = GsonUtils.fromJson(FileUtil.readAsset(ctx, "data.json"), ResumeInfoBean::class.java)
    bean.remark = remark
    bean.headimg = headimg
    FileUtil.writeFile(ctx, GsonUtils.toJson(bean), id)
}

internal fun View.all(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

internal fun View.button(text: String): View = all().first { it is TextView && it.text.toString() == text }

/** The Mine page (pager item 4) of the started app. */
internal fun minePage(main: FragmentActivity): View {
    main.findViewById<ViewPager>(R.id.VpHome).currentItem = 4
    shadowOf(Looper.getMainLooper()).idle()
    return main.supportFragmentManager.fragments.first { it is FufeiCommonMineFragment }.requireView()
}

/** Signs in through the Mine page's sign-in stand-in with a phone number. */
internal fun signIn(main: FragmentActivity, phone: String) {
    minePage(main).button("登录").performClick()
    val form = ShadowDialog.getLatestDialog().window!!.decorView
    form.all().filterIsInstance<EditText>().first().setText(phone)
    form.all().filterIsInstance<Button>().first().performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
