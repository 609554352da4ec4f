/*
 * Binds each ToolModel's title and tips into an item_tool row; BaseQuickAdapter does inflation and
 * holds the list, so convert only sets the two texts.
 */
package com.garvebex.videodeduplication.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.data.ToolModel

class ToolAdapter : BaseQuickAdapter<ToolModel, BaseViewHolder>(R.layout.item_tool) {
    override fun convert(holder: BaseViewHolder, item: ToolModel) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_tips, item.tips)
    }
}
