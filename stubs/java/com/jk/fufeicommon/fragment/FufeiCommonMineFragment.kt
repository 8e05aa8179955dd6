// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.Storage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Mine page built in code: sign-in state, sign in, VIP (posts MINE_GOVIP) and sign out (posts LOGOUT). */
class FufeiCommonMineFragment : Fragment() {

    private var state: TextView? = null
    private var loginBt: Button? = null
    private var logoutBt: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        state = TextView(ctx).apply { textSize = 18f }
        loginBt = Button(ctx).apply {
            text = "登录"
            setOnClickListener { FufeiCommonLoginDialog.launchActivity(requireActivity(), "mine") }
        }
        val vipBt = Button(ctx).apply {
            text = "开通会员"
            visibility = if (requireArguments().getBoolean("showVip")) View.VISIBLE else View.GONE
            setOnClickListener { post(FufeiCommonEventbusCode.MINE_GOVIP) }
        }
        logoutBt = Button(ctx).apply {
            text = "退出登录"
            setOnClickListener {
                Storage.saveString(ctx, "jwt", null)
                Storage.saveString(ctx, "userPhone", null)
                Storage.saveBoolean(ctx, "userIsVip", false)
                post(FufeiCommonEventbusCode.LOGOUT)
            }
        }
        EventBus.getDefault().register(this)
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 96, 48, 48)
            addView(state)
            addView(loginBt)
            addView(vipBt)
            addView(logoutBt)
        }.also { refresh() }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountEvent(event: FufeiCommonEventMessage<*>) {
        refresh()
    }

    private fun post(code: Int) = EventBus.getDefault().post(FufeiCommonEventMessage<Any>(code))

    private fun refresh() {
        val ctx = context ?: return
        val signedIn = FufeiCommonDataUtil.getJWT(ctx).isNotEmpty()
        state?.text = if (!signedIn) "未登录" else
            Storage.getString(ctx, "userPhone") + if (FufeiCommonDataUtil.getUserIsVip(ctx)) "（会员）" else "（非会员）"
        loginBt?.visibility = if (signedIn) View.GONE else View.VISIBLE
        logoutBt?.visibility = if (signedIn) View.VISIBLE else View.GONE
    }

    companion object {
        /** [showVip] shows the VIP button; the first and third arguments are not used by the stand-in. */
        @JvmStatic
        fun getInstance(unused: Boolean, showVip: Boolean, extra: Any?) = FufeiCommonMineFragment().apply {
            arguments = Bundle().apply { putBoolean("showVip", showVip) }
        }
    }
}
