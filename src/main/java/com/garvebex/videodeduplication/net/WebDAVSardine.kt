/*
 * Reads and writes text files on a WebDAV server through one shared, credentialed client. Each URL
 * is the webdav.base.url property, a decrypted path segment, then the directory and file name
 * joined with no separator added. The suspending methods run on Dispatchers.IO and turn failures
 * into false, an empty string or nothing, while createDir and the one-argument downloadFile let
 * exceptions reach the caller.
 */
package com.garvebex.videodeduplication.net

import com.blankj.utilcode.util.LogUtils
import com.garvebex.videodeduplication.StringFog
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.LazyThreadSafetyMode

// 设置 webdav.base.url 可指向本机的 WebDAV 服务器
private val webdavBase: String get() = System.getProperty("webdav.base.url", "")

class WebDAVSardine : OkHttpSardine() {
    companion object {
        /**
         * Synchronized lazy init builds the client and sets credentials once, before any thread
         * can use it; all instance methods below go through this shared client, not the receiver.
         */
        @JvmStatic
        val sardine: WebDAVSardine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebDAVSardine().apply {
                setCredentials(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
                )
            }
        }
    }

    fun createDir(fileName: String) {
        val sardineUrl = webdavBase + StringFog.decrypt("", "") + fileName
        sardine.createDirectory(sardineUrl)
    }

    suspend fun checkExistence(fileDirectory: String, fileName: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val sardineUrl = webdavBase + StringFog.decrypt(
                    "",
                    ""
                ) + fileDirectory + fileName
                return@withContext sardine.exists(sardineUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when the lookup throws, so an error reads the same as a missing file.
            return@withContext false
        }
    }

    suspend fun uploadFile(fileContent: String, fileDirectory: String, fileName: String) {
        try {
            withContext(Dispatchers.IO) {
                val itemMimeType = StringFog.decrypt(
                    "",
                    ""
                )
                val sardineUrl =
                    webdavBase + StringFog.decrypt("", "") + fileDirectory + fileName
                LogUtils.e(StringFog.decrypt("", "") + sardineUrl)
                // toByteArray encodes the text as UTF-8.
                sardine.put(sardineUrl, fileContent.toByteArray(), itemMimeType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadFile(fileName: String): String {
        val sardineUrl = webdavBase + StringFog.decrypt("", "") + fileName
        val inputStream = sardine.get(sardineUrl)
        // Lines are joined without separators, so "a\nb" comes back as "ab"; useLines closes the
        // stream.
        return BufferedReader(InputStreamReader(inputStream)).useLines { lines ->
            lines.fold("") { acc, line -> acc + line }
        }
    }

    suspend fun downloadFile(fileDirectory: String, fileName: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val sardineUrl = webdavBase + StringFog.decrypt(
                    "",
                    ""
                ) + fileDirectory + fileName
                val inputStream = sardine.get(sardineUrl)
                return@withContext BufferedReader(InputStreamReader(inputStream)).useLines { lines ->
                    lines.fold("") { acc, line -> acc + line }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any failure, including a missing file, yields "", the same as an empty file.
            return@withContext ""
        }

    }
}
