/*
 * Holds the list of detected resources as LiveData and offers several ways to change it: a plain
 * append with URL dedup, an upsert keyed by a normalized URL that moves the entry to the top, a
 * patch that can be called from any thread, and a clear. Every change builds a new list and
 * assigns it to the backing MutableLiveData, so observers get a fresh value. Assigning value
 * directly requires the main thread, which is why patchResource posts its work there.
 */
package com.garvebex.videodeduplication.view.web

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DetectedResource

class SharedViewModel : ViewModel() {

    // 内部可写
    private val _detectedResources = MutableLiveData<List<DetectedResource>>(emptyList())

    // 对外只读
    val detectedResources: LiveData<List<DetectedResource>> = _detectedResources

    fun currentCount(): Int = _detectedResources.value?.size ?: 0

    fun mergeResource(newOne: DetectedResource) {
        val old = _detectedResources.value.orEmpty()
        // distinctBy keeps the first occurrence, so when the URL already exists the old entry
        // stays and newOne is dropped, yet a new value is still emitted.
        val merged = (old + newOne).distinctBy { it.url } // 简单去重
        _detectedResources.value = merged
    }

    fun addResources(newOne: DetectedResource) {
        val old = _detectedResources.value.orEmpty()
        // Uses an exact, unnormalized URL match; on a duplicate nothing is assigned, so observers
        // are not notified.
        if (old.none { it.url == newOne.url }) {
            _detectedResources.value = old + newOne // 不可变列表相加
        }
    }

    fun clearDetected() {
        _detectedResources.value = emptyList()
    }


    /** 归一化 URL，用于去重比较：先去掉首尾空白，再按两条规则清理。 */
    private fun normalizeUrl(u: String): String {
        var s = u.trim()
        s = s.replace(Regex(StringFog.decrypt("", "")), "")
        s = s.replace(Regex(StringFog.decrypt("", "")), "")
        return s
    }

    /** 按归一化 URL 新增资源或合并已有资源，并将其放到列表顶部 */
    fun addOrUpdateResource(item: DetectedResource) {
        val key = normalizeUrl(item.url)
        val list = (_detectedResources.value ?: emptyList()).toMutableList()
        // Every stored URL is normalized again on each call, so the lookup is a linear scan over
        // the whole list.
        val idx = list.indexOfFirst { normalizeUrl(it.url) == key }
        if (idx >= 0) {
            // 已存在：增量合并
            val old = list[idx]
            // copy leaves url untouched, so the entry keeps the first URL seen for this key even
            // when item.url differs only in parts that normalization removes.
            val merged = old.copy(
                // 基础
                title = item.title ?: old.title,
                tag = item.tag ?: old.tag,

                // 可能迟到的字段：只要新值非空就覆盖旧值
                sizeBytes = item.sizeBytes ?: old.sizeBytes,
                durationMs = item.durationMs ?: old.durationMs,
                mime = item.mime ?: old.mime,
                width = item.width ?: old.width,
                height = item.height ?: old.height,
                previewUrl = item.previewUrl ?: old.previewUrl
            )
            list.removeAt(idx)
            // Example: list [A, B, C] with a match on C at index 2 becomes [C', A, B].
            list.add(0, merged) // 提到顶部
        } else {
            // 新增到列表顶部
            list.add(0, item)
        }
        _detectedResources.value = list
    }

    /** 后台补全某条资源的大小/标题 */
    fun patchResource(url: String, sizeBytes: Long? = null, newTitle: String? = null) {
        val key = normalizeUrl(url)
        // 在主线程上取最新列表再补全，不用旧快照覆盖其间新增或合并的资源
        Handler(Looper.getMainLooper()).post {
            val list = (_detectedResources.value ?: emptyList()).toMutableList()
            val idx = list.indexOfFirst { normalizeUrl(it.url) == key }
            if (idx >= 0) {
                val old = list[idx]
                // Patches in place without reordering; if no entry matches by the time the posted
                // block runs, the list is left as it is.
                list[idx] = old.copy(
                    title = newTitle ?: old.title,
                    sizeBytes = sizeBytes ?: old.sizeBytes
                )
                _detectedResources.value = list
            }
        }
    }
}
