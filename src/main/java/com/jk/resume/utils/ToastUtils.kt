package com.jk.resume.utils

import android.widget.Toast
import com.jk.resume.MyApplication

object ToastUtils {

    /** Shows a short toast; callable from any thread. */
    fun showToast(text: String) {
        MyApplication.mHandler.post { Toast.makeText(MyApplication.context, text, Toast.LENGTH_SHORT).show() }
    }
}
