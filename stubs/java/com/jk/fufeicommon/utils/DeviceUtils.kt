// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.utils

import android.content.Context
import java.util.UUID

object DeviceUtils {

    /** A random id made once and kept in Storage, so it stays the same on this install. */
    @JvmStatic
    fun getDeviceId(ctx: Context): String =
        Storage.getString(ctx, "deviceId") ?: UUID.randomUUID().toString().also { Storage.saveString(ctx, "deviceId", it) }
}
