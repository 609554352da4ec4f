/*
 * Lets subclass fragments request runtime permissions through one shared path. onAttach builds a
 * PermissionUtils, and onCreate registers a launcher for several permissions at once.
 * checkAndRequestPermissions narrows the utility's required list to the permissions not yet
 * granted before it launches. One pending PermissionCallback is kept in a field, reported once
 * when results arrive and then cleared, so a second request made before the first returns replaces
 * the earlier callback. requestSpecificPermissions wraps two lambdas in that callback and goes
 * through the same path.
 */
package com.garvebex.videodeduplication.view.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garvebex.videodeduplication.utils.PermissionUtils

//这个fragement主要是用于权限管理
open class BaseFragment : Fragment() {
    // 供子类使用的工具类
    protected lateinit var permissionUtils: PermissionUtils

    // 权限启动器
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds the callback for the request in flight, or null when none is pending; results that
     * arrive while it is null are ignored.
     */
    private var permissionCallback: PermissionUtils.PermissionCallback? = null

    // 在 onAttach 中初始化
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 初始化工具类
        initPermissionUtils()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化权限启动器
        initPermissionLauncher()
    }


    private fun initPermissionUtils() {
        if (!::permissionUtils.isInitialized) {
            // The isInitialized guard lets onAttach and checkAndRequestPermissions both call this
            // without replacing an existing instance; the cast throws ClassCastException unless
            // the host activity is an AppCompatActivity.
            permissionUtils = PermissionUtils(requireActivity() as AppCompatActivity)
        }
    }

    private fun initPermissionLauncher() {
        // registerForActivityResult must be called before the fragment starts, so the launcher is
        // registered here rather than when a request is made.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            permissionCallback?.let { callback ->
                val isAllGranted = results.all { it.value }
                if (isAllGranted) {
                    callback.onGranted()
                } else {
                    // For example, results of {CAMERA=true, RECORD_AUDIO=false} give the denied
                    // set {RECORD_AUDIO}.
                    val deniedPermissions = results.filter { !it.value }.keys.toSet()
                    callback.onDenied(deniedPermissions)
                }
                // Clearing the field means the callback fires at most once per request.
                permissionCallback = null
            }
        }
    }

    /**
     * 子类直接调用的权限请求方法
     */
    protected fun checkAndRequestPermissions(callback: PermissionUtils.PermissionCallback) {
        initPermissionUtils()  // 确保工具类已初始化
        permissionCallback = callback

        // Only permissions not yet held are requested; if every one is already granted, the
        // callback runs at once and no dialog is shown.
        val permissionsToRequest = permissionUtils.buildRequiredPermissionsList().filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (permissionsToRequest.isEmpty()) {
            callback.onGranted()
            permissionCallback = null
        } else {
            permissionLauncher.launch(permissionsToRequest)
        }
    }

    /**
     * 请求特定仅限于此fragement权限
     * @param permissions 权限列表
     * @param onGranted 授权成功回调
     * @param onDenied 授权失败回调（参数为被拒绝的权限集合）
     */
    protected fun requestSpecificPermissions(
        permissions: Array<String>,
        onGranted: () -> Unit,
        onDenied: (Set<String>) -> Unit = {} // 默认空实现，可选
    ) {
        checkAndRequestPermissions(object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                onGranted.invoke()
            }
            override fun onDenied(deniedPermissions: Set<String>) {
                onDenied.invoke(deniedPermissions)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending callback so it is not kept after the fragment is destroyed.
        permissionCallback = null
    }
}
