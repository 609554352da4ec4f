package ui

interface ProgressListener {
    fun onProgress(progress: Int)

    fun onCancel()
}
