/*
 * Checks and requests runtime permissions for the hosting activity, choosing the permission set by
 * OS version. checkAndRequestPermissions stores the callback, keeps only the not-yet-granted
 * entries from buildRequiredPermissionsList, and either reports success at once or launches a
 * multiple-permission request. The result returns through handlePermissionResult, which notifies
 * the stored callback, shows a dialog naming the denied permissions, and clears the callback. Only
 * one callback is held at a time, so a second request before the first result arrives replaces the
 * earlier listener.
 */
package com.garvebex.videodeduplication.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garvebex.videodeduplication.StringFog

class PermissionUtils(private val activity: AppCompatActivity) {

    interface PermissionCallback {
        fun onGranted()
        fun onDenied(deniedPermissions: Set<String>)
    }

    /**
     * Set by checkAndRequestPermissions and cleared after each result, so a listener is called at
     * most once per request.
     */
    private var callback: PermissionCallback? = null

    /**
     * Created on first launch through the activity's result registry with an explicit key;
     * appending this instance's hashCode gives separate PermissionUtils objects on the same
     * activity distinct keys.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> by lazy {
        activity.activityResultRegistry.register("permissions" + hashCode(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionResult(result)
        }
    }

    /**
     * True only when every entry of the version-specific list is granted; an empty list would also
     * give true.
     */
    fun checkPermissions(): Boolean {
        return buildRequiredPermissionsList().none {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkAndRequestPermissions(cb: PermissionCallback) {
        callback = cb
        val permissionsToRequest = buildRequiredPermissionsList()
            .filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            .toTypedArray()

        // When nothing is missing, onGranted runs synchronously and the launcher is never created.
        if (permissionsToRequest.isEmpty()) {
            cb.onGranted()
        } else {
            requestPermissionLauncher.launch(permissionsToRequest)
        }
    }

    /**
     * Builds a new list on every call: three entries on API 33 and above, one on API 29 to 32, two
     * below 29.
     */
    fun buildRequiredPermissionsList(): MutableList<String> {
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(StringFog.decrypt("", ""))
            list.add(StringFog.decrypt("", ""))
            list.add(StringFog.decrypt("", ""))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            list.add(StringFog.decrypt("", ""))
        } else {
            list.add(StringFog.decrypt("", ""))
            list.add(StringFog.decrypt("", ""))
        }
        return list
    }

    /**
     * Picks the permission that governs the given media type on this OS version, one for API 33
     * and above and another below it; any unrecognised type gives false.
     */
    fun isMediaPermissionGranted(context: Context, mediaType: String): Boolean {
        return when (mediaType) {
            StringFog.decrypt("", "") -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    context,
                    StringFog.decrypt("", "")
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    StringFog.decrypt("", "")
                ) == PackageManager.PERMISSION_GRANTED
            }

            StringFog.decrypt("", "") -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    context,
                    StringFog.decrypt("", "")
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    StringFog.decrypt("", "")
                ) == PackageManager.PERMISSION_GRANTED
            }

            StringFog.decrypt("", "") -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    context,
                    StringFog.decrypt("", "")
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    StringFog.decrypt("", "")
                ) == PackageManager.PERMISSION_GRANTED
            }

            else -> false
        }
    }

    private fun handlePermissionResult(result: Map<String, Boolean>) {
        // The map holds only the permissions just requested, so ones already granted are absent;
        // an empty map counts as all granted because all() on no values is true.
        val allGranted = result.values.all { it }

        if (allGranted) {
            callback?.onGranted()
            callback = null
        } else {
            val deniedPermissions = result
                .filterNot { it.value } // 过滤出被拒绝的权限
                .keys
                .toSet() // 转换成 Set<String>类型

            // The callback is told first, then the dialog is shown, and only then is the callback
            // cleared.
            callback?.onDenied(deniedPermissions)
            showPermissionDeniedDialog(deniedPermissions)
            callback = null
        }
    }

    /**
     * Any permission without a mapping is returned unchanged, so the dialog still shows its raw
     * name.
     */
    fun getPermissionFriendlyName(permission: String): String {
        return when (permission) {
            StringFog.decrypt("", "") ->
                StringFog.decrypt("", "")

            StringFog.decrypt("", "") ->
                StringFog.decrypt("", "")

            StringFog.decrypt("", "") ->
                StringFog.decrypt("", "")

            StringFog.decrypt("", "") ->
                StringFog.decrypt("", "")

            else -> permission
        }
    }


    /**
     * The message is a header, then one line per denied permission with a prefix and its friendly
     * name, then a footer; the null negative listener just dismisses the dialog.
     */
    private fun showPermissionDeniedDialog(deniedPermissions: Set<String>) {
        val messageBuilder = StringBuilder()
        messageBuilder.append(StringFog.decrypt("", ""))
        deniedPermissions.forEach { permission ->
            val friendlyName = getPermissionFriendlyName(permission)
            messageBuilder.append(StringFog.decrypt("", "") + friendlyName + "\n")
        }
        messageBuilder.append(StringFog.decrypt("", ""))
        val message = messageBuilder.toString()
        AlertDialog.Builder(activity)
            .setTitle(StringFog.decrypt("", ""))
            .setMessage(message)
            .setPositiveButton(StringFog.decrypt("", "")) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(StringFog.decrypt("", ""), null)
            .show()
    }

    /**
     * Builds an intent whose data URI has this app's package name as its scheme-specific part and
     * starts it from the activity.
     */
    fun openAppSettings() {
        val intent = Intent(StringFog.decrypt("", ""))
        val uri = Uri.fromParts(StringFog.decrypt("", ""), activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}
