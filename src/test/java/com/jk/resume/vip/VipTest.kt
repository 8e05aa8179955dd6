/*
 * Robolectric tests of the VIP flow, run through the shared cloud helpers: Screens opens and
 * closes screens, while signIn, minePage, all, button, waitFor and seedResume drive and read them.
 * Flags saved with Storage decide whether MainActivity opens the welcome screen, and the tests
 * toggle them one at a time. Sign-in goes through the main screen, after which the pay view or the
 * Mine page carries on. The Recorder subscribes to EventBus only around sign-in, to catch the
 * events sent during it.
 */
package com.jk.resume.vip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.Storage
import com.jk.fufeicommon.views.FufeiCommonPayView
import com.jk.resume.R
import com.jk.resume.TestServer
import com.jk.resume.cloud.Screens
import com.jk.resume.cloud.all
import com.jk.resume.cloud.button
import com.jk.resume.cloud.minePage
import com.jk.resume.cloud.seedResume
import com.jk.resume.cloud.signIn
import com.jk.resume.cloud.waitFor
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.ui.activity.VipPaymentActivity
import com.jk.resume.ui.activity.VipWelcomeActivity
import com.jk.resume.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** VIP welcome at start, paying (always unpaid here), and the Mine page's sign-in, go-VIP and sign-out. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * The application context shared by Storage, Utils.isVip and FufeiCommonDataUtil, so a flag or
     * token saved here is what the screens read.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Opens the screens the tests use; close() shuts them all after each test.
     */
    private val screens = Screens()

    /**
     * Collects the codes of the event messages it receives, in the order they arrive.
     */
    class Recorder {
        val codes = mutableListOf<Int>()

        // EventBus refuses to register an object with no @Subscribe method, so this handler is
        // also what makes register work.
        @Subscribe
        fun on(event: FufeiCommonEventMessage<*>) {
            codes += event.code
        }
    }

    @After
    fun close() = screens.closeAll()

    private fun startOpensWelcome(): Boolean {
        // Built apart from screens, so each call tears its own MainActivity down again.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Null when MainActivity started nothing; the safe calls then make the result false.
        val next = shadowOf(app.get()).nextStartedActivity
        // Leaves no live activity, so the loop below can call this again with fresh flags.
        app.pause().stop().destroy()
        return next?.component?.className == VipWelcomeActivity::class.java.name
    }

    /** Taps the pay view's pay button: the billing stand-in says it can't take payment; the user stays unpaid. */
    private fun payLeavesUnpaid(screen: Activity) {
        // Finds the first pay view anywhere in the window's views and taps its button by text; it
        // throws if there is no pay view.
        screen.window.decorView.all().first { it is FufeiCommonPayView }.button("立即开通").performClick()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().startsWith("此处无法支付"))
        assertFalse(Utils.isVip(ctx))
        // A refused payment keeps the screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun welcomeOpensAtStartOnlyForAnUnpaidUserWhileTheOfferIsOn() {
        // With no flags saved, the welcome screen opens.
        assertTrue(startOpensWelcome())
        for (key in listOf("userIsRenew", "userIsVip")) {
            // Each flag is set alone and then reset, so each check tests one flag.
            Storage.saveBoolean(ctx, key, true)
            // The key is the assert's message, naming the flag that failed.
            assertFalse(key, startOpensWelcome())
            Storage.saveBoolean(ctx, key, false)
        }
        // With the offer flag off, the welcome no longer opens.
        Storage.saveBoolean(ctx, "timeLimitIndexPay", false)
        assertFalse(startOpensWelcome())
    }

    @Test
    fun welcomeAsksSignedOutUserToSignInThenPaysUnpaid() {
        val welcome = screens.start(Intent(), VipWelcomeActivity::class.java)
        // Drains the looper so both lists have laid out their rows before childCount is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Both lists lay out their rows: the 8 benefits, and the 6 features in rows of three.
        assertEquals(8, welcome.findViewById<RecyclerView>(R.id.rv_tequan).childCount)
        val features = welcome.findViewById<RecyclerView>(R.id.rv_function)
        // Comparing as one list reports both numbers when either is wrong.
        assertEquals(listOf(6, 3), listOf(features.childCount, (features.layoutManager as GridLayoutManager).spanCount))
        // The main screen is opened because signIn works through it.
        val main = screens.start(Intent(), MainActivity::class.java)
        // The tap comes while signed out.
        welcome.window.decorView.all().first { it is FufeiCommonPayView }.button("立即开通").performClick()
        signIn(main, "13900000000")
        // On LOGIN_SUCCESS the welcome page goes on to pay the chosen plan.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().startsWith("此处无法支付"))
        // A second tap, now signed in, is also refused and leaves the user unpaid.
        payLeavesUnpaid(welcome)
    }

    @Test
    fun minePageSignsInGoesToPaymentAndSignsOutClearingMyResumes() {
        TestServer.start()
        // Registered before sign-in so the events sent during it are caught.
        val recorder = Recorder().also { EventBus.getDefault().register(it) }
        val main = screens.start(Intent(), MainActivity::class.java)
        signIn(main, "13700000000")
        // Unregistered before the assert, so only sign-in's events are counted.
        EventBus.getDefault().unregister(recorder)
        // Exactly one event, LOGIN_SUCCESS.
        assertEquals(listOf(FufeiCommonEventbusCode.LOGIN_SUCCESS), recorder.codes)
        assertTrue(FufeiCommonDataUtil.getJWT(ctx).isNotEmpty())
        // The Mine page shows the number with its non-member suffix.
        assertTrue(minePage(main).all().any { it is TextView && it.text == "13700000000（非会员）" })

        minePage(main).button("开通会员").performClick()
        // The button starts VipPaymentActivity, which the next line opens from the same intent.
        val pay = shadowOf(main).nextStartedActivity
        assertEquals(VipPaymentActivity::class.java.name, pay.component!!.className)
        payLeavesUnpaid(screens.start(pay, VipPaymentActivity::class.java))

        seedResume(ctx, 1, "甲")
        // A backed-up resume 1, so the signed-in list has a row that signing out must clear.
        screens.backUp(ctx, 1)
        // The ViewPager's page 1 holds the my-resume list.
        main.findViewById<ViewPager>(R.id.VpHome).currentItem = 1
        val list = main.findViewById<RecyclerView>(R.id.rv_myResume)
        waitFor("the backed-up resume listed") { list.adapter?.itemCount == 1 }
        minePage(main).button("退出登录").performClick()
        // The list is empty at once, with no waiting, and the empty-state view shows.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.my_resume_default).visibility)
        // Signing out also removes the stored token.
        assertTrue(FufeiCommonDataUtil.getJWT(ctx).isEmpty())
    }
}
