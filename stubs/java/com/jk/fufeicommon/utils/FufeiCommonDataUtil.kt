// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.utils

import android.content.Context

/**
 * Account state kept in Storage: "jwt" (written at sign-in, removed at sign-out), "userIsVip"
 * (nothing here ever sets it; a test may store true), "userIsRenew", "timeLimitIndexPay".
 */
object FufeiCommonDataUtil {

    @JvmStatic
    fun getJWT(ctx: Context): String = Storage.getString(ctx, "jwt") ?: ""

    @JvmStatic
    fun getUserIsVip(ctx: Context): Boolean = Storage.getBoolean(ctx, "userIsVip")

    @JvmStatic
    fun getUserIsRenew(ctx: Context): Boolean = Storage.getBoolean(ctx, "userIsRenew")

    /** The time-limited offer at start; on, as the service's switch would be, unless code stores false. */
    @JvmStatic
    fun getTimeLimitIndexPay(ctx: Context): Boolean = Storage.getBoolean(ctx, "timeLimitIndexPay", true)
}
