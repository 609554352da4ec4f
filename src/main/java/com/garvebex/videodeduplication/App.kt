/*
 * Application subclass that keeps itself in a companion singleton and, on creation, sets up MMKV
 * storage, AutoSize screen adaptation, analytics pre-init and one shared AppViewModel. The heavier
 * init() step (analytics, cloud database and download helper) runs at startup only when
 * MMKVUtils.firstStartApp is false. On a first launch it must be called later through App.init().
 * instance has to be assigned before any companion accessor or init() is used.
 */
package com.garvebex.videodeduplication

import android.content.Context
import com.garvebex.videodeduplication.clouddb.HuaweiDBUtils
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.view.web.DownloadManagerHelper
import com.garvebex.videodeduplication.vm.AppViewModel
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class App : BaseApp() {

    companion object {
        @JvmStatic
        lateinit var instance: App

        lateinit var appViewModelInstance: AppViewModel

        val appContext: Context get() = instance

        @JvmStatic
        fun getContext(): Context = instance

        //初始化友盟、华为云数据库和下载管理
        fun init() {
            initUMeng()
            HuaweiDBUtils.getInstance().init(instance)
            DownloadManagerHelper.init(instance)
        }

        private fun initUMeng() {
            UMConfigure.setLogEnabled(true)
            UMConfigure.init(
                instance,
                1,
                ""
            )
            //设置AutoTrack，自动收集页面信息
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the try block, so getContext(), appContext and init() work even if a
        // later setup step throws.
        instance = this
        //初始化
        try {
            MMKV.initialize(instance)
            //按照设备的宽度进行适配
            AutoSize.checkAndInit(instance)
            AutoSizeConfig.getInstance().isLog = false
            //初始化友盟APPKEY
            UMConfigure.preInit(instance, StringFog.decrypt("", ""), "")
            appViewModelInstance = getViewModelProvider().get(AppViewModel::class.java)
            //第一次安装时不初始化
            if (!MMKVUtils.firstStartApp) {
                init()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * Top-level shortcut that reads the companion field on first access and caches it. It must not be
 * read before onCreate has assigned appViewModelInstance, or the lateinit access throws.
 */
val appViewModel: AppViewModel by lazy { App.appViewModelInstance }
