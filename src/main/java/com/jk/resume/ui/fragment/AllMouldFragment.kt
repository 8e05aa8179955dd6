/*
 * Shows every resume template in a RecyclerView as a template id paired with a colour id. initData
 * fills two parallel lists, either from the bundled list.json asset or from the server array kept
 * in MyApplication.listJsonArray, and then sets a ModuleListAdapter over them. The refresh button
 * fetches that array and downloads and unzips a template archive. Tapping an item opens
 * EditResumeActivity with the colour and template id at that position.
 */
package com.jk.resume.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.jk.resume.MyApplication
import com.jk.resume.R
import com.jk.resume.base.BaseDialog
import com.jk.resume.base.BaseFragment
import com.jk.resume.bean.ResumeListBean
import com.jk.resume.dialog.ResumeLoadingDialog
import com.jk.resume.http.ServerHost
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.ui.adapter.ModuleListAdapter
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.ZipUtils
import com.qxq.download.OnDownLoadListener
import com.qxq.http.OnHttpCallBackListener
import com.qxq.utils.QxqHttpUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class AllMouldFragment : BaseFragment<MainActivity>()  {
    /**
     * Holds template ids. Index i here belongs with index i of colorList, because initData appends
     * to both lists in the same loop step.
     */
    private var dataList = ArrayList<String>()
    private val colorList = ArrayList<String>()
    var loadingDialog: BaseDialog? = null
    private val rvMould: RecyclerView? by lazy {
        findViewById(R.id.rv_all_mould)
    }
    private val networkLayout: LinearLayout? by lazy {
        findViewById(R.id.network_layout)
    }
    private val refreshBtn: TextView? by lazy {
        findViewById(R.id.refresh_btn)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_mould
    }

    override fun initView() {
        // The dialog is built once here and shown by the refresh button. It is dismissed by the
        // list error callback or by either outcome of the download.
        loadingDialog = ResumeLoadingDialog.Builder(requireContext()).create()
        refreshBtn?.setOnClickListener {
            loadingDialog!!.show()
            val downDir = FileUtil.getDownloadDir(requireContext())
            // Runs the list fetch and the archive download off the main thread. The loading dialog
            // stays up until one of their callbacks dismisses it.
            CoroutineScope(Dispatchers.IO).launch {
                QxqHttpUtil.getInstance().get(ServerHost.url("http://resume-files.example/paypage/jianli/list.json"),object :
                    OnHttpCallBackListener {
                    override fun onComplete(result: String?) {
                        // Storing the server array globally makes this and every later initData
                        // call read from it instead of the bundled asset.
                        MyApplication.listJsonArray = JSONObject(result!!).getJSONArray("all")
                        // Both lists are cleared first, so a refresh replaces the templates
                        // instead of appending them after the earlier entries.
                        dataList.clear()
                        colorList.clear()
                        initData()
                    }

                    override fun onError(e: String?) {
                        loadingDialog!!.dismiss()
                    }

                })
                // Saves the archive as jianli.zip in the download directory and, on success,
                // extracts it into that same directory.
                QxqHttpUtil.getInstance().downloadBuilder()
                    .setDownLoadUrl(ServerHost.url("http://resume-files.example/paypage/jianli/jianli2.zip"))
                    .setDownLoadFilePath(downDir!!.path+"/")
                    .setDownLoadFileName("jianli.zip")
                    .setDownLoadListener(object : OnDownLoadListener {
                        override fun onSuccess(result: String?) {
                            ZipUtils.unzipFileByKeyword(
                                File("${downDir.path}/jianli.zip"), downDir, ""
                            )
                            loadingDialog!!.dismiss()
                            // The template list replaces the network layout only after the archive
                            // has been extracted.
                            networkLayout?.visibility = View.GONE
                            rvMould?.visibility = View.VISIBLE
                        }

                        override fun onLoading(totalSize: Long, currentSize: Long) {

                        }

                        override fun onFailure(errorInfo: String?) {
                            loadingDialog!!.dismiss()
                        }
                    })
                    .startDownload()
            }

        }
    }

    override fun initData() {
        // Until a server list has been stored, the asset copy of list.json is parsed with Gson
        // into ResumeListBean entries.
        if (MyApplication.listJsonArray==null){
            val resumeList = GsonUtils.fromJson<List<ResumeListBean>>(
                FileUtil.readAsset(
                    requireContext(),
                    "list.json"
                ), object : TypeToken<List<ResumeListBean?>?>() {}.type
            )
            for (i in resumeList.indices) {
                dataList.add(resumeList[i].moduleid)
                colorList.add(resumeList[i].colorid)
            }
        }else{
            val jsonArray: JSONArray = MyApplication.listJsonArray
            for (i in 0 until jsonArray.length()) {
                val module = jsonArray.optJSONObject(i)
                // optString does not throw for a missing key, so an entry lacking either field
                // still adds a pair and keeps both lists the same length.
                val moduleid = module.optString("moduleid")
                val colorid = module.optString("colorid")
                dataList.add(moduleid)
                colorList.add(colorid)
            }
        }

        // A new adapter is set on each call, which is how a refresh makes the rebuilt lists
        // visible.
        rvMould?.adapter = ModuleListAdapter(requireContext(), dataList, false,
            object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    val intent = Intent(
                        attachActivity, EditResumeActivity::class.java
                    )
                    // The same position indexes both lists. For example, a tap on item 2 sends
                    // colorList[2] as color and dataList[2] as moduleid.
                    intent.putExtra("color", colorList[position])
                    intent.putExtra("moduleid", dataList[position])
                    startActivity(intent)
                    // Logs a click statistic for the tap after the editor has been started.
                    StatisticsUtils.getInstance(requireContext())
                        .onClickStatistics("10001","0")
                }

                override fun onItemLongClick(view: View, position: Int) {}
            })
    }
}
