/*
 * Shows DetectedResource items in a RecyclerView with a title, a duration-and-size line and a
 * video-frame thumbnail, and tracks which items the user has checked. ListAdapter diffing treats
 * url as identity and DetectedResource equality as unchanged content. Selection is kept in the
 * adapter's set of URLs rather than in the items or views, so it survives view recycling and list
 * resubmission. bind restores each checkbox from that set, and toggleSelectAll and getSelected
 * compare the set with currentList.
 */
package com.garvebex.videodeduplication.view.web

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DetectedResource
import com.garvebex.videodeduplication.databinding.ItemDetectedResourceBinding

/**
 * 视频资源RecyclerView适配器
 * 使用ListAdapter提供高性能的RecyclerView实现，支持DiffUtil优化
 * 
 * 特性：
 * - 使用Glide加载真实视频帧作为预览图
 * - 支持选择状态管理
 * - 显示时长和文件大小信息
 * - 圆角预览图和现代化UI
 */
class ResourceAdapter : ListAdapter<DetectedResource, ResourceAdapter.VH>(DIFF) {

    companion object {
        /**
         * DiffUtil回调，用于高效的列表更新
         */
        private val DIFF = object : DiffUtil.ItemCallback<DetectedResource>() {
            override fun areItemsTheSame(oldItem: DetectedResource, newItem: DetectedResource): Boolean {
                // When two items have the same url, the row is treated as the same item, so a
                // changed title is shown as an in-place update instead of a remove and insert.
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: DetectedResource, newItem: DetectedResource): Boolean {
                // Uses DetectedResource's equals; when this returns false, the row is rebound.
                return oldItem == newItem
            }
        }
    }

    /**
     * Keyed by URL rather than position, so selection stays correct when holders are recycled or
     * the list is reordered.
     */
    private val selected = HashSet<String>()

    /**
     * ViewHolder类，使用ViewBinding
     */
    inner class VH(private val binding: ItemDetectedResourceBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * 绑定数据到视图
         * 处理预览图加载、信息显示和选择状态
         */
        fun bind(item: DetectedResource) {
            // 解析URL协议信息
            UrlUtils.protocolOf(item.url)
            
            // 设置标题
            binding.tvName.text = item.title

            // 构建元数据信息（时长 + 大小）
            val duration = item.durationMs?.let { formatDuration(it) } ?: StringFog.decrypt("", "")
            // A null or non-positive size becomes an empty string through formatFileSizeClean.
            val size = item.sizeBytes?.let { formatFileSizeClean(it) } ?: ""
            val metaInfo = duration + StringFog.decrypt("", "") + size
            binding.tvMeta.text = metaInfo

            // 先移除旧监听器，再恢复选中状态，避免触发回调
            binding.cbSelect.setOnCheckedChangeListener(null)
            // A recycled holder still carries the previous item's listener, so setting isChecked
            // before clearing it would add or remove that other item's url.
            binding.cbSelect.isChecked = item.url in selected
            
            // 设置复选框监听器
            binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selected.add(item.url) else selected.remove(item.url)
            }

            // 使用Glide异步加载视频预览图
            Glide.with(binding.ivPreview)
                .load(item.url) // 支持视频的URL
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 缓存到磁盘
                .apply(RequestOptions()
                  .frame(1000*1000L)
                    .override(400,400)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL)
                    .transform(RoundedCorners(30))
                    .timeout(1000*10)
                    .transform(RoundedCorners(38))
                )

                .thumbnail(0.1f)
                .centerCrop()
                .placeholder(R.drawable.ic_video)
                .into(binding.ivPreview)

            // 设置点击事件 - 点击切换选中状态
            binding.root.setOnClickListener {
                // Changing isChecked fires the checkbox listener, so a row tap updates selected
                // exactly like tapping the checkbox.
                binding.cbSelect.isChecked = !binding.cbSelect.isChecked
            }
        }
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemDetectedResourceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * 切换全选/取消全选状态
     */
    fun toggleSelectAll() {
        // Example: with 5 items and 3 selected, all 5 URLs are added; calling again when 5 of 5
        // are selected clears the set.
        if (selected.size == currentList.size) {
            selected.clear()
        } else {
            selected.clear()
            currentList.forEach { selected.add(it.url) }
        }
        // Rebinds every visible row so the checkboxes match the set; bind clears the listener
        // first, so this rebinding does not change the set.
        notifyDataSetChanged()
    }

    /**
     * 获取选中的资源列表
     */
    fun getSelected(): List<DetectedResource> {
        // Results follow list order, not the order of selection, and URLs that are no longer in
        // currentList are left out.
        return currentList.filter { it.url in selected }
    }

    /**
     * 格式化视频时长
     * 支持小时、分钟、秒的自动格式化
     */
    fun formatDuration(durationMs: Long?): String {
        if (durationMs == null || durationMs <= 0) return StringFog.decrypt("", "")
        
        // Integer division truncates: 3725000 ms gives 3725 s, which is 1 h 2 min 5 s and takes
        // the hours branch; 125000 ms gives 0 h 2 min 5 s and takes the minutes branch.
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        
        return if (hours > 0) {
            String.format(StringFog.decrypt("", ""), hours, minutes, seconds)
        } else {
            String.format(StringFog.decrypt("", ""), minutes, seconds)
        }
    }

    /**
     * 智能格式化文件大小
     * 自动选择合适的单位
     */
    fun formatFileSizeClean(bytes: Long?): String {
        // Units are powers of 1024: 1572864 bytes is at least mb, so formatSize gets 1.5; 500
        // bytes is below kb and is shown as a raw count.
        if (bytes == null || bytes <= 0) return ""
        
        val kb = 1024.0
        val mb = kb * 1024.0
        val gb = mb * 1024.0
        
        return when {
            bytes >= gb -> formatSize(bytes / gb, StringFog.decrypt("", ""))
            bytes >= mb -> formatSize(bytes / mb, StringFog.decrypt("", ""))
            bytes >= kb -> formatSize(bytes / kb, StringFog.decrypt("", ""))
            else -> bytes.toString() + StringFog.decrypt("", "")
        }
    }

    /**
     * 格式化数字并附加单位，去掉多余的小数位
     */
    private fun formatSize(value: Double, unit: String): String {
        val formatted = String.format(StringFog.decrypt("", ""), value)
        // When the formatted number ends with the checked suffix, its last two characters are
        // dropped before the unit is added; otherwise the text is kept whole. A single space
        // always separates the number and the unit.
        return if (formatted.endsWith(StringFog.decrypt("", ""))) {
            formatted.dropLast(2) + " " + unit
        } else {
            formatted + " " + unit
        }
    }
}
