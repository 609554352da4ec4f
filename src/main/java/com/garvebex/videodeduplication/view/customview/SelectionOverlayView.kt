/*
 * Draws a red outlined rectangle over the view that the user redraws by dragging, and reports it
 * as fractions of the view's size. When the size is set, the rectangle becomes the middle half of
 * the view. A touch down fixes one corner, and each move or lift stretches the rectangle to the
 * finger and redraws it. getRectPercent turns the current rectangle into 0–1 fractions for the
 * caller.
 */
package com.garvebex.videodeduplication.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

// 在视频上拖动画出要去除水印的矩形区域
class SelectionOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val rect = RectF()
    private var startX = 0f
    private var startY = 0f
    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Default selection is the middle half: a 200×100 view gets left 50, top 25, right 150,
        // bottom 75. Every size change resets it and discards any drawn selection.
        rect.set(w * 0.25f, h * 0.25f, w * 0.75f, h * 0.75f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // min/max keep left ≤ right and top ≤ bottom whichever direction the finger drags.
                rect.set(minOf(startX, event.x), minOf(startY, event.y), maxOf(startX, event.x), maxOf(startY, event.y))
                invalidate()
            }
        }
        // Consuming every event, including ACTION_DOWN, is what makes the MOVE and UP events of
        // the gesture reach this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(rect, paint)
    }

    // 选中区域占视图宽高的比例（0~1）
    fun getRectPercent(): RectF {
        // Before layout, width and height are 0; an empty RectF is returned instead of dividing by
        // zero. Clamping keeps each edge in 0..1 even if a drag ended outside the view.
        if (width <= 0 || height <= 0) return RectF()
        return RectF(
            (rect.left / width).coerceIn(0f, 1f), (rect.top / height).coerceIn(0f, 1f),
            (rect.right / width).coerceIn(0f, 1f), (rect.bottom / height).coerceIn(0f, 1f)
        )
    }
}
