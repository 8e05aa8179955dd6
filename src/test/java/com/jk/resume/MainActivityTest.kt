/*
 * Robolectric tests of the main screen. One test checks that the bottom bar and the pager stay in
 * step in both directions; the other checks that back must be pressed twice in a short window
 * before the task moves back. Each test builds a fresh MainActivity and idles the main looper
 * after each change, so posted listener work has run before the asserts.
 */
package com.jk.resume

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jk.resume.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnHomeAndKeepsBarAndPagesInStep() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.VpHome)
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(0, pager.currentItem)
        assertEquals(5, pager.adapter!!.count)
        nav.selectedItemId = nav.menu.getItem(3).itemId
        // Idles so the bar's selection listener has moved the pager before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, nav.menu.getItem(1).isChecked)
    }

    @Test
    fun backOnceToastsAndTwiceWithinTwoSecondsMovesTaskBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 2100 ms is longer than the two-second window in the test name, so the first press below
        // counts as a first press.
        Thread.sleep(2100) // the app reads the wall clock
        activity.onBackPressed()
        assertEquals("再次返回退出简历管家", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        // The second press follows at once, inside the window, so the task moves back instead of
        // showing the toast again.
        activity.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
