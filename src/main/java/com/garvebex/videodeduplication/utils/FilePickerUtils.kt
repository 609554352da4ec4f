/*
 * Turns content and document URIs into filesystem paths, saves videos into the shared Movies
 * collection, and reads basic video and audio metadata. getFilePathFromUri chooses a resolver by
 * scheme and authority. Most resolvers end in getDataColumn, which queries one data column.
 * copyUriToTempFile is the fallback when no path can be read and when any resolver throws. The
 * object holds no state beyond TAG, so its methods can be called in any order. Saving splits by
 * API level: Q and later write through MediaStore, and older builds copy the file directly after a
 * permission check.
 */
package com.garvebex.videodeduplication.utils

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
     * Shared log tag for every log call in this object.
     */
    private val TAG = StringFog.decrypt("", "")

    /** 根据 Uri 获得真实文件路径（必要时会拷贝到缓存目录） */
    fun getFilePathFromUri(context: Context, uri: Uri): String? = try {
        // Branches are tested top to bottom and the first match wins, so document URIs are handled
        // before the authority checks. Only getPathFromContentUri and the final else fall back to
        // a copy; the other branches can return null as is.
        when {
            uri.scheme.equals(StringFog.decrypt("", ""), true) -> uri.path
            DocumentsContract.isDocumentUri(context, uri) -> getPathFromDocumentsContract(context, uri)
            uri.authority?.contains(StringFog.decrypt("", ""), true) == true -> getPathFromMediaStore(context, uri)
            uri.authority?.contains(StringFog.decrypt("", ""), true) == true -> copyUriToTempFile(context, uri)
            uri.scheme.equals(StringFog.decrypt("", ""), true) -> getPathFromContentUri(context, uri)
            else -> copyUriToTempFile(context, uri)
        }
    } catch (e: Exception) {
        // Any exception from a resolver is logged and then answered with a temp-file copy, which
        // itself yields null if copying fails.
        Log.e(TAG, StringFog.decrypt("", "") + uri, e)
        copyUriToTempFile(context, uri)
    }

    private fun getPathFromDocumentsContract(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri) ?: return null
        when {
            isExternalStorageDocument(uri) -> {
                // Only the first two pieces of the split id are used, and a missing piece returns
                // null.
                val parts = docId.split(StringFog.decrypt("", "")); val type = parts.getOrNull(0) ?: return null; val rel = parts.getOrNull(1) ?: return null
                return if (type.equals(StringFog.decrypt("", ""), true))
                    // A type matching the fixed string maps straight onto the primary external
                    // storage root, so "type:DCIM/a.mp4" becomes "<root>/DCIM/a.mp4".
                    Environment.getExternalStorageDirectory().absolutePath + "/" + rel
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Any other type is treated as a volume UUID. The first removable volume whose
                    // state equals a fixed string and whose uuid matches the type, ignoring case,
                    // supplies the root. On R and later that root is the volume directory; on
                    // older builds it is built as "/storage/<uuid>". If no volume matches, or the
                    // build is below Lollipop, the result is null.
                    val sm = context.getSystemService(StorageManager::class.java)
                    // 取与文档卷 ID 相同、已挂载且可移除的存储卷
                    sm?.storageVolumes.orEmpty().firstNotNullOfOrNull {
                        if (it.isRemovable && it.state == StringFog.decrypt("", "") && type.equals(it.uuid, true))
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) it.directory?.absolutePath else "/storage/" + it.uuid) else null
                    }?.let { "$it/$rel" }
                } else null
            }
            isDownloadsDocument(uri) -> {
                // A numeric id is appended as a row id to a fixed base URI, and any other id is
                // appended as a path segment. Both forms then read the data column.
                val id = docId.toLongOrNull()
                return if (id != null) ContentUris.withAppendedId(Uri.parse(StringFog.decrypt("", "")), id)
                    .let { getDataColumn(context, it, null, null) }
                else Uri.parse(StringFog.decrypt("", "")).buildUpon().appendPath(docId).build()
                    .let { getDataColumn(context, it, null, null) }
            }
            isMediaDocument(uri) -> {
                val parts = docId.split(StringFog.decrypt("", "")); val type = parts.getOrNull(0) ?: return null; val idPart = parts.getOrNull(1) ?: return null
                // The type picks the image, video or audio collection. Any other type returns null
                // before a query runs.
                val contentUri = when (type) {
                    StringFog.decrypt("", "") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    StringFog.decrypt("", "") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    StringFog.decrypt("", "") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> return null
                }
                // The id part is bound as the single argument of a fixed selection, so a row is
                // found only when that selection matches it.
                return getDataColumn(context, contentUri, StringFog.decrypt("", ""), arrayOf(idPart))
            }
        }
        // Document URIs from any other authority give null, and getFilePathFromUri returns that
        // null without copying.
        return null
    }

    private fun getPathFromMediaStore(context: Context, uri: Uri) = getDataColumn(context, uri, null, null)

    private fun getPathFromContentUri(context: Context, uri: Uri) =
        getDataColumn(context, uri, null, null) ?: copyUriToTempFile(context, uri)

    /**
     * Reads the first row of one column. Returns null for an empty cursor, a missing column
     * (getColumnIndexOrThrow throws) or any query error. The finally block closes the cursor on
     * every path.
     */
    private fun getDataColumn(context: Context, uri: Uri, sel: String?, selArgs: Array<String>?): String? {
        val col = StringFog.decrypt("", "") ; var c: Cursor? = null
        return try {
            c = context.contentResolver.query(uri, arrayOf(col), sel, selArgs, null)
            if (c?.moveToFirst() == true) c.getString(c.getColumnIndexOrThrow(col)) else null
        } catch (e: Exception) {
            Log.w(TAG, StringFog.decrypt("", "") + uri, e)
            null
        } finally { c?.close() }
    }

    /** Uri → 缓存目录下的临时文件（用于需要真实路径的场景） */
    fun copyUriToTempFile(context: Context, uri: Uri): String? {
        var ins: InputStream? = null; var outs: FileOutputStream? = null
        return try {
            // Uses the display name when one is found; otherwise it builds a fixed prefix plus the
            // current millis.
            val raw = getFileName(context, uri) ?: (StringFog.decrypt("", "") + System.currentTimeMillis())
            val ext = getFileExtension(context, uri) ?: StringFog.decrypt("", "")
            val safeName = Regex(StringFog.decrypt("", "")).replace(raw, StringFog.decrypt("", ""))

            val tempDir = File(context.cacheDir, StringFog.decrypt("", "")).apply { if (!exists()) mkdirs() }
            // Appends "_<millis>.<ext>" to the cleaned name. If the regex leaves "clip.mp4"
            // unchanged, the file becomes "clip.mp4_<millis>.mp4".
            val tempFile = File(tempDir, safeName + "_" + System.currentTimeMillis() + "." + ext)

            // If the resolver gives no stream, read yields null, n becomes -1 and the loop ends at
            // once. In that case the path of an empty file is returned.
            ins = context.contentResolver.openInputStream(uri)
            outs = FileOutputStream(tempFile)

            var total = 0L; var n: Int; val buf = ByteArray(8192)
            // Copies in 8192-byte chunks and counts the bytes for the log line below.
            while (ins?.read(buf).also { n = it ?: -1 } != -1) { outs.write(buf, 0, n); total += n }
            outs.flush()
            // The size is logged in KiB by integer division, so 1,500,000 bytes is logged as 1464.
            Log.d(TAG, StringFog.decrypt("", "") + total / 1024 + StringFog.decrypt("", "") + tempFile.absolutePath)
            tempFile.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, StringFog.decrypt("", ""), e)
            null
        } finally {
            // Each stream is closed in its own try, so a failing close neither skips the other
            // close nor changes the returned value.
            try { ins?.close() } catch (_: Exception) {}
            try { outs?.close() } catch (_: Exception) {}
        }
    }

    /* ---------- 工具函数 ---------- */
    fun getFileName(context: Context, uri: Uri): String? {
        var name: String? = null
        // Only a URI whose scheme matches the fixed string is queried for a name column.
        if (StringFog.decrypt("", "").equals(uri.scheme, true)) context.contentResolver.query(uri, null, null, null, null)?.use { c ->
            val idx = c.getColumnIndex(StringFog.decrypt("", ""))
            if (c.moveToFirst() && idx != -1) name = c.getString(idx)
        }
        // Falls back to the last path segment, so "/a/b/c.mp4" gives "c.mp4". A path with no slash
        // is returned whole, and no path leaves the result null.
        if (name == null) uri.path?.let { p -> name = p.lastIndexOf('/').takeIf { it != -1 }?.let { p.substring(it + 1) } ?: p }
        return name
    }

    fun getFileExtension(context: Context, uri: Uri): String? {
        // When the resolver reports a MIME type, its mapped extension is returned even if that
        // mapping is null; the name is not consulted then.
        context.contentResolver.getType(uri)?.let { return MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        // Takes the text after the last dot, so "x.tar.gz" gives "gz". A trailing dot or a name
        // with no dot gives null.
        return getFileName(context, uri)?.let { n -> val dot = n.lastIndexOf('.'); if (dot >= 0 && dot < n.length - 1) n.substring(dot + 1) else null }
    }

    /**
     * The three authority checks compare for exact equality.
     */
    private fun isExternalStorageDocument(uri: Uri) = StringFog.decrypt("", "") == uri.authority
    private fun isDownloadsDocument(uri: Uri)       = StringFog.decrypt("", "")   == uri.authority
    private fun isMediaDocument(uri: Uri)           = StringFog.decrypt("", "")       == uri.authority

    /** ========= 保存视频到相册 ========= */
    fun saveVideoToGallery(context: Context, videoFilePath: String): Boolean {
        val file = File(videoFilePath)
        if (!file.exists()) { Log.w(TAG, StringFog.decrypt("", "") + videoFilePath); return false }
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveVideoWithMediaStore(context, file)
            else saveVideoLegacy(context, file)
            true
        } catch (e: Exception) { Log.e(TAG, StringFog.decrypt("", ""), e); false }
    }

    @Throws(IOException::class)
    private fun saveVideoWithMediaStore(context: Context, videoFile: File) {
        // Sets the display name, MIME type and a relative path under Movies. It also sets a flag
        // column to 1 before any bytes are written.
        val cv = ContentValues().apply {
            put(StringFog.decrypt("", ""), videoFile.name)
            put(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            put(StringFog.decrypt("", ""), Environment.DIRECTORY_MOVIES + StringFog.decrypt("", ""))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(StringFog.decrypt("", ""), 1)
        }
        val cr = context.contentResolver
        // A null insert result becomes an IOException, which saveVideoGallery's caller path turns
        // into false.
        val uri = cr.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(StringFog.decrypt("", "")) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            cv
        ) ?: run { Log.w(TAG, StringFog.decrypt("", "")); throw IOException() }
        // If the copy fails, the new row is deleted so no partial entry remains, and the error is
        // rethrown.
        try { (cr.openOutputStream(uri) ?: throw IOException()).use { out -> FileInputStream(videoFile).use { it.copyTo(out) } } }
        catch (e: IOException) { cr.delete(uri, null, null); throw e }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The same values object is cleared and reused to set the flag column back to 0 only
            // after the copy succeeds.
            cv.clear(); cv.put(StringFog.decrypt("", ""), 0); cr.update(uri, cv, null, null)
        }
        // A failing broadcast is ignored, because the entry already exists at this point.
        try { context.sendBroadcast(Intent(StringFog.decrypt("", ""), uri)) } catch (_: Exception) {}
        Log.d(TAG, StringFog.decrypt("", "") + videoFile.name)
    }

    @Throws(IOException::class)
    private fun saveVideoLegacy(context: Context, videoFile: File) {
        // Without the permission this throws, so saveVideoToGallery returns false.
        if (ContextCompat.checkSelfPermission(context, StringFog.decrypt("", "")) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, StringFog.decrypt("", ""))
            throw IOException()
        }
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), StringFog.decrypt("", "")).apply { if (!exists()) mkdirs() }
        // Keeps the source name, and FileOutputStream overwrites any file already there with that
        // name.
        val dest = File(dir, videoFile.name)
        FileInputStream(videoFile).use { ins -> FileOutputStream(dest).use { outs -> ins.copyTo(outs) } }
        context.sendBroadcast(Intent(StringFog.decrypt("", ""), Uri.fromFile(dest)))
        Log.d(TAG, StringFog.decrypt("", "") + dest.absolutePath)
    }

    /** 抓取视频真实分辨率 + 时长(秒) */
    fun getVideoMetaFromFile(videoPath: String): Triple<Int, Int, Float>? = MediaMetadataRetriever().let { mmr -> try {
        mmr.setDataSource(videoPath)
        // A missing width or height falls back to 1920 or 1080. A missing duration becomes 0.
        val w = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 1920
        val h = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 1080
        val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        // Milliseconds become fractional seconds, so 90500 ms gives 90.5. Any exception, including
        // a non-numeric value, gives null, and the retriever is always released.
        Triple(w, h, duration / 1000f)
    } catch (e: Exception) { Log.w(TAG, StringFog.decrypt("", ""), e); null } finally { mmr.release() } }

    /* 获取视频信息的数据类 */
    data class VideoInfo(
        val fileName: String,
        val fileSizeMB: Double,
        val durationSec: Long
    ) {
        /**
         * Joins fixed labels with the three fields and ends with ")".
         */
        override fun toString(): String =
            StringFog.decrypt("", "") + "$fileName" +
                    StringFog.decrypt("", "") + "$fileSizeMB" +
                    StringFog.decrypt("", "") + "$durationSec" + ")"
    }

    /**
     * Any failure or empty cursor returns the defaults set just below: a fixed name, 0.0 and 0.
     */
    fun getVideoInfoFromUri(context: Context, uri: Uri): VideoInfo {
        var fileName = StringFog.decrypt("", "")
        var fileSizeMB = 0.0
        var duration = 0L
        try {
            val projection = arrayOf(StringFog.decrypt("", ""),StringFog.decrypt("", ""),StringFog.decrypt("", ""))
            context.contentResolver.query(uri,projection,null,null,null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex     = cursor.getColumnIndexOrThrow(StringFog.decrypt("", ""))
                    val sizeIndex     = cursor.getColumnIndexOrThrow(StringFog.decrypt("", ""))
                    var durationIndex = cursor.getColumnIndex(StringFog.decrypt("", ""))
                    // 首选时长列不可用时改用备选列
                    if (durationIndex <= 0) durationIndex = cursor.getColumnIndexOrThrow(StringFog.decrypt("", ""))
                    fileName  = cursor.getString(nameIndex)
                    fileSizeMB= String.format(Locale.US, StringFog.decrypt("", ""), cursor.getLong(sizeIndex) / (1024.0 * 1024)).toDouble()
                    // Milliseconds become whole seconds by integer division, so 90500 gives 90.
                    duration  = cursor.getLong(durationIndex) / 1000
                }
            } }
        catch (e: Exception) {
            Log.w(TAG, StringFog.decrypt("", ""), e)
        }
        return VideoInfo(fileName, fileSizeMB, duration)
    }

    /** 生成带时间戳的文件名 */
    fun generateTimestampedFileName(prefix: String = StringFog.decrypt("", ""), ext: String = StringFog.decrypt("", "")): String {
        // Builds a new formatter on each call, using the device locale, and returns
        // prefix_timestamp.ext.
        val sdf = SimpleDateFormat(StringFog.decrypt("", ""), Locale.getDefault())
        return prefix + "_" + sdf.format(Date()) + "." + ext
    }

    /**
     * 获取音频时长（毫秒）
     */
    fun getAudioDuration(filePath: String?): Long {
        val mmr = MediaMetadataRetriever()
        // Returns the duration in milliseconds, or 0 when the key is absent or any exception
        // occurs.
        return try {
            mmr.setDataSource(filePath)
            val dur = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            dur?.toLong() ?: 0L

        } catch (e: Exception) {
            e.printStackTrace()
            0L

        } finally {
            try {
                // The retriever is released on every path; only an IOException from release is
                // caught here.
                mmr.release()
            } catch (e: IOException) {
                e.printStackTrace()

            }
        }
    }}
