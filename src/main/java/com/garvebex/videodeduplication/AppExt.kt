/*
 * Extension helpers shared across screens. A gate runs a block for paying users or spends one free
 * use; otherwise it prompts for evaluation, an upgrade or login. There is also a three-decimal
 * rounding helper, a RecyclerView setup shortcut and a time-based click debounce kept in a view
 * tag.
 */
package com.garvebex.videodeduplication

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.UserEvaluationUtils
import com.garvebex.videodeduplication.view.activity.VipActivity
import com.garvebex.videodeduplication.view.activity.WxLoginActivity
import com.garvebex.videodeduplication.view.dialog.CustomDialog
import com.garvebex.videodeduplication.view.dialog.DialogUtils
import kotlin.math.roundToInt

//当前方法块调用处是否有权限进行操作，vip用户，免费试用期内，买断用户
inline fun <T> T.isHaveFreeNumberOrVip(activity: Activity, block: T.() -> Unit) {
    //vip用户、买断用户或needVip开启时直接执行
    if (MMKVUtils.getIsVip() || MMKVUtils.getIsSSVip() || MMKVUtils.needVip) {
        block()
        return
    }
    //是否已登录
    if (MMKVUtils.psdLogin) {
        //免费试用期内
        if (MMKVUtils.freeNumber > 0) {
            // The block runs before the counter is decremented, so a block that throws leaves
            // freeNumber unchanged.
            block()
            //次数-1
            MMKVUtils.minusFreeNumber()
            return
        }
        //未评价且开启评价时弹出评价弹窗
        if (!MMKVUtils.evaluate && MMKVUtils.getIsOpenEvaluate()) {
            // Returning here means the upgrade dialog is reached only once evaluate is true or
            // evaluation is switched off.
            UserEvaluationUtils.dialogEvaluate(activity).show()
            return
        }
        // Last case for a logged-in user with no free uses left; the confirm callback opens
        // VipActivity.
        DialogUtils.dialogAdsOrVip(activity, StringFog.decrypt("", ""), {
            activity.startActivity(Intent(activity, VipActivity::class.java))
        })
    } else {
        // Not logged in: the block never runs, and the dialog's confirm button opens
        // WxLoginActivity.
        CustomDialog.Builder(activity)
            .setInfo(StringFog.decrypt("", ""))
            .setButtonConfirm(StringFog.decrypt("", ""), View.OnClickListener {
                activity.startActivity(Intent(activity, WxLoginActivity::class.java))
            }).setCancelableDialog(true).create().show()
    }
}

/**
 * Rounds to the nearest thousandth through an Int, for example 1.23456 → 1234.56 → 1235 → 1.235.
 * roundToInt clamps out-of-range values to the Int range and throws on NaN.
 */
fun Double.roundToDecimalPlaces(): Double {
    // 将数值乘以1000，转换为整数
    val tempValue = (this * 1000).roundToInt()
    // 将整数值转换为Double，并除以1000，得到三位小数的Double类型数值
    return tempValue / 1000.0
}

//RecyclerView的实例化操作
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    // Tells RecyclerView that adapter content changes never alter its own size.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = isScroll
    return this
}


//解决视图控件快速点击的问题

fun View.setDebounceOnClickListener(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // The last accepted click time lives in a per-view tag, so each view debounces on its own.
        // A missing tag counts as 0, which lets the first click through.
        val lastClickTime = view.getTag(R.id.tag_debounce_last_click_time) as? Long ?: 0L
        val elapsedTime = currentTime - lastClickTime
        // With interval 500, clicks at t=1000, 1300 and 1600 run, skip, run. Only accepted clicks
        // update the stored time, so 1600 is measured from 1000.
        if (elapsedTime >= interval) {
            view.setTag(R.id.tag_debounce_last_click_time, currentTime) // 更新上次点击时间
            action(view) // 调用点击事件的处理逻辑
        }
    }
}

fun View.resetClickDebounce() {
    // With the tag cleared, the next click is treated like a first click and passes immediately.
    setTag(R.id.tag_debounce_last_click_time, null) // 移除上次点击时间，允许再次点击
}
