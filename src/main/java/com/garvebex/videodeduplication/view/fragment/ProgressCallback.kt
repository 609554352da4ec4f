package com.garvebex.videodeduplication.view.fragment

import com.garvebex.videodeduplication.App
import ui.ProgressListener

class ProgressCallback(private val fragment: HomeFragment) : ProgressListener {
    override fun onProgress(progress: Int) {
        fragment.videoFilterType = progress
    }

    override fun onCancel() {
        fragment.videoFilterType = 0
        val featureLabel = App.getContext().getString(2131820720)
        fragment.cancelSelectCheckbox(featureLabel)
    }

}
