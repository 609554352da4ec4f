package ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class LinkSpan(var color: Int, var listener: View.OnClickListener) : ClickableSpan(),
    View.OnClickListener {
    override fun onClick(v: View) = listener.onClick(v)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
