/*
 * Builds a centered popup that shows a title and a vertical list of question and answer rows,
 * closed by its OK button. The layout is set when the builder is created, so callers then chain
 * setTitle and setData to fill it in.
 */
package com.jk.resume.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.QuestionBean

class QuestionDialog {

    open class Builder constructor(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        /**
         * Lazy lookups run on first use, which comes only after init has set the content view, so
         * the views exist by then.
         */
        private val title by lazy { findViewById<TextView>(R.id.tv_title) }
        private val btOk by lazy { findViewById<TextView>(R.id.bt_ok) }
        private val rvAnswer by lazy { findViewById<RecyclerView>(R.id.rv_answer) }

        init {
            setContentView(R.layout.dialog_question_tip)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setOnClickListener(btOk)
        }

        fun setData(list: ArrayList<QuestionBean>): Builder {
            // Each model's title and text go to getString, so both must be valid string resource
            // ids, or binding throws.
            rvAnswer!!.linear().setup {
                addType<QuestionBean>(R.layout.item_question)
                onBind {
                    findView<TextView>(R.id.tv_question).text =
                        this@Builder.getResources().getString(getModel<QuestionBean>().title)
                    findView<TextView>(R.id.tv_question_answer).text =
                        this@Builder.getResources().getString(getModel<QuestionBean>().text)
                }
            }.models = list
            return this
        }


        override fun onClick(view: View) {
            when (view.id) {
                R.id.bt_ok -> {
                    // The button was registered in init, so a tap on OK arrives here and closes
                    // the dialog.
                    dismiss()
                }
            }
        }

        fun setTitle(str: String): Builder {
            title?.text = str
            return this
        }

    }
}
