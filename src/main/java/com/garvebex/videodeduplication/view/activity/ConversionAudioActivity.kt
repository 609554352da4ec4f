/*
 * Lets the user pick a conversion preset for one video and runs it through FFmpeg with a progress
 * dialog. onCreate turns the URI string from the intent extras into a file path and a duration,
 * and stops with an error dialog if any step fails. The confirm button then passes the path and
 * the dropdown text to VideoEditor.convertMedia. Its callbacks show, update and dismiss a single
 * shared ProgressDialog. The click listeners are attached only after mInputVideoPath is set, so a
 * conversion can never start without a path.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.databinding.ActivityAudioZBinding
import com.garvebex.videodeduplication.utils.FFmpegLogParser
import com.garvebex.videodeduplication.view.web.FilePickerUtils
import com.garvebex.videodeduplication.utils.VideoEditor
import com.garvebex.videodeduplication.view.dialog.ProgressDialog

class ConversionAudioActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAudioZBinding

    /**
     * The dropdown shows these entries, and they are also the only text the dropdown keeps;
     * afterTextChanged replaces anything else with the default.
     */
    private val presetOptions = arrayOf(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", "")
    )

    /**
     * Assigned only after the URI, path and video info checks all pass; compressVideo reads it
     * without checking.
     */
    private lateinit var mInputVideoPath: String
    /**
     * Total length in seconds, passed to getProgressPercentage as the whole against which progress
     * is measured.
     */
    private var mDurationSec: Long = 0//总时长



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioZBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传递进来的视频路径
        val videoPathStr = intent.extras?.getString(StringFog.decrypt("", ""))

        // The error dialog finishes the activity only when its button is pressed, so the return is
        // what stops setup from running on a missing extra.
        if (videoPathStr.isNullOrEmpty()) {
            showErrorAndFinish(StringFog.decrypt("", ""))
            return
        }


        // 解析路径
        val videoUri = videoPathStr.toUri()
        // A null path ends setup here, because convertMedia needs a path string rather than the
        // URI.
        val videoPath = FilePickerUtils.getFilePathFromUri(this, videoUri)

        if (videoPath == null) {
            showErrorAndFinish(StringFog.decrypt("", ""))
            return
        }

        mInputVideoPath = videoPath

        // Video info is read from the URI, not from the resolved path.
        val videoInfo  = FilePickerUtils.getVideoInfoFromUri(this, videoUri)
        //拿到一些参数
        if (videoInfo == null) {
            showErrorAndFinish(StringFog.decrypt("", ""))
            return
        }
        mDurationSec = videoInfo.durationSec
        LogUtils.e(mInputVideoPath, mDurationSec)
        // 初始化其他 UI 和事件
        setupPresetDropdown()
        onClickListener()
        updateSummary()
    }

    /**
     * The dialog cannot be cancelled, so the user can leave only through its button, which
     * finishes the activity.
     */
    private fun showErrorAndFinish(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(StringFog.decrypt("", ""))
            .setMessage(message)
            .setPositiveButton(StringFog.decrypt("", "")) { _: DialogInterface, _: Int ->
                finish()
            }
            .setCancelable(false)
            .show()
    }


    private fun compressVideo(presetTitle: String) {
        val inputPath = mInputVideoPath
        VideoEditor.convertMedia(inputPath,this, presetTitle, object :
            VideoEditor.Callback {
            override fun onStart(command: String) {
                LogUtils.e(StringFog.decrypt("", ""))
                showProgressDialog()
                updateProgressInfo("", StringFog.decrypt("", ""))
            }

            // Each log line reaches the dialog only if it looks like a progress line and parses as
            // valid; other output is dropped silently.
            override fun onProgress(s: String) {
                // Only the first 120 characters are checked and parsed.
                val line = s.take(120)
                if (!FFmpegLogParser.isProgressLine(line)) return

                val progressInfo = FFmpegLogParser.parseProgressLine(line)

                if (!progressInfo.isValid) return

                // Builds the detail text from output size, bitrate, frame count and fps;
                // formatFileSize turns, for example, 1500000 bytes into a megabyte figure instead
                // of raw bytes.
                val errorInfo = StringFog.decrypt("", "") + Formatter.formatFileSize(
                    this@ConversionAudioActivity,
                    progressInfo.size
                ) + "\n" +
                        StringFog.decrypt("", "") + progressInfo.bitrate + StringFog.decrypt("", "") +
                        StringFog.decrypt("", "") + progressInfo.frame + StringFog.decrypt("", "") +
                        StringFog.decrypt("", "") + progressInfo.fps + StringFog.decrypt("", "")

                // Called on every progress line: an open dialog is reused, and a new one is
                // created only if none is showing.
                showProgressDialog()
                updateProgressInfo(
                    StringFog.decrypt("", "") + progressInfo.getProgressPercentage(mDurationSec) + "%",
                    errorInfo
                )
            }

            override fun onSuccess(output: String) {
                // Dialog work is posted to the main thread, whichever thread delivers the
                // callback.
                runOnUiThread {
                    dismissProgressDialog()
                    MaterialAlertDialogBuilder(this@ConversionAudioActivity)
                        .setTitle(StringFog.decrypt("", ""))
                        .setMessage(StringFog.decrypt("", "") + output+ StringFog.decrypt("", ""))
                        .setCancelable(false)
                        .setPositiveButton(StringFog.decrypt("", "")) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            override fun onFailure(s: String) {
                runOnUiThread {
                    dismissProgressDialog()
                    // The failure text s is not shown; the dialog carries only a title from a
                    // string resource.
                    MaterialAlertDialogBuilder(this@ConversionAudioActivity)
                        .setTitle(App.instance.getString(R.string.no_ok_chong_lai))
                        .setPositiveButton(StringFog.decrypt("", "")) { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            // Only logs the session state and return code; the UI is handled in onSuccess and
            // onFailure.
            override fun onComplete(session: FFmpegSession) {
                Log.d(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + session.state + StringFog.decrypt("", "") + session.returnCode
                )
            }
        })
    }



    private fun setupPresetDropdown() {
        // The adapter wraps presetOptions itself, so a click position indexes that same array.
        val adapter = ArrayAdapter(this, com.chad.library.R.layout.support_simple_spinner_dropdown_item, presetOptions)
        binding.presetDropdown.setAdapter(adapter)
        // Suggestions appear after one typed character.
        binding.presetDropdown.setThreshold(1)

        binding.presetDropdown.setOnItemClickListener { _, _, position, _ ->
            val selectedPreset = presetOptions[position]
            Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + selectedPreset)
            updateSummary()
        }

        val defaultPreset = StringFog.decrypt("", "")
        // The default is applied only if it is one of the listed options.
        if (defaultPreset in presetOptions) {
            binding.presetDropdown.setText(defaultPreset, false)
        }

        binding.presetDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtils.e(StringFog.decrypt("", ""))
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.e(StringFog.decrypt("", ""))
            }
            override fun afterTextChanged(s: Editable?) {
                // setText below triggers this watcher again, and the flag makes that nested call
                // return at once.
                if (isUpdatingPreset) return

                val input = s?.toString()?.trim() ?: ""
                // Empty text is left alone; any other text not exactly in the list, such as a
                // single typed letter, is reset to the default at once. setText with false does
                // not open the filter popup.
                if (input.isNotEmpty() && input !in presetOptions) {
                    isUpdatingPreset = true
                    binding.presetDropdown.setText(defaultPreset, false)
                    isUpdatingPreset = false
                }
            }
        })
    }

    private fun onClickListener(){

        binding.ivReturn.setOnClickListener {
            finish()
        }

        // Toggles the tvJs explanation text and swaps the toggle label to match.
        binding.tvJieshi.setOnClickListener {
            if (binding.tvJs.isVisible){
                binding.tvJs.visibility = View.GONE
                binding.tvJieshi.text = StringFog.decrypt("", "")
            }else{
                binding.tvJs.visibility = View.VISIBLE
                binding.tvJieshi.text = StringFog.decrypt("", "")
            }
        }

        binding.confirmButton.setOnClickListener {

            // Whatever text is in the dropdown is used, so it relies on the watcher having reset
            // any text outside the list.
            val presetTitle = binding.presetDropdown.text?.toString() ?: StringFog.decrypt("", "")

            compressVideo(presetTitle)//进行压缩

        }
    }

    /**
     * True only during the reset inside afterTextChanged.
     */
    private var isUpdatingPreset = false // 防止递归调用

    /**
     * Called once from onCreate and again on each item click, so the summary follows the current
     * dropdown text.
     */
    private fun updateSummary() {
        val selectedPreset = binding.presetDropdown.text?.toString() ?: StringFog.decrypt("", "")

        binding.summaryText.text =  StringFog.decrypt("", "") + selectedPreset + "\n"
    }

    /**
     * Null when no dialog exists; shared by every conversion callback.
     */
    private var progressBarDialog: ProgressDialog? = null


    private fun showProgressDialog() {
        if (progressBarDialog == null || !progressBarDialog!!.isShowing) {
            progressBarDialog = ProgressDialog.create(this)
            progressBarDialog?.show()
        }
    }

    private fun updateProgressInfo(progress: String, info: String) {
        // Posted to the UI thread; if the dialog is null at that time, nothing happens.
        ThreadUtils.runOnUiThread {
            progressBarDialog?.updateProgress(progress)
            progressBarDialog?.updateProgressInfo(info)
        }
    }


    private fun dismissProgressDialog() {
        progressBarDialog?.dismiss()
        // Cleared so the next showProgressDialog builds a fresh dialog.
        progressBarDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        // FFmpegKit.cancel with no argument cancels every running session, so a conversion does
        // not go on calling back into a destroyed activity.
        FFmpegKit.cancel()
    }
}
