/*
 * Lets the user choose an audio bitrate, codec and channel count for a file named in the launching
 * intent, then runs the compression through VideoEditor and shows its progress and outcome in
 * dialogs. onCreate resolves the input path and duration, then wires each control. Each control
 * listener writes one of the selected fields and refreshes the summary text. The confirm button
 * passes those fields to compress, whose callback drives one ProgressDialog through the show,
 * update and dismiss helpers, and onDestroy dismisses it and cancels FFmpegKit work.
 */
package com.garvebex.videodeduplication.view.activity

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.CompressOptions
import com.garvebex.videodeduplication.databinding.ActivityAudioCompressSettingsBinding
import com.garvebex.videodeduplication.utils.FFmpegLogParser
import com.garvebex.videodeduplication.view.web.FilePickerUtils
import com.garvebex.videodeduplication.utils.VideoEditor
import com.garvebex.videodeduplication.view.dialog.ProgressDialog

class AudioCompressSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAudioCompressSettingsBinding
    /**
     * Filesystem path resolved in onCreate from the intent's URI; compress hands it to VideoEditor
     * as the input file.
     */
    private lateinit var mInputPath: String
    /**
     * Input duration in seconds, used as the base for the percentage shown during compression;
     * stays 0 when the intent carries no extras.
     */
    private var mDurationSec: Long = 0
    /**
     * Null whenever no dialog is held; showProgressDialog fills it and dismissProgressDialog
     * clears it, so the next show builds a fresh dialog.
     */
    private var progressBarDialog: ProgressDialog? = null

    // Codec 选项列表
    private val codecOptions = listOf(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", "")
    )

    // Codec 描述
    private val codecDescriptions = mapOf(
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", "")
    )

    // 选中的码率
    private var selectedBitrate = StringFog.decrypt("", "")

    // 选中的 Codec
    private var selectedCodec = StringFog.decrypt("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioCompressSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            val inputPath = Uri.parse(extras.getString(StringFog.decrypt("", ""), null))
            // When the URI cannot be turned into a path, the activity finishes and onCreate
            // returns at once, so none of the control setup below runs.
            mInputPath = FilePickerUtils.getFilePathFromUri(this, inputPath) ?: return finish()
            mDurationSec = FilePickerUtils.getVideoInfoFromUri(this, inputPath).durationSec

            LogUtils.e(inputPath, mInputPath, mDurationSec)
        }


        // Each setup method registers its listener before checking its default button, so that
        // check fires the listener and seeds selectedBitrate and selectedChannels; the final
        // updateSummary also covers the case where no default button matched.
        setupBitrateControls()
        setupCodecDropdown()
        setupChannelsControls()
        onClickListener()
        updateSummary()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupBitrateControls() {
        // 预设按钮切换
        binding.bitrateToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // The button's String tag, not its id, decides what the choice means, so every
                // button in the group needs a String tag or the cast throws.
                val button = findViewById<MaterialButton>(checkedId)
                val bitrate = button.tag as String

                // This tag only reveals the custom input box and leaves selectedBitrate as it was
                // until the user types a value.
                if (bitrate == StringFog.decrypt("", "")) {
                    binding.customBitrateContainer.visibility = View.VISIBLE
                } else {
                    selectedBitrate = bitrate
                    binding.customBitrateContainer.visibility = View.GONE
                    updateSummary()
                }
            }
        }

        // 设置默认选中
        for (i in 0 until binding.bitrateToggleGroup.childCount) {
            // Calling check here triggers the listener registered above, so the matching preset
            // becomes selectedBitrate and the summary is refreshed; the loop stops at the first
            // match.
            val button = binding.bitrateToggleGroup.getChildAt(i) as MaterialButton
            if (button.tag == StringFog.decrypt("", "")) {
                binding.bitrateToggleGroup.check(button.id)
                break
            }
        }

        // 自定义按钮
        binding.customBitrateBtn.setOnClickListener {
            // 点击后确保自定义输入框显示
            for (i in 0 until binding.bitrateToggleGroup.childCount) {
                // Checks the toggle button whose tag matches; the group's checked listener then
                // sets the custom box's visibility, so this button has no visibility logic of its
                // own.
                val button = binding.bitrateToggleGroup.getChildAt(i) as MaterialButton
                if (button.tag == StringFog.decrypt("", "")) {
                    binding.bitrateToggleGroup.check(button.id)
                    break
                }
            }
        }

        // 自定义码率输入框
        binding.customBitrateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank or cleared input is ignored, so deleting the text keeps the previously
                // selected bitrate instead of resetting it.
                val value = s?.toString()?.trim()
                if (!value.isNullOrEmpty()) {
                    // Stored exactly as typed with no numeric or unit check; for example, typing
                    // 96k makes selectedBitrate 96k, which reaches CompressOptions unchanged.
                    selectedBitrate = "$value"
                    updateSummary()
                }
            }
        })
    }

    private fun setupCodecDropdown() {
        // The adapter is built over codecOptions, and the click listener reads codecOptions by the
        // reported position.
        val adapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            codecOptions
        )
        binding.codecDropdown.setAdapter(adapter)
        // Suggestions start filtering after a single typed character.
        binding.codecDropdown.threshold = 1

        binding.codecDropdown.setOnItemClickListener { _, _, position, _ ->
            selectedCodec = codecOptions[position]
            // A codec with no entry in codecDescriptions shows an empty description instead of
            // failing.
            binding.codecDescription.text = codecDescriptions[selectedCodec] ?: ""
            updateSummary()
        }

        // 设置默认值
        binding.codecDropdown.setText(selectedCodec, false)
        // The default codec is set with filtering off so the dropdown does not pop open;
        // updateSummary is not called because the summary does not include the codec.
        binding.codecDescription.text = codecDescriptions[selectedCodec] ?: ""
    }

    /**
     * Null means no channel count is forced; it is passed to CompressOptions as audioChannels as
     * is.
     */
    private var selectedChannels: Int? = null

    private fun setupChannelsControls() {
        binding.channelsToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val button = findViewById<MaterialButton>(checkedId)
                val channels = button.tag as String
                // Only two tags map to a count, 1 or 2; any other tag resets the choice to null.
                selectedChannels = when (channels) {
                    StringFog.decrypt("", "") -> 1 // 单声道
                    StringFog.decrypt("", "") -> 2 // 立体声
                    else -> null
                }
                updateSummary()
            }
        }

        // 设置默认选中
        for (i in 0 until binding.channelsToggleGroup.childCount) {
            // Same default-selection pattern as the bitrate group: check fires the listener, which
            // sets selectedChannels.
            val button = binding.channelsToggleGroup.getChildAt(i) as MaterialButton
            if (button.tag == StringFog.decrypt("", "")) {
                binding.channelsToggleGroup.check(button.id)
                break
            }
        }
    }

    private fun onClickListener() {
        // 返回按钮
        binding.ivReturn.setOnClickListener {
            finish()
        }

        // 确认按钮
        binding.confirmButton.setOnClickListener {
            // Reads the current fields at click time, and each click starts a new compression.
            compress(selectedBitrate, selectedCodec, selectedChannels)
        }
    }

    private fun updateSummary() {
        // Any value other than 1 or 2, including null, uses the third label.
        val channelsText = when (selectedChannels) {
            1 -> StringFog.decrypt("", "")
            2 -> StringFog.decrypt("", "")
            else -> StringFog.decrypt("", "")
        }
        // Shows only the bitrate and channel choice; the selected codec is not part of the
        // summary.
        val summary = StringFog.decrypt(
            "",
            ""
        ) + selectedBitrate + StringFog.decrypt("", "") + channelsText
        binding.summaryText.text = summary
    }

    private fun compress(
        audioBitrate: String?,
        audioCodec: String?,
        channels: Int? = null,
    ) {
        // A null codec is replaced by a fixed default inside CompressOptions, so VideoEditor
        // always gets a non-null codec.
        VideoEditor.compressAudio(
            mInputPath,
            this,
            CompressOptions(audioBitrate = audioBitrate, audioCodec = audioCodec ?: StringFog.decrypt("", ""), audioChannels = channels),
            object : VideoEditor.Callback {
                // Opens the dialog before any progress arrives, with an empty percentage.
                override fun onStart(command: String) {
                    showProgressDialog()
                    updateProgressInfo("", StringFog.decrypt("", ""))
                }

                override fun onProgress(progress: String) {
                    // 解析信息
                    val progressMsg = progress.take(120)
                    // Log lines that are not progress lines, and progress lines that fail to
                    // parse, are dropped without touching the dialog.
                    if (!FFmpegLogParser.isProgressLine(progressMsg)) {
                        return
                    }
                    val progressInfo = FFmpegLogParser.parseProgressLine(progressMsg)
                    if (!progressInfo.isValid) {
                        return
                    }
                    // Builds the detail text from the parsed size, formatted by
                    // Formatter.formatFileSize, plus bitrate, frame and fps; the percentage below
                    // is computed against mDurationSec.
                    val progressInfoText = StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(Formatter.formatFileSize(this@AudioCompressSettingsActivity, progressInfo.size))
                        .append("\n")
                        .append(StringFog.decrypt("", ""))
                        .append(progressInfo.bitrate)
                        .append(StringFog.decrypt("", ""))
                        .append(StringFog.decrypt("", ""))
                        .append(progressInfo.frame)
                        .append(StringFog.decrypt("", ""))
                        .append(StringFog.decrypt("", ""))
                        .append(progressInfo.fps)
                        .append(StringFog.decrypt("", ""))
                        .toString()

                    // 显示进度对话框
                    showProgressDialog()

                    // 更新进度信息
                    updateProgressInfo(
                        "${StringFog.decrypt("", "")}${
                            progressInfo.getProgressPercentage(
                                mDurationSec
                            )
                        }%",
                        progressInfoText
                    )
                }

                override fun onSuccess(outPath: String) {
                    // Both dialogs are created inside runOnUiThread so these calls run on the main
                    // thread.
                    runOnUiThread {
                        // The progress dialog is closed first so the result dialog is not stacked
                        // on top of it.
                        dismissProgressDialog()
                        // 压缩成功，提示流程完毕
                        MaterialAlertDialogBuilder(this@AudioCompressSettingsActivity)

                            .setTitle(StringFog.decrypt("", ""))
                            .setMessage(StringFog.decrypt("", "") + outPath + StringFog.decrypt("", ""))
                            .setCancelable(false)
                            .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                override fun onFailure(err: String) {
                    runOnUiThread {
                        // On failure only a title and a dismiss button are shown; the error text
                        // in err is not displayed.
                        dismissProgressDialog()
                        // 压缩失败，提示重试
                        MaterialAlertDialogBuilder(this@AudioCompressSettingsActivity)
                            .setTitle(App.instance.getString(com.garvebex.videodeduplication.R.string.no_ok_chong_lai))

                            .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                override fun onComplete(result: FFmpegSession) {
                    // Only logs the session's final state and return code; dialog handling is left
                    // to onSuccess and onFailure.
                    Log.d(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + result.state + StringFog.decrypt("", "") + result.returnCode
                    )
                }
            })
    }

    private fun showProgressDialog() {
        // Repeated calls from onProgress reuse the dialog already showing; a dialog that is held
        // but no longer showing gets replaced.
        if (this.progressBarDialog?.isShowing == true) return
        this.progressBarDialog = ProgressDialog.create(this)
        this.progressBarDialog?.show()
    }

    private fun updateProgressInfo(progress: String, sizeInfo: String) {
        // Posts to the UI thread so callers on any thread can update the dialog; with no dialog
        // held both calls do nothing.
        ThreadUtils.runOnUiThread {
            this.progressBarDialog?.updateProgress(progress)
            this.progressBarDialog?.updateProgressInfo(sizeInfo)
        }
    }

    private fun dismissProgressDialog() {
        // Clearing the field makes the next showProgressDialog create a new dialog.
        this.progressBarDialog?.dismiss()
        this.progressBarDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the activity's window goes away, and FFmpegKit.cancel
        // with no session id stops running FFmpegKit sessions.
        dismissProgressDialog()
        // 取消FFmpeg任务
        FFmpegKit.cancel()
    }
}
