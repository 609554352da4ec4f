/*
 * Turns Uris returned by a picker into local file paths, saves videos into the shared movies
 * collection, and reads names, sizes and durations of media. getFilePathFromUri picks a route by
 * the Uri's scheme and authority. The DocumentsContract, MediaStore and content routes all query a
 * single data column through getDataColumn. When no path can be read, it falls back to
 * copyUriToTempFile. saveVideoToGallery takes the MediaStore route on Android 10 and later and the
 * file-copy route below it, and turns any exception into false. The object keeps no state besides
 * its log tag, so its methods can be called in any order.
 */
package com.garvebex.videodeduplication.view.web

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
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat

import com.garvebex.videodeduplication.StringFog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FilePickerUtils {
    /**
     * Log tag shared by every Log call in this object.
     */
    private val TAG = StringFog.decrypt("", "")

    /**
     * Resolve a local file path for the given Uri,
     * copying the content to a temp file when no path is available
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        // The branches are tested top to bottom and the first match wins. So the document-provider
        // check runs before the two authority substring checks and the general scheme check, and a
        // Uri matching none of them is copied into the cache.
        return try {
            when {
                // When the scheme equals this constant, the Uri's own path is returned as is, with
                // no query and no copy.
                uri.scheme.equals(StringFog.decrypt("", ""), ignoreCase = true) -> {
                    uri.path
                }

                // Document provider (Storage Access Framework)
                DocumentsContract.isDocumentUri(context, uri) -> {
                    getPathFromDocumentsContract(context, uri)
                }

                // Authority matching here is by case-insensitive substring, so any authority that
                // contains the constant takes this branch.
                uri.authority?.contains(StringFog.decrypt("", ""), ignoreCase = true) == true -> {
                    getPathFromMediaStore(context, uri)
                }

                // Uris whose authority contains this constant are always copied, without trying
                // the data column first.
                uri.authority?.contains(StringFog.decrypt("", ""), ignoreCase = true) == true -> {
                    copyUriToTempFile(context, uri)
                }

                uri.scheme.equals(StringFog.decrypt("", ""), ignoreCase = true) -> {
                    getPathFromContentUri(context, uri)
                }

                else -> {
                    copyUriToTempFile(context, uri)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by a branch is logged and the content is copied instead.
            // copyUriToTempFile catches its own errors, so this fallback yields null rather than
            // throwing.
            Log.e(TAG, StringFog.decrypt("", "") + uri, e)
            copyUriToTempFile(context, uri) // Fallback
        }
    }

    /**
     * Get path from DocumentsContract (Storage Access Framework)
     */
    private fun getPathFromDocumentsContract(context: Context, uri: Uri): String? {
        // A null document id ends the lookup with null.
        val docId = DocumentsContract.getDocumentId(uri) ?: return null

        when {
            // 1. Handle External Storage Document
            isExternalStorageDocument(uri) -> {
                // The document id is split on the constant separator into a volume type (first
                // part) and a path relative to that volume (second part).
                val split = docId.split(StringFog.decrypt("", ""))
                val type = split.getOrNull(0) ?: return null
                val path = split.getOrNull(1) ?: return null

                when {
                    // A type equal to this constant resolves under the primary external storage
                    // directory, e.g. path "Movies/a.mp4" becomes "<external dir>/Movies/a.mp4".
                    StringFog.decrypt("", "").equals(type, ignoreCase = true) -> {
                        return Environment.getExternalStorageDirectory().absolutePath + "/" + path
                    }

                    // Other types are matched against volume uuids. Only Lollipop and later run
                    // this scan; older versions fall through to the final null.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        // Get storage manager for removable storage (SD card, etc.)
                        val storageManager = context.getSystemService(
                            StorageManager::class.java
                        )
                        // If the storage service is unavailable the list is empty, and the method
                        // ends with null.
                        val volumes: List<StorageVolume> = storageManager?.storageVolumes ?: emptyList()
                        for (volume in volumes) {
                            // A volume matches only if it is removable, its state equals the
                            // constant, and its uuid equals the type ignoring case. The first
                            // match returns its directory on R and later, or "/storage/<uuid>"
                            // below R, joined with the relative path.
                            if (volume.isRemovable && volume.state == StringFog.decrypt("", "") && type.equals(volume.uuid, ignoreCase = true)) {
                                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) volume.directory?.absolutePath else "/storage/" + volume.uuid)?.let { return "$it/$path" }
                            }
                        }
                    }
                }
            }

            // 2. Handle Downloads Document
            isDownloadsDocument(uri) -> {
                // Try the numeric document id first
                docId.toLongOrNull()?.let { id ->
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringFog.decrypt("", "")),
                        id
                    )
                    // A numeric id such as "42" is appended as the last segment of the base Uri,
                    // and the first row's data column is returned, which may be null.
                    return getDataColumn(context, contentUri, null, null)
                }

                // If we can't parse ID, append the raw document id as path
                val contentUri =
                    Uri.parse(StringFog.decrypt("", "")).buildUpon().appendPath(docId)
                        .build()
                // A non-numeric id is appended whole as a path segment. appendPath encodes it, so
                // separators inside the id do not create extra segments.
                return getDataColumn(context, contentUri, null, null)
            }

            // 3. Handle Media Document
            isMediaDocument(uri) -> {
                // Media document ids split into a media type and a row id.
                val split = docId.split(StringFog.decrypt("", ""))
                val type = split.getOrNull(0) ?: return null
                val id = split.getOrNull(1) ?: return null

                // Only three type values map to a collection; any other type returns null.
                val contentUri = when (type) {
                    StringFog.decrypt("", "") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    StringFog.decrypt("", "") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    StringFog.decrypt("", "") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                } ?: return null

                // The row id is the only selection argument, narrowing the collection query to
                // that one row.
                return getDataColumn(context, contentUri, StringFog.decrypt("", ""), arrayOf(id))
            }
        }

        // Reached when the authority matches none of the three helper checks, or when an external
        // storage document has no matching volume.
        return null
    }

    /**
     * Get path from MediaStore Uri
     */
    private fun getPathFromMediaStore(context: Context, uri: Uri): String? {
        // The MediaStore Uri is queried as is, with no selection, and the first row's data column
        // is returned.
        return getDataColumn(context, uri, null, null)
    }

    /**
     * Get path from content Uri, falling back to a temp copy
     */
    private fun getPathFromContentUri(context: Context, uri: Uri): String? {
        // Try to get path from the data column first
        val dataPath = getDataColumn(context, uri, null, null)
        // A non-null data column is returned at once. Null, whether from no row, no column or a
        // failed query, leads to the copy.
        if (dataPath != null) {
            return dataPath
        }

        // If no path, copy to temp file
        return copyUriToTempFile(context, uri)
    }

    /**
     * Get file path from content Uri by querying the data column
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // The cursor is declared outside the try so the finally block can close it on every path.
        var cursor: Cursor? = null
        val column = StringFog.decrypt("", "")
        val projection = arrayOf(column)

        return try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider lacks the column. The catch below
                // turns that into null.
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                // Only the first row is read, even if the query matches several.
                cursor.getString(columnIndex)
            } else {
                null
            }
        } catch (e: Exception) {
            // Security or provider errors are logged as warnings and reported as null rather than
            // thrown.
            Log.w(TAG, StringFog.decrypt("", "") + uri, e)
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Copy Uri content to temporary file with original name
     */
    fun copyUriToTempFile(context: Context, uri: Uri): String? {
        // Both streams live outside the try so the finally block closes them whether the copy
        // succeeds or fails.
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            // Get file name from Uri
            val fileName =
                getFileName(context, uri) ?: (StringFog.decrypt("", "") + System.currentTimeMillis())
            // The constant extension is used when neither the mime type nor the name yields one.
            val extension = getFileExtension(context, uri) ?: StringFog.decrypt("", "")

            // Sanitize file name
            val sanitizedName = fileName.replace(Regex(StringFog.decrypt("", "")), StringFog.decrypt("", ""))

            // Copies go into a subdirectory of the app cache, created on first use.
            val cacheDir = File(context.cacheDir, StringFog.decrypt("", ""))
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // The millisecond suffix keeps repeated copies of one name apart, e.g. "clip" copied
            // at 123456 ms becomes "clip_123456.<ext>".
            val tempFile = File(cacheDir, "${sanitizedName}_${System.currentTimeMillis()}.$extension")

            // If openInputStream returns null, bytesRead is set to -1, so the loop ends at once
            // and the new file stays empty.
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(8 * 1024) // 8KB buffer
            var bytesCopied = 0L
            var bytesRead: Int

            // read returns -1 at end of stream. The also block stores each result in bytesRead
            // before the comparison, so the write uses that chunk's length.
            while (inputStream?.read(buffer).also { bytesRead = it ?: -1 } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                bytesCopied += bytesRead
            }
            outputStream.flush()

            // The size is logged in whole kilobytes by integer division, e.g. 3000 bytes logs as
            // 2.
            Log.d(TAG, StringFog.decrypt("", "") + (bytesCopied / 1024) + StringFog.decrypt("", "") + tempFile.absolutePath)

            // The caller receives the absolute path of the cache copy.
            tempFile.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, StringFog.decrypt("", ""), e)
            // Any failure returns null. A file already created by FileOutputStream stays in the
            // cache directory.
            null
        } finally {
            // Close failures are ignored
            try {
                // Each close has its own try, so a failure closing the input still lets the output
                // close.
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
     * 獲取 Uri 的顯示名稱
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        // 嘗試從 ContentResolver 查詢獲取
        if (StringFog.decrypt("", "").equals(uri.scheme, ignoreCase = true)) {
            // Only Uris whose scheme equals the constant are queried. All columns are requested
            // and only the first row is read.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(StringFog.decrypt("", ""))
                    // getColumnIndex gives -1 when the column is absent, leaving result null for
                    // the path fallback.
                    if (nameIndex != -1) {
                        result = cursor.getString(nameIndex)
                    }
                }
            }
        }

        // 如果從 query 無法獲取，嘗試從 uri 的 path 提取
        if (result == null) {
            // Falls back to the last path segment, e.g. "/a/b/clip.mp4" has its last slash at 4
            // and yields "clip.mp4". A path with no slash is returned whole, and a null path stays
            // null.
            result = uri.path
            val cut = result?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * 獲取檔案擴展名
     */
    fun getFileExtension(context: Context, uri: Uri): String? {
        // 嘗試從 mime type 獲取擴展名
        val mimeType = context.contentResolver.getType(uri)
        // A known mime type takes precedence. If MimeTypeMap has no extension for it, null is
        // returned without looking at the name.
        if (mimeType != null) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }

        // 從檔案名稱提取擴展名
        val fileName = getFileName(context, uri)
        if (fileName != null) {
            val lastDotIndex = fileName.lastIndexOf('.')
            // Worked cases: "clip.mp4" has its dot at 4 < 7, giving "mp4". "clip." has its dot at
            // 4, not below 4, giving null. A name with no dot gives -1, which is also null.
            if (lastDotIndex >= 0 && lastDotIndex < fileName.length - 1) {
                return fileName.substring(lastDotIndex + 1)
            }
        }

        return null
    }

    // Document Helper Methods
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        // These three checks compare the authority by exact equality, unlike the substring checks
        // in getFilePathFromUri.
        return StringFog.decrypt("", "") == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return StringFog.decrypt("", "") == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return StringFog.decrypt("", "") == uri.authority
    }

    /**
     * fileSizeMB divides bytes by 1024 * 1024 and is rounded by a format pattern. durationSec is
     * whole seconds, truncated.
     */
    data class VideoInfo(
        val fileName: String,
        val fileSizeMB: Double,
        val durationSec: Long
    )

    /**
     * Save video from file path to gallery (Android 10+ compatible)
     */
    fun saveVideoToGallery(context: Context, videoFilePath: String): Boolean {
        val videoFile = File(videoFilePath)
        /**
         * A missing source file returns false before either save route runs.
         */
        if (!videoFile.exists()) {
            Log.w(TAG, StringFog.decrypt("", "") + videoFilePath)
            return false
        }

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ (API 29+): Scoped Storage
                saveVideoWithMediaStore(context, videoFile)
            } else {
                // Below Android 10: Traditional file system approach
                saveVideoLegacy(context, videoFile)
            }
            // Success is simply the absence of an exception from the chosen route.
            true
        } catch (e: Exception) {
            Log.e(TAG, StringFog.decrypt("", ""), e)
            false
        }
    }

    /**
     * Save video from Uri to gallery
     */
    fun saveVideoToGallery(context: Context, videoFileUri: Uri): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Save directly using MediaStore
                saveVideoWithMediaStore(context, videoFileUri)
            } else {
                // Resolve a file path first
                val filePath = getFilePathFromUri(context, videoFileUri)
                // On older versions the resolved path is wrapped in a File. A null path makes the
                // constructor throw, which the catch turns into false.
                val videoFile = File(filePath)
                saveVideoLegacy(context, videoFile)
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, StringFog.decrypt("", ""), e)
            false
        }
    }

    /**
     * Save video using MediaStore (Android 10+)
     */
    private fun saveVideoWithMediaStore(context: Context, videoFile: File) {
        // The value put as 1 on the last key is reset to 0 by the update after the copy, so the
        // item is first written and then released.
        val values = ContentValues().apply {
            // Set file information
            put(StringFog.decrypt("", ""), videoFile.name)
            put(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            put(
                StringFog.decrypt("", ""),
                Environment.DIRECTORY_MOVIES + StringFog.decrypt("", "")
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(StringFog.decrypt("", ""), 1)
            }
        }

        val resolver = context.contentResolver
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringFog.decrypt("", ""))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        // A null insert result leads to the IOException below, which the caller reports as false.
        val itemUri = resolver.insert(collection, values)

        itemUri?.let {
            // Write file content
            try {
                (resolver.openOutputStream(itemUri) ?: throw IOException()).use { outputStream ->
                    FileInputStream(videoFile).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: IOException) {
                // A failed write deletes the inserted row so no empty entry is left, and the
                // rethrow makes the caller return false.
                resolver.delete(itemUri, null, null)
                throw e
            }

            // Only for Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing first means the update sends only the flag, not the name and folder
                // again.
                values.clear()
                values.put(StringFog.decrypt("", ""), 0)
                resolver.update(itemUri, values, null, null)
            }

            // Broadcast media scan completed
            try {
                // A broadcast failure is swallowed, since the content is already stored.
                context.sendBroadcast(
                    Intent(
                        StringFog.decrypt("", ""),
                        itemUri
                    )
                )
            } catch (e: Exception) {
                // Ignore broadcast failure
            }

            Log.d(TAG, StringFog.decrypt("", "") + videoFile.name)
        } ?: run {
            Log.w(TAG, StringFog.decrypt("", ""))
            throw IOException()
        }
    }

    /**
     * Save video using MediaStore (Android 10+)
     */
    private fun saveVideoWithMediaStore(context: Context, sourceUri: Uri) {
        // Get original file name from Uri
        val displayName = getFileNameFromUri(context, sourceUri) ?: (StringFog.decrypt("", "") + System.currentTimeMillis() + StringFog.decrypt("", ""))

        // The display name comes from the source's name column, or else from a constant, the
        // current milliseconds and a second constant.
        val values = ContentValues().apply {
            // Set file information
            put(StringFog.decrypt("", ""), displayName)
            put(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            put(
                StringFog.decrypt("", ""),
                Environment.DIRECTORY_MOVIES + StringFog.decrypt("", "")
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(StringFog.decrypt("", ""), 1)
            }
        }

        val resolver = context.contentResolver
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringFog.decrypt("", ""))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val itemUri = resolver.insert(collection, values)

        itemUri?.let {
            // Copy file content
            try {
                // The source stream is copied straight into the new item. Both streams are closed
                // by use.
                resolver.openInputStream(sourceUri)?.use { inputStream ->
                    (resolver.openOutputStream(itemUri) ?: throw IOException()).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: IOException) {
                // Same cleanup as the File overload: remove the inserted row, then rethrow.
                resolver.delete(itemUri, null, null)
                throw e
            }

            // Only for Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Resets the flag set to 1 at insert once the content is in place.
                values.clear()
                values.put(StringFog.decrypt("", ""), 0)
                resolver.update(itemUri, values, null, null)
            }

            // Broadcast media scan completed
            context.sendBroadcast(
                Intent(
                    StringFog.decrypt("", ""),
                    itemUri
                )
            )

            Log.d(TAG, StringFog.decrypt("", "") + sourceUri)
        } ?: run {
            Log.w(TAG, StringFog.decrypt("", ""))
            throw IOException()
        }
    }

    /**
     * Get file name from Uri
     */
    private fun getFileNameFromUri(context: Context, uri: Uri): String? {
        // A one-column projection, so the name is read at index 0. The result is null when there
        // is no cursor or no row.
        val projection = arrayOf(StringFog.decrypt("", ""))
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(0)
            }
        }
        return null
    }

    /**
     * Save video using traditional API (below Android 10)
     */
    private fun saveVideoLegacy(context: Context, videoFile: File) {
        // Check permission
        if (ContextCompat.checkSelfPermission(
                context,
                StringFog.decrypt("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Reached when the permission named by the constant is not granted. The IOException
            // makes saveVideoToGallery return false.
            Log.w(TAG, StringFog.decrypt("", ""))
            throw IOException()
        }

        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // Copies land in a constant subfolder of the public Movies directory, created if absent.
        val galleryDir = File(moviesDir, StringFog.decrypt("", ""))

        if (!galleryDir.exists()) {
            galleryDir.mkdirs()
        }

        // The copy keeps the source name. FileOutputStream truncates any existing file of that
        // name, replacing it.
        val destFile = File(galleryDir, videoFile.name)
        FileInputStream(videoFile).use { inputStream ->
            FileOutputStream(destFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        // Compatibly notify media scanner
        val scanIntent = Intent(StringFog.decrypt("", ""), Uri.fromFile(destFile))
        // The broadcast carries a file Uri for the new copy, not the source.
        context.sendBroadcast(scanIntent)

        Log.d(TAG, StringFog.decrypt("", "") + destFile.absolutePath)
    }

    /**
     * Read Meta from file path
     */
    fun getVideoMetaFromFile(videoPath: String): Triple<Int, Int, Float>? {
        // The retriever is created before the try so the finally block can always release it.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)

            // A missing width or height falls back to 1920 or 1080. A non-numeric value throws,
            // and the method returns null.
            val width =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 1920
            val height =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 1080
            val durationMs =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L

            // Milliseconds become fractional seconds, e.g. 2500 ms gives 2.5f.
            Triple(width, height, durationMs / 1000f)
        } catch (e: Exception) {
            Log.w(TAG, StringFog.decrypt("", ""), e)
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Convenience:
     * Read file info(Name\size\duration) directly from Uri
     *  */
    fun getVideoInfoFromUri(context: Context, uri: Uri): VideoInfo {
        // These defaults are returned whenever the query fails or finds no row, so the method
        // never throws.
        var fileName = StringFog.decrypt("", "")
        var fileSize = 0.0
        var duration = 0L

        try {
            val projection = arrayOf(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")
            )
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIdx =
                        cursor.getColumnIndexOrThrow(StringFog.decrypt("", ""))
                    val sizeIdx =
                        cursor.getColumnIndexOrThrow(StringFog.decrypt("", ""))
                    var durIdx =
                        cursor.getColumnIndex(StringFog.decrypt("", ""))
                    // When the first duration lookup gives -1 or 0, a second column name is
                    // required. If that is missing too, the exception is caught and duration stays
                    // 0.
                    if (durIdx <= 0) {
                        durIdx = cursor.getColumnIndexOrThrow(StringFog.decrypt("", ""))
                    }

                    fileName = cursor.getString(nameIdx)
                    val size = cursor.getLong(sizeIdx) / (1024.0 * 1024.0)
                    fileSize = String.format(Locale.US, StringFog.decrypt("", ""), size).toDouble()

                    // Integer division truncates, e.g. 90500 ms gives 90 seconds.
                    duration = cursor.getLong(durIdx) / 1000
                }
            }
        } catch (e: Exception) {
            // Fields already read before a failure keep their values, e.g. a name read before a
            // missing size column.
            Log.w(TAG, StringFog.decrypt("", ""), e)
        }
        return VideoInfo(
            fileName = fileName,
            fileSizeMB = fileSize,
            durationSec = duration
        )
    }

    fun generateTimestampedFileName(
        prefix: String = StringFog.decrypt("", ""),
        ext: String = StringFog.decrypt("", "")
    ): String {
        // The pattern from the constant is formatted with the device's default locale at the
        // moment of each call.
        val timeStamp =
            SimpleDateFormat(StringFog.decrypt("", ""), Locale.getDefault()).format(
                Date()
            )
        // E.g. prefix "VID" and ext "mp4" give "VID_<timestamp>.mp4". Omitted arguments use the
        // constant defaults.
        return "${prefix}_${timeStamp}.${ext}"
    }

    /**
     * Returns 0 when the path is null or unreadable, or when the duration is missing or
     * non-numeric.
     */
    fun getAudioDuration(filePath: String?): Long {
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return durationStr?.toLong() ?: 0  // 單位：毫秒
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            try {
                // Release runs in its own try, and only an IOException from it is caught.
                retriever?.release()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
