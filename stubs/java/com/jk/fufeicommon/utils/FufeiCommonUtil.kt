// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.utils

import android.app.Activity
import android.util.Log

/** The maker's update and phone-binding services are not rebuilt: both checks only log that. */
object FufeiCommonUtil {

    @JvmStatic
    fun checkUpdate(activity: Activity) {
        Log.i("FufeiCommonUtil", "update check not available in this build")
    }

    @JvmStatic
    fun checkBindPhone(activity: Activity) {
        Log.i("FufeiCommonUtil", "phone binding not available in this build")
    }
}
