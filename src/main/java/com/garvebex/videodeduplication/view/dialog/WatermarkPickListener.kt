/*
 * Receives either the picked watermark result or a cancellation.
 */
package com.garvebex.videodeduplication.view.dialog

// 水印区域选择回调
interface WatermarkPickListener {
    fun onWatermarkPicked(result: WatermarkPickResult)
    fun onPickCancelled()
}
