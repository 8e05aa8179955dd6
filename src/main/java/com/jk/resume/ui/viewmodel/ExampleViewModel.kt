/*
 * Loads sample resume text from bundled JSON assets under "example/" and publishes the list to
 * show through dataList. getData picks the file by a numeric type, parses it into ExampleDataBean
 * items and keeps every item in allList. setData (by tag) and setDataToLike (by title keyword)
 * then filter allList, so getData must run first for them to return anything. Types 5 and 6 are
 * filtered by tag straight after loading, and every other type shows the whole file.
 */
package com.jk.resume.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jk.resume.bean.ExampleDataBean
import com.jk.resume.utils.Utils
import org.json.JSONArray

class ExampleViewModel : ViewModel() {

    private val _dataList = MutableLiveData<List<ExampleDataBean>>()
    var dataList: LiveData<List<ExampleDataBean>> = _dataList
    /**
     * Full parsed set from the last getData call; both filters read from it and never change it.
     */
    private var allList = mutableListOf<ExampleDataBean>()

    /*** 根据 type 值，读取相应 json 数据 以及 设置所有数据集合和需要展示的集合*/
    fun getData(context: Context, type: Int, tag: String) {
        val list = mutableListOf<ExampleDataBean>()
        // Type 7 differs from the rest: its file is an array of plain strings, each of which
        // becomes the content with an empty title.
        if (type == 7) {
            val json = Utils.getJson(context, "example/evaluation.json")
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val bean = ExampleDataBean()
                val item = jsonArray.optString(i)
                bean.title = ""
                bean.time = ""
                bean.content = item
                list.add(bean)
            }
        } else {
            val name = when (type) {
                0 -> {
                    "school.json"
                }
                1 -> {
                    "skill.json"
                }
                2 -> {
                    "letter.json"
                }
                3 -> {
                    "education.json"
                }
                4 -> {
                    "instruction.json"
                }
                5 -> {
                    "projectexperience.json"
                }
                6 -> {
                    "workexperience.json"
                }
                else -> ""
            }
            val json = Utils.getJson(context, "example/$name")
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val bean = ExampleDataBean()
                val item = jsonArray.optJSONObject(i)
                // org.json getString throws if the key is missing, so each object needs "title"
                // and "content", and also "tag" for types 5 and 6.
                bean.title = item.getString("title")
                bean.time = ""
                bean.content = item.getString("content")
                if (type == 5 || type == 6) {
                    bean.tag = item.getString("tag")
                }
                list.add(bean)
            }
        }
        // Replaced before filtering, so setData below sees the items just loaded.
        allList = list
        if (type == 5 || type == 6) {  //选中工作经验或项目经验时，自动根据 tag 展示相关数据
            setData(type, tag)
        } else {
            _dataList.value = list
        }
    }

    /*** 读取相关 json 之后默认的数据设置，因为工作经验和项目经验采用 tag 分类的*/
    fun setData(type: Int, tag: String) {
        val list = mutableListOf<ExampleDataBean>()
        // Only work (6) and project (5) experience carry tags; any other type publishes an empty
        // list.
        if (type == 5 || type == 6) {
            for (bean in allList) {
                if (bean.tag == tag) {
                    list.add(bean)
                }
            }
        }
        _dataList.value = list
    }

    /*** 根据关键字筛选标题中包含该关键字的数据并展示*/
    fun setDataToLike(type: Int, tag: String) {
        val list = mutableListOf<ExampleDataBean>()
        // Only types 3 to 6 can be searched. For example, setDataToLike(1, "x") publishes an empty
        // list.
        if (type == 3 || type == 4 || type == 5 || type == 6) {
            for (bean in allList) {
                // The match is case-sensitive and an empty keyword matches every title, since
                // indexOf("") returns 0.
                if (bean.title.indexOf(tag) != -1) {
                    list.add(bean)
                }
            }
        }
        _dataList.value = list
    }

    override fun onCleared() {
        super.onCleared()
        allList.clear()
    }
}
