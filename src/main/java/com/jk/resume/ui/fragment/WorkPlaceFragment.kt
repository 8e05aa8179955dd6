/*
 * Shows a second fixed set of five articles in the same item_article layout and sends taps to
 * ArticleDetails. initView fills articleList from resources and binds it through BRV's setup.
 * onBind copies each ArticleBean's image, title, date text and summary into its row. Unlike
 * ResumeGuideFragment, the click handler sends the adapter row index as "position" rather than a
 * field of the model. initData is empty.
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

class WorkPlaceFragment : BaseFragment<MainActivity>(){
    /**
     * The lazy lookup resolves rv_job_reach3 on first access, so it must only be read after the
     * view is created, as initView does.
     */
    private val rvArticle: RecyclerView? by lazy {
        findViewById(R.id.rv_job_reach3)
    }
    /**
     * This one list serves as both the adapter's models and the "list" extra, so an index into one
     * is valid for the other.
     */
    val articleList: ArrayList<ArticleBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_job_search3

    override fun initView() {
        // All five entries repeat the same first two constructor arguments, 2 and 1. Only image,
        // title, date and summary differ between rows. Each call of initView appends five more
        // entries.
        articleList.add(
            ArticleBean(
                2,
                1,
                R.mipmap.ic_article_1,
                resources.getString(R.string.article_title_16),
                "2023-1-14",
                resources.getString(R.string.article_introduction_16)
            )
        )
        articleList.add(
            ArticleBean(
                2,
                1,
                R.mipmap.ic_article_4,
                resources.getString(R.string.article_title_17),
                "2023-1-12",
                resources.getString(R.string.article_introduction_17)
            )
        )
        articleList.add(
            ArticleBean(
                2,
                1,
                R.mipmap.ic_article_17,
                resources.getString(R.string.article_title_18),
                "2023-1-11",
                resources.getString(R.string.article_introduction_18)
            )
        )
        articleList.add(
            ArticleBean(
                2,
                1,
                R.mipmap.ic_article_7,
                resources.getString(R.string.article_title_19),
                "2023-1-11",
                resources.getString(R.string.article_introduction_19)
            )
        )
        articleList.add(
            ArticleBean(
                2,
                1,
                R.mipmap.ic_article_13,
                resources.getString(R.string.article_title_20),
                "2023-1-5",
                resources.getString(R.string.article_introduction_20)
            )
        )
        // The !! throws if the layout lacks rv_job_reach3. The returned adapter takes articleList
        // as its models only after the type and handlers are registered.
        rvArticle!!.linear().setup {
            addType<ArticleBean> { R.layout.item_article }
            onBind {
                findView<ImageView>(R.id.image_article).setImageResource(getModel<ArticleBean>().imageId)
                findView<TextView>(R.id.title_article).text = getModel<ArticleBean>().title
                findView<TextView>(R.id.data_article).text = getModel<ArticleBean>().data
                findView<TextView>(R.id.shrink_text).text = getModel<ArticleBean>().text
            }
            onClick(R.id.article_content){
                // The event code and argument are identical to the one logged in
                // ResumeGuideFragment.
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10037", "0")
                val intent = Intent(context,ArticleDetails::class.java)
                intent.putExtra("type",getModel<ArticleBean>().type)
                // modelPosition is the tapped row's index in models, which is articleList. Tapping
                // the third row sends 2, and that indexes the same entry in the "list" extra.
                intent.putExtra("position",modelPosition)
                // The list goes through putExtra's Serializable overload, so each ArticleBean must
                // be serializable at delivery.
                intent.putExtra("list", articleList)
                startActivity(intent)
            }
        }.models = articleList
    }

    override fun initData() {

    }
}
