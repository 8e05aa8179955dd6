/*
 * Shows and renames the modules of the resume held in ShowInformationActivity.resumeBean.
 * getDataList copies the module list, sorts it by order and publishes it. setModuleName edits the
 * shared bean in place and then calls getDataList again to publish a freshly sorted list.
 */
package com.jk.resume.ui.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jk.resume.bean.ResumeInfoBean.ShoworderBean
import com.jk.resume.ui.activity.ShowInformationActivity

class ModuleManageViewModel : ViewModel() {
    private val _dataList = MutableLiveData<List<ShoworderBean>>()
    var dataList: LiveData<List<ShoworderBean>> = _dataList

    /*** 读取简历中的模块列表，按顺序展示；数据为空时提示错误 */
    fun getDataList(context: Context) {
        if (ShowInformationActivity.resumeBean != null) {
            // toMutableList makes a copy, so sorting never reorders the shared resume's showorder.
            val list = ShowInformationActivity.resumeBean!!.showorder.toMutableList()
            //按照 order 字段排序
            if (list.size > 1) {
                list.sortBy { it.order }
            }
            _dataList.value = list
        } else {
            // On a missing resume only a toast is shown, and dataList keeps its previous value.
            Toast.makeText(context, "发生未知错误，数据无法读取，请重启App！", Toast.LENGTH_LONG).show()
        }
    }

    /*** 存储简历模块自定义名称*/
    fun setModuleName(context: Context, bean: ShoworderBean?, name: String) {
        for (module in ShowInformationActivity.resumeBean!!.showorder) {
            // Only the first module whose tr matches is renamed. With no match, nothing is
            // published.
            if (module.tr == bean!!.tr) {
                module.trName = name
                getDataList(context)  //调用此方法是为了 sortBy
                break
            }
        }
    }
}
