package com.garvebex.videodeduplication.data

/**
 * 媒体信息
 * @param path 文件路径
 * @param duration 时长
 * @param width 宽度
 * @param height 高度
 * @param bitrate 比特率
 * @param format 格式
 * @param size 大小
 */
data class MediaInfo(
    val path: String,
    val duration: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val bitrate: Long? = null,
    val format: String? = null,
    val size: Long
)
