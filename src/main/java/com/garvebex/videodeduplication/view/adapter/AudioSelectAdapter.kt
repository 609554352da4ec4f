/*
 * Shows a list of audio files as rows with title, path, duration and a checkbox, and keeps at most
 * one row selected. A row tap is forwarded to its checkbox. The checkbox handler moves
 * selectedPosition, asks RecyclerView to rebind the old and new rows, and reports the chosen file
 * through onItemChecked. onBindViewHolder derives every checkbox state from selectedPosition, so
 * that field alone holds the selection. getSelectedAudio reads the same field.
 */
package com.garvebex.videodeduplication.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.AudioFile

class AudioSelectAdapter(
    private val audioFiles: List<AudioFile>, private val onItemChecked: (AudioFile) -> Unit
) : RecyclerView.Adapter<AudioSelectAdapter.AudioViewHolder>() {

    /**
     * -1 means nothing is selected yet; it equals RecyclerView.NO_POSITION, which getSelectedAudio
     * tests for.
     */
    private var selectedPosition = -1

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvArtist: TextView = itemView.findViewById(R.id.tv_artist)
        val tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_select)

        init {
            checkBox.setOnClickListener {
                // adapterPosition can be NO_POSITION while the holder is being removed or before
                // layout, so clicks in that state are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The CheckBox toggles itself before this listener runs, so clicking the
                    // already selected row would untick it; the else branch re-ticks it, so the
                    // selection can be changed but never cleared.
                    if (selectedPosition != position) {
                        // 取消之前选中项的状态
                        notifyItemChanged(selectedPosition)
                        // 更新当前选中项
                        selectedPosition = position
                        // Rebinding both rows lets onBindViewHolder untick the old checkbox and
                        // tick the new one; the callback fires only on a real change.
                        notifyItemChanged(selectedPosition)
                        // 回调选中的音频
                        onItemChecked(audioFiles[position])
                    } else {
                        // 保持当前选中状态
                        checkBox.isChecked = true
                    }
                }
            }

            itemView.setOnClickListener {
                // Sends row taps through the checkbox click, including its toggle, so both paths
                // follow the same selection rules.
                checkBox.performClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio_select, parent, false)
        return AudioViewHolder(view)
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audio = audioFiles[position]
        holder.tvTitle.text = audio.title.toString()
        holder.tvArtist.text = StringFog.decrypt("", "") + audio.path // 使用路径替代艺术家

        // 格式化时长
        holder.tvDuration.text = formatDuration(audio.duration)

        // 更新选中状态
        holder.checkBox.isChecked = position == selectedPosition
    }

    override fun getItemCount(): Int = audioFiles.size

    // 辅助方法：格式化时长为分:秒
    private fun formatDuration(duration: Long): String {
        // duration is in milliseconds, e.g. 125000 gives 2 minutes and (125000 % 60000) / 1000 = 5
        // seconds; leftover milliseconds are dropped.
        val minutes = duration / 60000
        val seconds = (duration % 60000) / 1000
        return String.format(StringFog.decrypt("", ""), minutes, seconds)
    }

    fun getSelectedAudio(): AudioFile? {
        return if (selectedPosition != RecyclerView.NO_POSITION) audioFiles[selectedPosition] else null
    }
}
