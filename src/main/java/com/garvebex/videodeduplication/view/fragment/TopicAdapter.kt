/*
 * Shows a ranked list of topic strings. submitList swaps in a new list and redraws every row, and
 * each row splits its string into a rank and a name and tints the rank badge by the row's
 * position.
 */
package com.garvebex.videodeduplication.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog

class TopicAdapter : RecyclerView.Adapter<TopicAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()

    /**
     * Replaces the list reference and refreshes all rows with no diffing, so every visible row
     * rebinds.
     */
    fun submitList(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRank: TextView = itemView.findViewById(R.id.tvRank)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_topic_rank, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        //  解析 序号 + 话题
        val parts = item.split(StringFog.decrypt("", ""), limit = 2)

        // limit = 2 splits only at the first separator, so any later separators stay inside the
        // topic; split always returns at least one element, so parts[0] exists.
        val rank = if (parts.isNotEmpty()) parts[0].trim() else ""
        val topic = if (parts.size > 1) parts[1].trim() else item

        holder.tvRank.text = rank
        holder.tvName.text = topic



        // The colour depends on the row position, not on the parsed rank: positions 0, 1 and 2 get
        // gold, silver and bronze, and all others get the default.
        val colorRes = when (position) {
            0 -> R.color.rank_gold
            1 -> R.color.rank_silver
            2 -> R.color.rank_bronze
            else -> R.color.rank_default
        }
        holder.tvRank.background.setTint(
            ContextCompat.getColor(holder.itemView.context, colorRes)
        )

    }

    override fun getItemCount(): Int = items.size
}
