/*
 * Draws a dim translucent layer and then a repeating tile of random coloured squares across the
 * whole view, beneath the frame layout's children. It can also show or hide a tagged child layout.
 * The tile bitmap is built once in init and reused. Each onDraw paints the tile through a
 * repeating BitmapShader on the shared paint.
 */
package com.garvebex.videodeduplication.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.garvebex.videodeduplication.StringFog

// 马赛克层自定义View
class MosaicMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Anti-aliased paint, shared across draws; onDraw sets its shader each time.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Assigned in init, so it is non-null by the first onDraw; if it were null, only the tile
     * layer would be skipped.
     */
    private var mosaicBitmap: Bitmap? = null // 马赛克瓦片图

    init {
        // 允许ViewGroup执行onDraw
        setWillNotDraw(false)
        // 初始化默认马赛克瓦片（8x8基础尺寸）
        mosaicBitmap = createMosaicTile()
    }

    // 生成马赛克瓦片图（8x8彩色方块）
    private fun createMosaicTile(): Bitmap {
        // An 8x8 pixel tile split into a 4x4 grid of 2-pixel squares, so repeating it gives coarse
        // blocks.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 马赛克颜色集（模拟模糊块）
        val colors = listOf(
            Color.parseColor(StringFog.decrypt("", "")), Color.parseColor(StringFog.decrypt("", "")), Color.parseColor(StringFog.decrypt("", "")), Color.parseColor(StringFog.decrypt("", "")), Color.parseColor(StringFog.decrypt("", ""))
        )
        val tilePaint = Paint()
        var x = 0;
        // x and y each step through 0, 2, 4 and 6, which gives 16 squares; the last square spans
        // pixels 6 to 8 on both axes.
        while (x < 8) {
            var y = 0;
            while (y < 8) {
                // Each square picks its colour independently, so neighbouring squares may match
                // and each view instance gets its own pattern.
                tilePaint.color = colors.random()
                canvas.drawRect(x.toFloat(), y.toFloat(), (x + 2).toFloat(), (y + 2).toFloat(), tilePaint)
                y += 2
            }
            x += 2
        }
        return bitmap
    }

    // 核心绘制：平铺马赛克层
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1. 绘制半透明黑色背景
        canvas.drawColor(0x80000000.toInt())

        // 2. 平铺马赛克瓦片（BitmapShader实现无缝平铺）
        mosaicBitmap?.let { tile ->
            val shader = BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            // REPEAT on both axes repeats the tile from the view's origin, so a 100x50 view shows
            // 12.5 by 6.25 tiles, with the last column and row cut off.
            paint.shader = shader
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

    // 暴露方法：控制VIP提示显隐
    fun setVipPromptVisible(visible: Boolean) {
        // Searches this view and its descendants for the tag; if no LinearLayout matches, the call
        // does nothing.
        val vipLayout = findViewWithTag<LinearLayout>(StringFog.decrypt("", ""))
        vipLayout?.visibility = if (visible) VISIBLE else GONE
    }
}
