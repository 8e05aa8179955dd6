/*
 * Scrolls a RecyclerView horizontally on its own by re-posting a Runnable every 16 ms, while
 * blocking all touch input. startAutoScrolling sets the running flags and posts the task, and each
 * run scrolls 2 px and schedules itself again. This continues until stopAutoScrolling clears
 * isAutoScrolling and removes the pending task.
 */
package com.jk.resume.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

@SuppressLint("ClickableViewAccessibility")
class AutoScrollRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

  //自动滚动器
  private val autoPollTask = AutoPollTask(this)

  //是否同意自动滚动
  private var canRun = false

  //执行动画的状态
  var isAutoScrolling = false
    private set

  companion object {
    //执行周期(毫秒)
    private const val TIME_AUTO_POLL = 16L
  }

  /**
   * 自动轮询任务
   */
  private class AutoPollTask(reference: AutoScrollRecyclerView) : Runnable {
    //使用弱引用持有外部类引用
    private val mReference: WeakReference<AutoScrollRecyclerView> = WeakReference(reference)

    override fun run() {
      val recyclerView = mReference.get()
      // Both flags must hold; at 2 px every 16 ms the list moves about 125 px per second when
      // frames keep pace.
      if (recyclerView != null && recyclerView.isAutoScrolling && recyclerView.canRun) {
        recyclerView.scrollBy(2, 0)
        recyclerView.postOnAnimationDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL)
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean{
    // 返回true表示拦截所有触摸事件，不会分发给子视图
    return true
  }

  /**
   * 开始循环滚动
   */
  private fun start() {
    // Removes any pending task before posting, so a second self-repeating chain is not added,
    // which would double the speed.
    if (isAutoScrolling) {
      stop()
    }
    canRun = true
    isAutoScrolling = true
    postDelayed(autoPollTask, TIME_AUTO_POLL)
  }

  /**
   * 停止循环滚动
   */
  private fun stop() {
    isAutoScrolling = false
    removeCallbacks(autoPollTask)
  }

  /**
   * 开始自动滚动
   */
  fun startAutoScrolling() {
    if (isAutoScrolling) {
      return
    }
    start()
  }

  /**
   * 停止自动滚动
   */
  fun stopAutoScrolling(){
    stop()
  }
}
