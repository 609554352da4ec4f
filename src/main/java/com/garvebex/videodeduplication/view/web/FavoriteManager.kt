/*
 * Keeps a persisted list of favorite DetectedResource entries as a single JSON array string under
 * one MMKV key. There is no in-memory cache: every read deserializes the whole list, and every
 * change edits a mutable copy from getFavoriteList and then rewrites it all through
 * saveFavoriteList. The url field is the identity for duplicate checks, lookups and removal.
 * Exceptions are printed and turned into false or an empty list instead of being thrown.
 */
package com.garvebex.videodeduplication.view.web

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DetectedResource
import com.tencent.mmkv.MMKV

/**
 * 收藏管理器
 * 使用MMKV存储收藏的视频资源
 */
object FavoriteManager {
    private val FAVORITE_KEY = StringFog.decrypt("","")
    
    /**
     * MMKV is initialized on first access using App.instance, so App.instance must be available
     * before any favorite call; lazy runs this block only once.
     */
    private val mmkv: MMKV by lazy {
        MMKV.initialize(App.instance)
        MMKV.defaultMMKV()
    } 
    private val gson = Gson()

    /**
     * 添加收藏
     */
    fun addFavorite(resource: DetectedResource): Boolean {
        return try {
            val favorites = getFavoriteList().toMutableList()
            // 检查是否已经收藏
            if (favorites.any { it.url == resource.url }) {
                return false // 已经收藏过了
            }
            favorites.add(resource)
            saveFavoriteList(favorites)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 删除收藏（只删除第一个匹配项）
     */
    fun removeFavorite(url: String): Boolean {
        return try {
            val favorites = getFavoriteList().toMutableList()
            var removed = false
            val iterator = favorites.iterator()
            while (iterator.hasNext()) {
                // The loop stops at the first match; any later entry with the same url stays in
                // the list.
                if (iterator.next().url == url) {
                    iterator.remove()
                    removed = true
                    break
                }
            }
            // The write is skipped when nothing matched, so an unknown url leaves storage
            // untouched and returns false.
            if (removed) {
                saveFavoriteList(favorites)
            }
            removed
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 删除收藏
     */
    fun removeFavorite(resource: DetectedResource): Boolean {
        return removeFavorite(resource.url)
    }

    /**
     * 检查是否已收藏
     */
    fun isFavorite(url: String): Boolean {
        return getFavoriteList().any { it.url == url }
    }

    /**
     * 检查是否已收藏
     */
    fun isFavorite(resource: DetectedResource): Boolean {
        return isFavorite(resource.url)
    }

    /**
     * 获取收藏列表
     */
    fun getFavoriteList(): List<DetectedResource> {
        return try {
            val json = mmkv.decodeString(FAVORITE_KEY)
            // A key that was never saved, or was cleared, gives an empty list without parsing.
            if (json.isNullOrEmpty()) {
                emptyList()
            } else {
                val type = object : TypeToken<ArrayList<DetectedResource>>() {}.type
                // A null result from Gson falls back to an empty list; JSON that fails to parse is
                // handled by the catch below.
                gson.fromJson(json, type) ?: emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * 获取按添加顺序排列的收藏列表
     */
    fun getFavoriteListOrdered(): List<DetectedResource> {
        return getFavoriteList()
    }

    /**
     * 获取按标题排序的收藏列表
     */
    fun getFavoriteListSortedByTitle(): List<DetectedResource> {
        // A null title sorts as an empty string, so untitled entries come first; sortedBy keeps
        // insertion order among equal titles.
        return getFavoriteList().sortedBy { it.title ?: "" }
    }

    /**
     * 清空所有收藏
     */
    fun clearAllFavorites() {
        mmkv.remove(FAVORITE_KEY)
    }

    /**
     * 获取收藏数量
     */
    fun getFavoriteCount(): Int {
        return getFavoriteList().size
    }

    /**
     * 保存收藏列表到MMKV
     */
    private fun saveFavoriteList(favorites: List<DetectedResource>) {
        try {
            val json = gson.toJson(favorites)
            mmkv.encode(FAVORITE_KEY, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 批量添加收藏
     */
    fun addFavorites(resources: List<DetectedResource>): List<Boolean> {
        // Each element does a full read and write. Results line up by index with the input, and a
        // url repeated within the input gets false the second time because the first copy was
        // already saved.
        return resources.map { addFavorite(it) }
    }

    /**
     * 批量删除收藏
     */
    fun removeFavorites(urls: List<String>): List<Boolean> {
        // Each url removes at most one stored entry, so a url listed twice removes a second stored
        // duplicate if one exists.
        return urls.map { removeFavorite(it) }
    }
}
