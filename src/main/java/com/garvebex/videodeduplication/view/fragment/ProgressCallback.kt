package com.garvebex.videodeduplication.view.fragment

import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import ui.ProgressListener

class ProgressCallback(private val fragment: HomeFragment) : ProgressListener {
    override fun onProgress(progress: Int) {
        fragment.videoFilterType = progress
    }

    override fun onCancel() {
        fragment.videoFilterType = 0
        val featureLabel = App.getContext().getString(R.string.change_tone)
        fragment.cancelSelectCheckbox(featureLabel)
    }

}
