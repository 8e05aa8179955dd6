// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.dialog

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a file through the system chooser (Intent.ACTION_SEND). The file is handed out through
 * the app's FileProvider "<package>.fileProvider".
 */
class FufeiCommonShareDialog(private val activity: Activity) {

    fun setFilePath(path: String) = share(path, "application/pdf")

    fun setImagePath(path: String) = share(path, "image/*")

    private fun share(path: String, type: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", File(path))
        val send = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
