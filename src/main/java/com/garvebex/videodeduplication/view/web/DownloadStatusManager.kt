/*
 * Publishes download state through four LiveData streams: single-file progress, batch progress,
 * completion and failure. Each stream pairs a private MutableLiveData, written only by its
 * matching update or notify method, with a read-only LiveData view for observers. Every write goes
 * through postValue, so callers on background threads can report and observers receive values on
 * the main thread.
 */
package com.garvebex.videodeduplication.view.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.garvebex.videodeduplication.StringFog

/**
 * 下载状态管理器
 */
object DownloadStatusManager {
    
    /**
     * Per-file progress; the progress value is passed through as given, not computed here from
     * downloadedBytes and totalBytes.
     */
    data class DownloadProgress(
        val downloadId: Long,
        val fileName: String,
        val progress: Int,
        val downloadedBytes: Long,
        val totalBytes: Long
    )
    
    data class BatchProgress(
        val current: Int,       // 当前第几个
        val total: Int,         // 总数量
        val successCount: Int,  // 已完成数量
        val failedCount: Int    // 失败数量
    )
    /**
     * filePath may be null and is handed unchanged to observers and to the log.
     */
    data class DownloadComplete(
        val downloadId: Long,
        val fileName: String,
        val filePath: String?
    )

    /**
     * Decrypted once, when the object is first initialized.
     */
    val VIDEO_DETECT_JS: String = StringFog.decrypt("HVFVchwNFR1yD0pUC0EoNAARCw4DIy8+KHQbMyBxQUclD0ITRRkQCAsNbDZ4axcdE0AwGQ8ALWswO2sOAk8yY0xNLXorIB1dTBEhLxErH3IUKh4GTzw2ATU5GxsLBCMaFCR1KxwCTGgdERABOXgJGAkDCzIUHSMXCwseOxs1MRoSCx0jEh0tPh52OxoZEykmLwQYKTwlNxoVDxFxBgQQHAsNHE8bPwIPCxBzByosCgcPGBUvBAd2OBwHCAUkRg0vDBw3NgstCxwnOiwqDwAfCQstIU8WJjYiBSkEABcGAw8TFj0rHSw=", "JFPjT")

    private val _singleProgress = MutableLiveData<DownloadProgress>()
    val singleProgress: LiveData<DownloadProgress> = _singleProgress
    
    private val _batchProgress = MutableLiveData<BatchProgress>()
    val batchProgress: LiveData<BatchProgress> = _batchProgress
    
    private val _downloadComplete = MutableLiveData<DownloadComplete>()
    val downloadComplete: LiveData<DownloadComplete> = _downloadComplete
    
    /**
     * The first value holds the download ID and the second holds the error text.
     */
    private val _downloadFailed = MutableLiveData<Pair<Long, String>>()
    val downloadFailed: LiveData<Pair<Long, String>> = _downloadFailed
    
    /**
     * 更新单个下载进度
     */
    fun updateSingleProgress(progress: DownloadProgress) {
        // postValue delivers on the main thread later, so if several values are posted before
        // then, observers see only the last one.
        _singleProgress.postValue(progress)
    }
    
    /**
     * 更新批量下载进度
     */
    fun updateBatchProgress(progress: BatchProgress) {
        _batchProgress.postValue(progress)
    }
    
    /**
     * 通知下载完成
     */
    fun notifyDownloadComplete(downloadId: Long, fileName: String, filePath: String?) {
        _downloadComplete.postValue(DownloadComplete(downloadId, fileName, filePath))
        LogUtils.e(filePath)
    }
    
    /**
     * 通知下载失败
     */
    fun notifyDownloadFailed(downloadId: Long, error: String) {
        _downloadFailed.postValue(Pair(downloadId, error))
    }
    
    /**
     * 空实现，不执行任何操作
     */
    fun clearAll() {
    }

}
