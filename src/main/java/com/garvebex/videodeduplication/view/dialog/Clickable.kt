/*
 * A text span that paints its text in one colour with no underline and forwards clicks to a
 * wrapped View.OnClickListener. Because it also implements that interface, the same object can
 * serve as a view's click listener.
 */
package com.garvebex.videodeduplication.view.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class Clickable : ClickableSpan, View.OnClickListener {
    private val mListener: View.OnClickListener
    private var color: Int = 1

    constructor(colorStr: String, mListener: View.OnClickListener) : super() {
        this.mListener = mListener
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        this.color = Color.parseColor(colorStr)
    }

    constructor(color: Int, mListener: View.OnClickListener) : super() {
        this.mListener = mListener
        this.color = color
    }

    override fun onClick(widget: View) {
        mListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
