// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.utils.Storage
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * Sign-in on this machine: a phone number is asked for, a token derived from the number is stored as the JWT
 * ("jwt" in Storage, the number as "userPhone") and LOGIN_SUCCESS is posted. No server is asked.
 */
class FufeiCommonLoginDialog(context: Context) : Dialog(context) {

    init {
        setTitle("登录")
        val phone = EditText(context).apply {
            hint = "手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val login = Button(context).apply {
            text = "登录"
            setOnClickListener {
                val number = phone.text.toString().trim()
                if (number.isEmpty()) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                Storage.saveString(context, "userPhone", number)
                Storage.saveString(context, "jwt", UUID.nameUUIDFromBytes(number.toByteArray()).toString())
                dismiss()
                EventBus.getDefault().post(FufeiCommonEventMessage<Any>(FufeiCommonEventbusCode.LOGIN_SUCCESS))
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 32)
            addView(phone)
            addView(login)
        })
    }

    companion object {
        /** [from] names the calling page; the stand-in does not use it. */
        @JvmStatic
        fun launchActivity(context: Context, from: String) {
            FufeiCommonLoginDialog(context).show()
        }
    }
}
