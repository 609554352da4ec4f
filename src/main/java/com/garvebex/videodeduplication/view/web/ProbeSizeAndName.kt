/*
 * Probes a URL for its size and file name on the IO dispatcher. It sends a HEAD request first and,
 * only if that yields neither value, a GET request with one added header. Both stages read
 * response headers whose names come from StringFog.decrypt, and they pass the file name through
 * parseFileNameFromContentDisposition. Any exception in either stage is caught, so a failure
 * returns a pair of nulls instead of throwing.
 */
package com.garvebex.videodeduplication.view.web

import com.garvebex.videodeduplication.StringFog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * 猜测流的文件大小和文件名。
 *
 * 采用两阶段探测：
 * - 优先尝试 HEAD 请求，从响应头读取大小和文件名；
 * - 如果 HEAD 无法获取足够信息，再降级到附加请求头的 GET 请求。
 *
 * @return 文件大小与文件名，均可能为空
 */
internal suspend fun SearchActivity.probeSizeAndNameBody(url: String): Pair<Long?, String?> =
    // 在 IO 线程执行网络操作
    withContext(Dispatchers.IO) {
        // ------ 第一次尝试：HEAD ------
        try {
            val headReq = Request.Builder()
                .url(url) // 请求地址
                .head()   // 仅获取响应头
                .build()
            // use closes the response even on the early return from inside the block.
            okHttp.newCall(headReq).execute().use { resp ->
                val len  = resp.header(StringFog.decrypt("", ""))?.toLongOrNull()
                val name = resp.header(StringFog.decrypt("", ""))
                    ?.let { parseFileNameFromContentDisposition(it) }
                // 只要任意一项有值就返回；否则继续尝试 GET 降级
                if (len != null || name != null) return@withContext Pair(len, name)
            }
        } catch (e: Exception) {
            // 忽略，降级到 GET
        }
        // ------ 第二次尝试：GET ------
        try {
            val getReq = Request.Builder()
                .url(url)
                .addHeader(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                .get()
                .build()
            // The size here is the header text after a decrypted separator, so text that does not
            // parse as a number gives a null size.
            okHttp.newCall(getReq).execute().use { resp ->
                val len = resp.header(StringFog.decrypt("", ""))
                    ?.substringAfter(StringFog.decrypt("", ""))
                    ?.toLongOrNull()
                val name = resp.header(StringFog.decrypt("", ""))
                    ?.let { parseFileNameFromContentDisposition(it) }
                Pair(len, name)
            }
        } catch (e: Exception) {
            Pair(null, null)
        }
    }
