/*
 * Lists video filters by name and highlights one chosen row with the primary color and a selected
 * background. lastSelectPosition holds the choice. setSelect changes it and rebinds the old and
 * new rows, and convert then styles each row by comparing its position against it.
 */
package com.garvebex.videodeduplication.view.adapter

import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.data.VideoFilter

class VideoFilterAdapter(data: MutableList<VideoFilter>) :
    BaseQuickAdapter<VideoFilter, BaseViewHolder>(R.layout.item_video_filter, data) {

    /**
     * Starts at 0, so the first filter shows as selected before any call to setSelect.
     */
    var lastSelectPosition = 0
    override fun convert(holder: BaseViewHolder, item: VideoFilter) {
        val linearLayout = holder.getView<LinearLayout>(R.id.linearLayout)
        holder.setText(R.id.tvVipType, item.name)

        // Every row must set both branches because holders are recycled and would otherwise keep
        // the previous row's colors.
        if (holder.layoutPosition == lastSelectPosition) {
            holder.setTextColor(R.id.tvVipType, ContextCompat.getColor(context, R.color.primary))
            linearLayout.background =
                ContextCompat.getDrawable(context, R.drawable.checkbox_selected_bg)
            lastSelectPosition = holder.layoutPosition
        } else {
            holder.setTextColor(
                R.id.tvVipType, ContextCompat.getColor(context, R.color.secondary_text)
            )
            linearLayout.background =
                ContextCompat.getDrawable(context, R.drawable.checkbox_unselected_bg)
        }
    }

    /**
     * Notifying the old position before overwriting the field is what lets that row be redrawn as
     * unselected.
     */
    fun setSelect(position: Int) {
        notifyItemChanged(lastSelectPosition)
        lastSelectPosition = position
        notifyItemChanged(position)
    }
}
