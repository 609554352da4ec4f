package com.garvebex.videodeduplication.utils

internal class VideoEditorExecuteCommandWithProgressAction(
    private val callback: VideoEditor.ProcessCallback,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        callback.onInfo(message)
    }
}
