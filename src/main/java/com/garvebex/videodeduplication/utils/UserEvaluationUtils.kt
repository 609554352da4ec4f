/*
 * Shows a rating dialog and, when the user taps the positive option, sends them to an app-store
 * page for a package name. toGrade first may copy a preset text to the clipboard, then picks an
 * opener by matching a decoded channel string. toHW, toXiaomi and toHonor hand off to toOther when
 * launching throws. toOppo instead checks two market packages' version codes against
 * SUPPORT_MK_VERSION before launching. Reward and settings state lives in MMKVUtils, while this
 * object keeps only values fixed at initialisation.
 */
package com.garvebex.videodeduplication.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.databinding.DialogEvaluateBinding
import com.garvebex.videodeduplication.view.activity.VipActivity

object UserEvaluationUtils {
    /**
     * First market package tried by toOppo.
     */
    private val PKG_MK_HEYTAP = StringFog.decrypt("",
        "")

    /**
     * Second market package, tried by toOppo only when the first is missing or too old.
     */
    private val PKG_MK_OPPO = StringFog.decrypt("",
        "")

    /**
     * Prefix to which toOppo appends the calling app's own package name to form the store URI.
     */
    private val COMMENT_DEEPLINK_PREFIX = StringFog.decrypt("",
        "")

    // 应用商店支持跳转的最低版本号
    private const val SUPPORT_MK_VERSION = 84000

    /**
     * Builds the dialog but does not show it, so the caller must call show(). Outside touches
     * don't close it, leaving the three buttons or the back key.
     */
    fun dialogEvaluate(activity: Activity): Dialog {
        val binding = DialogEvaluateBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(binding.root)
        binding.tvUnGood.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        binding.tvGood.setOnClickListener {
            // The evaluation flag and one extra free use are recorded before the store is opened,
            // so they are kept even if no store page can be launched.
            MMKVUtils.setEvaluate()
            MMKVUtils.addFreeNumber(1)
            dialog.dismiss()
            toGrade(activity)
        }
        binding.tvOpenvip.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, VipActivity::class.java))
        }
        return dialog
    }

    private fun toGrade(activity: Activity) {
        // The text is put on the clipboard before the store opens, so it is ready to paste there,
        // and the toast tells the user so.
        if (MMKVUtils.openCustomPl) {
            val clipboardManager = activity.getSystemService(StringFog.decrypt("",""))
                    as ClipboardManager
            val clipData = ClipData.newPlainText(StringFog.decrypt("", ""),
                MMKVUtils.customPlText)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(activity,StringFog.decrypt("",
                ""),Toast.LENGTH_SHORT).show()
        }
        val pkgName = StringFog.decrypt("","")
        val channel = StringFog.decrypt("","")
        // Any channel value that matches none of the branches goes to toOther.
        when (channel) {
            StringFog.decrypt("","") -> toHW(activity, pkgName)
            StringFog.decrypt("","") -> toXiaomi(activity, pkgName)
            StringFog.decrypt("","") -> {
                toOppo(activity)
            }
            StringFog.decrypt("","") -> toVivo(activity, pkgName,channel)
            StringFog.decrypt("","") -> toHonor(activity, pkgName)
            else -> toOther(activity, pkgName)
        }
    }
    private fun toVivo(activity: Activity, pkgName: String,channel : String) {
        val pkgNameInfo = StringFog.decrypt("",
            "") + pkgName + StringFog.decrypt("", "")
        val uri: Uri = Uri.parse(pkgNameInfo)
        val intent = Intent(StringFog.decrypt("",""), uri)
        intent.setPackage(StringFog.decrypt("", ""))
        try {
            activity.startActivity(intent)
        } catch (exception: Exception) {
            // The fallback intent sets no package, letting the system choose which app handles it.
            exception.printStackTrace()
            activity.startActivity(Intent(StringFog.decrypt("",""),
                Uri.parse(StringFog.decrypt(
                    "",
                    "")
                )
            ))
        }
    }

    /**
     * oppo 跳转
     *
     * @return true 跳转成功 false 跳转失败
     */
    fun toOppo(context: Activity): Boolean {
        var market = PKG_MK_HEYTAP
        var versionCode = getVersionCode(context, market)
        val uri: Uri = Uri.parse(COMMENT_DEEPLINK_PREFIX + context.packageName)
        if (versionCode >= SUPPORT_MK_VERSION) {
            return jumpApp(context, uri, market)
        }
        market = PKG_MK_OPPO
        versionCode = getVersionCode(context, market)
        return if (versionCode >= SUPPORT_MK_VERSION) {
            jumpApp(context, uri, market)
        } else false
    }

    /**
     * 获取应用版本号
     *
     * @param pkgName 包名
     * @return 返回版本号，未安装或出错返回-1
     */
    private fun getVersionCode(context: Activity, pkgName: String): Long {
        // Only NameNotFoundException is caught. From API 28 the long version code is read, and
        // older systems use the int one. An uninstalled package yields -1, which is always below
        // SUPPORT_MK_VERSION.
        try {
            val pi = context.packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA)
            if (pi != null) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pi.longVersionCode
                } else {
                    pi.versionCode.toLong()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 启动应用
     *
     * @param context         上下文
     * @param uri             Uri
     * @param targetPkgName 目标包名
     * @return true 可以进入，false 进入失败
     */
    private fun jumpApp(context: Activity, uri: Uri, targetPkgName: String): Boolean {
        try {
            val marketIntent = Intent()
            marketIntent.action = StringFog.decrypt("","")
            marketIntent.addCategory(StringFog.decrypt("",""))
            marketIntent.setPackage(targetPkgName)
            marketIntent.data = uri
            // Request code 100 is passed along. A true result only means the launch did not throw,
            // not that the user rated the app.
            context.startActivityForResult(marketIntent, 100)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    private fun toHonor(activity: Activity, pkgName: String) {
        runCatching {
            val intent = Intent()
            intent.action = StringFog.decrypt("","")
            // For example, a reported 160036400 takes the first URI form, while 0 takes the
            // second.
            val parse: Uri = if (getVersionCode(activity) >= 160036301) {
                Uri.parse(StringFog.decrypt("","") + pkgName)
            } else {
                Uri.parse(StringFog.decrypt("" ,"") + pkgName)
            }
            intent.data = parse
            intent.setPackage(StringFog.decrypt("",""))
            activity.startActivity(intent)
        }.onFailure {
            toOther(activity, pkgName)
        }
    }

    /**
     * Returns 0 below API 28 or on any exception, so on such devices toHonor always builds the
     * second URI form.
     */
    fun getVersionCode(context: Context): Long {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return context.packageManager.getPackageInfo(StringFog.decrypt(
                    "",
                    ""), 0).longVersionCode
            }
        } catch (ignored: Exception) {
        }
        return 0
    }

    private fun toXiaomi(activity: Activity, pkgName: String) {
        // Any failure inside the block, such as no activity matching the intent, falls through to
        // toOther.
        runCatching {
            val intent = Intent()
            intent.action = StringFog.decrypt("","")
            intent.data = Uri.parse(StringFog.decrypt("","") + pkgName)
            intent.setPackage(StringFog.decrypt("",""))
            activity.startActivity(intent)
        }.onFailure {
            toOther(activity, pkgName)
        }
    }
    private fun toHW(activity: Activity, pkgName: String) {
        // Same pattern as toXiaomi, with a different store package, and any thrown error falls
        // back to toOther.
        runCatching {
            val intent = Intent()
            intent.action = StringFog.decrypt("","")
            intent.data = Uri.parse(StringFog.decrypt("","") + pkgName)
            intent.setPackage(StringFog.decrypt("",""))
            activity.startActivity(intent)
        }.onFailure {
            toOther(activity, pkgName)
        }
    }

    /**
     * No package is set, so the system picks any handler. A failure here is swallowed by
     * runCatching, and the user simply sees nothing open.
     */
    private fun toOther(activity: Activity, pkgName: String) {
        runCatching {
            val intent = Intent()
            intent.action = StringFog.decrypt("","")
            intent.data = Uri.parse(StringFog.decrypt("","") + pkgName)
            activity.startActivity(intent)
        }
    }
}
