package com.garvebex.videodeduplication.utils

private class StartCommandAction(
    private val callback: VideoEditor.Callback,
    private val command: String,
) : () -> Unit {
    override fun invoke() {
        callback.onStart(command)
    }
}
