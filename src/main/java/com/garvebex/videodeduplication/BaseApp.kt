package com.garvebex.videodeduplication

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application that owns a ViewModelStore for app-wide ViewModels.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    override lateinit var viewModelStore: ViewModelStore
    private var factory: ViewModelProvider.Factory? = null

    fun getFactory(): ViewModelProvider.Factory {
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return factory as ViewModelProvider.Factory
    }

    fun getViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getFactory())
    }

    override fun onCreate() {
        super.onCreate()
        viewModelStore = ViewModelStore()
    }

}
