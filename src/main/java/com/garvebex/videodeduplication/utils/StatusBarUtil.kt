/*
 * Makes an activity's status bar transparent and lets the window's content lay out underneath it.
 */
package com.garvebex.videodeduplication.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {

    //状态栏透明，内容延伸到状态栏下
    fun setTransparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
