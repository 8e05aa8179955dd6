/*
 * Plays one tutorial video in a Jzvd player under a title bar whose left button closes the screen.
 * The player is set up once in initView with a drawable poster. Back presses go to the player
 * before the activity, and all players are released whenever the screen is paused.
 */
package com.jk.resume.ui.activity

import android.view.View
import cn.jzvd.Jzvd
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.databinding.ActivityTeachVideoBinding
import com.jk.resume.http.ServerHost

class TeachVideoActivity : BaseActivity() {

    private val binding: ActivityTeachVideoBinding by lazy {
        ActivityTeachVideoBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        setContentView(binding.root)
        binding.teachVideoTitle.titleBar.title = "教学视频"
        binding.teachVideoTitle.titleBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        }
        // The empty string is passed as the player title, so no title text is shown over the
        // video.
        binding.videoPlayer.setUp(ServerHost.url("https://cdn.example/videos/guidance.mp4"), "", Jzvd.SCREEN_NORMAL)
        binding.videoPlayer.posterImageView.setImageResource(R.drawable.drawable_video_cover)
    }

    override fun onBackPressed() {
        // Jzvd.backPress() returns true when the player handled the press itself, so the activity
        // stays open in that case.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing every player on pause stops playback whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos()
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
