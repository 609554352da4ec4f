/*
 * Lets the user choose a conversion preset for one video received as a URI, runs the conversion
 * through VideoEditor.convertMedia and shows FFmpeg progress in a dialog. onCreate turns the URI
 * into a file path and a duration, then sets up the dropdown, the click handlers and the summary
 * text. The confirm button passes the dropdown text to compressVideo. Its callback parses FFmpeg
 * log lines, opens the progress dialog on the first valid line and updates it; success or failure
 * closes the dialog and shows an alert. The show, update and dismiss helpers share
 * progressBarDialog, and onDestroy closes it and cancels FFmpegKit sessions.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.databinding.ActivityVideoZBinding
import com.garvebex.videodeduplication.utils.FFmpegLogParser
import com.garvebex.videodeduplication.view.web.FilePickerUtils
import com.garvebex.videodeduplication.utils.VideoEditor
import com.garvebex.videodeduplication.view.dialog.ProgressDialog

class ConversionVideoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoZBinding

    private val TAG = "VideoConvert"

    /**
     * Assigned in onCreate from the intent URI; if the path can't be resolved the activity
     * finishes before any setup runs.
     */
    private lateinit var mInputVideoPath: String

    /**
     * Video length in seconds, taken from FilePickerUtils in onCreate and passed to
     * getProgressPercentage; it stays 0 when the intent has no extras.
     */
    private var mDurationSec: Long = 0

    /**
     * Null when no dialog exists; showProgressDialog sets it and dismissProgressDialog clears it.
     */
    private var progressBarDialog: ProgressDialog? = null

    // 预设选项（用户可从下拉菜单中选择或输入）
    private val presetOptions = arrayOf(
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("",""),
        StringFog.decrypt("","")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoZBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent.extras
        if (bundle != null) {
            val inputUriString = bundle.getString(StringFog.decrypt("",""), null)
            val inputUri = inputUriString.toUri()
            // finish() returns Unit, so the elvis branch also returns from onCreate and skips the
            // dropdown, listener and summary setup.
            mInputVideoPath =
                FilePickerUtils.getFilePathFromUri(this@ConversionVideoActivity, inputUri) ?: return finish()
            mDurationSec =
                FilePickerUtils.getVideoInfoFromUri(this@ConversionVideoActivity, inputUri).durationSec
            LogUtils.e(mInputVideoPath, mDurationSec)
        }

        setupPresetDropdown()
        onClickListener()
        updateSummary()
    }

    private fun compressVideo(preset: String) {
        VideoEditor.convertMedia(mInputVideoPath, this@ConversionVideoActivity, preset, object : VideoEditor.Callback {
            override fun onStart(command: String) {
            }

            // Each FFmpeg log message arrives here; the dialog and progress helpers post their UI
            // work to the main thread themselves.
            override fun onProgress(progressMsg: String) {
                // Only the first 120 characters are parsed. Lines that are not progress lines, or
                // that parse as invalid, are dropped, so the dialog opens only once a valid
                // progress line arrives.
                val msg = progressMsg.take(120) // 读取前120个字符
                if (!FFmpegLogParser.isProgressLine(msg)) return
                val info = FFmpegLogParser.parseProgressLine(msg)
                if (!info.isValid) return
                // Builds four lines: output size, bitrate, frame count and fps. For example, a
                // size of 2,500,000 bytes is shown by Formatter.formatFileSize as about 2.5 MB.
                val progressInfo: String = StringFog.decrypt("","")+Formatter.formatFileSize(this@ConversionVideoActivity, info.size)+"\n"+
                        StringFog.decrypt("","")+info.bitrate+"kbits/s\n"+
                        StringFog.decrypt("","")+info.frame+"\n"+
                        StringFog.decrypt("","")+info.fps

                // 显示进度Dialog（如果尚未显示）
                showProgressDialog()
                // 更新进度信息
                updateProgressInfo(StringFog.decrypt("","")+info.getProgressPercentage(mDurationSec)+"%",progressInfo)
            }

            // Closes the progress dialog first, then shows a non-cancelable alert that includes
            // outputPath.
            override fun onSuccess(outputPath: String) {
                runOnUiThread {
                    dismissProgressDialog()
                    MaterialAlertDialogBuilder(this@ConversionVideoActivity)
                        .setTitle(StringFog.decrypt("",""))
                        .setMessage(StringFog.decrypt("","")+outputPath+StringFog.decrypt("",""))
                        .setCancelable(false)
                        .setPositiveButton(StringFog.decrypt("",""))  { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }

            }

            // errorMsg is not shown; the alert carries only a title from string resources.
            override fun onFailure(errorMsg: String) {
                runOnUiThread {
                    dismissProgressDialog()
                    MaterialAlertDialogBuilder(this@ConversionVideoActivity)
                        .setTitle(App.instance.getString(R.string.no_ok_chong_lai))
                        .setPositiveButton(StringFog.decrypt("",""))  { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            // Only logs the session state and return code; the dialog is handled in onSuccess and
            // onFailure.
            override fun onComplete(session: FFmpegSession) {
                Log.d(TAG, StringFog.decrypt("","") + session.state + StringFog.decrypt("","") + session.returnCode)
            }
        })
    }

    private fun setupPresetDropdown() {
        val adapter = ArrayAdapter(
            this, com.chad.library.R.layout.support_simple_spinner_dropdown_item, presetOptions
        )
        // Filtering starts after one typed character. Choosing an item refreshes the summary, but
        // typing does not.
        binding.presetDropdown.setAdapter(adapter)
        // 设置选择监听器
        binding.presetDropdown.threshold = 1 // 至少输入1个字符后开始过滤
        // 选择监听器优化
        binding.presetDropdown.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = presetOptions[position]
            Log.d(TAG, StringFog.decrypt("","") + selectedItem)
            updateSummary()
        }
        // 设置默认选中项
        val defaultText = StringFog.decrypt("","")
        // The default is applied only if it is one of the presets. Passing false to setText keeps
        // the filter from opening the dropdown list.
        if (presetOptions.contains(defaultText)) {
            binding.presetDropdown.setText(defaultText, false)
        }
        // 添加文本变化监听器，限制用户输入
        // 改进文本变化处理
        binding.presetDropdown.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtils.e(StringFog.decrypt("","")) // 添加调试
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.e(StringFog.decrypt("","")) // 添加调试
            }

            // Any non-empty text that is not an exact preset, after trimming, is replaced by the
            // default. Empty text is kept, so the confirm button can pass an empty preset.
            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s?.toString()?.trim() ?: ""
                // 精确匹配验证
                if (text.isNotEmpty() && !presetOptions.contains(text)) {
                    // 输入无效，恢复默认值
                    binding.presetDropdown.setText(defaultText, false)
                }
            }
        })
    }

    private fun onClickListener(){
        binding.ivReturn.setOnClickListener {
            finish()
        }

        // Toggles the explanation view and swaps the toggle label to match its new state.
        binding.tvJieshi.setOnClickListener {
            if(binding.tvJs.isVisible){
                binding.tvJs.visibility = View.GONE
                binding.tvJieshi.text =  StringFog.decrypt("","")
            }else{
                binding.tvJs.visibility = View.VISIBLE
                binding.tvJieshi.text =  StringFog.decrypt("","")
            }
        }

        binding.confirmButton.setOnClickListener {
            // The dropdown text goes straight to compressVideo as the preset, with no further
            // check here.
            val input = binding.presetDropdown.text?.toString() ?: StringFog.decrypt("","")
            compressVideo(input)
        }
    }

    /**
     * 更新显示区域
     */
    private fun updateSummary() {
        // Reads the current dropdown text. This runs on create and after an item is picked, not on
        // every edit.
        val currentInput = binding.presetDropdown.text?.toString() ?: StringFog.decrypt("","")
        val summary : String = StringFog.decrypt("","")+currentInput+"\n"
        binding.summaryText.text = summary
    }

    /**
     * 显示进度Dialog
     */
    private fun showProgressDialog() {
        // Checked both before posting and inside the posted block, because the activity may finish
        // between the two.
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // A new dialog is created only when none is showing, so repeated progress lines reuse
            // one dialog.
            if (progressBarDialog == null || progressBarDialog?.isShowing == false) {
                progressBarDialog = ProgressDialog.create(this)
                progressBarDialog?.show()
            }
        }
    }

    /**
     * 更新进度信息
     */
    private fun updateProgressInfo(progress: String, progressInfo: String) {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // The safe calls do nothing if the dialog was already dismissed.
            progressBarDialog?.updateProgress(progress)
            progressBarDialog?.updateProgressInfo(progressInfo)
        }
    }

    /**
     * 隐藏进度Dialog
     */
    private fun dismissProgressDialog() {
        // While the activity is finishing or destroyed, the dialog is closed directly instead of
        // being posted. onDestroy takes this path because isDestroyed is already true after
        // super.onDestroy.
        if (isFinishing || isDestroyed) {
            progressBarDialog?.dismiss()
            progressBarDialog = null
            return
        }
        runOnUiThread {
            progressBarDialog?.dismiss()
            progressBarDialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        // The no-argument cancel stops every running FFmpegKit session, not only the one started
        // here.
        FFmpegKit.cancel()
    }

}
