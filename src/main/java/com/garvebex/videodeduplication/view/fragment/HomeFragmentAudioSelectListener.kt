/*
 * Receives the result of the audio picker dialog and stores it on HomeFragment: a chosen file's
 * path and volume go into addBgmPath and bgmVolume, while cancelling clears the path, sets the
 * volume back to 0.12 and unticks the checkbox whose label is the add_bgm string.
 */
package com.garvebex.videodeduplication.view.fragment

import com.blankj.utilcode.util.LogUtils
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.AudioFile
import com.garvebex.videodeduplication.view.dialog.AudioSelectListener
import java.util.Locale

class HomeFragmentAudioSelectListener(
    private val homeFragment: HomeFragment,
):AudioSelectListener{

    override fun onAudioSelected(audioFile: AudioFile, volume: Float) {
        val volumeValue = String.format(Locale.US, StringFog.decrypt("", ""), volume).toDouble()
        LogUtils.e(StringFog.decrypt("", "") + audioFile.title + StringFog.decrypt("", "") + volumeValue + StringFog.decrypt("", "") + audioFile.path)
        homeFragment.addBgmPath = audioFile.path
        homeFragment.bgmVolume = volumeValue
    }

    override fun onCancel() {
        homeFragment.addBgmPath = null
        homeFragment.bgmVolume = 0.12
        homeFragment.cancelSelectCheckbox(App.instance.getString(R.string.add_bgm))
    }
}
