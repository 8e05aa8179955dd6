/*
 * Shows five fixed articles in a vertical RecyclerView and opens ArticleDetails when one is
 * tapped. initView builds articleList from image and string resources, then hands the same list to
 * BRV's setup as the adapter's models. onBind copies each ArticleBean's image, title, date text
 * and summary into the item_article views. The click handler logs a statistics event, then starts
 * ArticleDetails with the tapped model's type, its articleId under "position", and the whole list.
 * initData is empty.
 */
package com.jk.resume.ui.fragment

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.bean.ArticleBean
import com.jk.resume.ui.activity.ArticleDetails
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.utils.StatisticsUtils

class ResumeGuideFragment : BaseFragment<MainActivity>() {
    /**
     * The lazy lookup runs on first access, so it must not be read before the fragment's view
     * exists; initView is its only reader.
     */
    private val rvArticle: RecyclerView? by lazy {
        findViewById(R.id.rv_job_reach1)
    }
    /**
     * Filled only by initView. The same instance becomes the adapter's models and the "list"
     * extra, so row order always equals list order.
     */
    val articleList: ArrayList<ArticleBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_job_search1

    override fun initView() {
        // Each call of initView appends five entries and never clears the list first. The date
        // strings are shown exactly as written, with no parsing or formatting.
        articleList.add(
            ArticleBean(
                0,
                0,
                R.mipmap.ic_article_5,
                resources.getString(R.string.article_title_1),
                "2023-2-3",
                resources.getString(R.string.article_introduction_1)
            )
        )
        articleList.add(
            ArticleBean(
                0,
                1,
                R.mipmap.ic_article_9,
                resources.getString(R.string.article_title_2),
                "2023-1-28",
                resources.getString(R.string.article_introduction_2)
            )
        )
        articleList.add(
            ArticleBean(
                0,
                2,
                R.mipmap.ic_article_2,
                resources.getString(R.string.article_title_3),
                "2023-1-21",
                resources.getString(R.string.article_introduction_3)
            )
        )
        articleList.add(
            ArticleBean(
                0,
                3,
                R.mipmap.ic_article_3,
                resources.getString(R.string.article_title_4),
                "2023-1-21",
                resources.getString(R.string.article_introduction_4)
            )
        )
        articleList.add(
            ArticleBean(
                0,
                4,
                R.mipmap.ic_article_12,
                resources.getString(R.string.article_title_5),
                "2023-1-1",
                resources.getString(R.string.article_introduction_5)
            )
        )

        // The !! throws a NullPointerException if the layout has no rv_job_reach1 view. setup
        // registers the item type and handlers and returns the adapter, and articleList is then
        // assigned to that adapter's models.
        rvArticle!!.linear().setup {
            addType<ArticleBean>{R.layout.item_article}
            onBind {
                findView<ImageView>(R.id.image_article).setImageResource(getModel<ArticleBean>().imageId)
                findView<TextView>(R.id.title_article).text = getModel<ArticleBean>().title
                findView<TextView>(R.id.data_article).text = getModel<ArticleBean>().data
                findView<TextView>(R.id.shrink_text).text = getModel<ArticleBean>().text
            }
            // The listener is bound to the article_content view inside each row, so taps elsewhere
            // in the row start nothing.
            onClick(R.id.article_content){
                // This fragment and WorkPlaceFragment send the same event code and argument.
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10037", "0")
                val intent = Intent(context,ArticleDetails::class.java)
                intent.putExtra("type",getModel<ArticleBean>().type)
                // The row's position in the list is not sent here. "position" carries the model's
                // articleId instead.
                intent.putExtra("position",getModel<ArticleBean>().articleId)
                // An ArrayList resolves to putExtra's Serializable overload, so every element must
                // be serializable when the Intent is delivered.
                intent.putExtra("list", articleList)
                startActivity(intent)
            }
        }.models = articleList
    }

    override fun initData() {

    }
}
