package ui

import com.garvebex.videodeduplication.data.AudioFile

interface FileProgressListener {
    fun onFileProgress(file: AudioFile, progress: Float)

    fun onCancel()
}
