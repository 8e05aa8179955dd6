package com.jk.resume.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object ComUtils {

    /** Request code of the storage permission request; EditResumeActivity answers it. */
    const val STORAGE_REQUEST_CODE = 1112

    /** Writes a debug line to the log. */
    fun show(message: String) {
        Log.d("ComUtils", message)
    }

    /**
     * Runs action when files may be saved: always from Android 10 on, before that once the
     * storage permission is granted; otherwise asks for it.
     */
    fun PermissionsChecker(activity: Activity, action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            action()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST_CODE)
        }
    }
}
