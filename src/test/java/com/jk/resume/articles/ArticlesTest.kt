/*
 * Robolectric tests of the article pages. Each tab of the articles page (bottom bar item 3) must
 * open the matching HTML asset in ArticleDetails. The details page's next and previous buttons
 * must walk a list passed in the intent. Asset paths take the form article/<dir>/article_<n>.html,
 * where n is the list position; in the first test, dir is guide, skill or work for tabs 0 to 2.
 */
package com.jk.resume.articles

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jk.resume.R
import com.jk.resume.bean.ArticleBean
import com.jk.resume.ui.activity.ArticleDetails
import com.jk.resume.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownUrl(details: ArticleDetails) =
        shadowOf(details.findViewById<WebView>(R.id.wb_article_details)).lastLoadedUrl

    @Test
    fun secondItemOfEachTabOpensThatArticle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = nav.menu.getItem(3).itemId
        idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Pairs each tab index with its asset folder and the RecyclerView that tab shows.
        val lists = listOf("guide" to R.id.rv_job_reach1, "skill" to R.id.rv_job_reach2, "work" to R.id.rv_job_reach3)
        lists.forEachIndexed { tab, (dir, list) ->
            tabs.getTabAt(tab)!!.select()
            idle()
            // Position 1, not 0, so the check ties the adapter position to article_1 rather than
            // just to the first row.
            val row = activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(1)!!.itemView
            row.findViewById<View>(R.id.article_content).performClick()
            // The click only records the intent; the details activity is then built from it by
            // hand.
            val details = Robolectric.buildActivity(ArticleDetails::class.java, shadowOf(activity).nextStartedActivity).setup()
            assertEquals("file:///android_asset/article/$dir/article_1.html", shownUrl(details.get()))
            val title = row.findViewById<TextView>(R.id.title_article).text.toString()
            val page = activity.assets.open("article/$dir/article_1.html").bufferedReader().readText()
            // The row's title must match the asset page's own title tag, so the list entry and the
            // file agree.
            assertTrue(page.contains("<title>$title</title>"))
            // Destroys each details activity before the next tab, so details pages do not pile up.
            details.destroy()
        }
        main.destroy()
    }

    @Test
    fun nextReachingLastArticleHidesNext() {
        // Ten articles of type 1; the details page gets the list, the type and the start position
        // 8 through extras.
        val list = ArrayList((0..9).map { ArticleBean(1, it, R.mipmap.ic_article_18, "title $it", "", "") })
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleDetails::class.java)
            .putExtra("type", 1).putExtra("position", 8).putExtra("list", list)
        val details = Robolectric.buildActivity(ArticleDetails::class.java, intent).setup().get()
        // Next from position 8 opens 9, the last article. The next layout hides, and the previous
        // button takes the title of article 8.
        details.findViewById<View>(R.id.bt_next_article).performClick()
        assertEquals("file:///android_asset/article/skill/article_9.html", shownUrl(details))
        assertEquals(View.GONE, details.findViewById<View>(R.id.next_article_layout).visibility)
        assertEquals("title 8", details.findViewById<TextView>(R.id.bt_last_article).text.toString())
        // Going back to 8 leaves an article after it, so the next layout shows again.
        details.findViewById<View>(R.id.bt_last_article).performClick()
        assertEquals("file:///android_asset/article/skill/article_8.html", shownUrl(details))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.next_article_layout).visibility)
    }
}
