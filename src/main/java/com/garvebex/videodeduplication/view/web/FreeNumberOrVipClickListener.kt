/*
 * Starts WxLoginActivity from the held activity on every click, ignoring which view was clicked.
 */
package com.garvebex.videodeduplication.view.web

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garvebex.videodeduplication.view.activity.WxLoginActivity

// 未登录时：打开登录页
class FreeNumberOrVipClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, WxLoginActivity::class.java))
    }
}
