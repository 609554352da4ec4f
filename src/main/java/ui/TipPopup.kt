package ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R

class TipPopup(context: Context) {


    private val popupWindow: PopupWindow

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_tip_layout, null)


    init {
        // 创建PopupWindow
        // 创建PopupWindow，设置宽度为全屏
        popupWindow = PopupWindow(
            contentView,
            WindowManager.LayoutParams.FILL_PARENT, // 设置宽度为全屏
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = false
            isFocusable = true
            elevation = 10f
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun hide() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    // 在窗口顶部显示PopupWindow
    fun show(anchorView: View, title: String = App.appContext.getString(R.string.dim_sample), describe: String = App.appContext.getString(R.string.dim_sample_tips)) {

        // 获取TextView并设置文本
        val tvTitle: TextView = contentView.findViewById(R.id.tv_title)
        val tvClickHint: TextView = contentView.findViewById(R.id.tv_click_hint)

        tvTitle.text = title
        tvClickHint.text = describe

        // 显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0)
    }
}
