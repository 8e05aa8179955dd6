/*
 * Hosts the app's main screen: a bottom navigation bar kept in step with a ViewPager of five
 * fragments, where tapping an item moves the pager and swiping checks the matching item. After a
 * LOGIN_SUCCESS event it fetches the user's resume list and downloads each resume's JSON and head
 * photo into external app storage, skipping ids already saved. It watches the whole process
 * lifecycle to call setBackground, and handles EventBus messages on the main thread.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.fragment.FufeiCommonMineFragment
import com.jk.fufeicommon.utils.DeviceUtils
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.FufeiCommonUtil
import com.jk.fufeicommon.utils.Storage
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.ResumeInfoBean
import com.jk.resume.event.EventBusUtils
import com.jk.resume.event.EventMessage
import com.jk.resume.event.EventbusCode
import com.jk.resume.http.RetrofitClient
import com.jk.resume.ui.adapter.FragmentPagerAdapter
import com.jk.resume.ui.fragment.CertificatePhotoFragment
import com.jk.resume.ui.fragment.HomeFragment
import com.jk.resume.ui.fragment.JobSearchFragment
import com.jk.resume.ui.fragment.MyResumeFragment
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.GsonUtils
import com.jk.resume.utils.StatisticsUtils
import com.jk.resume.utils.Utils
import com.qxq.http.OnHttpCallBackListener
import com.qxq.utils.QxqHttpUtil
import com.qxq.utils.QxqLogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LifecycleEventObserver so it can watch ProcessLifecycleOwner, which reports the app
 * as a whole entering foreground or background rather than this activity alone.
 */
class MainActivity  : BaseActivity(), LifecycleEventObserver {

    /**
     * Time of the last back press. It is seeded in initData, so a back press within 2 seconds of
     * startup already sends the task to the back.
     */
    private var lastTime : Long = 0
    private val navView:BottomNavigationView? by lazy { findViewById(R.id.nav_view) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.VpHome) }

    override fun getLayoutId()= R.layout.activity_main

    override fun initView() {
        // The VIP welcome screen opens only when all three hold: the user is not VIP, the
        // time-limit pay flag is set, and the user is not renewing.
        if (!Utils.isVip(this) && FufeiCommonDataUtil.getTimeLimitIndexPay(this) && !FufeiCommonDataUtil.getUserIsRenew(this)) {
            startActivity(Intent(this, VipWelcomeActivity::class.java))
        }
        //检查升级
        FufeiCommonUtil.checkUpdate(this)
        FufeiCommonUtil.checkBindPhone(this)

        // ProcessLifecycleOwner outlives this activity, so onDestroy must remove this observer
        // again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // One ColorStateList drives both text and icon tint, so the checked item's state colours
        // both alike.
        val cs: ColorStateList = resources.getColorStateList(R.drawable.select_bottom_text, null)
        navView?.itemTextColor =cs
        navView?.itemIconTintList = cs

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The page position is used directly as the menu item index, so pages and menu
                // items must be listed in the same order.
                navView?.menu?.getItem(position)?.isChecked =true
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        navView?.setOnNavigationItemSelectedListener {item->
            viewPager?.currentItem =item.order
            true
        }
    }

    override fun initData() {
        lastTime = System.currentTimeMillis()

        // The order of addFragment calls fixes each page's position, and the navigation menu
        // depends on it.
        val adapter= FragmentPagerAdapter<Fragment>(this)
        adapter.addFragment(HomeFragment())
        adapter.addFragment(MyResumeFragment())
        adapter.addFragment(CertificatePhotoFragment())
        adapter.addFragment(JobSearchFragment())
        adapter.addFragment(FufeiCommonMineFragment.getInstance(false, Storage.getBoolean(this,"isShowVip"),null))
        viewPager?.adapter =adapter
    }

    override fun onBackPressed() {
        // Example: with lastTime 10000, a press at 11500 is 1500 ms later and sends the task to
        // the back. A press at 13000 only shows the toast. lastTime is updated on every press, so
        // a second press within 2 seconds of the toast leaves. The activity is not finished.
        if (System.currentTimeMillis() - lastTime > 2000) {
            Toast.makeText(this, "再次返回退出简历管家", Toast.LENGTH_SHORT).show()
        } else {
            this@MainActivity.moveTaskToBack(false)
        }
        lastTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears every sticky event on the default bus, not only those meant for this
        // activity.
        EventBus.getDefault().removeAllStickyEvents()
        EventBusUtils.unregister(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    private fun downloadDataJson(){
        // Without a JWT the request is skipped.
        if(FufeiCommonDataUtil.getJWT(mContext).isEmpty()){
            return
        }

        lifecycleScope.launch{

            // flowOn moves only the network call to the IO dispatcher. Collection runs in
            // lifecycleScope and stops when the activity is destroyed. The catch step logs a
            // failure, and the flow then ends without emitting.
            flow {
                val response=RetrofitClient.api.getResumeList("jianli", FufeiCommonDataUtil.getJWT(mContext),
                    DeviceUtils.getDeviceId(mContext))
                emit(response)
            }.flowOn(Dispatchers.IO)
                .catch { e ->QxqLogUtil.e(e.message) }
                .collect {
                    it.data?.run {
                        for (bean in it.data!!) {
                            // The numeric data_id names the local files for that resume.
                            val id:Int = Integer.parseInt(bean.data_id)
                            getDataJson(bean.down_url,id)
                        }
                    }
                }
        }
    }

    fun getDataJson(url:String,dataId:Int) {
        // Example: dataId 7 gives ".../config/data7.json". If that file already exists, the
        // download is skipped, so ids saved earlier are not fetched again.
        val path = getExternalFilesDir("config")!!.path + "/data" + dataId + ".json"
        val file = File(path)
        if (file.exists()) return

        QxqHttpUtil.getInstance().get(url,object:OnHttpCallBackListener{
            override fun onComplete(result: String?) {
                val resumeBean = GsonUtils.fromJson(
                    result, ResumeInfoBean::class.java
                )
                // headimg holds a prefix, a comma, then Base64 text. The segment after the first
                // comma is decoded into a bitmap and saved as photo<id>.jpg in the external files
                // root.
                if (resumeBean.headimg != "") {
                    val photoBytes = Base64.decode(
                        resumeBean.headimg.split(",")[1], Base64.DEFAULT
                    )
                    val bitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
                    FileUtil.saveBitmap(
                        bitmap,
                        "photo" + dataId + ".jpg",
                        mContext.getExternalFilesDir("")!!.path
                    )
                }
                // The raw JSON string is handed to FileUtil after the photo step, so a photo
                // decode failure stops this write too.
                FileUtil.downloadWriteFile(mContext, result!!, dataId)
            }

            // Download errors are dropped without logging or retry.
            override fun onError(error: String) {

            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: FufeiCommonEventMessage<Any>?) {
        // LOGIN_SUCCESS starts the resume download. PAY_SUCCESS records a statistics event.
        // MINE_GOVIP opens the payment screen. LOGOUT forwards MYRESUME_CLEARALL with value 1 on
        // the app's own bus.
        when (event!!.getCode()) {
            FufeiCommonEventbusCode.LOGIN_SUCCESS -> {
                downloadDataJson()
            }
            FufeiCommonEventbusCode.PAY_SUCCESS -> {
                StatisticsUtils.getInstance(this).onPageStatistics("99999", "0")
            }
            FufeiCommonEventbusCode.MINE_GOVIP -> startActivity(Intent(this, VipPaymentActivity::class.java))

            FufeiCommonEventbusCode.LOGOUT -> EventBusUtils.post(EventMessage<Any>(EventbusCode.MYRESUME_CLEARALL, 1))
        }
    }


    /**
     * As a sticky subscriber, it also receives the latest sticky FufeiCommonEventMessage already
     * posted when registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveEventToVipExpired(event: FufeiCommonEventMessage<Any>?) {
        when (event!!.getCode()) {
            else -> {}
        }
    }

    /**
     * ON_RESUME marks the app as foreground and ON_STOP as background. All other process events
     * are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_RESUME) {
            setBackground(false)
            QxqLogUtil.e("onStateChanged:Event.ON_START")
        } else if (event === Lifecycle.Event.ON_STOP) {
            QxqLogUtil.e("onStateChanged:Event.ON_STOP")
            setBackground(true)
        }
    }
}
