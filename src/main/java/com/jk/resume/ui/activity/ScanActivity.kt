/*
 * Shows a chosen photo under a looping scan line and a timed progress ring while the photo is
 * compressed, uploaded and then polled until a processed image comes back. initView reads the path
 * from the intent and sizes the container to the loaded bitmap. One coroutine then starts the
 * progress ticker, waits for Luban compression and calls getUpPic on the IO dispatcher. getUpPic
 * stores the returned task id and schedules queryRunnable, which reposts itself every 5 seconds
 * while taskId is non-empty. When a result arrives, the base64 image is saved to a file and
 * EditPhotoActivity opens with its path, while onDestroy stops the animations and pending polls.
 */
package com.jk.resume.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.jk.resume.MyApplication
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.bean.ImageMode
import com.jk.resume.bean.PhotoCheckBean
import com.jk.resume.bean.TaskCheckBean
import com.jk.resume.databinding.ActivityScanBinding
import com.jk.resume.utils.Api
import com.jk.resume.utils.BitmapUtil
import com.jk.resume.utils.ComUtils
import com.jk.resume.utils.FileUtil
import com.jk.resume.utils.JsonUtil
import com.jk.resume.utils.ToastUtils

import java.io.File

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ScanActivity : BaseActivity() {
    private val TAG = "ScanActivity111"
    internal val binding by lazy {
        ActivityScanBinding.inflate(layoutInflater)
    }
    private var mTop2Bottom: TranslateAnimation? = null
    private var mBottom2Top: TranslateAnimation? = null
    private val imageModel: ImageMode = ImageMode()
    /**
     * An empty value means no task is running. getUpPic sets it, and queryRunnable clears it once
     * a result is saved, which ends the polling chain.
     */
    private var taskId = ""
    /**
     * Assigned inside the same coroutine just before compression starts, so it is set before
     * getUpPic can produce a task id for queryRunnable to act on.
     */
    internal lateinit var animAsyncTask: Deferred<Unit>
    /**
     * Starts as the "normal_path" intent extra and is replaced by the compressed file's path when
     * Luban succeeds, so the upload sends whichever file is current.
     */
    internal lateinit var normalPath: String
    /**
     * The view comes from the binding in initView rather than from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setContentView(binding.root)
        window.statusBarColor = Color.BLACK
        getPhotoPath()

        initAnim()
        Glide.with(this)
            .asBitmap()
            .load(normalPath)
            .apply(RequestOptions.fitCenterTransform())
            .into(object : ImageViewTarget<Bitmap?>(binding.imageShow) {
                override fun setResource(resource: Bitmap?) {
                    if (resource != null) {
                        binding.imageShow.setImageBitmap(resource)
                        // The container takes the bitmap's pixel width and height.
                        val layoutParam = binding.layoutMain.layoutParams as RelativeLayout.LayoutParams
                        layoutParam.height = resource.height
                        layoutParam.width = resource.width
                        binding.layoutMain.layoutParams = layoutParam
                        // Starts the scan loop; from here the two animations restart each other on
                        // end.
                        binding.scanLine.startAnimation(mTop2Bottom)

                        lifecycleScope.launch {
                            // Each step adds 2 and shows it after 400 ms. Starting from 0, fifty
                            // steps reach exactly 100 after about 20 seconds, and sums of small
                            // even whole numbers are exact in float, so the equality test stops
                            // the loop.
                            animAsyncTask = async(Dispatchers.Main) {
                                while (true) {
                                    // the new value is computed before the delay and shown after it
                                    val progress = binding.rxRound.progress + 2f
                                    delay(400)
                                    binding.rxRound.progress = progress
                                    if (progress == 100f)
                                        break
                                }
                            }

                            // Runs on the main dispatcher inherited from lifecycleScope. The
                            // upload below waits for it with await, so it never starts before
                            // compression has reported.
                            val lubanAsyncTask = async {
                                // Luban reports its result through the listener after launch
                                // returns, so the upload waits for that callback.
                                val compressed = CompletableDeferred<Unit>()
                                Luban.with(this@ScanActivity)
                                    .load(normalPath)
                                    .ignoreBy(1024)
                                    .setFocusAlpha(true)
                                    .filter { path -> !TextUtils.isEmpty(path) }
                                    .setCompressListener(object :OnCompressListener{
                                        override fun onStart() {

                                        }

                                        // shrinkLargeImage runs on the current normalPath, which
                                        // is still the original file if Luban returned null.
                                        override fun onSuccess(file: File?) {
                                            file?.let {
                                                normalPath = file.path
                                            }
                                            BitmapUtil.shrinkLargeImage(normalPath)
                                            compressed.complete(Unit)
                                        }

                                        // A compression failure still completes the deferred, so
                                        // the upload goes ahead with the uncompressed original.
                                        override fun onError(e: Throwable?) {
                                            compressed.complete(Unit)
                                        }

                                    })
                                    .launch()
                                compressed.await()
                            }
                            lubanAsyncTask.await()

                            // The upload call is moved off the main thread.
                            withContext(Dispatchers.IO) {
                                getUpPic()
                            }

                        }
                    }
                }
            })
    }


    /**
     * Polls the task status. It returns at once when taskId is empty, which is how the repeating
     * chain ends.
     */
    var queryRunnable: Runnable = object : Runnable {
        override fun run() {
            if (TextUtils.isEmpty(taskId))
                return
            Api.getAiPhotoCheck(taskId) { result, success ->
                if (success) {
                    val response = JsonUtil.parseJsonToBean(result, PhotoCheckBean::class.java)
                    response?.let {
                        if (it.code == 200) {
                            it.data?.let {
                                if (!TextUtils.isEmpty(it.std_base64)) {
                                    // Cleared first so the reschedule check below stops further
                                    // polls.
                                    taskId = ""
                                    val fileName =
                                        System.currentTimeMillis().toString() + ".png"
                                    val fileRoot =
                                        getExternalFilesDir("CertificatePhoto")!!
                                    FileUtil.base64ToFile(it.std_base64, fileName, fileRoot.path, mContext,false)
                                    imageModel.path = "${fileRoot.path}/${fileName}"
                                    // Screen work is posted through the shared handler, so the
                                    // ticker is cancelled and the new screen starts from a single
                                    // posted block.
                                    MyApplication.mHandler.post {
                                        animAsyncTask.cancel()
                                        val bundle = Bundle()
                                        // The saved path goes both inside the model under
                                        // "photo_model" and as its own "photo_path" string,
                                        // wrapped in a bundle under the "bundle" extra.
                                        bundle.putParcelable("photo_model", imageModel)
                                        bundle.putString("photo_path", imageModel.path)
                                        val intent =
                                            Intent(this@ScanActivity, EditPhotoActivity::class.java)
                                        intent.putExtra("bundle", bundle)
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // This runs as soon as getAiPhotoCheck returns. If the reply arrives later, taskId is
            // still set here, so one more run is queued, and that run exits on the empty id.
            if (!TextUtils.isEmpty(taskId)) {
                MyApplication.mHandler.postDelayed(this, 5000)
            }
            ComUtils.show("---------------queryRunnable------------------")
        }
    }


    override fun initData() {

    }

    private fun queryData() {
        // Clearing earlier posts first means repeated calls never leave two polling chains running
        // side by side.
        MyApplication.mHandler.removeCallbacks(queryRunnable)
        MyApplication.mHandler.postDelayed(queryRunnable, 5000)
    }


    /**
     * Sends normalPath with an empty second argument. A reply with code 200 and a non-empty id
     * starts polling, and any other outcome closes the screen.
     */
    fun getUpPic() {
        Api.getAiPhoto(normalPath, "") { result, success ->
            if (success) {
                val response = JsonUtil.parseJsonToBean(result, TaskCheckBean::class.java)
                response?.let {
                    if (it.code == 200) {
                        it.data?.let {
                            if (!TextUtils.isEmpty(it.id)) {
                                // The non-empty check above guarantees the id is present here.
                                taskId = it.id!!
                                queryData()

                            }
                        }
                    }
                }

            }
            // A failed upload, or a reply without a task id, closes the screen because no task id
            // will arrive to poll.
            if (TextUtils.isEmpty(taskId)) {
                ToastUtils.showToast("制作失败！")
                finish()
            }
        }
    }

    /**
     * Builds two linear 1500 ms moves: top-to-bottom travels from 10% to 70% of the parent height,
     * and bottom-to-top from 60% back to 10%. Each one's end swaps the scan icon and starts the
     * other, forming an endless loop. fillAfter keeps the line at its end position between
     * hand-offs.
     */
    private fun initAnim() {
        mTop2Bottom = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.1f,
            Animation.RELATIVE_TO_PARENT,
            0.7f
        )
        mBottom2Top = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.6f,
            Animation.RELATIVE_TO_PARENT,
            0.1f
        )
        // Only the vertical position changes, because both x deltas are absolute zero.
        mBottom2Top?.interpolator = LinearInterpolator()
        mBottom2Top?.duration = 1500
        mBottom2Top?.isFillEnabled = true
        mBottom2Top?.fillAfter = true
        mBottom2Top?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The icon is swapped to the down version before the top-to-bottom move restarts.
                binding.scanLine.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.icon_scan_down,
                        null
                    )
                )
                binding.scanLine.startAnimation(mTop2Bottom)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mTop2Bottom?.interpolator = LinearInterpolator()
        mTop2Bottom?.duration = 1500
        mTop2Bottom?.isFillEnabled = true
        mTop2Bottom?.fillAfter = true
        mTop2Bottom?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The icon is swapped to the up version before the bottom-to-top move starts.
                binding.scanLine.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.icon_scan_up,
                        null
                    )
                )
                binding.scanLine.startAnimation(mBottom2Top)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    /**
     * normalPath is assigned here only when the extra is present.
     */
    private fun getPhotoPath() {

        intent.getStringExtra("normal_path")?.let {
            normalPath = it
        }
    }

    /**
     * An empty override without a super call means the back key does nothing while the photo is
     * being processed.
     */
    override fun onBackPressed() {



    }

    /**
     * Detaching the listeners stops an ending animation from restarting the other one. Removing
     * queryRunnable drops any poll still queued on the shared handler. The ticker and compression
     * coroutines belong to lifecycleScope and are cancelled with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBottom2Top?.let {
            it.cancel()
            it.reset() //重置动画
            it.setAnimationListener(null)
        }
        mTop2Bottom?.let {
            it.cancel()
            it.reset()
            it.setAnimationListener(null)
        }
        MyApplication.mHandler.removeCallbacks(queryRunnable)
    }
}
