// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.utils

import android.content.Context
import android.content.SharedPreferences

/** Key-value settings kept in one SharedPreferences file. */
object Storage {

    /**
     * The maker's service switches the VIP gate on; this stand-in does the same the first time the
     * file is opened, so "isShowVip" reads true unless code stores false.
     */
    private fun prefs(ctx: Context): SharedPreferences {
        val sp = ctx.getSharedPreferences("fufeicommon_storage", Context.MODE_PRIVATE)
        if (!sp.contains("isShowVip")) sp.edit().putBoolean("isShowVip", true).apply()
        return sp
    }

    @JvmStatic
    fun getString(ctx: Context, key: String): String? = prefs(ctx).getString(key, null)

    @JvmStatic
    fun saveString(ctx: Context, key: String, value: String?) = prefs(ctx).edit().putString(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getBoolean(ctx: Context, key: String, default: Boolean = false): Boolean = prefs(ctx).getBoolean(key, default)

    @JvmStatic
    fun saveBoolean(ctx: Context, key: String, value: Boolean) = prefs(ctx).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(ctx: Context, key: String, default: Int): Int = prefs(ctx).getInt(key, default)

    @JvmStatic
    fun saveInt(ctx: Context, key: String, value: Int) = prefs(ctx).edit().putInt(key, value).apply()
}
