package com.garvebex.videodeduplication.view.dialog

/**
 * 水印选择结果：时间窗（秒，空为整段视频）、区域（0~1 的比例）和视频像素尺寸
 */
data class WatermarkPickResult(
    val startSec: Double?,
    val endSec: Double?,
    val leftPct: Float,
    val topPct: Float,
    val rightPct: Float,
    val bottomPct: Float,
    val videoWidth: Int,
    val videoHeight: Int
)
