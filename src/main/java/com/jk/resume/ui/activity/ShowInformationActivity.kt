/*
 * Shows one stored resume as a scrolling list of section cards and sends a tap on any card to the
 * editor for that section. initView loads the resume into the static resumeBean. It then fills
 * informationIndexList with the showorder entries whose show flag is 1, sorted by order.
 * InformationAdapter binds each row through selectInformation, which picks the sub-layout and data
 * for the row's section key. Edits arrive as EventBus messages that refresh one row or rebuild the
 * whole list. A new head photo, whether from the gallery and crop flow or from a camera path, is
 * written to photo<resumeIndex>.jpg, kept as a base64 data URI in headimg and saved through
 * Utils.reSetDataJson. A guide panel slides out to a suggestion dialog and switches itself off for
 * good once the photo and every counted section are complete, and a one-time highlight points at
 * the module manage button.
 */
package com.jk.resume.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.BaseAppApplication
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.base.BaseDialog
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.databinding.ItemShowInformationBinding
import com.jk.resume.dialog.ResumeSuggestDialog
import com.jk.resume.dialog.SelectPhotoDialog
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.ui.adapter.RvInformationAdapter
import com.jk.resume.utils.BitmapUtil
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.qxq.utils.QxqLogUtil
import com.qxq.utils.QxqToastUtil
import com.qxq.utils.QxqUtils
import com.yalantis.ucrop.UCrop

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream


import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every binding reads the static resumeBean, so changes such as the new headimg are made on that
 * shared object and not on a copy held by this screen.
 */
class ShowInformationActivity : BaseActivity() {
    
    /**
     * Being static, resumeBean holds one resume at a time; each run of initView replaces it with
     * the resume named by the resume_id extra.
     */
    companion object {
        @JvmStatic
        var resumeBean: ResumeInfoBean? = null//简历结构类对象
    }

    //获取资源
    private val btBack:ImageView? by lazy { findViewById(R.id.iv_edit_information_back) }
    /**
     * The view lookups are lazy and nullable, so each is resolved on first use after the content
     * layout is set. An id missing from the layout leaves the related listener unset instead of
     * throwing.
     */
    private val btManageMould:TextView? by lazy{findViewById(R.id.tv_mould_manage)}
    /**
     * The guide panel is hidden with INVISIBLE everywhere in this class, never GONE, so it keeps
     * its space in the layout while hidden.
     */
    internal val resumeSuggestLayout:LinearLayoutCompat? by lazy{findViewById(R.id.ll_resume_suggest)}
    private val btSuggest:ImageView? by lazy { findViewById(R.id.bt_suggest) }
    private val btSuggestClose:ImageView? by lazy { findViewById(R.id.bt_suggest_close) }
    private val rvAllInformation:RecyclerView? by lazy { findViewById(R.id.rv_resume_information) }
    private val floatSave:Button? by lazy{findViewById(R.id.bt_float_save)}
    /**
     * A single adapter instance serves the screen; the event handlers notify it in place rather
     * than building a new one.
     */
    private val informationAdapter by lazy{InformationAdapter()}
    
    /**
     * Falls back to 0 when the extra is absent. The same index names the photo file, is passed as
     * dataId to every editor and selects the resume saved by Utils.reSetDataJson.
     */
    internal val resumeIndex by lazy { intent.getIntExtra("resume_id",0) }//选择查看或编辑简历数据的标识（所有查看到编辑都是根据resumeIndex）
    /**
     * Indices into this list are the RecyclerView positions. The adapter, onBindViewHolder and the
     * item click handler must all read this same list, and initShowInformationList refills it in
     * place.
     */
    private var informationIndexList = ArrayList<ResumeInfoBean.ShoworderBean>()//需要显示的简历子项集合
    /**
     * Pixel size of 5 dp on the current screen; initFlowLayout multiplies it to get the tag
     * padding and margins.
     */
    private val dip5 by lazy{QxqUtils.dip2px(mContext,5f)}//边距大小
    
    //创建动画效果对象
    internal val animRightIn by lazy{AnimationUtils.loadAnimation(this,R.anim.view_right_in)}//向右端移动进入
    private val animRightOut by lazy{AnimationUtils.loadAnimation(this,R.anim.view_right_out)}//向右端移动出去

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }

    /**
     * Order matters here: resumeBean must be loaded before initShowInformationList and initGuide
     * read showorder, and the adapter is attached only after the list is filled. The item click
     * listener is set at the end of this method, before any row can be tapped.
     */
    override fun initView() {
        //修改状态栏
        window.statusBarColor = resources.getColor(R.color.color_4277FF,null)
        
        //初始化简历数据对应信息
        resumeBean = FileUtil.getResumeInfoById(intent.getIntExtra("resume_id",0),mContext)
        
        //创建简历子项集合
        initShowInformationList()
        
        // Attached after the list is built, so the first layout pass already has the filtered and
        // sorted sections to bind.
        rvAllInformation?.adapter = informationAdapter
        // initGuide reads the stored ShowGuide flag and the photo file to decide whether the guide
        // panel starts hidden.
        initGuide()
        
        //管理模块
        btManageMould?.setOnClickListener {
            // The module manage screen gets the resume index as dataId, the same key the section
            // editors receive.
            val intent = Intent(this,ModuleManageActivity::class.java)
            intent.putExtra("dataId",resumeIndex)
            startActivity(intent)
        }
        
        //设置保存按钮&编辑显示简历的返回图标
        btBack?.setOnClickListener {
            returnResult()
        }
        floatSave?.setOnClickListener {
            returnResult()
        }
        
        //点击显示建议动画
        btSuggest?.setOnClickListener {
            // The statistic is recorded before the version check, so the tap is counted even on
            // versions where no animation starts.
            StatisticsUtils.getInstance(this).onClickStatistics("10039","0")
            // Below Android N the tap only records the statistic, and initGuide has already hidden
            // the panel on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resumeSuggestLayout?.startAnimation(animRightOut)
            }
        }
        
        //向右滑出屏幕动画监听（隐藏按钮后出现弹框）
        animRightOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            
            // The end of the slide-out is the only place the suggestion dialog is opened, so the
            // dialog always follows a finished animRightOut.
            override fun onAnimationEnd(animation: Animation?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Sections saved or hidden since the last check can leave nothing to suggest;
                    // the guide then hides instead of opening an empty dialog.
                    isHideGuide()
                    if (resumeSuggestLayout?.visibility != View.VISIBLE) return
                    //弹窗
                    ResumeSuggestDialog.Builder(this@ShowInformationActivity)
                        .setSuggestList(resumeBean!!.showorder,informationIndexList, File(BaseAppApplication.context.getExternalFilesDir(null)!!.path + "/photo" + resumeIndex + ".jpg").exists())
                        .setResumeIndex(resumeIndex)
                        .addOnDismissListener(object : BaseDialog.OnDismissListener {
                            // Runs on any dismissal, whatever way the dialog was closed, so the
                            // panel always slides back in afterwards.
                            override fun onDismiss(dialog: BaseDialog?) {
                                //弹框关闭后按钮重新进入
                                resumeSuggestLayout?.startAnimation(animRightIn)
                            }
                        })
                        .show()
                }
            }
            
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        
        //简历完善度隐藏按钮
        btSuggestClose?.setOnClickListener {
            // Closing the panel is permanent: a stored false makes initGuide hide it on every
            // later visit, and isHideGuide no longer acts once the flag is false.
            StatisticsUtils.getInstance(this).onClickStatistics("10040","0")
            resumeSuggestLayout?.visibility = View.INVISIBLE
            Storage.saveBoolean(this,"ShowGuide",false)
        }
        
        //简历子项的点击事件监听
        informationAdapter.setOnItemClickListener(object : OnItemClickListener{
            // Builds one Intent with the section's issave flag, its position in the filtered list
            // and the resume index, then picks the target screen from the section key. A key with
            // no branch starts nothing.
            override fun onItemClick(view: View?, position: Int) {
                val intent = Intent()
                intent.putExtra("isSave",informationIndexList[position].issave)//传递是否要保存的标识
                intent.putExtra("position",position)//传递子项位置
                intent.putExtra("dataId",resumeIndex)//传递选择查看或编辑的简历
                // List-style sections share MultipleDataShowActivity and differ only by mould_id:
                // education 1, workexperience 2, projectexperience 3, schoolexperience 4,
                // practiceexperience 5, treatise 6, opusshow 7, award 8, skill 9.
                when(informationIndexList[position].tr){
                    "ostgraduate"->{
                        // Each branch records a click statistic with its own code before starting
                        // the screen.
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10011","0")
                        intent.setClass(this@ShowInformationActivity,PostgraduateInformationActivity::class.java)
                        startActivity(intent)
                    }
                    "self_evaluation"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10009","0")
                        intent.setClass(this@ShowInformationActivity,SelfEvaluationActivity::class.java)
                        startActivity(intent)
                    }
                    "letter"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10023","0")
                        intent.setClass(this@ShowInformationActivity,LetterActivity::class.java)
                        startActivity(intent)
                    }
                    "projectexperience"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10014","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",3)
                        startActivity(intent)
                    }
                    "education"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10012","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",1)
                        startActivity(intent)
                    }
                    "opusshow"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10021","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",7)
                        startActivity(intent)
                    }
                    "info"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10007","0")
                        intent.setClass(this@ShowInformationActivity,PersonalInformationActivity::class.java)
                        startActivity(intent)
                    }
                    "practiceexperience"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10019","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",5)
                        startActivity(intent)
                    }
                    "award"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10022","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",8)
                        startActivity(intent)
                    }
                    "skill"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10015","1")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",9)
                        startActivity(intent)
                    }
                    "workexperience"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10013","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",2)
                        startActivity(intent)
                    }
                    "hope_work"->{
                        
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10008","0")
                        intent.setClass(this@ShowInformationActivity,HopeWorkActivity::class.java)
                        startActivity(intent)
                    }
                    "interest"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10017","0")
                        // interest and certificate share one screen and are told apart by the type
                        // extra: 1 for interest and 0 for certificate.
                        intent.setClass(this@ShowInformationActivity,CertificateAndIntrestActivity::class.java)
                        intent.putExtra("type",1)
                        startActivity(intent)
                    }
                    "treatise"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10020","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",6)
                        startActivity(intent)
                    }
                    "other_information"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10010","0")
                        intent.setClass(this@ShowInformationActivity,OtherInformationActivity::class.java)
                        startActivity(intent)
                    }
                    "schoolexperience"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10018","0")
                        intent.setClass(this@ShowInformationActivity,MultipleDataShowActivity::class.java)
                        intent.putExtra("mould_id",4)
                        startActivity(intent)
                    }
                    "certificate"->{
                        StatisticsUtils.getInstance(this@ShowInformationActivity).onClickStatistics("10016","0")
                        intent.setClass(this@ShowInformationActivity,CertificateAndIntrestActivity::class.java)
                        intent.putExtra("type",0)
                        startActivity(intent)
                    }
                }
            }
            
            // Long presses do nothing; the adapter only ever dispatches onItemClick.
            override fun onItemLongClick(view: View, position: Int) {
            }
        })
    }
    
    /**
     * 加载每个项目数据到布局
     */
    fun selectInformation(holder: InformationViewHolder,mouldCode:String,isSave:Int,trName:String){
        // Holders are reused across sections, so each branch sets the visibility of every
        // sub-layout it relies on. basicInformationLayout is for info, singleInformationLayout for
        // plain-text sections, rvInformation for list sections and flowLayout for tag sections.
        // For every key except info, a section whose isSave is not 1 keeps its title row and hides
        // mouldInformationLayout.
        when(mouldCode){
            "ostgraduate"->{
                holder.binding.mouldTitle.visibility = View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.VISIBLE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    //设置显示项
                    holder.binding.tvItemTitle.visibility = View.VISIBLE
                    holder.binding.tvCareerItem.visibility = View.VISIBLE
                    holder.binding.tvSingleItem.visibility = View.GONE
                    
                    //研究生数据
                    val ostgraduate = resumeBean?.ostgraduate
    
                    //研究生标题
                    if (ostgraduate?.school =="" && ostgraduate?.major =="") holder.binding.tvItemTitle.visibility=View.GONE else holder.binding.tvItemTitle.text="${ostgraduate?.school}-${ostgraduate?.major}"
    
                    //设置主要成绩
                    // Sections share tvCareerItem across recycled holders, so each sets its own
                    // text size: 14 here, 12 for hope_work.
                    holder.binding.tvCareerItem.textSize = 14f
                    // The resource string gets nine arguments in this order: subjectScore5 first,
                    // then name and score for subjects 1 to 4. The format string decides where
                    // each one appears.
                    holder.binding.tvCareerItem.text = String.format(resources.getString(R.string.postgraduate_results),ostgraduate?.subjectScore5,ostgraduate?.subjectName1,ostgraduate?.subjectScore1,ostgraduate?.subjectName2,ostgraduate?.subjectScore2,ostgraduate?.subjectName3,ostgraduate?.subjectScore3,ostgraduate?.subjectName4,ostgraduate?.subjectScore4)
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "self_evaluation"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
                    holder.binding.singleInformationLayout.visibility = View.VISIBLE
    
                    holder.binding.tvItemTitle.visibility = View.GONE
                    holder.binding.tvCareerItem.visibility = View.GONE
                    holder.binding.tvSingleItem.visibility = View.VISIBLE
    
    
                    // Uses the single-text layout, like letter and other_information: title and
                    // career lines hidden, the whole value in tvSingleItem.
                    holder.binding.tvSingleItem.text = resumeBean?.self_evaluation.toString()
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "letter"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                // letter always shows this fixed title instead of the trName passed in.
                holder.binding.tvEditMouldName.text="自荐信"
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.VISIBLE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    holder.binding.tvItemTitle.visibility = View.GONE
                    holder.binding.tvCareerItem.visibility = View.GONE
                    holder.binding.tvSingleItem.visibility = View.VISIBLE
    
                    holder.binding.tvSingleItem.text = resumeBean?.letter?.content
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "projectexperience"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // A new RvInformationAdapter is built on every bind with the section key and
                    // the entry count. projectexperience must be non-null here, because !! throws
                    // on null.
                    val rvInformationAdapter = RvInformationAdapter(this,"projectexperience",resources,resumeBean!!.projectexperience!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "education"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same pattern as projectexperience, with education as the key and its entry
                    // count.
                    val rvInformationAdapter = RvInformationAdapter(this,"education",resources,resumeBean!!.education!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "opusshow"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by opusshow; its list must be non-null.
                    val rvInformationAdapter = RvInformationAdapter(this,"opusshow",resources,resumeBean!!.opusshow!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "info"->{
                // When saved, info hides the shared title row and shows its own block instead:
                // name, summary line, phone, email and photo.
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.mouldTitle.visibility=View.GONE
                    holder.binding.rvInformation.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
                    holder.binding.basicInformationLayout.visibility = View.VISIBLE
    
                    //获得个人信息
                    holder.binding.tvName.text = resumeBean?.name.toString()
                    var personalSummary = resumeBean?.sex
                    // The summary starts from sex and adds each non-empty field after a " · "
                    // separator. For example, sex F, age 28, empty workage and place Shanghai give
                    // "F · 28 · Shanghai".
                    if (resumeBean!!.age != "") personalSummary += " · ${resumeBean?.age}"
                    if (resumeBean!!.workage != "") personalSummary += " · ${resumeBean?.workage}"
                    if (resumeBean!!.place != "") personalSummary += " · ${resumeBean?.place}"
                    holder.binding.personalInformation.text = personalSummary
                    holder.binding.tvPhone.text = resumeBean?.phone
                    holder.binding.tvEmail.text = resumeBean?.email
    
                    //判断是否有显示照片
                    val imgFile = File( BaseAppApplication.context.getExternalFilesDir(null)!!.path+"/photo"+ resumeIndex +".jpg")
                    // Whether a photo exists is decided by the file photo<resumeIndex>.jpg in the
                    // app's external files directory. The same path is checked by isHideGuide and
                    // the suggestion dialog and written by both photo writers.
                    if (imgFile.exists())
                    {
                        // The file is read through the FileProvider authority, and use closes the
                        // stream once the bitmap is decoded.
                        val uri = FileProvider.getUriForFile(mContext, "com.jk.resume.fileProvider", imgFile)
                        val bitmap= contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                        holder.binding.ivShowSelectImage.setImageBitmap(bitmap)
                        holder.binding.tvSelectImage.visibility=View.INVISIBLE
    
                    }else{
                        // Without a file the default picture is set explicitly, so a reused holder
                        // does not keep an earlier photo.
                        holder.binding.ivShowSelectImage.setImageResource(R.mipmap.ic_default_photo)
                        holder.binding.tvSelectImage.visibility=View.VISIBLE
                    }
                    
                    //点击弹出选择照片弹框
                    holder.binding.ivShowSelectImage.setOnClickListener {
                        // exists() is checked when tapped, not when bound, so a photo written
                        // after binding still gets the right dialog: the clear button is offered
                        // only when a file is present.
                        if (imgFile.exists())
                        {
                            SelectPhotoDialog.Builder(this).setIsShowClearBt(true).setYOffset(70).setListener(SelectPhotoWithClearListener(imgFile, holder, this)).show()
                        }else{
                            SelectPhotoDialog.Builder(this).setIsShowClearBt(false).setYOffset(70).setListener(SelectPhotoNoClearListener(this)).show()
                        }
                    }
                }else{
                    holder.binding.tvEditMouldName.text="个人信息"
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "practiceexperience"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by practiceexperience, with its entry count.
                    val rvInformationAdapter = RvInformationAdapter(this,"practiceexperience",resources,resumeBean!!.practiceexperience!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "award"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by award.
                    val rvInformationAdapter = RvInformationAdapter(this,"award",resources,resumeBean!!.award!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "skill"->{
                holder.binding.mouldTitle.visibility= View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by skill.
                    val rvInformationAdapter = RvInformationAdapter(this,"skill",resources,resumeBean!!.skill!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "workexperience"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by workexperience.
                    val rvInformationAdapter = RvInformationAdapter(this,"workexperience",resources,resumeBean!!.workexperience!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "hope_work"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
                    holder.binding.singleInformationLayout.visibility = View.VISIBLE
    
                    holder.binding.tvItemTitle.visibility = View.VISIBLE
                    holder.binding.tvSingleItem.visibility = View.GONE
                    holder.binding.tvCareerItem.textSize = 12f
    
                    // Job and salary share one line, separated by three spaces; city and join_time
                    // go through the two_data_with_space format below.
                    holder.binding.tvItemTitle.text = "${resumeBean?.hope_work?.job}   ${resumeBean?.hope_work?.salary}"
                    holder.binding.tvCareerItem.text = String.format(resources.getString(R.string.two_data_with_space),resumeBean?.hope_work?.city,resumeBean?.hope_work?.join_time)
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "interest"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
    
                    holder.binding.flowLayout.visibility=View.VISIBLE
                    
                    //获取列表数据
                    var showDataList = ArrayList<String>()
                    // Each interest entry's value must be non-null. The values keep their stored
                    // order and become one tag each in the flow layout.
                    for (item in resumeBean!!.interest!!){
                        showDataList.add(item.value!!)
                    }
                    //动态添加单项项目
                    initFlowLayout(showDataList, holder)
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "treatise"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by treatise.
                    val rvInformationAdapter = RvInformationAdapter(this,"treatise",resources,resumeBean!!.treatise!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "other_information"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
                    holder.binding.singleInformationLayout.visibility = View.VISIBLE
    
    
                    holder.binding.tvItemTitle.visibility = View.GONE
                    holder.binding.tvCareerItem.visibility = View.GONE
                    holder.binding.tvSingleItem.visibility = View.VISIBLE
    
                    holder.binding.tvSingleItem.text = resumeBean?.other_information
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "schoolexperience"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.VISIBLE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
                    holder.binding.flowLayout.visibility=View.GONE
    
                    // Same list pattern, keyed by schoolexperience.
                    val rvInformationAdapter = RvInformationAdapter(this,"schoolexperience",resources,resumeBean!!.schoolexperience!!.size)
                    holder.binding.rvInformation.adapter = rvInformationAdapter
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
    
            "certificate"->{
                holder.binding.mouldTitle.visibility=View.VISIBLE
                holder.binding.tvEditMouldName.text=trName
                if (isSave == 1){
                    holder.binding.mouldInformationLayout.visibility = View.VISIBLE
                    holder.binding.rvInformation.visibility = View.GONE
    
                    holder.binding.basicInformationLayout.visibility = View.GONE
                    holder.binding.singleInformationLayout.visibility = View.GONE
    
                    holder.binding.flowLayout.visibility=View.VISIBLE
                    
                    //获取列表数据
                    var showDataList = ArrayList<String>()
                    // Same as interest: each certificate value, in stored order, becomes one tag.
                    for (item in resumeBean!!.certificate!!){
                        showDataList.add(item.value!!)
                    }
    
                    //动态添加单项项目
                    initFlowLayout(showDataList,holder)
    
                }else{
                    holder.binding.mouldInformationLayout.visibility = View.GONE
                }
    
            }
        }
    }
    
    /**
     * 接收数据修改后的更新事件
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun registerEventBus(message: EventMessage<Any>){
        // Runs on the main thread, so adapter calls are made directly. As a sticky subscriber it
        // also receives the latest matching sticky message when it registers.
        when(message.code){
            EventbusCode.INFORMATION_UPDATE-> {
                // message.data is cast to Int and used as the adapter position. isHideGuide then
                // counts again, since the edit may have completed a counted section.
                informationAdapter.notifyItemChanged(message.data as Int)//因为有隐藏项和顺序变化,根据顺序查找
                QxqLogUtil.e("INFORMATION_UPDATE")
                //判断是否隐藏引导
                isHideGuide()
            }
            EventbusCode.INFORMATION_UPDATE_ALL->{
                // Rebuilds informationIndexList from showorder, then rebinds every row.
                initShowInformationList()
                // The list is rebuilt first, so getItemCount already returns the new size when the
                // full refresh runs.
                informationAdapter.notifyDataSetChanged()
            }
            EventbusCode.CERTIFICATE_PHOTO_SAVE_SHOW->{
                //设置拍摄的照片
                if (message.data != null){
                    // Any non-null payload is turned into a path with toString(); setPhoto then
                    // drops empty text.
                    setPhoto(message.data.toString())
                }
            }
        }
    }
    
    /**
     * 创建简历子项集合
     */
    private fun initShowInformationList(){
        // Cleared first, so repeated calls from INFORMATION_UPDATE_ALL replace the rows instead of
        // appending duplicates.
        informationIndexList.clear()
        
        //先过滤为显示的对应索引
        for (index in 0 .. resumeBean!!.showorder.lastIndex) {
            // Only entries whose show is exactly 1 become rows; any other value leaves the section
            // out of the list and out of adapter positions.
            if (resumeBean!!.showorder[index].show ==1)
            informationIndexList.add(resumeBean!!.showorder[index])
        }
        
        //根据order从小到大排列
        informationIndexList.sortBy { it.order }
    }
    
    /**
     * 隐藏引导模块
     */
    private fun isHideGuide() {
        //参与完成度统计的板块
        val guideCountedSections=listOf("hope_work", "education", "workexperience","skill", "certificate", "interest" ,"letter")
        
        //判断是否有照片，没照片直接展示即可
        if (! File( BaseAppApplication.context.getExternalFilesDir(null)!!.path+"/photo"+ resumeIndex +".jpg").exists()){
            // With no photo file the count can't reach its target, so the method returns without
            // touching the panel or the stored flag.
            return
        }
        
        //根据需要进行判断忽略项之后进行完成数统计
        var hiddenNum=0//隐藏的个数
        // Starts at 1 for the photo, which is known to exist once past the early return.
        var isSaveNum=1//完整的个数（照片算一项）
        // A showorder entry whose tr appears in guideCountedSections is counted once per match.
        // Entries outside that list are ignored whatever their state.
        for (item in resumeBean!!.showorder) {
            for (tr in guideCountedSections){
                if (item.tr== tr){
                    //判断是否隐藏
                    if (item.show ==0){
                        hiddenNum++
                    }else{
                        //判断是否完整
                        if (item.issave ==1) ++isSaveNum
                    }
                }
            }
        }
        
        // The target is 8 minus the hidden count: the 7 listed sections plus the photo. With the
        // photo present, letter hidden and the other six saved, isSaveNum is 7 and hiddenNum is 1,
        // so 7 == 8 - 1 and the panel hides; with one of those six unsaved it is 6 and the panel
        // stays. Once ShowGuide is false this branch does not run again.
        if (isSaveNum == 8 - hiddenNum && Storage.getBoolean(this,"ShowGuide",true)){
            // Any slide still running is cleared before the panel is made invisible.
            resumeSuggestLayout?.clearAnimation()
            resumeSuggestLayout?.visibility=View.INVISIBLE
            Storage.saveBoolean(this,"ShowGuide",false)
        }
        
    }
    
    /**
     * 判断是否显示引导功能
     */
    private fun initGuide(){
        //根据ShowGuide标识判断是否显示引导，否则隐藏
        if (! Storage.getBoolean(this,"ShowGuide",true)) {
            // ShowGuide is stored false by the close button, by a completed count in isHideGuide
            // and by the pre-N branch below; any of these keeps the panel hidden from the start.
            resumeSuggestLayout?.visibility = View.INVISIBLE
            return
        }else{
            // The suggest tap and its animation listener act only on N and above, so older
            // versions hide the panel and store false at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isHideGuide()
            }else{
                resumeSuggestLayout?.visibility = View.INVISIBLE
                Storage.saveBoolean(this,"ShowGuide",false)
            }
        }
    }
    
    /**
     * 添加项目
     */
    private fun initFlowLayout(showDataList:List<String>,holder: InformationViewHolder) {
        // removeAllViews makes each bind replace the tags instead of adding to those a reused
        // holder already holds.
        holder.binding.flowLayout.removeAllViews()
        for (name in showDataList){
            val textView = TextView(mContext)
            textView.text = name
            //设置背景色，内外边距，文字大小
            textView.setBackgroundResource(R.drawable.intrest_list_item_sty)
            // If dip5 is 10 px, each tag gets 30 px left and right padding and 20 px top and
            // bottom padding, plus the 20 px top and right margins set below.
            textView.setPadding(dip5*3, dip5*2, dip5*3, dip5*2)
            textView.textSize = 14f
            textView.setTextColor(resources.getColor(R.color.color_333333,null))
    
            //创建布局参数对象，设置外边距
            val layoutParam = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParam.setMargins(0, dip5*2, dip5*2, 0)
            textView.layoutParams = layoutParam
            holder.binding.flowLayout.addView(textView)
        }
    }
    
    /**
     * 从相册选择图片，返回后进行裁剪
     */
    internal fun takePictures(){
        // Request code 5 links this gallery result to the crop step in onActivityResult.
        val pickIntent = Intent()
        pickIntent.action=Intent.ACTION_PICK
        pickIntent.data=MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        pickIntent.flags=Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(pickIntent,5)
    }

    /**
     * 获取图片,根据需要
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data skip every branch and also skip the
        // isHideGuide count at the end.
        if (resultCode== Activity.RESULT_OK &&data!=null){
            when (requestCode)
            {
                //自定义的拍照返回
                4->{
                    // Request code 4 carries a file path in the normal_path extra and goes through
                    // the same setPhoto path as the CERTIFICATE_PHOTO_SAVE_SHOW event.
                    setPhoto(data.getStringExtra("normal_path"))
                }

                5 -> {
                    // The picked image's Uri goes to Utils.startCrop with the resume index; the
                    // crop output is handled in the UCrop.REQUEST_CROP branch below.
                    Utils.startCrop(data.data!!,this,resumeIndex)
                }

                UCrop.REQUEST_CROP->{
                    val cropImgPath= UCrop.getOutput(data)
                    if (cropImgPath!=null) {
                        val finalPath=BaseAppApplication.context.getExternalFilesDir(null)!!.path + "/photo" + resumeIndex + ".jpg"
                    
                        //保存到本地文件并压缩图像到布局
                        val bitmap = BitmapUtil.getBitmapFromUri(cropImgPath,mContext)
                        if (bitmap != null) {
                            FileUtil.compressScale(bitmap)?.let {
                                // The photo view lives in the row at layout position 0. If that
                                // row is not bound as an InformationViewHolder, nothing is written
                                // and a toast reports the failure.
                                val infoHolder= rvAllInformation?.findViewHolderForLayoutPosition(0) as? InformationViewHolder
                                if (infoHolder != null){
                                    val bos = BufferedOutputStream(FileOutputStream(finalPath))
                                    // Saved at JPEG quality 100 here, while setPhoto saves at 50;
                                    // both overwrite the same file.
                                    it.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                                    bos.flush()
                                    bos.close()
                                    infoHolder.binding.ivShowSelectImage.setImageBitmap(it)
                                    infoHolder.binding.tvSelectImage.visibility=View.GONE
                                    //进行图像base64格式化并保存至简历字符串
                                    val base64Str = FileUtil.imageToBase64(finalPath)
                                    // headimg becomes a data URI: the fixed prefix plus the base64
                                    // text of the file just written. Utils.reSetDataJson is then
                                    // called with this resume index.
                                    resumeBean!!.headimg = "data:image/jpg;base64,"+base64Str
                                    Utils.reSetDataJson(this,resumeIndex)
                                }else{
                                    QxqToastUtil.toast(context,"发生未知错误!,头像添加失败")
                                }
                            }
                        }
                    }
                }
            }
            // Counted again after every OK result, because a newly written photo file is one of
            // the eight counted items.
            isHideGuide()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    val requestCameraPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            //跳进相机拍照界面
            startActivity(Intent(this,TakePhotoActivity::class.java))
            // Posted sticky, so a subscriber that registers after this point still receives the
            // RESUME_PAGE message with its empty payload.
            EventBusUtils.postSticky(EventMessage<Any>(EventbusCode.RESUME_PAGE, ""))
        } else {
            QxqToastUtil.toast(mContext, "打开相机失败，请在设置->应用->权限中打开相机权限")
            return@registerForActivityResult
        }
    }

    private fun showGuide() {
        // showInfoActIsFirst stays 0 until the highlight has actually been shown, so a later focus
        // change can try again if it never appeared.
        val isFirst = Storage.getInt(this, "showInfoActIsFirst", 0)
        if (isFirst == 0) {
            HighlightPro.with(this).setHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.tv_mould_manage)
                    .setTipsViewId(R.layout.sia_guide_step_two)
                    .setHighlightShape(RectShape(4f.dp,4f.dp,6f))
                    .setHighlightHorizontalPadding(4f.dp)
                    .setHighlightVerticalPadding((-3f).dp)
                    .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.EndToEndOfHighlight)
                    .setMarginOffset(MarginOffset(0.dp,0.dp,btManageMould!!.width/2,10.dp))
                    .build()
            }.setBackgroundColor(Color.parseColor("#80000000"))
                .setOnShowCallback {
                    // The flag is written in the show callback, so once the highlight has
                    // displayed it is never shown again.
                    Storage.saveInt(this,"showInfoActIsFirst", 1)
                }.show()
        }
    }

    /**
     * An inner class, so it reads the activity's informationIndexList and calls selectInformation
     * directly.
     */
    inner class InformationAdapter : RecyclerView.Adapter<InformationViewHolder>(){
        /**
         * Must be set before the first tap, or the click throws; initView sets it after attaching
         * the adapter and before any row can be touched.
         */
        private lateinit var itemClick : OnItemClickListener

        fun setOnItemClickListener(itemClick: OnItemClickListener) {
            this.itemClick = itemClick
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder {
            return InformationViewHolder(ItemShowInformationBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * Each branch passes the entry at the same index, which amounts to calling
         * selectInformation with informationIndexList[position]; only positions 0 to 16 have a
         * branch.
         */
        override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
            //根据需要选择
            when (position) {
                0 -> selectInformation(holder, informationIndexList[0].tr!!, informationIndexList[0].issave, informationIndexList[0].trName!!)
                1 -> selectInformation(holder, informationIndexList[1].tr!!, informationIndexList[1].issave, informationIndexList[1].trName!!)
                2 -> selectInformation(holder, informationIndexList[2].tr!!, informationIndexList[2].issave, informationIndexList[2].trName!!)
                3 -> selectInformation(holder, informationIndexList[3].tr!!, informationIndexList[3].issave, informationIndexList[3].trName!!)
                4 -> selectInformation(holder, informationIndexList[4].tr!!, informationIndexList[4].issave, informationIndexList[4].trName!!)
                5 -> selectInformation(holder, informationIndexList[5].tr!!, informationIndexList[5].issave, informationIndexList[5].trName!!)
                6 -> selectInformation(holder, informationIndexList[6].tr!!, informationIndexList[6].issave, informationIndexList[6].trName!!)
                7 -> selectInformation(holder, informationIndexList[7].tr!!, informationIndexList[7].issave, informationIndexList[7].trName!!)
                8 -> selectInformation(holder, informationIndexList[8].tr!!, informationIndexList[8].issave, informationIndexList[8].trName!!)
                9 -> selectInformation(holder, informationIndexList[9].tr!!, informationIndexList[9].issave, informationIndexList[9].trName!!)
                10 -> selectInformation(holder, informationIndexList[10].tr!!, informationIndexList[10].issave, informationIndexList[10].trName!!)
                11 -> selectInformation(holder, informationIndexList[11].tr!!, informationIndexList[11].issave, informationIndexList[11].trName!!)
                12 -> selectInformation(holder, informationIndexList[12].tr!!, informationIndexList[12].issave, informationIndexList[12].trName!!)
                13 -> selectInformation(holder, informationIndexList[13].tr!!, informationIndexList[13].issave, informationIndexList[13].trName!!)
                14 -> selectInformation(holder, informationIndexList[14].tr!!, informationIndexList[14].issave, informationIndexList[14].trName!!)
                15 -> selectInformation(holder, informationIndexList[15].tr!!, informationIndexList[15].issave, informationIndexList[15].trName!!)
                16 -> selectInformation(holder, informationIndexList[16].tr!!, informationIndexList[16].issave, informationIndexList[16].trName!!)
            }
            // The blank spacer shows only under the last row. It is set back to GONE otherwise
            // because holders are reused across positions.
            if (position==informationIndexList.lastIndex)
                holder.binding.viewLeaveBlank.visibility=View.VISIBLE
            else
                holder.binding.viewLeaveBlank.visibility=View.GONE
        
            // The listener captures the position passed to this bind, which is the index the click
            // handler looks up in informationIndexList.
            holder.itemView.setOnClickListener {
                itemClick.onItemClick(it,position)
            }
            // The nested list would otherwise take touches in its area; passing them to itemView
            // lets a tap there reach the row's click listener, and the return value tells whether
            // itemView handled it.
            holder.binding.rvInformation.setOnTouchListener { _, event ->
                //响应recycleView的点击事件
                holder.itemView.onTouchEvent(event)
            }
        }

        override fun getItemCount(): Int {
            return informationIndexList.size
        }

    }

    /**
     * A plain holder for the generated binding; selectInformation, onActivityResult and setPhoto
     * all reach row views through holder.binding.
     */
    class InformationViewHolder(var binding: ItemShowInformationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getLayoutId(): Int {
        return R.layout.activity_show_information
    }
    fun getTextTranslationListData(
        soft: String,
        texts: String,
        fromLanguage: String,
        toLanguage: String
    ) {
        return
    }

    /**
     * Runs on every focus gain and loss; the stored flag in showGuide limits the highlight to a
     * single showing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //弹出引导弹窗
        showGuide()
    }

    //加载照片并保存至本地文件及布局
    private fun setPhoto(originPath:String?) {
        // Null or empty paths are dropped without any message.
        if (originPath.isNullOrEmpty()) return
        // Row 0 holds the photo view; if it is not bound, the toast fires before anything is
        // loaded.
        val infoHolder = rvAllInformation?.findViewHolderForLayoutPosition(0) as? InformationViewHolder
        
        if (infoHolder == null){
            QxqToastUtil.toast(context,"发生未知错误!,头像添加失败")
            return
        }
        val finalPath = mContext.getExternalFilesDir(null)!!.path + "/photo" + resumeIndex + ".jpg"
        // Glide decodes the path into a bitmap for a CustomViewTarget on the photo view. Writing
        // the file, updating the preview and updating headimg all happen only in onResourceReady.
        Glide.with(this)
            .asBitmap()
            .load(originPath)
            .into(object : CustomViewTarget<ImageView, Bitmap>(infoHolder.binding.ivShowSelectImage){
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val bos = BufferedOutputStream(FileOutputStream(finalPath))
                    // JPEG quality 50 overwrites any existing photo file for this resume.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
                    bos.flush()
                    bos.close()
                    infoHolder.binding.ivShowSelectImage.setImageBitmap(bitmap)
                    infoHolder.binding.tvSelectImage.visibility=View.GONE
                    val base64Str = FileUtil.imageToBase64(finalPath)
                    resumeBean!!.headimg = "data:image/jpg;base64,$base64Str"
                    Utils.reSetDataJson(this@ShowInformationActivity,resumeIndex)
                }
            
                override fun onResourceCleared(placeholder: Drawable?) {
                }
            
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load leaves the file, the preview and headimg as they were.
                    QxqToastUtil.toast(context,"发生未知错误!,头像添加失败")
                }
            })
    
    }
    
    /**
     * 结束并返回结果
     */
    private fun returnResult() {
        val intent = Intent()
        // The back icon, the save button and the back key all finish with RESULT_OK and isEdit=true. Nothing is
        // written here.
        intent.putExtra("isEdit", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling is replaced by returnResult.
        returnResult()
    }
    
}
