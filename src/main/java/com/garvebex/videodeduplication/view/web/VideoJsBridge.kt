/*
 * Receives JSON strings from page scripts through a WebView JavaScript interface and hands the
 * parsed video fields to a seven-argument callback.
 */
package com.garvebex.videodeduplication.view.web

import android.webkit.JavascriptInterface

import com.garvebex.videodeduplication.StringFog

import org.json.JSONObject

class VideoJsBridge(private val onVideoMeta: (String, String?, Long?, Int?, Int?, String?, String?) -> Unit) {
    /**
     * Methods marked JavascriptInterface are invoked by the WebView on a background thread, not
     * the main thread.
     */
    @JavascriptInterface
    fun onVideoMeta(json: String) {
        // Malformed JSON and any exception thrown by the callback are silently dropped.
        try {
            val o = JSONObject(json)
            // 首个字段为空白时直接忽略
            val first = o.optString(StringFog.decrypt("", ""), "")
            if (first.isBlank()) return
            onVideoMeta(
                first,
                o.optString(StringFog.decrypt("", ""), null),
                if (o.has(StringFog.decrypt("", ""))) o.optLong(StringFog.decrypt("", "")) else null,
                if (o.has(StringFog.decrypt("", ""))) o.optInt(StringFog.decrypt("", "")) else null,
                if (o.has(StringFog.decrypt("", ""))) o.optInt(StringFog.decrypt("", "")) else null,
                o.optString(StringFog.decrypt("", ""), null),
                o.optString(StringFog.decrypt("", ""), null)
            )
        } catch (_: Exception) {
        }
    }
}
