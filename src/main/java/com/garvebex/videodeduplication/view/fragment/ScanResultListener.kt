package com.garvebex.videodeduplication.view.fragment

import com.blankj.utilcode.util.LogUtils
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.data.AudioFile
import codec.StringDecoder
import ui.FileProgressListener
import java.util.Locale

class ScanResultListener(private val fragment: HomeFragment) : FileProgressListener {
    override fun onFileProgress(file: AudioFile, progress: Float) {
        val value =  String.format(Locale.US, StringDecoder.decode("", ""), progress).toDouble()
        LogUtils.e(StringDecoder.decode("", "") + file.title + StringDecoder.decode("", "") + value + StringDecoder.decode("", "") + file.path)

        fragment.addBgmPath = file.path
        fragment.bgmVolume = value
    }

    override fun onCancel() {
        fragment.addBgmPath = null
        fragment.bgmVolume = 0.12
        val featureLabel = App.getContext().getString(R.string.add_bgm)
        fragment.cancelSelectCheckbox(featureLabel)
    }

}
