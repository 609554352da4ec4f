package com.garvebex.videodeduplication.view.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.data.ItemModel

class SearchAdapter(
    private val itemList: MutableList<ItemModel> = mutableListOf(),
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * ViewHolder，用于管理项目布局视图。
     *
     * 缓存项目布局内的 [tvMainText] 和 [tvSubText]，避免重复查找。
     *
     * @param view 项目布局的根 View
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMainText: TextView = view.findViewById(R.id.tvMainText)
        val tvSubText: TextView = view.findViewById(R.id.tvSubText)
    }

    /**
     * 创建新的 ViewHolder。
     *
     * 从 [R.layout.item_list_item] 布局文件膨胀项目视图。
     *
     * @param parent 父 ViewGroup（RecyclerView）
     * @param viewType 视图类型（此处未使用）
     * @return ViewHolder 实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * 绑定数据到 ViewHolder。
     *
     * 设置 [ViewHolder.tvMainText] 和 [ViewHolder.tvSubText] 的文本，并设置项目点击监听。
     * 点击时调用 [onItemClick] 回调，传递 [ItemModel.fullText]。
     *
     * @param holder ViewHolder 实例
     * @param position 项目在列表中的位置
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.tvMainText.text = item.mainText
        holder.tvSubText.text = item.subText

        // 点击事件监听，触发 onItemClick 回调
        holder.itemView.setOnClickListener {
            onItemClick(item.fullText)
        }
    }

    /**
     * 获取列表大小。
     *
     * 返回 [itemList] 的元素数量。
     *
     * @return 项目数量
     */
    override fun getItemCount() = itemList.size

    /**
     * 更新列表数据。
     *
     * 清空当前列表，添加所有新项目，通知数据集已更改以刷新 RecyclerView。
     *
     * @param newData 新的项目列表
     */
    fun updateData(newData: List<ItemModel>) {
        itemList.clear()
        itemList.addAll(newData)
        // 通知 RecyclerView 数据已更改
        notifyDataSetChanged()
    }
}
