package com.garvebex.videodeduplication.view.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity 版本的 ViewModelStore 提供者：
 * - 直接返回 Activity 自带的 `ViewModelStore`。
 */
class ViewModelStoreProducer(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
