/*
 * Receives the chosen audio file with its volume multiplier, or a cancellation.
 */
package com.garvebex.videodeduplication.view.dialog

import com.garvebex.videodeduplication.data.AudioFile

interface AudioSelectListener {
    fun onAudioSelected(audioFile: AudioFile, volume: Float)
    fun onCancel()
}
