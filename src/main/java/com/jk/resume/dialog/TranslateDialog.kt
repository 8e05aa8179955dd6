/*
 * Shows a centred dialog that lists twelve languages in a RecyclerView, lets the user pick one and
 * reports the chosen language code. languageList supplies the row labels and languageCodeList the
 * codes at the same indexes, while currentPosition marks the selected row and is shared by the
 * builder and its inner adapter. A row tap moves currentPosition and rebinds only the old and new
 * rows. The translate button then dismisses the dialog and passes the code at currentPosition to
 * the listener; cancel dismisses it and calls onCancel.
 */
package com.jk.resume.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog
import com.jk.resume.ui.adapter.OnItemClickListener

/**
 * 翻译弹框
 */
class TranslateDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val btCancel by lazy { findViewById<TextView>(R.id.bt_translate_cancel) }
        private val btTranslate by lazy { findViewById<TextView>(R.id.bt_translate) }
        private val rvLanguage by lazy { findViewById<RecyclerView>(R.id.rv_language) }
        private var adapter: LanguageAdapter

        /**
         * Starts at 0, so confirming without tapping a row sends "en".
         */
        var currentPosition = 0
        private var listener: HeadEnterDialog.OnListener? = null
        var mContext: Context = context
        /**
         * Must keep the same length and order as languageCodeList: index 3 shows "日文" and confirms
         * "ja". The row count comes from this list, so a label without a matching code would
         * overflow languageCodeList on confirm.
         */
        val languageList: ArrayList<String> = arrayListOf("英文", "繁体", "法文", "日文",
                "韩文", "德文", "俄文", "泰文", "西班牙文", "阿拉伯文", "葡萄牙文", "意大利文")

        val languageCodeList = arrayListOf<String>("en", "zh-Hant", "fr",
                "ja", "ko", "de", "ru", "th", "es", "ar", "pt-pt", "it")

        init {
            setContentView(R.layout.dialog_translate)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.CENTER)
            setOnClickListener(btCancel, btTranslate)

            adapter = LanguageAdapter(context)
            rvLanguage?.adapter = adapter
            // With no item animator, the two notifyItemChanged calls below redraw the backgrounds
            // without a change animation.
            rvLanguage?.itemAnimator = null
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // A tap on the already selected row does nothing. Moving from 0 to 4 rebinds
                    // only rows 0 and 4, so just those two swap backgrounds.
                    if (currentPosition != position) {
                        val oldPosition = currentPosition
                        currentPosition = position
                        this@Builder.adapter.apply {
                            notifyItemChanged(oldPosition)
                            notifyItemChanged(currentPosition)
                        }
                    }
                }

                override fun onItemLongClick(view: View, position: Int) {
                }
            })
        }

        override fun onClick(view: View) {
            super.onClick(view)
            when(view.id){
                R.id.bt_translate->{
                    // Dismisses unconditionally before calling the listener, whatever the listener
                    // does.
                    dismiss()
                    listener?.onConfirm(dialog, languageCodeList[currentPosition])
                }
                R.id.bt_translate_cancel->{
                   dismiss()
                    listener?.onCancel(dialog)
                }
                else->{}
            }

        }

        //点击事件
        fun setListener(listener: HeadEnterDialog.OnListener?): Builder {
            this.listener = listener
            return this
        }

        inner class LanguageAdapter(context: Context) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
            private val mContext: Context = context
            /**
             * A row tap before setOnItemClickListener would throw; the builder's init sets it
             * right after creating the adapter.
             */
            private lateinit var itemClick: OnItemClickListener


            fun setOnItemClickListener(itemClick: OnItemClickListener) {
                this.itemClick = itemClick
            }

            inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val languageName: TextView = view.findViewById(R.id.language_name)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false)
                return LanguageViewHolder(view)
            }

            override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
                // Reads the builder's currentPosition, so each bind decides the row's highlight
                // afresh.
                if (position == currentPosition) {
                    holder.languageName.setBackgroundResource(R.drawable.it_language_click)
                } else {
                    holder.languageName.setBackgroundResource(R.drawable.it_language_normal)
                }
                holder.languageName.text = languageList[position]
                holder.languageName.setOnClickListener { itemClick.onItemClick(it, position) }
            }

            override fun getItemCount(): Int {
                return languageList.size
            }

        }
    }


}
