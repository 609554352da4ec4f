/*
 * A dialog that lets the user pick one audio file from a list and a volume multiplier, then
 * reports the choice through AudioSelectListener. onCreate wires everything: the window size, the
 * adapter whose item click stores the selection and enables confirm, the seek bar that updates
 * currentVolume and a label, and three buttons. Confirm calls onAudioSelected only when the
 * selection has a non-null path; otherwise it shows an alert and stays open. Cancel and transcribe
 * both report onCancel before dismissing; transcribe also launches an activity by intent action.
 */
package com.garvebex.videodeduplication.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.AudioFile
import com.garvebex.videodeduplication.view.adapter.AudioSelectAdapter

class AudioSelectDialog(
    private val activity: Activity,
    private val audioList: List<AudioFile>,
    private val listener: AudioSelectListener
) : Dialog(activity) {
    /**
     * Written only by the adapter's click callback; it stays null until an item is tapped.
     */
    private var selectedAudio: AudioFile? = null
    /**
     * Passed as-is if the seek bar never reports a change.
     */
    private var currentVolume = 1.0f // 默认音量（当前为1.0倍）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_audio_select)

        // 设置Dialog背景透明
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT

                gravity = Gravity.CENTER  // 垂直和水平居中

                // 清除默认间距，确保居中对齐
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            attributes = layoutParams
        }
        // This setLayout runs after the attributes above, so its width and height replace
        // MATCH_PARENT; the transparent background, gravity and margins remain. On a
        // 1080-pixel-wide screen the dialog is 972 pixels wide.
        window?.apply {
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()  // 宽度显示屏宽度的90%
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)  // 高度自适应内容
        }

        val rvAudio: RecyclerView = findViewById(R.id.rv_audio_list)
        val adapter = AudioSelectAdapter(audioList) { audio ->
            selectedAudio = audio
            // The first tap on any item enables confirm; nothing here disables it again.
            findViewById<Button>(R.id.btn_confirm).isEnabled = true
        }
        // The empty-state layout depends only on the list given to the constructor, and it is not
        // checked again later.
        if (audioList.isEmpty()){
            findViewById<LinearLayout>(R.id.ll_no_wenjian).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_no_wenjian).visibility = View.GONE
        }
        rvAudio.layoutManager = LinearLayoutManager(context)
        rvAudio.adapter = adapter
        rvAudio.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val sbVolume: SeekBar = findViewById(R.id.sb_volume)
        // 音量
        sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic changes also update the volume; progress 75
            // gives 1.5x and progress 0 gives 0x.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 进度转换为音量（50→1.0x，100→2.0x）
                currentVolume = progress / 50f
                findViewById<TextView>(R.id.tv_current_volume).text =
                    if (progress > 50) {
                    StringFog.decrypt("", "") + "\uff1a${progress}"
                } else {
                    StringFog.decrypt("", "") + "\uff1a${progress}"
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // A selection with a null path counts as no selection; on the UI thread nothing
            // changes selectedAudio between this check and the `!!`.
            if (selectedAudio?.path != null) {
                listener.onAudioSelected(selectedAudio!!, currentVolume)
                dismiss()
            } else {
                // Only the alert is shown, so this dialog stays open for the user to pick an item.
                MaterialAlertDialogBuilder(context)
                    .setTitle(StringFog.decrypt("", ""))
                    .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        findViewById<Button>(R.id.btn_transcribe).setOnClickListener {
            // Listeners see the transcribe path as a cancellation, reported before the new
            // activity starts.
            listener.onCancel()
            val intent = Intent(StringFog.decrypt("", ""))
            ContextCompat.startActivity(activity, intent, null)
            dismiss()
        }
    }
}
