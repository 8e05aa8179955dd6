// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.views.FufeiCommonPayView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the pay screens. It runs init(), fills the pay view with the local plan catalogue and
 * registers the screen with EventBus. Paying is not available here: pay() only says so, and no
 * PAY_SUCCESS is ever posted by this stand-in.
 */
abstract class VipBaseActivity : AppCompatActivity() {

    protected val mContext: Context
        get() = this

    /** The payment channel the pay view reported; "" until one is reported. */
    protected var mAgency = ""

    private var webview: WebView? = null
    private var payView: FufeiCommonPayView? = null
    private var dialog: AlertDialog? = null

    abstract fun setContentViewId(): Int

    abstract fun setPaySuccessDialogType(): Int

    abstract fun paySuccess()

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = setContentViewId()
        if (layoutId != 0) setContentView(layoutId)
        init()
        refreshPlanList()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        closeDialogSafety()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: FufeiCommonEventMessage<*>) {
        if (event.code == FufeiCommonEventbusCode.PAY_SUCCESS) paySuccess()
    }

    fun setWebview(view: WebView?) {
        webview = view
    }

    fun getWebview(): WebView? = webview

    fun setPayView(view: FufeiCommonPayView) {
        payView = view
    }

    fun refreshPlanList() {
        payView?.setPlans(FufeiCommonPlanBean.plans)
    }

    /** Payment services are not rebuilt: the user is told so and stays unpaid. */
    open fun pay(item: FufeiCommonPlanBean.PlanData) {
        closeDialogSafety()
        dialog = AlertDialog.Builder(this)
            .setMessage("此处无法支付（payment is not available here）：${item.name}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun closeDialogSafety() {
        if (dialog?.isShowing == true) dialog?.dismiss()
        dialog = null
    }
}
