/*
 * Lists purchasable VIP products with name, price and tips, and highlights one chosen product.
 * lastSelectPosition holds the choice. setSelect changes it and asks for the old and new rows to
 * be rebound. convert then picks the selected or unselected backgrounds and text colors for the
 * name and price by comparing each row's position against it.
 */
package com.garvebex.videodeduplication.view.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.data.WxVipProductInfo

class VipAdapter(data: MutableList<WxVipProductInfo>) :
    BaseQuickAdapter<WxVipProductInfo, BaseViewHolder>(R.layout.item_vip_product, data) {

    /**
     * Starts at 0, so the first product appears selected until setSelect picks another.
     */
    var lastSelectPosition = 0
    override fun convert(holder: BaseViewHolder, item: WxVipProductInfo) {
        val linearLayout = holder.getView<LinearLayout>(R.id.linearLayout)
        val tvTips = holder.getView<TextView>(R.id.tvTips)
        holder.setText(R.id.tvVipType, item.productName)
        holder.setText(R.id.tvVipPrice, item.price.toString())
        tvTips.text = item.productTips
        // Both branches set the same four properties because recycled holders keep the styling of
        // whatever row they showed before.
        if (holder.layoutPosition == lastSelectPosition) {
            linearLayout.setBackgroundResource(R.drawable.shape_vip_select)
            holder.setBackgroundResource(R.id.tvVipType, R.drawable.shape_vip_data_bg)
            holder.setTextColor(R.id.tvVipType, context.resources.getColor(R.color.white))
            holder.setTextColor(R.id.tvVipPrice, context.getColor(R.color.main_text_select))
            lastSelectPosition = holder.layoutPosition
        } else {
            linearLayout.setBackgroundResource(R.drawable.shape_vip_select_un)
            holder.setBackgroundResource(R.id.tvVipType, R.drawable.shape_vip_data_bg_no)
            holder.setTextColor(R.id.tvVipType, context.resources.getColor(R.color.black))
            holder.setTextColor(R.id.tvVipPrice, context.resources.getColor(R.color.vip1))
        }
    }

    /**
     * Rebinds the previous row first, then the new one, so only the row at position keeps the
     * selected styling.
     */
    fun setSelect(position: Int) {
        notifyItemChanged(lastSelectPosition)
        lastSelectPosition = position
        notifyItemChanged(position)
    }
}
