/*
 * Builds and shows four kinds of dialog: two bottom sheets that share the dialog_bottom layout, an
 * open-VIP prompt, and a dialog that plays a video. One bottom sheet uploads the typed text, along
 * with the device SDK level and the stored openid, through WebDAV. The other takes the first link
 * from the typed text and opens SearchActivity with it. Each function inflates fresh views, wires
 * click listeners that dismiss its dialog, and shows it, keeping no state between calls.
 */
package com.garvebex.videodeduplication.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.databinding.DialogOpenVipBinding
import com.garvebex.videodeduplication.databinding.DialogOperationVideoBinding
import com.garvebex.videodeduplication.net.WebDAVSardine
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.NetworkUtil
import com.garvebex.videodeduplication.view.web.SearchActivity
import com.garvebex.videodeduplication.view.web.UrlUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds no fields, so every call builds a new, independent Dialog.
 */
object DialogUtils {

    @SuppressLint("MissingInflatedId")
    fun showBottomDialog(context: Context) {
        val bottomDialog = Dialog(context, R.style.CardDialog)
        // The null parent means the root's XML layout params are ignored, so the window attributes
        // set below decide the sheet's size.
        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom,null)
        // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
        // otherwise.
        val root = customView as LinearLayout
        val mEtContent = customView.findViewById<EditText>(R.id.et_content)
        val mTvSearch = customView.findViewById<TextView>(R.id.tv_search)
        val mTvTitle = customView.findViewById<TextView>(R.id.tv_title)
        val ivReturn = customView.findViewById<ImageView>(R.id.iv_return)
        mTvTitle.text = StringFog.decrypt("", "")
        mTvSearch.text = StringFog.decrypt("", "")

        // The sheet is dismissed before validation, so on a network or empty-input error the typed
        // text is gone and only the message dialog remains.
        mTvSearch.setOnClickListener {
            bottomDialog.dismiss()
            if (!NetworkUtil.isNetworkAvailable(App.instance)){
                val build = CustomDialog.Builder(context)
                    .setInfo(context.getString(R.string.make_sure_network))
                    .create()
                build.show()
            }else{
                if (mEtContent.text.toString().isEmpty()){
                    CustomDialog.Builder(context).setInfo(context.getString(R.string.content_cannot_empty)).create().show()
                }else{
                    // The text is read here on the main thread, before the IO coroutine starts, so
                    // the coroutine never touches the EditText.
                    val charset = mEtContent.text.toString()
                    // The timestamp is taken at tap time, not when the upload runs.
                    val time = SimpleDateFormat(StringFog.decrypt("", "")).format(Date())
                    // This scope is created per tap and is not bound to the dialog or activity, so
                    // the upload keeps running after the sheet has closed.
                    CoroutineScope(Dispatchers.IO).launch {
                        val sardine = WebDAVSardine.sardine
                        // The body joins the time, SDK level, openid and typed text in that order,
                        // with fixed pieces between them.
                        val content = StringFog.decrypt("", "") +
                                time + StringFog.decrypt("", "") + Build.VERSION.SDK_INT + StringFog.decrypt("", "") + MMKVUtils.getOpenid() + StringFog.decrypt("", "") + charset
                        val dataUrl = StringFog.decrypt("", "")
                        // The millisecond clock in the name makes repeated sends from one device
                        // produce different file names.
                        val fileName = Build.BRAND + "-" + MMKVUtils.getNickname() + System.currentTimeMillis() + StringFog.decrypt("", "")
                        sardine.uploadFile(content,dataUrl,fileName)
                        // The toast appears only after uploadFile returns; if it throws, the
                        // coroutine ends with no message.
                        withContext(Dispatchers.Main){
                            ToastUtils.showLong(context.getString(R.string.send_success))
                        }
                    }
                }

            }

        }
        ivReturn.setOnClickListener {
            bottomDialog.dismiss()
        }
        bottomDialog.setContentView(root)
        val dialogWindow = bottomDialog.window
        // The !! throws if the dialog has no window; the web variant below uses a safe call
        // instead.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        val width = context.resources.displayMetrics.widthPixels
        lp.width = width // 宽度填满
        // Measuring with zero (UNSPECIFIED) specs gives the content's natural height, which
        // becomes the window height.
        root.measure(0, 0)
        lp.height = root.measuredHeight
        lp.alpha = 9f // 透明度
        dialogWindow.attributes = lp
        bottomDialog.show()


    }

/**
 * Tapping outside dismisses the prompt without running runnableVip, which runs only from the open
 * button, after the dismiss.
 */
fun dialogAdsOrVip(activity: Activity, tips : String,runnableVip : Runnable) {
    val dialogBinding = DialogOpenVipBinding.inflate(activity.layoutInflater)
    val customDialog = Dialog(activity)
    customDialog.setCanceledOnTouchOutside(true)
    // The transparent window background lets the layout's own shape show.
    customDialog.window?.setBackgroundDrawableResource(R.color.transparent) // 去除默认的背景色

    customDialog.setContentView(dialogBinding.root)
    customDialog.show()

    dialogBinding.tvOpenVip.setOnClickListener( object : View.OnClickListener{
        override fun onClick(v: View?) {
            customDialog.dismiss()
            runnableVip.run()

        }

    })

    dialogBinding.tvClose.setOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View?) {
            customDialog.dismiss()
        }
    })



}

    /**
     * Uses the same layout and sizing as showBottomDialog, but the sheet stays open on invalid
     * input so the user can correct it.
     */
    @SuppressLint("MissingInflatedId")
    fun showWebBottomDialog(context: Context) {
        val bottomDialog = Dialog(context, R.style.CardDialog)
        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom,null)
        val root = customView as LinearLayout
        val mEtContent = customView.findViewById<EditText>(R.id.et_content)
        val mTvSearch = customView.findViewById<TextView>(R.id.tv_search)
        val mTvTitle = customView.findViewById<TextView>(R.id.tv_title)
        val ivReturn = customView.findViewById<ImageView>(R.id.iv_return)
        mTvTitle.text = StringFog.decrypt("", "")
        mEtContent.hint = StringFog.decrypt("", "")
        mTvSearch.text = StringFog.decrypt("", "")

        mTvSearch.setOnClickListener {
            // Empty input shows a message over the sheet without closing it.
            if (mEtContent.text.toString().isEmpty()){
                val customDialog = CustomDialog.Builder(context).setInfo(StringFog.decrypt("", "")).setCancelVisibility(false).create()
                customDialog.show()
            }else{
                val content = mEtContent.text.toString()
                val url = UrlUtils.extractFirstLink(content)
                // Text with no extractable link, where extractFirstLink returns null or empty,
                // gets the same treatment as empty input.
                if (url.isNullOrEmpty()){
                    val customDialog = CustomDialog.Builder(context).setInfo(StringFog.decrypt("", "")).setCancelVisibility(false).create()
                    customDialog.show()
                }else{
                    val intent = Intent(context, SearchActivity::class.java)
                    intent.putExtra(StringFog.decrypt("", ""), url)
                    // ActivityUtils starts the activity from its own tracked context rather than
                    // from the context passed in; the sheet closes only after the launch call.
                    ActivityUtils.startActivity(intent)
                    bottomDialog.dismiss()

                }


            }

        }
        ivReturn.setOnClickListener {
            bottomDialog.dismiss()
        }
        bottomDialog.setContentView(root)
        // The safe call skips all sizing when there is no window, instead of throwing.
        bottomDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.x = 0
            lp.y = 0
            val width = context.resources.displayMetrics.widthPixels
            lp.width = width // 宽度填满
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f // 透明度
            attributes = lp
        }
        bottomDialog.show()


    }

    fun dialogOperationVideo(activity: Activity) {
        val dialogBinding = DialogOperationVideoBinding.inflate(activity.layoutInflater)
        val customDialog = Dialog(activity)
        customDialog.setCanceledOnTouchOutside(true)
        customDialog.window?.setBackgroundDrawableResource(R.color.trans) // 去除默认的背景色

        customDialog.setContentView(dialogBinding.root)
        // The dialog is visible before the URI is set; playback starts in the prepared listener
        // once the video has loaded.
        customDialog.show()
        val uri = Uri.parse(StringFog.decrypt("", "") + activity.packageName + StringFog.decrypt("", ""))
        dialogBinding.videoView.setVideoURI(uri) // set video path
        // Create media controller
        val mediaController = MediaController(activity)
        // Sets the anchor view that the MediaController is attached to.
        dialogBinding.videoView.setMediaController(mediaController);

        dialogBinding.videoView.setOnPreparedListener { mediaPlayer -> mediaPlayer.start() } // Play

        // Returning true marks the error as handled, so VideoView shows no default error dialog
        // and does not call a completion listener; only the toast appears.
        dialogBinding.videoView.setOnErrorListener { mediaPlayer, what, extra ->
            Toast.makeText(
                activity,
                StringFog.decrypt("", ""),
                Toast.LENGTH_SHORT
            ).show()
            true
        }

        dialogBinding.tvKon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // stopPlayback runs only while the video is playing, but suspend always runs,
                // releasing player resources before the dialog closes.
                if (dialogBinding.videoView.isPlaying){
                    dialogBinding.videoView.stopPlayback()
                }
                dialogBinding.videoView.suspend()
                customDialog.dismiss()
            }

        })

    }

}
