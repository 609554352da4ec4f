/*
 * Shows category labels as plain TextViews and draws one of them as selected. A click reports the
 * position stored in the view's tag to onItemClick, but only for a label that is not already
 * selected. The adapter does not move the highlight by itself, so the caller must call
 * selectPosition to change which label is drawn as selected. submitList replaces the whole list
 * and puts the selection back on the first item.
 */
package com.garvebex.videodeduplication.view.fragment

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.videodeduplication.R

class CategoryAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()
    /**
     * Index into items of the highlighted label; it stays 0 even for an empty list, where nothing
     * is bound.
     */
    private var selectedPosition = 0

    // 提交数据（动态更新列表）
    fun submitList(list: List<String>) {
        items = list
        selectedPosition = 0 // 重置选中位置
        // A full refresh is used because the whole list has been replaced.
        notifyDataSetChanged()
    }

    // 选中指定位置（用于外部重置选中状态）
    fun selectPosition(position: Int) {
        val oldPos = selectedPosition
        selectedPosition = position
        // Only the old and new rows are rebound; if both positions are the same, that row is
        // simply notified twice.
        notifyItemChanged(oldPos) // 刷新旧选中项
        notifyItemChanged(position) // 刷新新选中项
    }

    // ViewHolder 只承载 TextView（分类标签）
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context).apply {
            // MarginLayoutParams carries the 5dp end margin that leaves a gap between neighbouring
            // labels.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.marginEnd = 5.dpToPx(parent.context)
            }
            setPadding(
                10.dpToPx(parent.context),  // 左侧padding 10dp
                8.dpToPx(parent.context),   // 上下padding 8dp
                10.dpToPx(parent.context),  // 右侧padding 10dp
                8.dpToPx(parent.context)
            )
            textSize = 14f // 统一字体大小
            gravity = Gravity.CENTER // 文字居中
            setOnClickListener {
                // The tag holds the bound position; a view whose tag is not an Int ignores the
                // click.
                val clickedPos = it.tag as? Int ?: return@setOnClickListener
                // Tapping the label that is already selected triggers no callback.
                if (clickedPos != selectedPosition) {
                    onItemClick.invoke(clickedPos) // 调用外部回调（参数：分类位置）
                }
            }
        }
        return ViewHolder(textView)
    }

    /**
     * Both branches set the background and the text colour, because recycled holders would
     * otherwise keep the previous item's style.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 1. 绑定分类文字
        val text = items[position]
        holder.textView.text = text
        // The tag is rewritten on every bind, so a recycled view reports its current position
        // rather than an old one.
        holder.textView.tag = position // 存储位置便于点击事件取值

        // 2. 动态设置选中/未选中样式
        if (position == selectedPosition) {
            // 选中样式：选中背景+白色文字
            holder.textView.setBackground(
                ContextCompat.getDrawable(
                    holder.textView.context,
                    R.drawable.bg_category_selected
                )
            ) // 需提前定义的背景
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    holder.textView.context,
                    android.R.color.white
                )
            )
        } else {
            // 未选中样式：普通背景+主文字颜色
            holder.textView.setBackground(
                ContextCompat.getDrawable(
                    holder.textView.context,
                    R.drawable.bg_category_normal
                )
            )
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    holder.textView.context,
                    R.color.text_primary
                )
            )
        }
    }

    override fun getItemCount() = items.size

    // 工具：dp转px
    companion object {
        fun Int.dpToPx(context: Context): Int {
            // The result is truncated toward zero, so 10dp at density 2.75 gives 27.5, which
            // becomes 27px.
            return (this * context.resources.displayMetrics.density).toInt()
        }
    }
}
