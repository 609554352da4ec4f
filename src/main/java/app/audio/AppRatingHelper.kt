package app.audio

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import app.codec.StringDecoder
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.databinding.DialogEvaluateBinding
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.view.activity.VipActivity

object AppRatingHelper {

    @JvmField
    val primaryStorePackage = StringDecoder.decode("", "")
    
    @JvmField
    val fallbackStorePackage = StringDecoder.decode("", "")
    
    @JvmField
    val marketUriPrefix = StringDecoder.decode("", "")

    fun createRatingDialog(activity: Activity): Dialog {
        val binding = DialogEvaluateBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(binding.root)

        binding.tvUnGood.setOnClickListener { view ->
            dismissDialog(dialog, view)
        }

        binding.tvGood.setOnClickListener { view ->
            onRateClick(dialog, activity, view)
        }

        binding.tvOpenvip.setOnClickListener { view ->
            onVipClick(dialog, activity, view)
        }

        return dialog
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun onRateClick(dialog: Dialog, activity: Activity, view: View) {
        MMKVUtils.setEvaluate()
        MMKVUtils.addFreeNumber(1)
        dialog.dismiss()
        openStore(activity)
    }

    private fun onVipClick(dialog: Dialog, activity: Activity, view: View) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, VipActivity::class.java))
    }

    fun getTargetVersionCode(context: Context): Long {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager
                    .getPackageInfo(StringDecoder.decode("", ""), 0)
                    .longVersionCode
            } else {
                0L
            }
        } catch (_: Exception) {
            0L
        }
    }

    fun getPackageVersionCode(activity: Activity, packageName: String): Long {
        try {
            val packageInfo = activity.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            return if (packageInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } else {
                -1L
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return -1L
        }
    }

    fun openStore(activity: Activity) {
        if (MMKVUtils.openCustomPl) {
            val clipboard = activity.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(
                StringDecoder.decode("", ""),
                MMKVUtils.customPlText
            ))
            Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
        }

        val packageName = StringDecoder.decode("", "")
        // Pick the store handler for the configured store key
        val storeKey = StringDecoder.decode("", "")
        when (storeKey) {
            StringDecoder.decode("", "") -> if (!rateInStore(activity)) openInBrowser(activity, packageName)
            StringDecoder.decode("", "") -> tryOpenMarket(activity, packageName)
            StringDecoder.decode("", "") -> tryOpenStoreApp(activity, packageName)
            StringDecoder.decode("", "") -> tryOpenMarketByVersion(activity, packageName)
            StringDecoder.decode("", "") -> openSpecificStore(activity, packageName, storeKey)
            else -> openInBrowser(activity, packageName)
        }
    }

    fun tryOpenStoreApp(activity: Activity, packageName: String) {
        val openResult = runCatching {
            val intent = Intent().apply {
                action = StringDecoder.decode("", "")
                data = Uri.parse(StringDecoder.decode("", "") + packageName)
                setPackage(StringDecoder.decode("", ""))
            }
            activity.startActivity(intent)
        }
        
        if (openResult.exceptionOrNull() != null) {
            openInBrowser(activity, packageName)
        }
    }

    fun tryOpenMarket(activity: Activity, packageName: String) {
        val openResult = runCatching {
            val intent = Intent().apply {
                action = StringDecoder.decode("", "")
                data = Uri.parse(StringDecoder.decode("", "") + packageName)
                setPackage(StringDecoder.decode("", ""))
            }
            activity.startActivity(intent)
        }
        
        if (openResult.exceptionOrNull() != null) {
            openInBrowser(activity, packageName)
        }
    }

    fun tryOpenMarketByVersion(activity: Activity, packageName: String) {
        val openResult = runCatching {
            val intent = Intent().apply {
                action = StringDecoder.decode("", "")
                data = if (getTargetVersionCode(activity) >= 160036301L) {
                    Uri.parse(StringDecoder.decode("", "") + packageName)
                } else {
                    Uri.parse(StringDecoder.decode("", "") + packageName)
                }
                setPackage(StringDecoder.decode("", ""))
            }
            activity.startActivity(intent)
        }
        
        if (openResult.exceptionOrNull() != null) {
            openInBrowser(activity, packageName)
        }
    }

    fun startPackageIntent(activity: Activity, uri: Uri, packageName: String): Boolean {
        return try {
            val intent = Intent().apply {
                action = StringDecoder.decode("", "")
                addCategory(StringDecoder.decode("", ""))
                setPackage(packageName)
                data = uri
            }
            activity.startActivityForResult(intent, 100)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun rateInStore(activity: Activity): Boolean {
        val uri = Uri.parse(marketUriPrefix + activity.packageName)
        
        if (getPackageVersionCode(activity, primaryStorePackage) >= 84000L) {
            return startPackageIntent(activity, uri, primaryStorePackage)
        } else if (getPackageVersionCode(activity, fallbackStorePackage) >= 84000L) {
            return startPackageIntent(activity, uri, fallbackStorePackage)
        } else {
            return false
        }
    }

    fun openInBrowser(activity: Activity, packageName: String) {
        runCatching {
            val intent = Intent().apply {
                action = StringDecoder.decode("", "")
                data = Uri.parse(StringDecoder.decode("", "") + packageName)
            }
            activity.startActivity(intent)
        }
    }

    fun openSpecificStore(activity: Activity, packageName: String, storeName: String) {
        val storeUrl = StringDecoder.decode("", "") + packageName + StringDecoder.decode("", "")
        
        val intent = Intent(StringDecoder.decode("", ""), Uri.parse(storeUrl))
        intent.setPackage(StringDecoder.decode("", ""))

        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val browserIntent = Intent(
                StringDecoder.decode("", ""), 
                Uri.parse(StringDecoder.decode("", ""))
            )
            activity.startActivity(browserIntent)
        }
    }
}
