/*
 * Edits one block of free text for a section. The text is prefilled from the "content" extra, and
 * the "mould_id" extra chooses the title, the tip and the example category. The add-case button
 * opens ExampleActivity with that category, and a CHOOSE_EXAMPLE event replaces the edit text with
 * the event's data. However the screen closes, finish hands the current text back to the caller as
 * "enter_content" with RESULT_OK.
 */
package com.jk.resume.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.allen.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.views.MyEditText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonTipContentActivity:BaseActivity() {
    private val titleBar by lazy { findViewById<TitleBar>(R.id.bt_enter_content_title) }
    private val contentTip by lazy { findViewById<TextView>(R.id.tv_content_tip) }
    private val enterContent by lazy { findViewById<MyEditText>(R.id.et_enter_content) }
    private val addCaseLayout by lazy { findViewById<LinearLayout>(R.id.ll_add_case) }
    private val btAddCase by lazy { findViewById<SuperTextView>(R.id.bt_save_or_add) }
    /**
     * Example category sent to ExampleActivity; it stays 0 when mould_id is 4, 5 to 8, or matches
     * no branch.
     */
    private var type=0
    override fun getLayoutId(): Int {
        return R.layout.activity_common_tip_enter
    }

    override fun initData() {

    }

    override fun initView() {
        enterContent?.setText( intent.getStringExtra("content"))
        enterContent?.hint=resources.getString(R.string.enter_content_hint)
        btAddCase?.centerString=resources.getString(R.string.add_case)
        btAddCase?.setCenterTvDrawableLeft(ResourcesCompat.getDrawable(resources,R.mipmap.ic_add_case,null))
        // mould_id sets the strings and the type together. For example, 2 shows the work title and
        // tip and sets type 6. A missing extra yields 0, which matches no branch and keeps the
        // layout's own text.
        when(intent.getIntExtra("mould_id",0)){
            1->{
                titleBar?.setTitle(resources.getString(R.string.education_content_title))
                contentTip?.text=resources.getString(R.string.education_content_tip)
                type=3
            }
            2->{
                titleBar?.setTitle(resources.getString(R.string.work_content_title))
                contentTip?.text=resources.getString(R.string.work_content_tip)
                type=6
            }
            3->{
                titleBar?.setTitle(resources.getString(R.string.project_content_title))
                contentTip?.text=resources.getString(R.string.project_content_tip)
                type=5
            }
            4->{
                titleBar?.setTitle(resources.getString(R.string.work_content_title))
                contentTip?.text=resources.getString(R.string.school_content_tip)
                type=0
            }
            5->{
                titleBar?.setTitle(resources.getString(R.string.work_content_title))
                contentTip?.text=resources.getString(R.string.intern_content_tip)
                // Moulds 5 to 8 hide the add-case row, so the example button cannot be reached for
                // them and type is left at 0.
                addCaseLayout?.visibility=View.GONE
            }
            6->{
                titleBar?.setTitle(resources.getString(R.string.paper_award_content_title))
                contentTip?.text=resources.getString(R.string.paper_content_tip)
                addCaseLayout?.visibility=View.GONE
            }
            7->{
                titleBar?.setTitle(resources.getString(R.string.opus_content_title))
                contentTip?.text=resources.getString(R.string.opus_content_tip)
                addCaseLayout?.visibility=View.GONE
            }
            8->{
                titleBar?.setTitle(resources.getString(R.string.paper_award_content_title))
                contentTip?.text=resources.getString(R.string.award_content_tip)
                addCaseLayout?.visibility=View.GONE
            }
            9->{
                titleBar?.setTitle(resources.getString(R.string.text))
                contentTip?.text=resources.getString(R.string.letter_content_tip)
                type=2

            }
        }


        btAddCase?.setOnClickListener {

            // Started with startActivity, so no result comes back here; example text arrives
            // through onReceiveEvent instead.
            val intent=Intent(this,ExampleActivity::class.java)
            intent.putExtra("type",type)
            startActivity(intent)
        }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            // The back arrow goes through the overridden finish, so the typed text is still
            // returned.
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(eventMessage: EventMessage<Any?>?) {
        if (eventMessage!!.code == EventbusCode.CHOOSE_EXAMPLE) {
            // Replaces, rather than appends to, whatever the user has typed so far.
            enterContent?.setText(eventMessage.data.toString())
        }

    }

    /**
     * Every close path, including the title-bar arrow, reports RESULT_OK with the current text, so
     * the caller cannot tell a cancel from a save by the result code.
     */
    override fun finish() {
        val intent=Intent()
        intent.putExtra("enter_content",enterContent?.text.toString())
        setResult(Activity.RESULT_OK,intent)
        super.finish()
    }
}
