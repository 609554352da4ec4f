package app.audio

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import f0.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 媒体文件工具类
 * 集中处理各种媒体文件的URI解析、文件复制、信息提取等操作
 */
object MediaFileUtils {

    private val TAG = StringDecoder.decode("", "")

    // ==================== URI解析相关 ====================

    /**
     * 从URI获取文件路径
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        return try {
            when {
                // 1. 按scheme直接取路径
                uri.scheme.equals(StringDecoder.decode("", ""), ignoreCase = true) -> {
                    uri.path
                }

                // 2. 使用Storage Access Framework的Document URI
                DocumentsContract.isDocumentUri(context, uri) -> {
                    getDocumentPath(context, uri)
                }

                // 3. 按authority走媒体库查询
                uri.authority?.contains(StringDecoder.decode("", ""), ignoreCase = true) == true -> {
                    getMediaStorePath(context, uri)
                }

                // 4. 按authority直接复制到缓存
                uri.authority?.contains(StringDecoder.decode("", ""), ignoreCase = true) == true -> {
                    // 复制到缓存目录后再处理
                    copyToCache(context, uri)
                }

                // 5. 其他匹配scheme的URI
                uri.scheme.equals(StringDecoder.decode("", ""), ignoreCase = true) -> {
                    getContentPath(context, uri)
                }

                else -> {
                    // 无法直接解析，复制到缓存
                    copyToCache(context, uri)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + uri, e)
            // 异常时尝试复制到缓存
            copyToCache(context, uri)
        }
    }

    /**
     * 处理Document类型的URI
     */
    @SuppressLint("NewApi")
    fun getDocumentPath(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri) ?: return null

        // 1. 外部存储文档
        if (isExternalStorageDocument(uri)) {
            val split = docId.split(StringDecoder.decode("", ""))
            val type = split.getOrNull(0) ?: return null
            val relPath = split.getOrNull(1) ?: return null

            if (StringDecoder.decode("", "").equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().absolutePath + "/" + relPath
            }
            // 可移除的存储卷（SD卡）
            val sm = context.getSystemService(StorageManager::class.java)
            val volumes = sm?.storageVolumes ?: emptyList()
            for (volume in volumes) {
                if (volume.isRemovable && volume.state == StringDecoder.decode("", "") && type.equals(volume.uuid, ignoreCase = true)) {
                    val dirPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) volume.directory?.absolutePath else "/storage/" + volume.uuid
                    if (dirPath != null) {
                        return "$dirPath/$relPath"
                    }
                }
            }
            return null
        }

        // 2. 下载文档
        if (isDownloadsDocument(uri)) {
            val contentUri = docId.toLongOrNull()?.let {
                ContentUris.withAppendedId(
                    Uri.parse(StringDecoder.decode("", "")),
                    it
                )
            } ?: Uri.parse(StringDecoder.decode("", ""))
                .buildUpon().appendPath(docId).build()

            return getDataColumnPath(context, contentUri)
        }

        // 3. 媒体文档
        if (isMediaDocument(uri)) {
            val split = docId.split(StringDecoder.decode("", ""))
            val type = split.getOrNull(0) ?: return null
            val id = split.getOrNull(1) ?: return null

            val contentUri = when (type) {
                StringDecoder.decode("", "") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                StringDecoder.decode("", "") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                StringDecoder.decode("", "") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> return null
            }

            val selection = StringDecoder.decode("", "")
            val selectionArgs = arrayOf(id)
            return getDataColumnPath(context, contentUri, selection, selectionArgs)
        }

        return null
    }

    /**
     * 获取MediaStore的路径
     */
    fun getMediaStorePath(context: Context, uri: Uri): String? {
        return getDataColumnPath(context, uri)
    }

    /**
     * 先查询路径列，失败后复制到缓存
     */
    fun getContentPath(context: Context, uri: Uri): String? {
        return getDataColumnPath(context, uri) ?: copyToCache(context, uri)
    }

    /**
     * 查询单个路径列获取路径
     */
    fun getDataColumnPath(
        context: Context,
        uri: Uri,
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ): String? {
        var cursor: Cursor? = null
        val column = StringDecoder.decode("", "")
        val projection = arrayOf(column)

        return try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            cursor?.let {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(column)
                    return it.getString(columnIndex)
                }
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, StringDecoder.decode("", "") + uri, e)
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * 复制文件到缓存目录
     */
    fun copyToCache(context: Context, uri: Uri): String? {
        var inputStream: java.io.InputStream? = null
        var outputStream: FileOutputStream? = null

        return try {
            // 1. 生成缓存文件名
            val fileName = getFileName(context, uri) ?: (StringDecoder.decode("", "") + System.currentTimeMillis())
            val extension = getExtension(context, uri) ?: StringDecoder.decode("", "")
            val safeName = fileName.replace(Regex(StringDecoder.decode("", "")), StringDecoder.decode("", ""))

            // 2. 创建缓存目录
            val cacheDir = File(context.cacheDir, StringDecoder.decode("", ""))
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // 3. 创建缓存文件
            val cacheFile = File(cacheDir, "${safeName}_${System.currentTimeMillis()}.$extension")

            // 4. 复制文件
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(cacheFile)

            val buffer = ByteArray(8192)
            var bytesRead: Int
            var totalBytesRead: Long = 0

            while (inputStream?.read(buffer).also { bytesRead = it ?: -1 } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
            }

            outputStream.flush()

            Log.d(
                TAG,
                StringDecoder.decode("", "") + totalBytesRead / 1024 +
                    StringDecoder.decode("", "") + cacheFile.absolutePath
            )
            cacheFile.absolutePath

        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
            null
        } finally {
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
        }
    }

    // ==================== URI类型检查 ====================

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return StringDecoder.decode("", "") == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return StringDecoder.decode("", "") == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return StringDecoder.decode("", "") == uri.authority
    }

    // ==================== 文件信息 ====================

    /**
     * 获取文件名（带扩展名）
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null

        if (StringDecoder.decode("", "").equals(uri.scheme, ignoreCase = true)) {
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(StringDecoder.decode("", ""))
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex)
                    }
                }
            }
        }

        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }

        return result
    }

    /**
     * 获取文件扩展名
     */
    fun getExtension(context: Context, uri: Uri): String? {
        val mimeType = context.contentResolver.getType(uri)
        return if (mimeType != null) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        } else {
            // 从文件名获取扩展名
            val fileName = getFileName(context, uri) ?: return null
            val dotIndex = fileName.lastIndexOf('.')
            if (dotIndex >= 0 && dotIndex < fileName.length - 1) {
                fileName.substring(dotIndex + 1)
            } else {
                null
            }
        }
    }

    /**
     * 获取媒体文件信息
     */
    fun getMediaInfo(context: Context, uri: Uri): MediaInfo {
        var displayName: String = StringDecoder.decode("", "")
        var sizeMb = 0.0
        var durationSec = 0L

        try {
            val projection = arrayOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )

            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
                    val sizeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
                    var durationIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
                    // 时长列索引不可用时改查备用列
                    if (durationIndex <= 0) {
                        durationIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
                    }

                    displayName = cursor.getString(displayNameIndex)
                    var sizeBytes = cursor.getLong(sizeIndex)
                    sizeMb = String.format(Locale.US, StringDecoder.decode("", ""), sizeBytes / (1024 * 1024).toDouble()).toDouble()

                    durationSec = cursor.getLong(durationIndex) / 1000
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, StringDecoder.decode("", ""), e)
        }

        return MediaInfo(displayName, sizeMb, durationSec)
    }

    /**
     * 媒体信息数据类
     */
    data class MediaInfo(
        val displayName: String,
        val sizeMb: Double,
        val durationSec: Long
    )

    /**
     * 获取视频元数据（宽度、高度、时长）
     */
    fun getVideoMetadata(videoPath: String): Triple<Int, Int, Float>? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)

            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toInt() ?: 1920
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toInt() ?: 1080
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong() ?: 0L

            Triple(width, height, duration / 1000f)
        } catch (e: Exception) {
            Log.w(TAG, StringDecoder.decode("", ""), e)
            null
        } finally {
            retriever.release()
        }
    }

    // ==================== 文件名工具 ====================

    /**
     * 构建带时间戳的文件名
     */
    fun buildTimestampedName(base: String, ext: String): String {
        val fmt = SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
        return "${base}_${fmt.format(Date())}.$ext"
    }

    // ==================== 保存到相册 ====================

    /**
     * 保存视频到系统相册
     */
    fun saveVideoToGallery(context: Context, videoPath: String): Boolean {
        val src = File(videoPath)
        if (!src.exists()) {
            Log.w(TAG, StringDecoder.decode("", "") + videoPath)
            return false
        }

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(context, src)
            } else {
                saveToMoviesLegacy(context, src)
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
            false
        }
    }

    /**
     * 使用MediaStore保存视频（Android Q+）
     */
    @Throws(IOException::class)
    fun saveToMediaStore(context: Context, src: File) {
        val values = ContentValues().apply {
            put(StringDecoder.decode("", ""), src.name)
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(StringDecoder.decode("", ""), Environment.DIRECTORY_MOVIES + StringDecoder.decode("", ""))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(StringDecoder.decode("", ""), 1)
            }
        }

        val resolver = context.contentResolver
        val collectionUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode("", ""))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val uri: Uri? = resolver.insert(collectionUri, values)
        if (uri != null) {
            try {
                (resolver.openOutputStream(uri) ?: throw IOException()).use { out ->
                    FileInputStream(src).use { inp ->
                        inp.copyTo(out)
                    }
                }
            } catch (e: IOException) {
                resolver.delete(uri, null, null)
                throw e
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(StringDecoder.decode("", ""), 0)
                resolver.update(uri, values, null, null)
            }

            try {
                context.sendBroadcast(Intent(StringDecoder.decode("", ""), uri))
            } catch (ignore: Exception) {}

            Log.d(TAG, StringDecoder.decode("", "") + src.name)
        } else {
            Log.w(TAG, StringDecoder.decode("", ""))
            throw IOException()
        }
    }

    /**
     * 旧版保存视频到公共目录（Android Q以下）
     */
    @Throws(IOException::class)
    fun saveToMoviesLegacy(context: Context, src: File) {
        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.w(TAG, StringDecoder.decode("", ""))
            throw IOException()
        }

        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val outDir = File(moviesDir, StringDecoder.decode("", ""))
        if (!outDir.exists()) {
            outDir.mkdirs()
        }

        val dst = File(outDir, src.name)
        FileInputStream(src).use { inp ->
            FileOutputStream(dst).use { out ->
                inp.copyTo(out)
            }
        }

        context.sendBroadcast(Intent(StringDecoder.decode("", ""), Uri.fromFile(dst)))
        Log.d(TAG, StringDecoder.decode("", "") + dst.absolutePath)
    }
}
