package com.garvebex.videodeduplication.view.fragment

import com.garvebex.videodeduplication.utils.PermissionUtils

/**
 * 权限结果监听器实现
 */
class PermissionResultListener(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: (Set<String>) -> Unit
) : PermissionUtils.PermissionCallback {
    
    override fun onGranted() {
        onGrantedAction.invoke()
    }
    
    override fun onDenied(deniedPermissions: Set<String>) {
        onDeniedAction.invoke(deniedPermissions)
    }
}
