/*
 * Shows a list of resume template modules, lets the user refresh that list and the template
 * archive from the network, and returns the chosen module and its color to the calling screen. The
 * list comes from the array cached in MyApplication.listJsonArray when a refresh has filled it,
 * and otherwise from the bundled asset list.json. The refresh button starts two network calls at
 * once: one fetches the list JSON and rebuilds the adapter, and the other downloads a zip and
 * unpacks it into the download directory. Tapping a row reads dataList and colorList at the same
 * position and finishes with both as the result.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.jk.resume.MyApplication
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeListBean
import com.jk.resume.dialog.ResumeLoadingDialog
import com.jk.resume.http.ServerHost
import com.jk.resume.ui.adapter.ModuleListAdapter
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.ZipUtils
import com.qxq.download.OnDownLoadListener
import com.qxq.http.OnHttpCallBackListener
import com.qxq.utils.QxqHttpUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChangeModuleActivity : BaseActivity() {

    /**
     * dataList and colorList are parallel lists, so index i in each comes from the same entry, and
     * the click handler depends on that alignment.
     */
    private var dataList: MutableList<String> = mutableListOf()
    private val colorList: MutableList<String> = mutableListOf()

    private val rvMould: RecyclerView? by lazy { findViewById(R.id.rvModule) }
    private val networkLayout: LinearLayout? by lazy { findViewById(R.id.network_layout) }
    private val refreshBtn: TextView? by lazy { findViewById(R.id.refresh_btn) }

    override fun initView() {
        // loadingDialog is lateinit, so any show or dismiss that runs before this assignment
        // throws.
        loadingDialog = ResumeLoadingDialog.Builder(mContext).create()
    }

    override fun initListener() {
        refreshBtn?.setOnClickListener {
            loadingDialog.show()


            val localDir = FileUtil.getDownloadDir(mContext)
            // The list request and the zip download do not wait for each other, so their callbacks
            // can arrive in either order. Only the download callbacks and the list's onError
            // dismiss the dialog.
            CoroutineScope(Dispatchers.IO).launch {
                val jsonDownloadListener = object : OnHttpCallBackListener {
                    override fun onComplete(result: String?) {
                        // A null result throws here. The stored array makes later initData calls
                        // use the fetched list instead of the asset.
                        MyApplication.listJsonArray = JSONObject(result!!).getJSONArray("all")
                        // Clearing first matters because initData only appends, so without it the
                        // fetched entries would follow the old ones.
                        dataList.clear()
                        colorList.clear()
                        initData()
                    }

                    override fun onError(errorMsg: String?) {
                        loadingDialog.dismiss()
                    }
                }
                QxqHttpUtil.getInstance()
                    .get(ServerHost.url("http://templates.example/paypage/jianli/list.json"), jsonDownloadListener)
                // Download the template archive and unpack it into the download directory
                QxqHttpUtil.getInstance().downloadBuilder().apply {
                    setDownLoadUrl(ServerHost.url("http://templates.example/paypage/jianli/jianli2.zip"))
                    // A null download directory throws here, before the download is started.
                    setDownLoadFilePath(localDir!!.path + "/")
                    setDownLoadFileName("jianli.zip")
                    setDownLoadListener(object : OnDownLoadListener {
                        override fun onSuccess(result: String?) {
                            val zipFile = File(localDir.path + "/" + "jianli.zip")
                            ZipUtils.unzipFileByKeyword(zipFile, localDir, "")
                            loadingDialog.dismiss()
                            // The list view is only swapped in after the archive has been
                            // unpacked.
                            networkLayout?.visibility = View.GONE
                            rvMould?.visibility = View.VISIBLE
                        }

                        override fun onFailure(result: String?) {
                            loadingDialog.dismiss()
                        }

                        override fun onLoading(currentBytes: Long, totalBytes: Long) {

                        }

                    })
                    startDownload()
                }
            }
        }

    }

    override fun getLayoutId() = R.layout.activity_change_module

    override fun initData() {
        // This null check picks the data source. On a first open with no refresh, the asset is
        // parsed. After a successful refresh, the cached JSON array is read.
        if (MyApplication.listJsonArray == null) {
            val listJson = FileUtil.readAsset(mContext, "list.json")
            val list: List<ResumeListBean> =
                GsonUtils.fromJson(listJson, (object : TypeToken<List<ResumeListBean>>() {}).type)

            for (i in list.indices) {
                dataList.add(list[i].moduleid)
                colorList.add(list[i].colorid)
            }
        } else {
            for (index in 0 until MyApplication.listJsonArray.length()) {
                val jsonObject = MyApplication.listJsonArray.optJSONObject(index)
                // optString gives an empty string for a missing key, so every entry still adds one
                // item to each list and the two lists stay aligned.
                val moduleid = jsonObject.optString("moduleid")
                val color = jsonObject.optString("colorid")
                dataList.add(moduleid)
                colorList.add(color)
            }
        }

        // Each call builds a new adapter over the same dataList instance.
        rvMould?.adapter = ModuleListAdapter(
            mContext,
            dataList,
            isShowBt = true,
            itemClick = object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    val intent = Intent()
                    intent.putExtra("moduleid", dataList[position])
                    intent.putExtra("color", colorList[position])
                    // The caller receives RESULT_OK with the extras "moduleid" and "color" taken
                    // from the tapped position.
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onItemLongClick(view: View, position: Int) {
                }
            }
        )
    }

    lateinit var loadingDialog: BaseDialog

}
