package app.media

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import decoder.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 媒体文件路径解析与工具类
 *
 * 功能：
 * 1. 解析各种格式的 URI 为可读的文件路径
 * 2. 将媒体文件保存到相册
 * 3. 获取文件扩展名
 */
object UriPathUtils {

    /** 日志标签 */
    @JvmField
    val TAG = StringDecoder.decode("", "")

    /**
     * 获取 URI 对应的文件路径
     *
     * 无法直接解析时，会将文件复制到缓存目录后返回路径
     *
     * @param context Android 上下文
     * @param uri 待解析的 URI
     * @return 文件路径，失败返回 null
     */
    fun getPath(context: Context, uri: Uri): String? {
        return try {
            when {
                uri.scheme.equals(StringDecoder.decode("", ""), ignoreCase = true) -> uri.path

                // Android 文档 URI
                DocumentsContract.isDocumentUri(context, uri) -> getDocumentPath(context, uri)

                uri.authority?.contains(StringDecoder.decode("", ""), ignoreCase = true) == true -> getPathFromProviderUri(context, uri)

                uri.authority?.contains(StringDecoder.decode("", ""), ignoreCase = true) == true -> copyToCache(context, uri)

                uri.scheme.equals(StringDecoder.decode("", ""), ignoreCase = true) -> queryPathOrCopyToCache(context, uri)

                else -> copyToCache(context, uri)
            }
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + uri, e)
            // 解析失败时复制到缓存目录
            copyToCache(context, uri)
        }
    }

    /**
     * 复制媒体文件到缓存目录
     *
     * 当无法直接获取文件路径时，将文件复制到应用缓存目录
     *
     * @param context Android 上下文
     * @param uri 媒体文件的 URI
     * @return 缓存文件路径，失败返回 null
     */
    fun copyToCache(context: Context, uri: Uri): String? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        return try {
            // 获取文件名和扩展名
            val fileName = getFileName(context, uri) ?: (StringDecoder.decode("", "") + System.currentTimeMillis())
            val extension = getExtension(context, uri) ?: StringDecoder.decode("", "")

            // 清理文件名
            val safeName = fileName.replace(Regex(StringDecoder.decode("", "")), StringDecoder.decode("", ""))

            // 创建缓存子目录
            val cacheDir = File(context.cacheDir, StringDecoder.decode("", ""))
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // 创建目标缓存文件
            val cacheFile = File(cacheDir, "${safeName}_${System.currentTimeMillis()}.$extension")

            // 将输入流写入缓存文件
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(cacheFile)

            val buffer = ByteArray(8192)
            var bytesRead: Int
            var totalBytes = 0L

            while (inputStream?.read(buffer).also { bytesRead = it ?: -1 } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                totalBytes += bytesRead
            }

            outputStream.flush()

            Log.d(TAG, StringDecoder.decode("", "") + "${totalBytes / 1024}" + StringDecoder.decode("", "") + cacheFile.absolutePath)

            cacheFile.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
            null
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
            try {
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 从 ContentProvider 查询单列的值
     *
     * @param context Android 上下文
     * @param uri 待查询的 URI
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     * @return 查询结果，失败返回 null
     */
    fun queryPathColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = StringDecoder.decode("", "")
        val projection = arrayOf(column)
        var cursor: android.database.Cursor? = null

        return try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                cursor.getString(index)
            } else {
                null
            }
        } catch (e: Exception) {
            Log.w(TAG, StringDecoder.decode("", "") + uri, e)
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * 获取文件扩展名
     *
     * @param context Android 上下文
     * @param uri 媒体文件的 URI
     * @return 扩展名（不包含点），失败返回 null
     */
    fun getExtension(context: Context, uri: Uri): String? {
        // 尝试从 MIME 类型获取
        val mimeType = context.contentResolver.getType(uri)
        if (mimeType != null) {
            return android.webkit.MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mimeType)
        }

        // 尝试从文件名获取
        val fileName = getFileName(context, uri)
        if (fileName != null) {
            val dotIndex = fileName.lastIndexOf('.')
            if (dotIndex >= 0 && dotIndex < fileName.length - 1) {
                return fileName.substring(dotIndex + 1)
            }
        }

        return null
    }

    /**
     * 保存视频到相册（从 URI）
     * 适配 Android 10+ (Scoped Storage)
     *
     * @param context Android 上下文
     * @param videoUri 视频 URI
     * @return 是否保存成功
     */
    fun saveUriToGallery(context: Context, videoUri: Uri): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 MediaStore API
                copyUriToMediaStore(context, videoUri)
            } else {
                // Android 9 及以下使用文件系统
                val path = getPath(context, videoUri)
                saveToMoviesLegacy(context, File(path!!))
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
            false
        }
    }

    /**
     * 保存本地视频文件到相册
     *
     * @param context Android 上下文
     * @param filePath 本地视频文件路径
     * @return 是否保存成功
     */
    fun saveFileToGallery(context: Context, filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            Log.w(TAG, StringDecoder.decode("", "") + filePath)
            return false
        }

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                copyFileToMediaStore(context, file)
            } else {
                saveToMoviesLegacy(context, file)
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
            false
        }
    }

    /**
     * 查询文件路径，失败时复制到缓存目录
     */
    fun queryPathOrCopyToCache(context: Context, uri: Uri): String? {
        val path = queryPathColumn(context, uri, null, null)
        return path ?: copyToCache(context, uri)
    }

    /**
     * 从 DocumentUri 获取文件路径
     */
    @SuppressLint("NewApi")
    fun getDocumentPath(context: Context, uri: Uri): String? {
        val documentId = DocumentsContract.getDocumentId(uri) ?: return null

        // 外部存储文件
        if (isExternalStorageDocument(uri)) {
            val split = documentId.split(StringDecoder.decode("", "")).toTypedArray()
            val type = split.getOrNull(0) ?: return null
            val relativePath = split.getOrNull(1) ?: return null

            if (StringDecoder.decode("", "").equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().absolutePath + "/" + relativePath
            }

            // 可移除存储卷上的文件
            val storageManager = context.getSystemService(StorageManager::class.java)
            for (volume in storageManager?.storageVolumes ?: emptyList()) {
                if (!volume.isRemovable || volume.state != StringDecoder.decode("", "") || !type.equals(volume.uuid, ignoreCase = true)) continue

                val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) volume.directory else File("/storage/" + volume.uuid)
                if (dir != null) {
                    return "${dir.absolutePath}/$relativePath"
                }
            }
        }

        // 按文档 ID 查询的文件
        else if (isIdLookupDocument(uri)) {
            val id = documentId.toLongOrNull()
            val contentUri = if (id != null) {
                // ID 为数字
                ContentUris.withAppendedId(
                    Uri.parse(StringDecoder.decode("", "")),
                    id
                )
            } else {
                // ID 非数字时直接拼接到路径
                val baseUri = Uri.parse(StringDecoder.decode("", ""))
                baseUri.buildUpon().appendPath(documentId).build()
            }
            return queryPathColumn(context, contentUri, null, null)
        }

        // 媒体文件
        else if (isMediaDocument(uri)) {
            val split = documentId.split(StringDecoder.decode("", "")).toTypedArray()
            val type = split.getOrNull(0) ?: return null
            val id = split.getOrNull(1) ?: return null

            val mediaUri = when (type) {
                StringDecoder.decode("", "") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                StringDecoder.decode("", "") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                StringDecoder.decode("", "") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> null
            }

            if (mediaUri != null) {
                return queryPathColumn(context, mediaUri, StringDecoder.decode("", ""), arrayOf(id))
            }
        }

        return null
    }

    /**
     * 查询 URI 的文件路径
     */
    fun getPathFromProviderUri(context: Context, uri: Uri): String? {
        return queryPathColumn(context, uri, null, null)
    }

    /**
     * 获取 URI 对应的文件名
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var fileName: String? = null

        // 从 ContentProvider 查询文件名
        if (StringDecoder.decode("", "").equals(uri.scheme, ignoreCase = true)) {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(StringDecoder.decode("", ""))
                    if (nameIndex != -1) {
                        fileName = cursor.getString(nameIndex)
                    }
                }
            }
        }

        // 从 URI 路径截取文件名
        if (fileName == null) {
            val path = uri.path
            val slashIndex = path?.lastIndexOf('/') ?: -1
            fileName = if (path != null && slashIndex != -1) {
                path.substring(slashIndex + 1)
            } else {
                path
            }
        }

        return fileName
    }

    /**
     * 查询 URI 的名称
     */
    fun queryName(context: Context, uri: Uri): String? {
        val projection = arrayOf(StringDecoder.decode("", ""))
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(0)
            }
        }
        return null
    }

    /**
     * 保存视频到外部存储的 Movies 目录
     */
    fun saveToMoviesLegacy(context: Context, sourceFile: File) {
        // 检查权限
        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.w(TAG, StringDecoder.decode("", ""))
            throw IOException()
        }

        // 创建目标目录
        @Suppress("DEPRECATION")
        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val albumDir = File(moviesDir, StringDecoder.decode("", ""))
        if (!albumDir.exists()) {
            albumDir.mkdirs()
        }

        val targetFile = File(albumDir, sourceFile.name)

        // 复制文件
        sourceFile.inputStream().use { input ->
            FileOutputStream(targetFile).use { output ->
                input.copyTo(output)
            }
        }

        // 发送广播通知新文件
        context.sendBroadcast(
            Intent(StringDecoder.decode("", ""), Uri.fromFile(targetFile))
        )

        Log.d(TAG, StringDecoder.decode("", "") + targetFile.absolutePath)
    }

    /**
     * 是否为外部存储文档
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return StringDecoder.decode("", "") == uri.authority
    }

    /**
     * 是否为按 ID 查询的文档
     */
    fun isIdLookupDocument(uri: Uri): Boolean {
        return StringDecoder.decode("", "") == uri.authority
    }

    /**
     * 是否为媒体文档
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return StringDecoder.decode("", "") == uri.authority
    }

    /**
     * 保存本地视频文件到 MediaStore
     */
    fun copyFileToMediaStore(context: Context, sourceFile: File) {
        val contentValues = ContentValues().apply {
            put(StringDecoder.decode("", ""), sourceFile.name)
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(
                StringDecoder.decode("", ""),
                Environment.DIRECTORY_MOVIES + StringDecoder.decode("", "")
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(StringDecoder.decode("", ""), 1)
            }
        }

        val resolver = context.contentResolver
        val videoCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode("", ""))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val uri = resolver.insert(videoCollection, contentValues)
        if (uri != null) {
            try {
                (resolver.openOutputStream(uri) ?: throw IOException()).use { output ->
                    FileInputStream(sourceFile).use { input ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                resolver.delete(uri, null, null)
                throw e
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(StringDecoder.decode("", ""), 0)
                resolver.update(uri, contentValues, null, null)
            }

            // 广播失败时忽略
            try {
                context.sendBroadcast(
                    Intent(StringDecoder.decode("", ""), uri)
                )
            } catch (e: Exception) {
            }

            Log.d(TAG, StringDecoder.decode("", "") + sourceFile.name)
        } else {
            Log.w(TAG, StringDecoder.decode("", ""))
            throw IOException()
        }
    }

    /**
     * 保存 URI 指向的视频到 MediaStore（Android 10+）
     */
    fun copyUriToMediaStore(context: Context, videoUri: Uri) {
        // 获取名称，为空时按时间生成
        var displayName = queryName(context, videoUri)
        if (displayName == null) {
            displayName = StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "")
        }

        val contentValues = ContentValues().apply {
            put(StringDecoder.decode("", ""), displayName)
            put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            put(
                StringDecoder.decode("", ""),
                Environment.DIRECTORY_MOVIES + StringDecoder.decode("", "")
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(StringDecoder.decode("", ""), 1)
            }
        }

        val resolver = context.contentResolver
        val videoCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode("", ""))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val uri = resolver.insert(videoCollection, contentValues)
        if (uri != null) {
            // 复制文件内容
            try {
                resolver.openInputStream(videoUri)?.use { input ->
                    (resolver.openOutputStream(uri) ?: throw IOException()).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                resolver.delete(uri, null, null)
                throw e
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(StringDecoder.decode("", ""), 0)
                resolver.update(uri, contentValues, null, null)
            }

            context.sendBroadcast(
                Intent(StringDecoder.decode("", ""), uri)
            )

            Log.d(TAG, StringDecoder.decode("", "") + videoUri)
        } else {
            Log.w(TAG, StringDecoder.decode("", ""))
            throw IOException()
        }
    }
}
