/*
 * Builds a fixed list of ten articles from string and image resources and shows them in a vertical
 * RecyclerView through the BRV setup DSL. Each row shows the image, title, date and summary of its
 * ArticleBean. Tapping a row's content area first records a statistics click. It then opens
 * ArticleDetails with the tapped item's type, its position and the whole list, so the detail
 * screen works from the same data and order.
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

class InterviewSkillFragment :BaseFragment<MainActivity>() {
    /**
     * The view is looked up on first access rather than at construction, so it is first touched
     * inside initView.
     */
    private val rvArticle by lazy { findViewById<RecyclerView>(R.id.rv_job_reach2) }
    /**
     * This list is both the adapter's models and the payload sent to the detail screen, so its
     * order decides which article a position refers to.
     */
    internal val articleList = ArrayList<ArticleBean>()

    override fun getLayoutId(): Int = R.layout.fragment_job_search2

    override fun initView() {
        // Entries are appended in display order, and each one's title and summary come from a pair
        // of string resources. Adding an article therefore takes two new strings and one more add
        // call here.
        articleList.add(ArticleBean(1, 5, R.mipmap.ic_article_18,
            resources.getString(R.string.article_title_6), "2023-1-1",
            resources.getString(R.string.article_introduction_6)))
        articleList.add(ArticleBean(1, 6, R.mipmap.ic_article_8,
            resources.getString(R.string.article_title_7), "2023-1-1",
            resources.getString(R.string.article_introduction_7)))
        articleList.add(ArticleBean(1, 7, R.mipmap.ic_article_21,
            resources.getString(R.string.article_title_8), "2023-1-2",
            resources.getString(R.string.article_introduction_8)))
        articleList.add(ArticleBean(1, 8, R.mipmap.ic_article_20,
            resources.getString(R.string.article_title_9), "2023-1-2",
            resources.getString(R.string.article_introduction_9)))
        articleList.add(ArticleBean(1, 9, R.mipmap.ic_article_19,
            resources.getString(R.string.article_title_10), "2023-1-3",
            resources.getString(R.string.article_introduction_10)))
        articleList.add(ArticleBean(1, 10, R.mipmap.ic_article_10,
            resources.getString(R.string.article_title_11), "2023-1-4",
            resources.getString(R.string.article_introduction_11)))
        articleList.add(ArticleBean(1, 11, R.mipmap.ic_article_11,
            resources.getString(R.string.article_title_12), "2023-1-5",
            resources.getString(R.string.article_introduction_12)))
        articleList.add(ArticleBean(1, 12, R.mipmap.ic_article_15,
            resources.getString(R.string.article_title_13), "2023-1-5",
            resources.getString(R.string.article_introduction_13)))
        articleList.add(ArticleBean(1, 13, R.mipmap.ic_article_6,
            resources.getString(R.string.article_title_14), "2023-1-6",
            resources.getString(R.string.article_introduction_14)))
        articleList.add(ArticleBean(1, 14, R.mipmap.ic_article_14,
            resources.getString(R.string.article_title_15), "2023-1-10",
            resources.getString(R.string.article_introduction_15)))

        // linear() gives the list a vertical linear layout manager, setup registers the row type
        // and its handlers, and the final models assignment hands articleList to the adapter.
        rvArticle!!.linear().setup {
            addType<ArticleBean> { R.layout.item_article }
            onBind {
                // getModel returns the ArticleBean of the row being bound, so each row shows that
                // item's own fields.
                findView<ImageView>(R.id.image_article).setImageResource(getModel<ArticleBean>().imageId)
                findView<TextView>(R.id.title_article).text = getModel<ArticleBean>().title
                findView<TextView>(R.id.data_article).text = getModel<ArticleBean>().data
                findView<TextView>(R.id.shrink_text).text = getModel<ArticleBean>().text
            }

            onClick(R.id.article_content) {
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10037", "0")
                val intent = Intent(context, ArticleDetails::class.java)
                intent.putExtra("type", getModel<ArticleBean>().type)
                // modelPosition is the item's index in the models list, which is the same as its
                // index in articleList; tapping the third row sends 2.
                intent.putExtra("position", modelPosition)
                // The whole list is written into the Intent as a Serializable ArrayList, so
                // ArticleBean must be serializable too.
                intent.putExtra("list", articleList)
                startActivity(intent)
            }

        }.models = articleList
    }

    override fun initData() {

    }
}
