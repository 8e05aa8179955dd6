/*
 * Shows a centered dialog for renaming a ShoworderBean. It has a name field, a length counter
 * capped at MAXNUM, a close button and a confirm button. show(bean) fills the field and remembers
 * the bean. Confirm hands that bean and the typed name to the view model.
 */
package com.jk.resume.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import com.jk.resume.R
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.DialogModulemanageSetnameBinding
import com.jk.resume.ui.viewmodel.ModuleManageViewModel
import com.qxq.utils.QxqUtils

class ModuleManageSetNameDialog: Dialog {

    private val viewBinding: DialogModulemanageSetnameBinding by lazy { DialogModulemanageSetnameBinding.inflate(layoutInflater) }
    private var mBean: ResumeInfoBean.ShoworderBean? = null

    companion object{
        const val MAXNUM=30;
    }

    constructor(context: Activity, viewModel: ModuleManageViewModel) : super(context, R.style.MyDialog) {
        setContentView(viewBinding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(false)

        // The width is four fifths of what QxqUtils.getWidth reports. For example, 1080 gives 864.
        window!!.attributes.width = QxqUtils.getWidth(context)*4/5
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes.gravity = Gravity.CENTER

        //关闭
        viewBinding.closeBtn.setOnClickListener { dismiss() }
        //确定
        viewBinding.btn.setOnClickListener {
            // Whitespace-only input shows a toast and keeps the dialog open. Otherwise the dialog
            // is dismissed and the untrimmed text is passed on, with mBean still null if
            // show(bean) was never called.
            if (viewBinding.nameEdit.text.toString().trim()!="") {
                dismiss()
                viewModel.setModuleName(context, mBean, viewBinding.nameEdit.text.toString())
            }else Toast.makeText(context,"请输入标题名称",Toast.LENGTH_SHORT).show()
        }


        viewBinding.nameEdit.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter is updated only while the length is at most MAXNUM. Typing a 31st
                // character leaves it at "30/30".
                if (s.toString().length>MAXNUM) return

                viewBinding.numText.text="${s.toString().length}/${MAXNUM}"
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


    }

    /**
     * 显示
     */
    fun show(bean: ResumeInfoBean.ShoworderBean) {
        mBean=bean
        // trName must be non-null here. A 35-character name shows "35/30", and the setText below
        // does not change that because the watcher returns early.
        viewBinding.numText.text="${bean.trName!!.length}/${MAXNUM}"
        viewBinding.nameEdit.setText(bean.trName)
        viewBinding.nameEdit.isFocusable=true;
        super.show()
    }



}
