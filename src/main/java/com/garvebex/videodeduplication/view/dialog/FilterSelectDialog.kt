/*
 * Shows a three-column grid of VideoFilter entries and reports the chosen grid position to a
 * FilterSelectListener. Tapping an item stores its position in filterType and asks the adapter to
 * mark it selected. Confirm passes filterType to onAudioSelected and dismisses, while cancel calls
 * onCancel and dismisses.
 */
package com.garvebex.videodeduplication.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.data.VideoFilter
import com.garvebex.videodeduplication.init
import com.garvebex.videodeduplication.view.adapter.VideoFilterAdapter

class FilterSelectDialog(
    private val activity: Activity,
    private val filterList: MutableList<VideoFilter>,
    private val listener: FilterSelectListener
) : Dialog(activity) {

    private val videoFilterAdapter by lazy { VideoFilterAdapter(filterList) }

    /**
     * Grid position of the chosen filter; it stays 0 until an item is tapped, so confirming at
     * once reports the first entry.
     */
    private var filterType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_filter_select)

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            attributes = layoutParams
        }
        // setLayout replaces the MATCH_PARENT size set above; for example, a 1080-pixel-wide
        // screen gives a 972-pixel width, and the height wraps the content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.9).toInt(), 
            WindowManager.LayoutParams.WRAP_CONTENT)
        val rvAudioList = findViewById<RecyclerView>(R.id.rv_audio_list)
        rvAudioList.init(GridLayoutManager(activity, 3), videoFilterAdapter, false)

        // The position indexes filterList in adapter order, so callers map filterType back through
        // that same list.
        videoFilterAdapter.setOnItemClickListener { adapter, view, position ->
            filterType = position
            videoFilterAdapter.setSelect(position)
        }

        // 设置取消按钮点击事件
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        // 设置确定按钮点击事件
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            listener.onAudioSelected(filterType)
            dismiss()
        }
    }
}
