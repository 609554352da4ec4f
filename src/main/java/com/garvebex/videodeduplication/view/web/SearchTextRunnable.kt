/*
 * Runs the search for the current input text, then shows or hides the results list and refreshes
 * or clears its adapter.
 */
package com.garvebex.videodeduplication.view.web

import android.text.Editable
import android.view.View

/**
 * 处理文本变化后实际更新搜索结果的任务。
 *
 * 处理流程：
 * 1. 提取当前输入文本，空字符串时清空搜索结果；
 * 2. 检查 [SearchActivity.isProgrammaticChange]，如有标记则清除后直接返回（避免处理程序设置的文本变化）；
 * 3. 显示搜索结果列表，调用 [SearchActivity.updateSearchResults] 更新结果。
 *
 * @param editable 搜索输入框的可编辑对象，包含用户输入的原始文本
 * @param activity SearchActivity 实例，用于访问搜索结果和更新方法
 */
internal class SearchTextRunnable(
    private val editable: Editable?,
    private val activity: SearchActivity
) : Runnable {
    override fun run() {
        // 提取输入文本，null 则视为空字符串
        val query = editable?.toString() ?: ""

        if (query.isNotEmpty()) {
            // 检查是否为程序化变化，如有标记则清除并跳过更新
            if (activity.isProgrammaticChange) {
                // Clearing the flag means it suppresses only one non-empty run. An empty input
                // never checks the flag, so it stays set for the next run.
                activity.isProgrammaticChange = false
                return
            }
            // 显示搜索结果列表，更新匹配结果
            activity.binding.rvSearch.visibility = View.VISIBLE
            activity.updateSearchResults(query)
        } else {
            // 输入为空，隐藏列表并清空数据
            activity.binding.rvSearch.visibility = View.GONE
            // Empty input clears the adapter directly and never calls updateSearchResults.
            activity.searchAdapter.updateData(emptyList())
        }
    }
}
