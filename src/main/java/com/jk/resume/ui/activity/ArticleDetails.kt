/*
 * Shows one bundled HTML article in a WebView and lets the user step to the previous or next
 * article in a list passed in through the launching Intent. initView reads the position, type and
 * list extras, then sets up the WebView, the back-to-top button and the neighbour labels;
 * initListener wires the title bar and both step buttons. The shared articleId picks both the
 * asset file number and the list entries whose titles label the neighbours, while type picks the
 * asset folder. onDestroy releases the WebView.
 */
package com.jk.resume.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.ArticleBean

class ArticleDetails : BaseActivity() {
    /**
     * Index into articleList and also the number in the asset file name, so the list order must
     * match the file numbering; the previous and next clicks change it by one.
     */
    private var articleId = 0
    private lateinit var articleList : ArrayList<ArticleBean>

    /**
     * Selects the asset folder: 0 for guide, 1 for skill, 2 for work; any other value loads no
     * page.
     */
    private var type = 0

    private val mWebView : WebView? by lazy { findViewById(R.id.wb_article_details) }
    private val floatBt : FloatingActionButton? by lazy { findViewById(R.id.bt_article_detail_back_top) }

    private val btLastArticle : TextView? by lazy { findViewById(R.id.bt_last_article) }
    private val btNextArticle : TextView? by lazy { findViewById(R.id.bt_next_article) }
    private val lastArticleLayout : LinearLayoutCompat? by lazy { findViewById(R.id.last_article_layout) }
    private val nextArticleLayout : LinearLayoutCompat? by lazy { findViewById(R.id.next_article_layout) }

    private val mTitleBar : TitleBar? by lazy { findViewById(R.id.tb_article) }

    override fun initView() {
        articleId = intent.getIntExtra("position" , 0)
        type = intent.getIntExtra("type" , 0)
        // Unchecked cast, so the "list" extra must hold an ArrayList of ArticleBean.
        articleList = intent.getSerializableExtra("list") as ArrayList<ArticleBean>
        initWebView()

        initFloatBt()
        initArticleSelectBt()
    }

    private fun initWebView() {
        mWebView!!.settings.apply {
            this.setSupportZoom(true)
            this.builtInZoomControls = false
            this.javaScriptEnabled = true
            this.setGeolocationEnabled(true)
            this.domStorageEnabled = true
            this.setLoadWithOverviewMode(true)
            this.allowFileAccess = true
            this.allowContentAccess = true
        }
        // Show the back-to-top button once the page is scrolled down far enough
        mWebView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 400) floatBt?.show() else floatBt?.hide()
        }

        when(type) {
            0 -> mWebView!!.loadUrl("file:///android_asset/article/guide/article_$articleId.html")
            1 -> mWebView!!.loadUrl("file:///android_asset/article/skill/article_$articleId.html")
            2 -> mWebView!!.loadUrl("file:///android_asset/article/work/article_$articleId.html")
        }
    }

    private fun initArticleSelectBt(){
        // The first article has no predecessor, so only the next label is filled, from entry 1.
        if(articleId == 0){
            lastArticleLayout?.visibility = View.GONE

            btNextArticle?.text = articleList[articleId + 1].title
        }
        else if(articleId == articleList.lastIndex){
            nextArticleLayout?.visibility = View.GONE

            btLastArticle?.text = articleList[articleId - 1].title
        }
        else {
            btNextArticle?.text = articleList[articleId + 1].title
            btLastArticle?.text = articleList[articleId - 1].title
        }
    }

    private fun initFloatBt(){
        // The hide is queued through post, so it runs after the current setup pass, and the button
        // starts hidden until scrolling passes the threshold.
        floatBt?.post {
            floatBt?.hide()
        }

        // Scrolling to the top moves scrollY to 0, so hiding the button here matches what the
        // scroll listener would also do.
        floatBt?.setOnClickListener { v ->
            mWebView?.scrollTo(0,0)
            floatBt?.hide()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()

        mTitleBar?.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: View) {
                finish()
            }

            override fun onTitleClick(titleBar: View) {}

            override fun onRightClick(titleBar: View) {}

        })

        // Steps back one index, reloads the page with the same URL pattern as initWebView, then
        // relabels. For example, from index 2 in a five-item list it loads article_1 and takes its
        // labels from entries 0 and 2.
        btLastArticle?.setOnClickListener {
            articleId--

            when(type) {
                0 -> mWebView?.loadUrl("file:///android_asset/article/guide/article_$articleId.html")
                1 -> mWebView?.loadUrl("file:///android_asset/article/skill/article_$articleId.html")
                2 -> mWebView?.loadUrl("file:///android_asset/article/work/article_$articleId.html")
            }

            if(articleId == 0){
                lastArticleLayout?.visibility = View.GONE
                // Hidden when the last article was open, as in a two-article list.
                nextArticleLayout?.visibility = View.VISIBLE

                btNextArticle?.text = articleList[articleId + 1].title
            }
            else {
                lastArticleLayout?.visibility = View.VISIBLE
                nextArticleLayout?.visibility = View.VISIBLE

                btLastArticle?.text = articleList[articleId - 1].title
                btNextArticle?.text = articleList[articleId + 1].title
            }
        }

        // Mirror of the previous handler: steps forward one index, reloads the page, and hides the
        // next layout once the final index is reached.
        btNextArticle?.setOnClickListener {
            articleId++

            when(type) {
                0 -> mWebView?.loadUrl("file:///android_asset/article/guide/article_$articleId.html")
                1 -> mWebView?.loadUrl("file:///android_asset/article/skill/article_$articleId.html")
                2 -> mWebView?.loadUrl("file:///android_asset/article/work/article_$articleId.html")
            }

            if ( articleId == articleList.lastIndex){
                nextArticleLayout?.visibility = View.GONE
                // Hidden when the first article was open, as in a two-article list.
                lastArticleLayout?.visibility = View.VISIBLE

                btLastArticle?.text = articleList[articleId - 1].title
            }
            else {
                lastArticleLayout?.visibility = View.VISIBLE
                nextArticleLayout?.visibility = View.VISIBLE

                btLastArticle?.text = articleList[articleId - 1].title
                btNextArticle?.text = articleList[articleId + 1].title
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_article_details
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWebView != null) {
            // Release the WebView: stop loading, pause, detach children, then destroy
            mWebView!!.stopLoading()
            mWebView!!.onPause()
            mWebView!!.removeAllViews()
            mWebView!!.destroy()
        }
    }

}
