/*
 * Shows the signed-in user's resumes in a list and lets them edit, export, rename or delete each
 * one. Each refresh fetches the resume list from the server, then reads each resume's local JSON
 * file to get its template, completeness and display name. The results go into myResumeDataList,
 * which is pushed to the RecyclerView and then decides whether the list or the empty placeholder
 * is visible. A rename writes the new remark to the local JSON and then uploads that file. A
 * delete removes the local files and the list row before the server call is made. EventBus
 * messages can trigger a reload or clear the list; registration happens in initView and is undone
 * in onDestroy.
 */
package com.jk.resume.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jk.fufeicommon.utils.DeviceUtils
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.resume.R
import com.jk.resume.action.AnimAction
import com.jk.resume.base.BaseDialog
import com.jk.resume.dialog.DeleteResumeTipDialog
import com.jk.resume.dialog.FunctionBarDialog
import com.jk.resume.base.BaseFragment
import com.jk.resume.bean.MyResumeBean
import com.jk.resume.dialog.ResumeLoadingDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.http.RetrofitClient
import com.jk.resume.http.ServerHost
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.activity.MainActivity
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.jk.resume.views.RenameDialog
import com.qxq.upload.OnUpLoadListener
import com.qxq.utils.QxqHttpUtil
import com.qxq.utils.QxqLogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyResumeFragment : BaseFragment<MainActivity>() {

    /**
     * Both views are looked up lazily and used through safe calls, so every visibility change is
     * skipped if the view is not found.
     */
    private val rvMyResume by lazy {
        findViewById<RecyclerView>(R.id.rv_myResume)
    }
    private val myResumeDefault by lazy {
        findViewById<TextView>(R.id.my_resume_default)
    }
    /**
     * One builder is shared by all rows; each rename click calls setName and setListener again,
     * replacing the previous row's name and callback.
     */
    private val renameDialog by lazy {
        RenameDialog.Builder(requireContext())
    }
    private val loadingDialog by lazy { ResumeLoadingDialog.Builder(requireContext()) }
    /**
     * Backing list for the adapter; deleteMyResume removes items by adapter position, so its order
     * must match the models last passed to setModels.
     */
    var myResumeDataList = mutableListOf<MyResumeBean>()
    val TAG = "MyResumeFragment"

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_resume
    }

    override fun initData() {

    }

    override fun initView() {
        // Pairs with the unregister in onDestroy so the subscriber below stops getting events once
        // the fragment is destroyed.
        EventBusUtils.register(this)
        initRv();
    }

    /**
     * Runs on every resume, not only the first, so returning from the editor shows fresh data.
     * When logged out it only hides the list; myResumeDataList and the adapter models are left as
     * they were.
     */
    override fun onFragmentResume(first: Boolean) {
        if (Utils.isLogin(requireContext())) {
            getMyResumeData()
        } else {
            rvMyResume?.visibility = View.GONE
            myResumeDefault?.visibility = View.VISIBLE

        }
    }


    private fun initRv() {
        // Each row reads its MyResumeBean through getModel, so every click handler below acts on
        // the model at the clicked holder's position.
        rvMyResume?.linear()?.setup {
            addType<MyResumeBean> { R.layout.item_my_resume }
            onBind {
                //更新时间
                val date = getModel<MyResumeBean>().updated_at.split(" ")
                // Shows only the text before the first space of updated_at, so "A B" becomes "A";
                // if there is no space, the whole value is shown.
                findView<TextView>(R.id.tv_resume_updateTime).text =
                    resources.getString(R.string.update_data, date[0])
                //完整度
                findView<TextView>(R.id.tv_resume_complete).text =
                    resources.getString(
                        R.string.complete_degree,
                        getModel<MyResumeBean>().complete,
                        "%"
                    )
                //预览
                Glide.with(requireActivity())
                    .load(
                        ServerHost.url("http://static.example/paypage/jianli/template/images/${getModel<MyResumeBean>().template_id}/show.jpg")
                    )
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(findView<ImageView>(R.id.iv_resume_preview))
                //设置备注
                findView<TextView>(R.id.tvRemark).text = getModel<MyResumeBean>().remark
            }
            onClick(
                R.id.iv_function_bar
            ) {
                // Opens a bottom sheet for the row; its delete action hands off to deleteMyResume,
                // which asks for confirmation before anything is removed.
                FunctionBarDialog.Builder(requireContext())
                    .setContentView(R.layout.dialog_function_bar)  // 设置 dialog 布局文件
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)     // 设置 dialog 动画
                    .setGravity(Gravity.BOTTOM)               // 设置 dialog 显示重心
                    .setOnClickListener(
                        R.id.tv_funcation_cancel,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView?) {
                                dialog?.dismiss()
                            }
                        })
                    .setOnClickListener(
                        R.id.tv_delete_resume,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView?) {
                                // modelPosition comes from the clicked row's holder and is later
                                // used as the index into myResumeDataList.
                                deleteMyResume(getModel<MyResumeBean>().resume_id, this@onClick.modelPosition)
                                dialog?.dismiss()
                            }
                        })
                    .show()
            }
            // Edit and export open the same activity with the same statistics event and extras;
            // only isHideEditBt differs (false here, true for export). resume_id must parse as an
            // Int, or toInt throws.
            onClick(R.id.tv_edit_resume) {
                val intent = Intent(requireActivity(), EditResumeActivity::class.java)
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10030", "0")
                intent.putExtra("data_id", getModel<MyResumeBean>().resume_id.toInt())
                intent.putExtra("moduleid", getModel<MyResumeBean>().template_id)
                intent.putExtra("isHideEditBt", false)
                startActivity(intent)
            }
            //导出
            onClick(R.id.tv_export_resume) {
                val intent = Intent(requireActivity(), EditResumeActivity::class.java)
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10030", "0")
                intent.putExtra("data_id", getModel<MyResumeBean>().resume_id.toInt())
                intent.putExtra("moduleid", getModel<MyResumeBean>().template_id)
                intent.putExtra("isHideEditBt", true)
                startActivity(intent)


            }
            //点击重命名
            onClick(R.id.btRemark) {
                // Prefills the dialog with the remark currently shown in this row, not a value
                // read from the model.
                renameDialog
                    .setName(findView<TextView>(R.id.tvRemark).text.toString())
                    .setListener(object : RenameDialog.OnEditListener {
                        // Order matters: the model and row are updated first, then the local JSON
                        // gets the new remark, and only then is the upload started, because
                        // uploadDataJson sends whatever file is on disk at that moment.
                        override fun onEdit(newName: String) {
                            getModel<MyResumeBean>().remark = newName
                            adapter.notifyItemChanged(modelPosition)

                            val resumeInfoBean = FileUtil.getResumeInfoBean(
                                requireContext(),
                                getModel<MyResumeBean>().resume_id
                            )
                            resumeInfoBean.remark = newName
                            val jsonString = GsonUtils.toJson(resumeInfoBean)
                            FileUtil.writeFile(
                                requireContext(),
                                jsonString,
                                getModel<MyResumeBean>().resume_id.toInt()
                            )


                            uploadDataJson(getModel<MyResumeBean>().resume_id)


                        }
                    })
                    .show()
            }

        }

    }

    /**
     * 删除我的简历
     */
    fun deleteMyResume(dataId: String, position: Int) {
        // Shows a centered confirmation; only the OK button removes anything.
        DeleteResumeTipDialog.Builder(requireContext())
            .setContentView(R.layout.dialog_delete_resume_tip)  // 设置 dialog 布局文件
            .setAnimStyle(AnimAction.ANIM_IOS)     // 设置 dialog 动画
            .setGravity(Gravity.CENTER)               // 设置 dialog 显示重心
            .setOnClickListener(
                R.id.bt_delete_tip_cancel,
                object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView?) {
                        dialog?.dismiss()
                    }
                })
            .setOnClickListener(
                R.id.bt_delete_tip_ok,
                object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView?) {
                        // Uses the same file naming as uploadDataJson and getMyResumeData:
                        // photo<id>.jpg in the external files root and data<id>.json under its
                        // config subdirectory.
                        val photoFile =
                            File(requireContext().getExternalFilesDir(null)!!.path + "/photo${dataId}.jpg")
                        val dataFile =
                            File("${requireContext().getExternalFilesDir("config")?.path}/data${dataId}.json")
                        // Drops this resume's local JSON and photo so they are not read again for
                        // this dataId.
                        if (dataFile.exists()) {
                            dataFile.delete()
                        }
                        if (photoFile.exists()) {
                            photoFile.delete()
                        }
                        // The row is removed from the backing list by position and the whole list
                        // is re-set on the adapter; if the RecyclerView is null, the list is left
                        // untouched.
                        rvMyResume?.run {
                            myResumeDataList.removeAt(position)
                            setModels(myResumeDataList)
                        }
                        isHideRecyclerView()
                        // The server delete runs on IO after the local removal. Errors are only
                        // logged and the response is ignored, so a failed request does not bring
                        // back the deleted files or row.
                        lifecycleScope.launch {
                            flow {
                                emit(
                                    RetrofitClient.api.deleteResume(
                                        "jianli", FufeiCommonDataUtil.getJWT(
                                            requireContext()
                                        ), DeviceUtils.getDeviceId(
                                            requireContext()
                                        ), dataId
                                    )
                                )
                            }
                                .flowOn(Dispatchers.IO)
                                .catch { e ->
                                    QxqLogUtil.e(TAG, e.message)

                                }.collect {

                                }
                        }
                        dialog?.dismiss()
                    }
                })
            .show()

    }

    /**
     * 获取我的简历列表
     */
    private fun getMyResumeData() {
        // The loading dialog is dismissed on both paths, in catch for errors and at the end of
        // collect for responses.
        loadingDialog.show()
        lifecycleScope.launch {
            flow {
                emit(
                    RetrofitClient.api.getResumeList(
                        "jianli",
                        FufeiCommonDataUtil.getJWT(requireContext()),
                        DeviceUtils.getDeviceId(requireContext())
                    )
                )
            }
                .flowOn(
                    Dispatchers.IO
                )
                .catch { e ->
                    QxqLogUtil.e(
                        TAG,
                        e.message
                    )
                    loadingDialog.dismiss()
                }
                .collect {
                    // Only a non-empty response rebuilds the list. An empty or null data field
                    // shows the placeholder but keeps the old myResumeDataList and adapter models.
                    if (!it.data.isNullOrEmpty()) {
                        myResumeDataList.clear()
                        for (entry in it.data!!) {

                            // Template, completeness and display name come from the local JSON for
                            // entry.data_id; the server entry supplies only the ids and
                            // updated_at.
                            val resumeInfoBean = FileUtil.getResumeInfoBean(
                                requireContext(),
                                entry.data_id
                            )
                            // Counts the modules in showorder whose issave is 1; for example,
                            // three saved modules give savedCount 3, which Utils.getPercent turns
                            // into the completeness shown in the row.
                            var savedCount = 0
                            resumeInfoBean.showorder.forEach { jlModuleInfo ->
                                if (jlModuleInfo.issave == 1) {
                                    savedCount++
                                }
                            }

                            myResumeDataList.add(
                                MyResumeBean(
                                    entry.id,
                                    resumeInfoBean.templateId ?: "default",
                                    entry.data_id,
                                    Utils.getPercent(savedCount).toString(),
                                    entry.updated_at,
                                    if (resumeInfoBean.remark
                                            .isNullOrEmpty()
                                    ) resumeInfoBean.name
                                    else resumeInfoBean.remark!!
                                )
                            )
                            // Logs the template id used for each entry, with "default" when the
                            // local JSON has none.
                            QxqLogUtil.e(TAG, resumeInfoBean.templateId ?: "default")
                        }
                        rvMyResume?.setModels(myResumeDataList)
                        // Runs after setModels because isHideRecyclerView checks the adapter's
                        // models, not myResumeDataList.
                        isHideRecyclerView()
                    } else {
                        rvMyResume?.visibility = View.GONE
                        myResumeDefault?.visibility = View.VISIBLE
                    }
                    loadingDialog.dismiss()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Shows either the list or the placeholder, never both, based on whether the adapter currently
     * has any models.
     */
    fun isHideRecyclerView() {
        if (rvMyResume?.models.isNullOrEmpty()) {
            rvMyResume?.visibility = View.GONE
            myResumeDefault?.visibility = View.VISIBLE
        } else {
            rvMyResume?.visibility = View.VISIBLE
            myResumeDefault?.visibility = View.GONE
        }
    }

    /**
     * Sends one resume's local JSON to the upload endpoint. Without a JWT it returns and nothing
     * is sent.
     */
    fun uploadDataJson(dataId: String) {
        val token = FufeiCommonDataUtil.getJWT(requireContext())
        if (token.isEmpty()) {
            return
        }
        val uploadMap = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["soft"] = "jianli"
        params["jwt"] = token
        params["mn"] = DeviceUtils.getDeviceId(requireContext())

        val dataFile =
            File("${requireContext().getExternalFilesDir("config")!!.path}/data${dataId}.json")
        // The file is attached only if it exists; otherwise the upload still starts, with an empty
        // file map and no data_id param.
        if (dataFile.exists()) {
            // The keys pair the file with its id: dataId "7" gives the file key "file_7" and the
            // param "file_7_data_id" = "7".
            uploadMap["file_$dataId"] = dataFile.path
            params["file_${dataId}_data_id"] = dataId

        }
        QxqHttpUtil.getInstance().uploadBuilder().setUpLoadFiles(uploadMap)
            .setUpLoadUrl(ServerHost.url("https://upload.example/api/resume/data/upload"))
            .setUpLoadListener(object : OnUpLoadListener {
                // All three callbacks are empty, so upload progress, success and failure have no
                // effect on the UI or the local data.
                override fun onLoading(
                    currentLength: Long,
                    totalLength: Long
                ) {

                }

                override fun onSuccess(content: String?) {

                }

                override fun onFailure(errorMessage: String?) {

                }


            }).startUploadFiles(params)
    }

    /**
     * Runs on the main thread so it can touch views directly. MYRESUME_UPDATE reloads only when
     * logged in; MYRESUME_CLEARALL empties the backing list and the adapter and shows the
     * placeholder without deleting any local files.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerEventBus(eventMessage: EventMessage<Int>) {
        when (eventMessage.code) {
            EventbusCode.MYRESUME_UPDATE -> {
                if (Utils.isLogin(requireContext())) {
                    getMyResumeData()
                }

            }

            EventbusCode.MYRESUME_CLEARALL -> {
                myResumeDataList.clear()
                rvMyResume?.setModels(null)
                rvMyResume?.visibility = View.GONE
                myResumeDefault?.visibility = View.VISIBLE

            }

            else -> {}
        }
    }
}
