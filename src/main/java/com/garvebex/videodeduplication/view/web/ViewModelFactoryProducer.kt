package com.garvebex.videodeduplication.view.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity 版本的 ViewModel 工厂提供者：
 * - 直接返回 Activity 的 `defaultViewModelProviderFactory`；
 * - 无需传入宿主 `Fragment`，适用于 `ComponentActivity` 与其扩展。
 */
class ViewModelFactoryProducer(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
