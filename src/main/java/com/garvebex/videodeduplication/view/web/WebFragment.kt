/*
 * Shows the web-browsing entry screen. Tapping the search card opens SearchActivity. Two chip
 * rows, one built from FavoriteManager's list and one from four fixed site pairs, also open
 * SearchActivity and pass a URL as an extra. The floating button opens a bottom dialog through
 * DialogUtils. Download LiveData from DownloadStatusManager is observed against the view lifecycle
 * and writes progress text into tvDed, clearing it when a download completes. The binding exists
 * only from onViewCreated to onDestroyView, so every callback that touches it has to run inside
 * that window.
 */
package com.garvebex.videodeduplication.view.web

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DetectedResource
import com.garvebex.videodeduplication.databinding.FragmentWebBinding
import com.garvebex.videodeduplication.view.dialog.DialogUtils

class WebFragment : Fragment(R.layout.fragment_web) {
    private var _binding: FragmentWebBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentWebBinding.bind(view)

        // 搜索入口
        binding.searchCard.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        // 资源悬浮按钮
        binding.fabResources.setOnClickListener {
            DialogUtils.showWebBottomDialog(requireActivity())
        }
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // attach again for each new view.
        setupDownloadObservers()
        initSitesView()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to let the old view
        // hierarchy go.
        _binding = null
        super.onDestroyView()
    }
    // 在 onResume 中刷新收藏列表
    override fun onResume() {
        super.onResume()
        // Favorites can change while SearchActivity is open, so the chip row is rebuilt from the
        // current list on every return.
        refreshCollect() // 每次回到页面都刷新收藏列表
    }

    /**
     * 动态生成收藏列表
     */
    private fun refreshCollect() {
        // 清空原有列表
        binding.chipGroupCollect.removeAllViews()

        // 遍历收藏列表生成 Chip
        FavoriteManager.getFavoriteList().forEach { favorite: DetectedResource ->
            val chip = Chip(requireContext())
            chip.text = favorite.title
            chip.isCheckable = false
            // The listener captures this loop's favorite, so each chip opens its own URL.
            chip.setOnClickListener {
                val intent = Intent(requireContext(), SearchActivity::class.java).apply {
                    putExtra(StringFog.decrypt("", ""), favorite.url)
                }
                startActivity(intent)
            }
            binding.chipGroupCollect.addView(chip)
        }
    }


    // 在 onViewCreated 中调用
    private fun initSitesView() {
        val sites = listOf(
            StringFog.decrypt("", "") to StringFog.decrypt("", ""),
            StringFog.decrypt("", "") to StringFog.decrypt("", ""),
            StringFog.decrypt("", "") to StringFog.decrypt("", ""),
            StringFog.decrypt("", "") to StringFog.decrypt("", "")
        )

        // Clearing first means a repeated call replaces the chips instead of appending duplicates.
        binding.chipGroupSites.removeAllViews()
        sites.forEach { (url, title) ->
            val chip = Chip(requireContext())
            chip.text = title
            chip.isCheckable = false
            chip.setOnClickListener {
                // 跳转到 SearchActivity，传递网址
                val intent = Intent(requireContext(), SearchActivity::class.java).apply {
                    putExtra(StringFog.decrypt("", ""), url)
                }
                startActivity(intent)

            }
            binding.chipGroupSites.addView(chip)
        }
    }

    private fun setupDownloadObservers() {
        // 单个视频下载进度
        DownloadStatusManager.singleProgress.observe(viewLifecycleOwner) { progress ->
            updateSingleDownloadStatus(progress)
        }
        // 观察批量下载进度
        DownloadStatusManager.batchProgress.observe(viewLifecycleOwner) { progress ->
            updateBatchProgress(progress)
        }
        // 下载完成
        DownloadStatusManager.downloadComplete.observe(viewLifecycleOwner) { complete ->
            onDownloadComplete(complete)
        }

        // 下载失败
        DownloadStatusManager.downloadFailed.observe(viewLifecycleOwner) { (downloadId, errorMsg) ->
            onDownloadFailed(downloadId, errorMsg)
        }
    }

    private fun updateSingleDownloadStatus(progress: DownloadStatusManager.DownloadProgress) {

        // The label is a decrypted prefix, then the file name, a decrypted separator, the percent
        // value and "%". For example, progress 42 ends the text in "42%".
        binding.tvDed.text = StringFog.decrypt("", "") + progress.fileName + StringFog.decrypt("", "") + progress.progress + "%"

        if (progress.progress == 100) {
            // At exactly 100 the text is cleared 200 ms later on the main thread. If the view is
            // destroyed during that delay, _binding is null and the clear is skipped.
            Handler(Looper.getMainLooper()).postDelayed({
                // 视图可能已在延迟期间销毁
                _binding?.tvDed?.text = ""
            }, 200)

        }
    }

    /**
     * 下载完成处理
     */
    private fun onDownloadComplete(complete: DownloadStatusManager.DownloadComplete) {
        Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + complete.fileName)

        // binding would throw without a view, so the text is cleared only when the fragment is
        // attached and has a view. Otherwise the event is just logged.
        if (isAdded && view != null) {
            // 清空下载状态文本
            binding.tvDed.text = ""
        } else {
            Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        }
    }

    /**
     * 下载失败处理
     */
    private fun onDownloadFailed(downloadId: Long, error: String) {
        // A failure is only logged, and tvDed keeps whatever progress text it last showed.
        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + downloadId + StringFog.decrypt("", "") + error)
    }

    /**
     * 更新批量进度（暂未处理）
     */
    private fun updateBatchProgress(progress: DownloadStatusManager.BatchProgress) {

    }
}
