package com.garvebex.videodeduplication.view.activity

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.audio.AudioQueryConfig
import com.garvebex.videodeduplication.utils.FFmpegLogParser
import app.audio.MediaFileUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.blankj.utilcode.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.data.CompressOptions
import com.garvebex.videodeduplication.databinding.ActivityCompressVideoBinding
import com.garvebex.videodeduplication.utils.VideoEditor
import decoder.StringDecoder
import highlight.HighlightBuilder
import com.garvebex.videodeduplication.view.dialog.ProgressDialog

class CompressVideoActivity : AppCompatActivity() {
    lateinit var videoPath: String
    lateinit var binding: ActivityCompressVideoBinding
    var durationMs: Long = 0L

    private var progressDialog: ProgressDialog? = null

    private fun setupBitrateSlider() {
        binding.audioSlider.addOnChangeListener { _, value, _ ->
            updateSummary()
        }
        binding.audioSlider.value = 128f
    }

    private fun setupCrfSlider() {
        binding.crfSlider.addOnChangeListener { _, pos, _ ->
            updateSummary()
        }
        binding.crfSlider.value = 23f
    }

    private fun setupPresets() {
        val presets = AudioQueryConfig.projection
        val adapter =
            ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, presets)
        binding.presetDropdown.setAdapter(adapter)
        binding.presetDropdown.threshold = 1 // show suggestions after one typed character

        val defaultPreset = StringDecoder.decode("", "")
        binding.presetDropdown.setOnItemClickListener { _, _, position, _ ->
            val selectedPreset = AudioQueryConfig.projection[position]
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + selectedPreset)
            updateSummary()
        }

        // preselect default
        if (defaultPreset in AudioQueryConfig.projection) {
            binding.presetDropdown.setText(defaultPreset, false)
        }

        binding.presetDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtils.e(StringDecoder.decode("", ""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.e(StringDecoder.decode("", ""))
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString()?.trim() ?: ""
                // If user types something that's not in the preset list, reset to default
                if (input.isNotEmpty() && input !in AudioQueryConfig.projection) {
                    binding.presetDropdown.setText(defaultPreset, false)
                }
            }
        })
    }

    /**
     * 监听尺寸输入，更新展示值与 Resolution 组装
     */
    private fun setupResolutionInputs() {
        val nameWatcher = TextWatcherAdapter {
            updateSizeLabel()
            updateSummary()
        }
        val sizeWatcher = TextWatcherAdapter {
            updateSizeLabel()
            updateSummary()
        }
        binding.widthInput.addTextChangedListener(nameWatcher)
        binding.heightInput.addTextChangedListener(sizeWatcher)
        // 尝试读取原视频分辨率
        readVideoDimensions(videoPath)?.let { (w, h) ->
            binding.widthInput.setText(w.toString())
            binding.heightInput.setText(h.toString())
        }
    }

    private fun showProgressDialog() {
        if (progressDialog?.isShowing == true) return
        progressDialog = ProgressDialog.create(this)
        progressDialog?.show()
    }

    private fun postProgressUpdate(title: String, message: String) {
        ThreadUtils.runOnUiThread {
            progressDialog?.updateProgress(title)
            progressDialog?.updateProgressInfo(message)
        }
    }

    private fun updateSizeLabel() {
        val name = binding.widthInput.text?.toString()?.trim() ?: ""
        val size = binding.heightInput.text?.toString()?.trim() ?: ""
        if (name.isNotEmpty() && size.isNotEmpty()) {
            binding.resolutionText.text = StringDecoder.decode("", "") + name + "" + size
        }
    }

    private fun updateSummary() {
        val quality = binding.crfSlider.value.toInt()
        val format = binding.presetDropdown.text?.toString() ?: StringDecoder.decode("", "")
        val name = binding.widthInput.text?.toString()?.trim() ?: StringDecoder.decode("", "")
        val size = binding.heightInput.text?.toString()?.trim() ?: StringDecoder.decode("", "")
        val bitrate = "${binding.audioSlider.value.toInt()}k"
        binding.summaryText.text = StringDecoder.decode("", "") + quality +
            StringDecoder.decode("", "") + format + StringDecoder.decode("", "") + name +
            "" + size + StringDecoder.decode("", "") + bitrate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompressVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传递的视频路径
        intent.extras?.let { bundle ->
            val uri = Uri.parse(bundle.getString(StringDecoder.decode("", ""), null))
            videoPath = MediaFileUtils.getFilePath(this, uri) ?: return finish()
            durationMs = MediaFileUtils.getMediaInfo(this, uri).durationSec
            LogUtils.e(durationMs)
        }

        HighlightBuilder.forActivity(this)
            .build().apply {
                attach(binding.tvJieshi, StringDecoder.decode("", ""))
            }

        setupPresets()
        setupCrfSlider()
        setupBitrateSlider()
        setupResolutionInputs()

        setupClickListeners()
        updateSummary()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        FFmpegKit.cancel()
    }

    fun compressVideo(quality: Int, format: String, resolution: String, bitrate: String) {
        VideoEditor.compressVideoWithInfo(
            videoPath,
            this@CompressVideoActivity,
            CompressOptions(
                quality = quality,
                outputFormat = format,
                resolution = resolution,
                videoBitrate = bitrate
            ),
            object : VideoEditor.ProcessCallback {
                override fun onSuccess(outputPath: String) {
                    runOnUiThread {
                        dismissProgressDialog()
                        MaterialAlertDialogBuilder(this@CompressVideoActivity)
                            .setTitle(StringDecoder.decode("", ""))
                            .setMessage(StringDecoder.decode("", "") + outputPath + StringDecoder.decode("", ""))
                            .setCancelable(false)
                            .setPositiveButton(StringDecoder.decode("", "")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                        dismissProgressDialog()
                        MaterialAlertDialogBuilder(this@CompressVideoActivity)
                            .setTitle(StringDecoder.decode("", ""))
                            .setPositiveButton(StringDecoder.decode("", "")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                override fun onSessionComplete(session: FFmpegSession) {
                    Log.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + session.state +
                            StringDecoder.decode("", "") + session.returnCode
                    )
                }

                override fun onProgress(progress: String) {
                    // 应用截断规则（最多120字符）
                    val truncatedProgress = progress.take(120)

                    // 检查是否是进度行
                    if (!FFmpegLogParser.isProgressLine(truncatedProgress)) {
                        return
                    }

                    // 解析进度信息
                    val progressInfo = FFmpegLogParser.parseProgressLine(truncatedProgress)

                    // 更新进度对话框
                    if (progressInfo.isValid) {
                        showProgressDialog()
                        val progressMessage = buildString {
                            append(StringDecoder.decode("", "")).append(
                                android.text.format.Formatter.formatFileSize(this@CompressVideoActivity, progressInfo.size)
                            ).append("\n")
                            append(StringDecoder.decode("", "")).append(progressInfo.bitrate).append(StringDecoder.decode("", ""))
                            append(StringDecoder.decode("", "")).append(progressInfo.frame).append(StringDecoder.decode("", ""))
                            append(StringDecoder.decode("", "")).append(progressInfo.fps).append(StringDecoder.decode("", ""))
                        }

                        postProgressUpdate(
                            "${StringDecoder.decode("", "")}${progressInfo.getProgressPercentage(durationMs)}%",
                            progressMessage
                        )
                    }

                }

                override fun onInfo(message: String) {}
            })
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun readVideoDimensions(path: String): Pair<Int, Int>? {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(path)
            val wStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val hStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val rotationStr =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            val rotation = rotationStr?.toIntOrNull() ?: 0
            val w = wStr?.toIntOrNull()
            val h = hStr?.toIntOrNull()
            mmr.release()
            if (w != null && h != null) {
                // 旋转90/270度时交换宽高
                if (rotation == 90 || rotation == 270) Pair(h, w) else Pair(w, h)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            mmr.release()
            null
        }
    }

    private fun setupClickListeners() {
        // 返回按钮
        binding.ivReturn.setOnClickListener { onBackClick() }

        binding.tvJs.setOnClickListener {
            toggleAdvanced()
        }
        // 开始压缩按钮
        binding.confirmButton.setOnClickListener {
            onCompressClick()
        }
    }

    //返回
    private fun onBackClick() {
        finish()
    }

    // 展开更多设置
    private fun toggleAdvanced() {
        if (binding.tvJieshi.visibility == View.VISIBLE) {
            binding.tvJieshi.visibility = View.GONE
            binding.tvJs.text = StringDecoder.decode("", "")
        } else {
            binding.tvJieshi.visibility = View.VISIBLE
            binding.tvJs.text = StringDecoder.decode("", "")
        }
    }

    // 开始压缩

    private fun onCompressClick() {
        val crf = binding.crfSlider.value.toInt()
        val format = (binding.presetDropdown.text?.toString() ?: StringDecoder.decode("", ""))
        val name = binding.widthInput.text?.toString()?.trim() ?: StringDecoder.decode("", "")
        val size = binding.heightInput.text?.toString()?.trim() ?: StringDecoder.decode("", "")
        val resolution = "$name" + size

        val maxBitrateK = binding.audioSlider.value.toInt()
        val maxrate = "${maxBitrateK}k"

        compressVideo(crf, format, resolution, maxrate)
    }

    class TextWatcherAdapter(private val callback: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            callback(s?.toString() ?: "")
        }
    }
}
