/*
 * Starts VipActivity from the held activity each time it is run.
 */
package com.garvebex.videodeduplication.view.web

import android.app.Activity
import android.content.Intent
import com.garvebex.videodeduplication.view.activity.VipActivity

// 免费次数用完时：打开会员页
class FreeNumberOrVipRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, VipActivity::class.java))
    }
}
