package com.garvebex.videodeduplication.view.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import app.media.UriPathUtils
import com.garvebex.videodeduplication.App
import strings.StringDecoder
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class DownloadHelper private constructor()   // 单例模式实现
{
    private var initialized = false

    // 回调接口定义
    interface Callback {
        fun onQueued(id: Long, download: DownloadRequest)
        fun onProgress(id: Long, progress: Int, currentSize: Long, totalSize: Long)
        fun onSuccess(id: Long, uri: Uri?, filePath: String?, download: DownloadRequest)
        fun onFailed(id: Long, reason: Int, message: String, download: DownloadRequest)
    }

    // 数据类定义
    data class DownloadRequest(
        val url: String,
        val name: String,
        val mimeType: String,
        val title: String? = null,
        val description: String? = null
    )

    data class DownloadStatus(
        val id: Long,
        val status: Int,
        val bytesSoFar: Long,
        val totalBytes: Long,
        val reason: Int,
        val localUri: String?,
        val mediaType: String?
    )

    data class Progress(
        val id: Long,
        val progress: Int,
        val currentSize: Long,
        val totalSize: Long
    )

    // 进度查询任务
    private val activeTasks = ConcurrentHashMap<Long, ProgressTask>()

    private lateinit var downloadManager: DownloadManager
    private lateinit var context: Context

    // 广播接收器实例
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val id = intent?.getLongExtra(StringDecoder.decode("", ""), -1L
            ) ?: -1L
            if (id != -1L) {
                dispatchStatus(id)
            }
        }
    }

    // 初始化方法
    fun init(context: Context) {
        if (!initialized) {
            this.context = context.applicationContext
            downloadManager = context.getSystemService(StringDecoder.decode("", "")) as DownloadManager
            registerReceiver()
            initialized = true
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    private val pendingRequests = ConcurrentHashMap<Long, Pair<Callback, DownloadRequest>>()

    // 封装进度查询异步任务
    private inner class ProgressTask(
        private val downloadId: Long,
        private val callback: Callback?
    ) : AsyncTask<Void, Progress, Void>() {

        override fun doInBackground(vararg params: Void?): Void? {
            var isDownloading = true
            while (isDownloading && !isCancelled) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")))
                    val bytesSoFar = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")))
                    val totalBytes = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")))

                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            publishProgress(Progress(downloadId, 100, bytesSoFar, totalBytes))
                            isDownloading = false
                        }
                        DownloadManager.STATUS_FAILED -> {
                            // 失败交给主线程的 dispatchStatus 报告一次（广播到达时不再重复）
                            Handler(Looper.getMainLooper()).post { dispatchStatus(downloadId) }
                            isDownloading = false
                        }
                        else -> {
                            if (totalBytes > 0) {
                                val progress = (bytesSoFar * 100 / totalBytes).toInt()
                                publishProgress(Progress(downloadId, progress, bytesSoFar, totalBytes))
                            }
                        }
                    }
                }
                cursor.close()
                if (isDownloading) {
                    try {
                        Thread.sleep(1000) // 每秒检查一次
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
            return null
        }

        override fun onProgressUpdate(vararg values: Progress) {
            val progress = values[0]
            callback?.onProgress(progress.id, progress.progress, progress.currentSize, progress.totalSize)
        }

        override fun onPostExecute(result: Void?) {
            activeTasks.remove(downloadId)
        }

        override fun onCancelled() {
            activeTasks.remove(downloadId)
        }
    }

    // 启动异步进度查询
    private fun startPolling(downloadId: Long, callback: Callback?) {
        val task = ProgressTask(downloadId, callback)
        activeTasks.put(downloadId, task)
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    fun enqueue(request: DownloadRequest, directory: String,
        subDir: String, callback: Callback?): Long {
        ensureInitialized()

        var downloadId: Long = -1
        try {
            val req = DownloadManager.Request(Uri.parse(request.url))
                .setTitle(request.title ?: request.name)
                .setDescription(request.description ?: StringDecoder.decode("", "") )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setMimeType(normalizeMimeType(request.mimeType))

            val safeName = uniqueFileName(request.name, subDir)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                req.setDestinationInExternalPublicDir(directory, "$subDir/$safeName")
            } else {
                val parentFile = File(Environment.getExternalStoragePublicDirectory(directory), subDir)
                parentFile.mkdirs()
                val dstFile = File(parentFile, safeName)
                req.setDestinationUri(Uri.fromFile(dstFile))
            }

            downloadId = downloadManager.enqueue(req)
            callback?.let {
                pendingRequests[downloadId] = it to request
                it.onQueued(downloadId, request)
            }
            startPolling(downloadId, callback)
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + downloadId + StringDecoder.decode("", "") + safeName)
        } catch (e: Exception) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e)
            callback?.onFailed(-1, -1, StringDecoder.decode("", "") + e.message, request)
            downloadId = -1
        }
        return downloadId
    }

    // 注册广播接收器
    private fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode("", ""))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 下载完成广播来自系统下载服务（另一个应用）
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    // 分发下载状态
    private fun dispatchStatus(downloadId: Long) {
        val status = queryStatus(downloadId)
        val pair = pendingRequests[downloadId]
        val callback = pair?.first
        val request = pair?.second

        when (status.status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                val uri = status.localUri?.let { Uri.parse(it).path }
                if (callback != null && request != null) {
                    callback.onSuccess(downloadId, Uri.parse(status.localUri), uri, request)
                }
                cancelTask(downloadId)
            }
            DownloadManager.STATUS_FAILED -> {
                if (callback != null && request != null) {
                    callback.onFailed(downloadId, status.reason, getReasonText(status.reason), request)
                }
                cancelTask(downloadId)
            }
        }
    }

    // 查询下载状态
    @SuppressLint("Range")
    fun queryStatus(downloadId: Long): DownloadStatus {
        ensureInitialized()

        val query = DownloadManager.Query().setFilterById(downloadId)
        return try {
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")))
                val bytes = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")))
                val totalSize = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")))
                val reason = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")))
                val uri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
                val mediaType = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))

                cursor.close()

                DownloadStatus(downloadId, status, bytes, totalSize, reason, uri, mediaType)
            } else {
                cursor.close()
                DownloadStatus(downloadId, DownloadManager.STATUS_FAILED, 0, 0, -1, null, null)
            }
        } catch (e: Exception) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e)
            DownloadStatus(downloadId, DownloadManager.STATUS_FAILED, 0, 0, -1, null, null)
        }
    }

    // 取消进度查询任务
    fun cancelTask(downloadId: Long) {
        activeTasks[downloadId]?.cancel(true)
        activeTasks.remove(downloadId)
        pendingRequests.remove(downloadId)
    }

    // 确保初始化
    private fun ensureInitialized() {
        if (!initialized) {
            throw IllegalStateException(StringDecoder.decode("", ""))
        }
    }

    // 工具方法：MIME类型标准化
    private fun normalizeMimeType(mime: String): String {
        return when (mime.lowercase(Locale.ROOT)) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    // 工具方法：生成唯一文件名
    private fun uniqueFileName(name: String, subDir: String): String {
        val fileName = name.substringAfterLast('/').substringAfterLast('\\')
        val ext = fileName.substringAfterLast('.', "").ifEmpty { StringDecoder.decode("", "") }
        val base = fileName.substringBeforeLast('.', fileName)
        val downloadsDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            File(Environment.getExternalStorageDirectory(), StringDecoder.decode("", ""))
        }

        var candidate = "$base.$ext"
        var i = 1
        val dstDir = File(downloadsDir, subDir)
        dstDir.mkdirs()
        while (File(dstDir, candidate).exists()) {
            candidate = "$base(${i++}" + StringDecoder.decode("", "") + ext
        }
        return candidate
    }

    // 工具方法：获取错误原因描述
    private fun getReasonText(reason: Int): String = when (reason) {
        DownloadManager.ERROR_CANNOT_RESUME -> StringDecoder.decode("", "")
        DownloadManager.ERROR_DEVICE_NOT_FOUND -> StringDecoder.decode("", "")
        DownloadManager.ERROR_FILE_ALREADY_EXISTS -> StringDecoder.decode("", "")
        DownloadManager.ERROR_FILE_ERROR -> StringDecoder.decode("", "")
        DownloadManager.ERROR_HTTP_DATA_ERROR -> StringDecoder.decode("", "")
        DownloadManager.ERROR_INSUFFICIENT_SPACE -> StringDecoder.decode("", "")
        DownloadManager.ERROR_TOO_MANY_REDIRECTS -> StringDecoder.decode("", "")
        DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> StringDecoder.decode("", "")
        DownloadManager.ERROR_UNKNOWN -> StringDecoder.decode("", "")
        else -> StringDecoder.decode("", "") + reason
    }

    // 单例实现
    companion object {
        @Volatile
        private var instance: DownloadHelper? = null

        fun getInstance(): DownloadHelper {
            return instance ?: synchronized(this) {
                instance ?: DownloadHelper().also { instance = it }
            }
        }

        fun init(context: Context) {
            getInstance().init(context)
        }
    }
    fun enqueueAll(
        requestList: List<DownloadRequest>,
        directory: String = Environment.DIRECTORY_DOWNLOADS,
        subDir: String = Common.publicDirectory
    ): List<Long> {
        ensureInitialized()
        val total = requestList.size
        var success = 0
        val failList = mutableListOf<Pair<DownloadRequest, String>>()
        val idList = mutableListOf<Long>()

        // 开始批量任务
        DownloadEvents.postStats(
            DownloadEvents.DuplicateStats(
                downloadCount = 0,
                respFileCount = total,
                downSuccCount = 0,
                downFailCount = 0
            )
        )

        requestList.forEachIndexed { index, dr ->
            // 包装回调以捕获事件并更新统计
            val wrappedCallback = object : Callback {
                override fun onQueued(id: Long, download: DownloadRequest) {}

                override fun onProgress(id: Long, percent: Int, bytesSoFar: Long, totalBytes: Long) {
                    DownloadEvents.postProgress(
                        DownloadEvents.DownloadProgress(
                            taskId = id,
                            name = dr.name,  // 使用当前文件名
                            percent = percent,
                            bytesSoFar = bytesSoFar,
                            totalBytes = totalBytes
                        )
                    )
                }

                override fun onSuccess(id: Long, uri: Uri?, filePath: String?, download: DownloadRequest) {
                    success++
                    DownloadEvents.postFailure(id, download.name,filePath)
                    DownloadEvents.postStats(
                        DownloadEvents.DuplicateStats(
                            downloadCount = index + 1,
                            respFileCount = total,
                            downSuccCount = success,
                            downFailCount = failList.size
                        )
                    )

                    val query = DownloadManager.Query().setFilterById(id)
                    val cursor = downloadManager.query(query)
                    if (cursor.moveToFirst()) {
                        val url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
                        if (url != null) {
                            UriPathUtils.saveUriToGallery(context, Uri.parse(url))
                        } else {
                            val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
                            UriPathUtils.saveFileToGallery(context, path)
                        }
                    }
                    cursor.close()

                    Toast.makeText(App.appContext, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
                }

                override fun onFailed(id: Long, reason: Int, message: String, download: DownloadRequest) {
                    failList.add(download to message)
                    val text = message
                    // 触发错误事件
                    DownloadEvents.postError(id, text)
                    DownloadEvents.postStats(
                        DownloadEvents.DuplicateStats(
                            downloadCount = index + 1,
                            respFileCount = total,
                            downSuccCount = success,
                            downFailCount = failList.size
                        )
                    )
                }
            }

            // 执行下载
            try {
                val id = enqueue(dr, directory, subDir, wrappedCallback)
                if (id != -1L) idList.add(id)
            } catch (e: Exception) {
                // 捕获单个任务异常
                failList.add(dr to (StringDecoder.decode("", "") + e.message))
                DownloadEvents.postStats(
                    DownloadEvents.DuplicateStats(
                        downloadCount = index + 1,
                        respFileCount = total,
                        downSuccCount = success,
                        downFailCount = failList.size
                    )
                )
            }
        }

        return idList
    }
}
