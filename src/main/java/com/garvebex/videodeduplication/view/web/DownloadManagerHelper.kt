/*
 * Wraps the system DownloadManager in a process-wide singleton that queues downloads, tracks them
 * and reports back through DownloadCallback. initialize must run first: it stores the application
 * context, fetches the DownloadManager and registers a receiver for completion broadcasts. The
 * download, query, cancel and open methods reach checkInitialization and throw
 * IllegalStateException before that. Each queued id gets a DownloadProgressMonitor that polls once
 * a second, and an entry in downloadCallbacks when a callback is given. Success arrives through
 * the broadcast and failure through the broadcast or the monitor; either way
 * handleDownloadComplete fires the callback and then removes the id from both maps. The batch
 * methods wrap per-file callbacks to count finished files, feeding either a DownloadCallback or
 * DownloadStatusManager.
 */
package com.garvebex.videodeduplication.view.web

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.StringFog
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The private constructor means instances come only from getInstance; destroy clears instance, so
 * the next getInstance builds a fresh, uninitialized helper.
 */
class DownloadManagerHelper private constructor() {

    companion object {
        @Volatile
        private var instance: DownloadManagerHelper? = null

        fun getInstance(): DownloadManagerHelper {
            // @Volatile plus the re-check inside synchronized make threads see one fully built
            // instance; the second null check stops two threads that both passed the first from
            // creating two helpers.
            return instance ?: synchronized(this) {
                instance ?: DownloadManagerHelper().also { instance = it }
            }
        }

        /**
         * App启动时初始化
         */
        fun init(context: Context) {
            // Same as calling initialize on the singleton; repeated calls are ignored because of
            // the isInitialized guard.
            getInstance().initialize(context)
        }
    }

    /**
     * Set only by initialize; checkInitialization guards the methods that use it, turning a
     * missing initialize into an IllegalStateException.
     */
    private lateinit var context: Context
    private lateinit var downloadManager: DownloadManager
    private var isInitialized = false

    /**
     * Maps a download id to the caller's callback and its DownInfo. Entries exist only for
     * downloads started with a non-null callback or added by registerDownloadCallback, and
     * cleanupDownload removes them once the download ends or is cancelled.
     */
    private val downloadCallbacks = ConcurrentHashMap<Long, Pair<DownloadCallback, DownInfo>>()
    /**
     * One polling task per queued id; the task removes itself when it finishes or is cancelled,
     * and cleanupDownload also cancels and removes it.
     */
    private val downloadProgressMonitors = ConcurrentHashMap<Long, DownloadProgressMonitor>()

    // 批量下载回调
    private var batchCallback: DownloadCallback? = null

    /**
     * All seven methods are abstract, so an anonymous implementation must override each one.
     * onDownloadStarted and the -1 enqueue failure are called synchronously on the caller's thread
     * from downloadSingleFile; progress, completion and later failures arrive on the main thread.
     */
    interface DownloadCallback {
        /**
         * 下载进度更新
         * @param progress 下载进度，范围0-100
         */
        fun onProgress(downloadId: Long, progress: Int, bytesDownloaded: Long, bytesTotal: Long)

        /**
         * 下载完成
         */
        fun onDownloadComplete(downloadId: Long, fileUri: Uri, filePath: String?, downInfo: DownInfo)

        /**
         * 下载失败
         */
        fun onDownloadFailed(downloadId: Long, errorCode: Int, errorMessage: String, downInfo: DownInfo)

        /**
         * 下载开始
         */
        fun onDownloadStarted(downloadId: Long, downInfo: DownInfo)

        /**
         * 下载被取消
         */
        fun onDownloadCancelled(downloadId: Long, downInfo: DownInfo)

        /**
         * 批量下载完成
         */
        fun onBatchComplete(successCount: Int, totalCount: Int, failedDownloads: List<Pair<DownInfo, String>>)

        /**
         * 批量下载进度
         * @param current 当前下载的第几个文件
         * @param total 总文件数
         * @param completed 当前成功数量
         * @param failed 当前失败数量
         */
        fun onBatchProgress(current: Int, total: Int, completed: Int, failed: Int)
    }

    /**
     * 初始化下载管理器
     * @param context 应用上下文，建议传入Application Context
     */
    fun initialize(context: Context) {
        // Second and later calls return at once, so the first context passed wins and the receiver
        // is registered only once.
        if (isInitialized) {
            return
        }
        // Holding the application context keeps the long-lived singleton from pinning a
        // shorter-lived one, and openFileWithUri later starts activities from it.
        this.context = context.applicationContext
        this.downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Without this receiver handleDownloadComplete never hears of successes; only failures are
        // also picked up by the progress monitor.
        registerDownloadReceiver()
        isInitialized = true
        Log.d(StringFog.decrypt(""), StringFog.decrypt(""))
    }

    /**
     * 检查是否已初始化
     */
    fun isInitialized(): Boolean = isInitialized

    /**
     * 单个文件下载
     */
    fun downloadFile(
        url: String,
        fileName: String,
        fileType: String = StringFog.decrypt(""),
        destinationDir: String = Environment.DIRECTORY_DOWNLOADS,
        subDirectory: String = StringFog.decrypt(""),
        callback: DownloadCallback? = null
    ): Long {
        // Title and description stay null, so downloadSingleFile falls back to the file name and
        // its default description.
        val downInfo = DownInfo(url, fileName, fileType)
        return downloadSingleFile(downInfo, destinationDir, subDirectory, callback)
    }

    /**
     * 批量下载文件 - 支持回调
     * @param downInfoList 下载信息列表
     * @param destinationDir 目标目录
     * @param subDirectory 子目录
     * @param batchCallback 批量下载回调
     */
    fun downloadFiles(
        downInfoList: List<DownInfo>,
        destinationDir: String = Environment.DIRECTORY_DOWNLOADS,
        subDirectory: String = StringFog.decrypt(""),
        batchCallback: DownloadCallback? = null
    ): List<Long> {
        // Throws before any callback fires if initialize has not run.
        checkInitialization()

        // Replaces any earlier batch callback in the field; the counting below uses the parameter
        // through fileCallback, and only clearAllCallbacks resets the field.
        this.batchCallback = batchCallback

        // downloadIds collects the queued ids to return; completedIds and failedDownloads are
        // shared by the wrapper and the loop, so both count toward the same totals.
        val downloadIds = mutableListOf<Long>()
        val completedIds = mutableListOf<Long>()
        val failedDownloads = mutableListOf<Pair<DownInfo, String>>()

        // 每个文件结束时计入批量进度，全部结束时通知批量完成
        val fileCallback = batchCallback?.let { callback ->
            object : DownloadCallback by callback {
                // Delegation forwards onProgress, onDownloadStarted, onDownloadCancelled and the
                // batch methods unchanged; only completion and failure are intercepted, so each
                // finished file is counted once. With no batchCallback, fileCallback is null and
                // the files download untracked.
                override fun onDownloadComplete(downloadId: Long, fileUri: Uri, filePath: String?, downInfo: DownInfo) {
                    callback.onDownloadComplete(downloadId, fileUri, filePath, downInfo)
                    completedIds.add(downloadId)
                    onFileFinished()
                }

                // The caller still receives the -1 failure through callback first; only the
                // counting is skipped for it.
                override fun onDownloadFailed(downloadId: Long, errorCode: Int, errorMessage: String, downInfo: DownInfo) {
                    callback.onDownloadFailed(downloadId, errorCode, errorMessage, downInfo)
                    if (downloadId == -1L) return // 未能加入队列的由下面的循环计入
                    failedDownloads.add(downInfo to errorMessage)
                    onFileFinished()
                }

                // finished counts files that ended, from both lists. Example: three files where
                // one fails to enqueue start at finished 1; after the other two complete, finished
                // reaches 3 and onBatchComplete reports 2 of 3.
                private fun onFileFinished() {
                    val finished = completedIds.size + failedDownloads.size
                    callback.onBatchProgress(finished, downInfoList.size, completedIds.size, failedDownloads.size)
                    if (finished == downInfoList.size) {
                        callback.onBatchComplete(completedIds.size, downInfoList.size, failedDownloads)
                    }
                }
            }
        }

        // 通知批量下载开始
        batchCallback?.onBatchProgress(0, downInfoList.size, 0, 0)

        // In this loop current is the number of files queued so far; onFileFinished reports the
        // number of files that ended instead.
        downInfoList.forEachIndexed { index, downInfo ->
            try {
                val downloadId = downloadSingleFile(downInfo, destinationDir, subDirectory, fileCallback)
                if (downloadId != -1L) {
                    downloadIds.add(downloadId)
                    batchCallback?.onBatchProgress(index + 1, downInfoList.size, completedIds.size, failedDownloads.size)
                } else {
                    // downloadSingleFile catches its own errors and returns -1, so this branch is
                    // the usual path for a request that could not be queued.
                    failedDownloads.add(downInfo to StringFog.decrypt(""))
                    batchCallback?.onBatchProgress(index + 1, downInfoList.size, completedIds.size, failedDownloads.size)
                }
            } catch (e: Exception) {
                failedDownloads.add(downInfo to (StringFog.decrypt("") + e.message))
                batchCallback?.onBatchProgress(index + 1, downInfoList.size, completedIds.size, failedDownloads.size)
            }
        }
        // If nothing was queued, no per-file callback will ever fire, so completion is reported
        // here; otherwise onFileFinished reports it when the last queued file ends.
        if (downloadIds.isEmpty()) {
            batchCallback?.onBatchComplete(0, downInfoList.size, failedDownloads)
        }

        return downloadIds
    }

    /**
     * 批量下载文件并通过LiveData通知UI更新
     * @param downInfoList 下载信息列表
     * @param destinationDir 目标目录
     * @param subDirectory 子目录
     */
    fun downloadFilesWithLiveData(
        downInfoList: List<DownInfo>,
        destinationDir: String = Environment.DIRECTORY_DOWNLOADS,
        subDirectory: String = Common.publicDirectory
    ): List<Long> {
        checkInitialization()

        val downloadIds = mutableListOf<Long>()
        val completedIds = mutableListOf<Long>()
        val failedDownloads = mutableListOf<Pair<DownInfo, String>>()

        // Publishes a zero-progress batch state so observers can show the total before any file is
        // queued.
        DownloadStatusManager.updateBatchProgress(
            DownloadStatusManager.BatchProgress(
                current = 0,
                total = downInfoList.size,
                successCount = 0,
                failedCount = 0
            )
        )

        downInfoList.forEachIndexed { index, downInfo ->
            try {
                // Each file gets its own callback object capturing its index, so current in the
                // batch updates is that file's position, not the count of finished files. A
                // failure to queue reaches onDownloadFailed below with id -1 and is recorded
                // there, so the loop only keeps successful ids.
                val downloadId = downloadSingleFile(downInfo, destinationDir, subDirectory, object : DownloadCallback {
                    override fun onProgress(downloadId: Long, progress: Int, bytesDownloaded: Long, bytesTotal: Long) {
                        DownloadStatusManager.updateSingleProgress(
                            DownloadStatusManager.DownloadProgress(
                                downloadId = downloadId,
                                fileName = downInfo.fileName,
                                progress = progress,
                                downloadedBytes = bytesDownloaded,
                                totalBytes = bytesTotal
                            )
                        )
                    }

                    override fun onDownloadComplete(downloadId: Long, fileUri: Uri, filePath: String?, downInfo: DownInfo) {
                        completedIds.add(downloadId)
                        DownloadStatusManager.notifyDownloadComplete(downloadId, downInfo.fileName, filePath)
                        DownloadStatusManager.updateBatchProgress(
                            DownloadStatusManager.BatchProgress(
                                current = index + 1,
                                total = downInfoList.size,
                                successCount = completedIds.size,
                                failedCount = failedDownloads.size
                            )
                        )
                        // 将下载完成的视频保存到公共相册目录，使其在系统相册中可见
                        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                        // An empty cursor means the row is gone and no gallery copy is made; the
                        // cursor is closed either way.
                        if (cursor.moveToFirst()) {
                            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            // A non-null local URI is passed as a Uri; otherwise the local file
                            // name column supplies a plain path for the String overload.
                            if (localUri != null) {
                                val videoUri = Uri.parse(localUri)
                                FilePickerUtils.saveVideoToGallery(context, videoUri)
                            } else {
                                val localFilePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                                FilePickerUtils.saveVideoToGallery(context, localFilePath)
                            }
                        }
                        cursor.close()
                        // Shown on the main thread, where completion is handled, after the gallery
                        // copy call returns.
                        Toast.makeText(
                            App.instance,
                            StringFog.decrypt(""),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // Also reached synchronously with id -1 when the request could not be queued,
                    // which is why the loop does not record that case itself.
                    override fun onDownloadFailed(downloadId: Long, errorCode: Int, errorMessage: String, downInfo: DownInfo) {
                        failedDownloads.add(downInfo to errorMessage)
                        DownloadStatusManager.notifyDownloadFailed(downloadId, errorMessage)
                        DownloadStatusManager.updateBatchProgress(
                            DownloadStatusManager.BatchProgress(
                                current = index + 1,
                                total = downInfoList.size,
                                successCount = completedIds.size,
                                failedCount = failedDownloads.size
                            )
                        )
                    }

                    // Start, cancel and batch events are ignored; batch state goes only through
                    // DownloadStatusManager.
                    override fun onDownloadStarted(downloadId: Long, downInfo: DownInfo) {
                    }

                    override fun onDownloadCancelled(downloadId: Long, downInfo: DownInfo) {
                    }

                    override fun onBatchComplete(successCount: Int, totalCount: Int, failedDownloads: List<Pair<DownInfo, String>>) {
                    }

                    override fun onBatchProgress(current: Int, total: Int, completed: Int, failed: Int) {
                    }
                })
                if (downloadId != -1L) {
                    downloadIds.add(downloadId)
                }
            } catch (e: Exception) {
                failedDownloads.add(downInfo to (StringFog.decrypt("") + e.message))
                DownloadStatusManager.updateBatchProgress(
                    DownloadStatusManager.BatchProgress(
                        current = index + 1,
                        total = downInfoList.size,
                        successCount = completedIds.size,
                        failedCount = failedDownloads.size
                    )
                )
            }
        }

        return downloadIds
    }

    /**
     * 单个文件下载的内部实现
     */
    private fun downloadSingleFile(
        downInfo: DownInfo,
        destinationDir: String = Environment.DIRECTORY_DOWNLOADS,
        subDirectory: String = StringFog.decrypt(""),
        callback: DownloadCallback? = null
    ): Long {
        // Called outside the try, so an uninitialized helper throws to the caller instead of being
        // reported as a failed download.
        checkInitialization()

        return try {
            // 设置保存路径
            val finalFileName = getUniqueFileName(downInfo.fileName, subDirectory)

            // A URL whose scheme DownloadManager.Request rejects throws here, and the catch turns
            // it into a -1 failure.
            val request = DownloadManager.Request(Uri.parse(downInfo.url)).apply {
                setTitle(downInfo.title ?: downInfo.fileName)
                setDescription(downInfo.description ?: StringFog.decrypt(""))
                // The system notification stays visible while running and after completion;
                // metered and roaming networks are allowed, so the download is not held back for
                // Wi-Fi.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)

                // 设置MIME类型
                val mimeType = getMimeType(downInfo.fileType)
                setMimeType(mimeType)

                // On Android 10 and later the destination is a path relative to the public
                // directory, built from the subdirectory and the unique name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用公共目录API
                    setDestinationInExternalPublicDir(destinationDir, "$subDirectory/$finalFileName")
                } else {
                    // Android 10以下使用传统方式 - 确保目录存在
                    val directory = File(Environment.getExternalStoragePublicDirectory(destinationDir), subDirectory)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val file = File(directory, finalFileName)
                    setDestinationUri(Uri.fromFile(file))
                }
            }

            // enqueue returns the id that keys both maps and the completion broadcast. A monitor
            // is started even when callback is null; it then only polls, and its failure report
            // finds no entry.
            val downloadId = downloadManager.enqueue(request)

            // 记录下载信息
            callback?.let {
                // Stored before onDownloadStarted, so the entry is already in place for
                // cancelDownload or handleDownloadComplete on this id.
                downloadCallbacks[downloadId] = it to downInfo
                it.onDownloadStarted(downloadId, downInfo)
            }

            // 开始监控下载进度
            startProgressMonitor(downloadId, callback)

            Log.d(StringFog.decrypt(""), StringFog.decrypt("") + downloadId + StringFog.decrypt("") + finalFileName)
            downloadId
        } catch (e: Exception) {
            Log.e(StringFog.decrypt(""), StringFog.decrypt(""), e)
            // Both id and code are -1, marking a request that never reached DownloadManager;
            // nothing is stored in either map for it.
            callback?.onDownloadFailed(-1, -1, StringFog.decrypt("") + e.message, downInfo)
            -1
        }
    }

    /**
     * 开始监控下载进度
     */
    private fun startProgressMonitor(downloadId: Long, callback: DownloadCallback?) {
        // The shared thread pool lets several downloads be polled at once instead of waiting
        // behind each other on AsyncTask's serial executor.
        val monitor = DownloadProgressMonitor(downloadId, callback)
        downloadProgressMonitors[downloadId] = monitor
        monitor.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * 取消下载
     */
    fun cancelDownload(downloadId: Long) {
        checkInitialization()
        // remove returns how many downloads it removed; 0 means the id is unknown or already gone,
        // and then no callback fires.
        val result = downloadManager.remove(downloadId)
        if (result > 0) {
            downloadProgressMonitors[downloadId]?.cancel(true)
            downloadProgressMonitors.remove(downloadId)

            // A missing entry yields a null pair; callback is then null, so the assertion on
            // downInfo is never reached, since both come from the same pair.
            val (callback, downInfo) = downloadCallbacks[downloadId] ?: (null to null)
            callback?.onDownloadCancelled(downloadId, downInfo!!)

            // Removing the entry makes a later completion broadcast for this id do nothing.
            cleanupDownload(downloadId)
            Log.d(StringFog.decrypt(""), StringFog.decrypt("") + downloadId)
        }
    }

    /**
     * 取消所有下载
     */
    fun cancelAllDownloads() {
        // Successful downloads are kept; every other row is removed through cancelDownload, which
        // also notifies its callback.
        getAllDownloads().filter { it.status != DownloadManager.STATUS_SUCCESSFUL }.forEach { status ->
            cancelDownload(status.downloadId)
        }
    }

    /**
     * 查询下载状态
     */
    fun queryDownloadStatus(downloadId: Long): DownloadStatus {
        checkInitialization()
        return try {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)

            // Only the first row is read, since the filter targets one id.
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                cursor.close()

                DownloadStatus(
                    downloadId = downloadId,
                    status = status,
                    bytesDownloaded = downloadedBytes,
                    bytesTotal = totalBytes,
                    reason = reason,
                    localUri = localUri,
                    title = title
                )
            } else {
                cursor.close()
                // A missing row is reported as STATUS_FAILED with reason -1, so
                // handleDownloadComplete treats a vanished download as failed; getErrorReason then
                // falls to its default text with the number appended.
                DownloadStatus(downloadId, DownloadManager.STATUS_FAILED, 0, 0, -1, null, null)
            }
        } catch (e: Exception) {
            Log.e(StringFog.decrypt(""), StringFog.decrypt(""), e)
            // A query error yields the same synthetic failed status.
            DownloadStatus(downloadId, DownloadManager.STATUS_FAILED, 0, 0, -1, null, null)
        }
    }

    /**
     * 获取所有下载记录
     */
    fun getAllDownloads(): List<DownloadStatus> {
        checkInitialization()
        val downloads = mutableListOf<DownloadStatus>()
        try {
            val query = DownloadManager.Query()
            val cursor = downloadManager.query(query)

            while (cursor.moveToNext()) {
                val downloadId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))

                downloads.add(
                    DownloadStatus(
                        downloadId = downloadId,
                        status = status,
                        bytesDownloaded = downloadedBytes,
                        bytesTotal = totalBytes,
                        reason = reason,
                        localUri = localUri,
                        title = title
                    )
                )
            }
            cursor.close()
        } catch (e: Exception) {
            // On a query error the rows read so far are still returned, possibly none.
            Log.e(StringFog.decrypt(""), StringFog.decrypt(""), e)
        }
        return downloads
    }

    /**
     * 打开下载的文件
     */
    fun openDownloadedFile(downloadId: Long): Boolean {
        checkInitialization()
        val downloadStatus = queryDownloadStatus(downloadId)

        // Both checks matter: a successful row can still lack a local URI, and openFileWithUri
        // needs one to build the viewer intent.
        return if (downloadStatus.status == DownloadManager.STATUS_SUCCESSFUL && downloadStatus.localUri != null) {
            val uri = Uri.parse(downloadStatus.localUri)
            openFileWithUri(uri)
        } else {
            false
        }
    }

    /**
     * 注册下载完成回调
     */
    fun registerDownloadCallback(downloadId: Long, callback: DownloadCallback, downInfo: DownInfo) {
        // Only the callback is stored and no monitor is started, so this id gets completion and
        // failure but no progress calls; an existing entry for the id is replaced.
        downloadCallbacks[downloadId] = callback to downInfo
    }

    /**
     * 取消注册下载完成回调
     */
    fun unregisterDownloadCallback(downloadId: Long) {
        // Also cancels the id's progress monitor, not just its callback.
        cleanupDownload(downloadId)
    }

    /**
     * 清理所有回调
     */
    fun clearAllCallbacks() {
        // 取消所有进度监控任务
        downloadProgressMonitors.values.forEach { it.cancel(true) }
        downloadProgressMonitors.clear()

        // 清理所有回调
        downloadCallbacks.clear()
        // Downloads already queued keep running in the system service; only this helper stops
        // reporting on them.
        batchCallback = null
    }

    /**
     * 销毁下载管理器
     */
    fun destroy() {
        clearAllCallbacks()
        try {
            // An unregistered receiver makes unregisterReceiver throw IllegalArgumentException,
            // which is swallowed, so calling destroy twice on the same object does not crash.
            context.unregisterReceiver(downloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver 未注册，忽略
        }
        // After these two steps the next getInstance returns a new helper that needs initialize
        // again.
        isInitialized = false
        instance = null
        Log.d(StringFog.decrypt(""), StringFog.decrypt(""))
    }

    // ========== 私有方法 ==========

    private fun checkInitialization() {
        // Guards the methods that use context or downloadManager, which stay unset until
        // initialize.
        if (!isInitialized) {
            throw IllegalStateException(StringFog.decrypt(""))
        }
    }

    // BroadcastReceiver 用于接收下载完成通知
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        // The receiver object is created with the helper, so it exists before initialize registers
        // it. It runs on the main thread; a missing intent or id extra gives -1, which is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: -1
            if (downloadId != -1L) {
                handleDownloadComplete(downloadId)
            }
        }
    }

    private fun registerDownloadReceiver() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From Android 13 the exported flag is passed so a broadcast sent from outside this app
        // can reach the receiver; earlier releases take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 下载完成广播来自系统下载服务（另一个应用）
            context.registerReceiver(downloadCompleteReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(downloadCompleteReceiver, filter)
        }
    }

    /**
     * Both the broadcast and the monitor's failure post call this. The status is read fresh; only
     * successful and failed rows are acted on, so other states leave the callback registered.
     */
    private fun handleDownloadComplete(downloadId: Long) {
        val downloadStatus = queryDownloadStatus(downloadId)
        // A missing entry gives a null callback, so the calls below are skipped and the assertions
        // on downInfo are never evaluated.
        val (callback, downInfo) = downloadCallbacks[downloadId] ?: (null to null)

        when (downloadStatus.status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                // filePath is the path part of the local URI; a file URI yields its absolute path.
                val filePath = downloadStatus.localUri?.let { Uri.parse(it).path }
                callback?.onDownloadComplete(downloadId, Uri.parse(downloadStatus.localUri), filePath, downInfo!!)
                // Removing the entry makes a later call for the same id a no-op, so a failure seen
                // by both the monitor and the broadcast is reported once.
                cleanupDownload(downloadId)
            }

            DownloadManager.STATUS_FAILED -> {
                // errorCode is DownloadManager's COLUMN_REASON value, sent along with the text
                // getErrorReason derives from it.
                callback?.onDownloadFailed(
                    downloadId,
                    downloadStatus.reason,
                    getErrorReason(downloadStatus.reason),
                    downInfo!!
                )
                cleanupDownload(downloadId)
            }
        }
    }

    /**
     * For an id with no entries, every lookup and remove here does nothing.
     */
    private fun cleanupDownload(downloadId: Long) {
        // cancel(true) interrupts the polling thread, which ends its sleep with
        // InterruptedException and leaves the loop.
        downloadProgressMonitors[downloadId]?.cancel(true)
        downloadProgressMonitors.remove(downloadId)
        downloadCallbacks.remove(downloadId)
    }

    private fun getMimeType(fileType: String): String {
        // Lowercasing makes the file type match regardless of case; unknown types get the else
        // default.
        return when (fileType.lowercase()) {
            StringFog.decrypt("") -> StringFog.decrypt("")
            StringFog.decrypt("") -> StringFog.decrypt("")
            StringFog.decrypt("") -> StringFog.decrypt("")
            StringFog.decrypt("") -> StringFog.decrypt("")
            StringFog.decrypt("") -> StringFog.decrypt("")
            StringFog.decrypt("") -> StringFog.decrypt("")
            StringFog.decrypt("") -> StringFog.decrypt("")
            else -> StringFog.decrypt("")
        }
    }

    private fun getUniqueFileName(fileName: String, subDirectory: String): String {
        // Splits at the last dot: a.b.mp4 gives a.b and mp4; a name with no dot keeps the whole
        // name as base and an empty extension, which is then replaced by a default.
        var extension = fileName.substringAfterLast('.', "")
        val nameWithoutExt = fileName.substringBeforeLast('.', fileName)
        if (extension.isEmpty()) {
            extension = StringFog.decrypt("")
        }

        // 根据Android版本确定保存目录
        val baseDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用公共下载目录
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            // Android 10以下使用传统方式
            File(Environment.getExternalStorageDirectory(), StringFog.decrypt("", ""))
        }

        // 检查文件是否已存在，如果存在则添加序号
        var counter = 1
        // counter starts at 1, so the first clash yields name(1).ext.
        var finalFileName = "$nameWithoutExt.$extension"

        val directory = File(baseDirectory, subDirectory)
        // mkdirs creates the checked directory as a side effect; its result is not checked.
        directory.mkdirs()

        // Each pass tries the next number. Example: with clip.mp4 and clip(1).mp4 present, the
        // loop tries clip(1).mp4, then clip(2).mp4, and returns that. The check holds only at the
        // moment of the call.
        while (File(directory, finalFileName).exists()) {
            finalFileName = "$nameWithoutExt(${counter++}).$extension"
        }

        return finalFileName
    }

    private fun getErrorReason(reason: Int): String {
        // Maps DownloadManager's ERROR_* reason codes to text; any other value, including -1 from
        // a missing row, gets a default prefix followed by the number.
        return when (reason) {
            DownloadManager.ERROR_CANNOT_RESUME -> StringFog.decrypt("")
            DownloadManager.ERROR_DEVICE_NOT_FOUND -> StringFog.decrypt("")
            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> StringFog.decrypt("")
            DownloadManager.ERROR_FILE_ERROR -> StringFog.decrypt("")
            DownloadManager.ERROR_HTTP_DATA_ERROR -> StringFog.decrypt("")
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> StringFog.decrypt("")
            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> StringFog.decrypt("")
            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> StringFog.decrypt("")
            DownloadManager.ERROR_UNKNOWN -> StringFog.decrypt("")
            else -> StringFog.decrypt("") + reason
        }
    }

    private fun openFileWithUri(uri: Uri): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            // From Android 7 a file URI sent to another app throws FileUriExposedException, so the
            // path is turned into a FileProvider content URI and read permission is granted to the
            // viewer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A URI without a path makes the method return false before any activity starts;
                // getUriForFile throws for files outside the provider's configured roots, and the
                // catch turns that into false.
                uri.path?.let { path ->
                    val file = File(path)
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}${StringFog.decrypt("Xw0bCQIGExwIQjY=")}",
                        file
                    )
                    intent.setDataAndType(contentUri, getMimeTypeFromUri(contentUri))
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } ?: return false
            } else {
                intent.setDataAndType(uri, getMimeTypeFromUri(uri))
            }
            // Needed because startActivity is called on the application context, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.e(StringFog.decrypt(""), StringFog.decrypt(""), e)
            false
        }
    }

    private fun getMimeTypeFromUri(uri: Uri): String {
        return try {
            // getType can return null for an unknown type; both that and any resolver error get
            // the same fallback type.
            context.contentResolver.getType(uri) ?: StringFog.decrypt("")
        } catch (e: Exception) {
            StringFog.decrypt("")
        }
    }

    // ========== 数据类 ==========

    /**
     * 下载信息
     */
    data class DownInfo(
        val url: String,
        val fileName: String,
        val fileType: String,
        val title: String? = null,
        val description: String? = null
    )

    /**
     * 下载状态信息
     */
    data class DownloadStatus(
        val downloadId: Long,
        val status: Int,
        val bytesDownloaded: Long,
        val bytesTotal: Long,
        val reason: Int,
        val localUri: String?,
        val title: String?
    ) {
        val isSuccess: Boolean get() = status == DownloadManager.STATUS_SUCCESSFUL
        val isFailed: Boolean get() = status == DownloadManager.STATUS_FAILED
        val isRunning: Boolean get() = status == DownloadManager.STATUS_RUNNING
        val isPending: Boolean get() = status == DownloadManager.STATUS_PENDING
        val isPaused: Boolean get() = status == DownloadManager.STATUS_PAUSED

        /**
         * Integer division truncates: 199 of 200 bytes gives 99, not 100. A total of zero or
         * below, as before the size is known, gives 0 instead of dividing by it.
         */
        val progressPercentage: Int
            get() = if (bytesTotal > 0) (bytesDownloaded * 100 / bytesTotal).toInt() else 0
    }

    /**
     * 下载进度数据类
     */
    private data class DownloadProgress(
        val downloadId: Long,
        val progress: Int,
        val bytesDownloaded: Long,
        val bytesTotal: Long
    )

    /**
     * 下载进度监控任务
     */
    private inner class DownloadProgressMonitor(
        private val downloadId: Long,
        private val callback: DownloadCallback?
    ) : AsyncTask<Void, DownloadProgress, Void>() {

        /**
         * Polls the row once a second until it succeeds, fails, the task is cancelled or the
         * thread is interrupted. If the row is missing, isRunning stays true and polling goes on
         * until cancellation.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            var isRunning = true

            while (isRunning && !isCancelled) {
                try {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = downloadManager.query(query)

                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        val downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                // Success publishes a final 100 even if no earlier update did; the
                                // completion callback itself comes from the broadcast.
                                publishProgress(DownloadProgress(downloadId, 100, downloadedBytes, totalBytes))
                                isRunning = false
                            }
                            DownloadManager.STATUS_FAILED -> {
                                // 失败交给主线程的 handleDownloadComplete 报告一次（广播到达时不再重复）
                                Handler(Looper.getMainLooper()).post { handleDownloadComplete(downloadId) }
                                isRunning = false
                            }
                            else -> {
                                // Progress is published only once the total is known and positive;
                                // the percent uses the same truncating division, so 3 of 8 MB
                                // gives 37.
                                if (totalBytes > 0) {
                                    val progress = (downloadedBytes * 100 / totalBytes).toInt()
                                    publishProgress(DownloadProgress(downloadId, progress, downloadedBytes, totalBytes))
                                }
                            }
                        }
                    }
                    // Closed on every pass before the sleep, so no cursor is held while waiting.
                    cursor.close()

                    if (isRunning) {
                        Thread.sleep(1000) // 每秒检查一次进度
                    }
                } catch (e: InterruptedException) {
                    // cancel(true) interrupts the sleep; breaking here ends the task without
                    // another query.
                    break
                }
            }
            return null
        }

        /**
         * Runs on the main thread; each publishProgress call sends one item, so only values[0] is
         * read.
         */
        override fun onProgressUpdate(vararg values: DownloadProgress) {
            val progressData = values[0]
            callback?.onProgress(progressData.downloadId, progressData.progress, progressData.bytesDownloaded, progressData.bytesTotal)
        }

        /**
         * Either way the task drops its own map entry; cleanupDownload may already have removed
         * it, and a second remove does nothing.
         */
        override fun onPostExecute(result: Void?) {
            downloadProgressMonitors.remove(downloadId)
        }

        override fun onCancelled() {
            downloadProgressMonitors.remove(downloadId)
        }
    }
}
