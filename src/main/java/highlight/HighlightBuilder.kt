/*
 * Colours every occurrence of a keyword in a TextView with R.color.warning, resolved through the
 * activity given to forActivity. The constructor is private, so instances come only from
 * forActivity, and build returns that same instance. attach rewrites the view's text once per
 * call.
 */
package highlight

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvebex.videodeduplication.R

/**
 * 在说明文字中高亮关键字
 */
class HighlightBuilder private constructor(private val activity: Activity) {

    fun build(): HighlightBuilder = this

    // 把 view 文字中出现的 keyword 标成主题色
    fun attach(view: TextView, keyword: String) {
        // An empty keyword would be found at index 0 and never advance the search, looping
        // forever, so it returns at once.
        if (keyword.isEmpty()) return
        // The text is flattened to a String, so any spans already on the view's text are lost when
        // it is replaced below.
        val text = view.text.toString()
        val color = ContextCompat.getColor(activity, R.color.warning)
        val spannable = SpannableString(text)
        var start = text.indexOf(keyword)
        while (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the end of the match, so matches never overlap: in "aaaa",
            // the keyword "aa" is coloured at 0 and at 2.
            start = text.indexOf(keyword, start + keyword.length)
        }
        view.text = spannable
    }

    companion object {
        fun forActivity(activity: Activity): HighlightBuilder = HighlightBuilder(activity)
    }
}
