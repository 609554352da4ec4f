/*
 * Runs the launch screen: on first start it waits for the privacy dialog's confirm callback,
 * otherwise it proceeds at once. Proceeding starts three independent background requests (config,
 * comments, hot predictions) that write their results into MMKV, and schedules the jump to
 * MainActivity after a short delay. Navigation does not wait for the requests, so they may finish
 * after this activity has closed. App.init is reached only on the first-start path.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.ConfigResponse
import com.garvebex.videodeduplication.net.RetrofitClient
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.view.dialog.PrivacyDialogUtils
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        init()
    }

    private fun init() {
        // The flag is cleared inside the confirm callback, so a dismissed dialog leaves it set and
        // the dialog shows again on the next launch.
        if (MMKVUtils.firstStartApp) {
            PrivacyDialogUtils.dialogPrivacy(this) {
                MMKVUtils.setFirstStartApp()
                fetchConfig()
                App.init()
                goMainActivity()
            }.show()
        } else {
            fetchConfig()
            goMainActivity()
        }
    }

    /** 跳转到主页面 */
    private fun goMainActivity() {
        // The delay suspends on IO and resumes on Main for startActivity; finish removes the
        // launcher so Back from MainActivity does not return here.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // 短暂延迟后再跳转
                delay(300)
            }
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
            finish()
        }
    }

    /** 获取配置接口 */
    private fun fetchConfig() {
        // 主配置接口
        CoroutineScope(Dispatchers.IO).launch {
            // Any failure is only printed, so the stored values keep whatever an earlier run
            // saved.
            try {
                val response = RetrofitClient.apiService.getConfig()
                // The result is applied on the main thread via handleConfig.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        response.body()?.let { handleConfig(it) }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 动态评论
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RetrofitClient.apiService.getComments()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // The list is indexed by the current 20-minute slot (0 to 71), so the body
                        // needs an entry for each slot; a shorter list throws inside withContext
                        // and ends in the catch below.
                        response.body()?.
                        let { MMKVUtils.setCustomPlText(it[getTimeSegmentModern()].comment) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 热点预测
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RetrofitClient.apiService.getHotPredict()
                // Unlike the other two requests, this one stores its result straight from the IO
                // thread, re-serialized to a JSON string.
                if (response.isSuccessful) {
                    response.body()?.let {
                        MMKVUtils.setHotPredict(Gson().toJson(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies server fields into MMKV one by one; a null config writes nothing.
     */
    fun handleConfig(config: ConfigResponse?) {
        config?.run {
            MMKVUtils.setVipMonth(month)
            MMKVUtils.setVipQuarter(quarter)
            MMKVUtils.setVipYear(year)
            MMKVUtils.setVipLifetime(lifetime)
            MMKVUtils.setIsOpenEvaluate(isOpenEvaluate)
            MMKVUtils.setOpenCustomPl(parameters0)
            MMKVUtils.setOpenShowHotTime(parameters1)
            // Stored as true only when parameters2 is exactly 1; any other value gives false.
            MMKVUtils.setOpenCropEnabled((parameters2 == 1))
            MMKVUtils.setShowHotText(parameters4)

            // Only when vipVersionCode equals 410 does the brand decide the VIP flag; otherwise it
            // is always cleared.
            if (vipVersionCode == 410) {
                // 按手机品牌决定是否需要会员
                when(Build.BRAND?.lowercase(Locale.getDefault()) ?: "") {
                    // The brand is lowercased with the default locale, and a null brand becomes an
                    // empty string. It is compared against four groups of decoded names, each
                    // group choosing its own config flag; unmatched brands use other.
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") -> MMKVUtils.setNeedVip(huawei)
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") -> MMKVUtils.setNeedVip(xiaomi)
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") -> MMKVUtils.setNeedVip(oppo)
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") -> MMKVUtils.setNeedVip(vivo)
                    else -> MMKVUtils.setNeedVip(other)
                }
            } else {
                MMKVUtils.setNeedVip(false)
            }
        }
    }

    // 将一天按20分钟划分时段，返回当前时段序号
    fun getTimeSegmentModern(): Int {
        val time = LocalDateTime.now()
        // Three slots per hour, so 09:25 gives 9 * 3 + 1 = 28. Minutes are always 0 to 59, so the
        // else branch is never taken and the result stays in 0 to 71.
        return time.hour * 3 + when (time.minute) {
            in 0..19 -> 0
            in 20..39 -> 1
            in 40..59 -> 2
            else -> -1
        }
    }
}
