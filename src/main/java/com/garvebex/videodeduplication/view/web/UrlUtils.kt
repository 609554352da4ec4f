/*
 * Stateless helpers that pull links out of free text, judge and complete URL schemes, derive a
 * file name from a URL path and classify a URL's protocol. Every pattern and prefix comes from
 * StringFog.decrypt at each call, so nothing is cached between calls.
 */
package com.garvebex.videodeduplication.view.web

import android.webkit.URLUtil

import com.garvebex.videodeduplication.StringFog

import java.net.URI
import java.util.Locale

object UrlUtils {
    fun extractFirstLink(text: String): String? {
        val pattern = Regex(StringFog.decrypt("", ""))
        // Returns null when nothing matches; otherwise only the first match is trimmed and
        // returned.
        return pattern.find(text)?.value?.trim()
    }

    /** 提取文本中的所有链接，保留出现顺序。 */
    fun extractAllLinks(text: String): List<String> {
        val re = Regex(StringFog.decrypt("", ""))
        return re.findAll(text).map { it.value.trim() }.toList()
    }

    fun extractAllLinksUntrimmed(input: String): List<String> {
        val pattern = Regex(StringFog.decrypt("", ""))
        // Unlike extractAllLinks, matches are returned without trimming.
        return pattern.findAll(input).map { m -> m.value }.toList()
    }

    fun isLikelyUrl(input: String): Boolean {
        val s = input.trim()
        return s.startsWith(StringFog.decrypt("", ""), ignoreCase = true) ||
                s.startsWith(StringFog.decrypt("", ""), ignoreCase = true) ||
                s.startsWith(StringFog.decrypt("", ""), ignoreCase = true) ||
                (URLUtil.isValidUrl(StringFog.decrypt("", "") + s) && s.contains(StringFog.decrypt("", "")))
    }

    fun ensureScheme(input: String): String {
        val s = input.trim()
        val allowSchemes = arrayOf(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )
        return if (allowSchemes.any { s.startsWith(it, ignoreCase = true) }) {
            s  // 已有允许的协议就原样返回
        } else {
            "${StringFog.decrypt("", "")}$s"  // 补全缺失的协议
        }
    }

    fun fileNameFromUrl(url: String, fallbackExt: String = ""): String {
        return try {
            // A URISyntaxException from malformed input falls to the catch below; path can be null
            // for opaque URIs, hence the empty default.
            val path = URI(url).path ?: ""
            val candidate = path.substringAfterLast('/', missingDelimiterValue = "")
            when {
                // Example: a path ending in '/' gives a blank candidate, so a timestamped name
                // with fallbackExt appended verbatim is returned instead.
                candidate.isBlank() -> "${StringFog.decrypt("", "")}${System.currentTimeMillis()}$fallbackExt"
                candidate.length > 160 -> "${StringFog.decrypt("", "")}${System.currentTimeMillis()}$fallbackExt"
                else -> sanitizeFileName(candidate)
            }
        } catch (_: Exception) {
            "${StringFog.decrypt("", "")}${System.currentTimeMillis()}$fallbackExt"
        }
    }

    /** 根据 URL 判断协议类型。 */
    fun protocolOf(url: String): ProtocolType {
        val s = url.lowercase(Locale.US)
        return when {
            // The substring test runs before the prefix tests, so any URL containing that marker
            // is M3U8 whatever its scheme; Locale.US keeps lowercasing independent of the device
            // locale.
            StringFog.decrypt("", "") in s -> ProtocolType.M3U8
            s.startsWith(StringFog.decrypt("", "")) -> ProtocolType.FTP
            s.startsWith(StringFog.decrypt("", "")) -> ProtocolType.HTTPS
            s.startsWith(StringFog.decrypt("", "")) -> ProtocolType.HTTP
            else -> ProtocolType.UNKNOWN
        }
    }

    fun sanitizeFileName(name: String): String =
        name.replace(Regex(StringFog.decrypt("", "")), StringFog.decrypt("", ""))

}
