/*
 * Modal dialog that shows progress text and a spinning bar while FFmpegKit work runs. show()
 * triggers onCreate, which binds the lateinit views, so updateProgress and updateProgressInfo only
 * work after create or show. The cancel text is the user's only way out.
 */
package com.garvebex.videodeduplication.view.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.arthenica.ffmpegkit.FFmpegKit
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog

class ProgressDialog(context: Context) : Dialog(context, R.style.ProgressDialogStyle) {
    private lateinit var progressText: TextView
    private lateinit var tvCancel: TextView
    private lateinit var progressInfoText: TextView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress)

        initView()
    }

    private fun initView() {
        progressText = findViewById(R.id.tv_progress)
        tvCancel = findViewById(R.id.tv_cancel)
        progressInfoText = findViewById(R.id.tv_progress_info)
        progressBar = findViewById(R.id.progress_bar)
        
        window?.apply {
            // 设置对话框居中显示
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }
        
        // 设置对话框不可取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        tvCancel.setOnClickListener {
            // Called without a session id, this stops every running FFmpegKit session, not just
            // one tied to this dialog.
            FFmpegKit.cancel()
            dismiss()
        }
    }

    /**
     * The bar stays indeterminate; only the message text changes.
     */
    fun updateProgress(message: String) {
        progressBar.isIndeterminate = false
        progressBar.isIndeterminate = true
        progressText.text = message.replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
    }

    fun updateProgressInfo(message: String){
        progressInfoText.text = message
    }

    companion object {
        fun create(context: Context): ProgressDialog {
            return ProgressDialog(context).apply {
                show()
            }
        }
    }
}
