/*
 * Reports whether there is an active network that is also connected; no active network counts as
 * unavailable.
 */
package com.garvebex.videodeduplication.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    //当前是否有可用的网络连接
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
