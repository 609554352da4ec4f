/*
 * Shows a list of six media tools and, when one is tapped, decides access from VIP flags, a login
 * flag and a free-use counter before letting the user pick a file. An accepted tap goes through
 * selected, which may show a permission tip and then asks for permissions; on grant, openPicker
 * launches a picker whose result returns to pickVideoLauncher. That callback either runs a
 * VideoEditor mute or audio extraction inside this fragment or passes the picked Uri to the tool's
 * own activity. currentTargetActivityClass carries the chosen tool from openPicker to the result
 * callback, and mDurationSec carries the picked video's length to the progress handlers. Progress
 * lines are parsed with FFmpegLogParser and shown in one shared ProgressDialog, which is dismissed
 * on success, on failure or when the fragment is destroyed.
 */
package com.garvebex.videodeduplication.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.ToolModel
import com.garvebex.videodeduplication.databinding.FragmentToolBinding
import com.garvebex.videodeduplication.utils.FFmpegLogParser
import com.garvebex.videodeduplication.view.web.FilePickerUtils
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.PermissionUtils
import com.garvebex.videodeduplication.utils.UserEvaluationUtils
import com.garvebex.videodeduplication.utils.VideoEditor
import com.garvebex.videodeduplication.view.activity.AudioCompressSettingsActivity
import com.garvebex.videodeduplication.view.activity.AudioExtractionActivity
import com.garvebex.videodeduplication.view.activity.CompressVideoActivity
import com.garvebex.videodeduplication.view.activity.ConversionAudioActivity
import com.garvebex.videodeduplication.view.activity.ConversionVideoActivity
import com.garvebex.videodeduplication.view.activity.WxLoginActivity
import com.garvebex.videodeduplication.view.activity.MuteVideoSimpleActivity
import com.garvebex.videodeduplication.view.adapter.ToolAdapter
import com.garvebex.videodeduplication.view.dialog.CustomDialog
import com.garvebex.videodeduplication.view.dialog.DialogUtils
import com.garvebex.videodeduplication.view.dialog.ProgressDialog
import ui.TipPopup

class ToolFragment : BaseFragment() {
    private var _binding: FragmentToolBinding? = null
    /**
     * Reading binding before onCreateView has assigned _binding throws a NullPointerException
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    /**
     * Holds at most one dialog: showProgressDialog keeps the current one while it is showing, and
     * dismissProgressDialog sets this to null so the next progress line creates a fresh dialog.
     */
    private var progressBarDialog: ProgressDialog? = null
    private val toolAdapter : ToolAdapter by lazy { ToolAdapter() }

    /**
     * Shown over the activity's decor view while permissions are missing; isPermissionTipShown
     * records this so onGranted hides the popup only when it was actually shown.
     */
    private val topPopupWindow : TipPopup by lazy { TipPopup(requireContext()) }
    private var isPermissionTipShown : Boolean = false

    /**
     * Length in seconds of the last picked video. pickVideoLauncher sets it before muting or
     * extracting, and getProgressPercentage uses it; it stays 0 until a video is picked for one of
     * those two tools.
     */
    private var mDurationSec: Long = 0

    /**
     * Titles come from string resources and also act as keys: the click handler compares
     * toolAdapter.data[i].title with the same resource strings, so a title that matches no branch
     * does nothing.
     */
    private val toolItemList : ArrayList<ToolModel> = arrayListOf<ToolModel>(
        ToolModel(App.instance.getString(R.string.video_compression), StringFog.decrypt("", "")),
        ToolModel(App.instance.getString(R.string.video_format_conversion), StringFog.decrypt("", "")),
        ToolModel(App.instance.getString(R.string.video_muting), StringFog.decrypt("", "")),
        ToolModel(App.instance.getString(R.string.audio_extraction), StringFog.decrypt("", "")),
        ToolModel(App.instance.getString(R.string.audio_compression), StringFog.decrypt("", "")),
        ToolModel(App.instance.getString(R.string.audio_format_conversion), StringFog.decrypt("", ""))
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentToolBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        toolAdapter.setList(toolItemList)
        binding.rvTool.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvTool.adapter = toolAdapter

        // Access rules in order: either VIP check or MMKVUtils.needVip opens the tool without
        // counting. Otherwise, with psdLogin and freeNumber above 0, the tool opens and one free
        // use is taken. At 0 or below, the evaluation dialog appears if the user has not evaluated
        // and evaluation is enabled, else the ads-or-VIP dialog. Without psdLogin, a dialog offers
        // WxLoginActivity.
        toolAdapter.setOnItemClickListener { _, _, i ->
            if (MMKVUtils.getIsVip() || MMKVUtils.getIsSSVip() || MMKVUtils.needVip) {
                // The string given to selected becomes the picker intent's type in openPicker; the
                // class chooses where the result goes, and pickVideoLauncher handles muting and
                // audio extraction inline.
                when (toolAdapter.data[i].title) {
                    App.instance.getString(R.string.video_compression) -> {
                        selected(StringFog.decrypt("", ""), CompressVideoActivity::class.java)
                    }
                    App.instance.getString(R.string.video_format_conversion) -> {
                        selected(StringFog.decrypt("", ""), ConversionVideoActivity::class.java)
                    }
                    App.instance.getString(R.string.video_muting) -> {
                        selected(StringFog.decrypt("", ""), MuteVideoSimpleActivity::class.java)
                    }
                    App.instance.getString(R.string.audio_compression) -> {
                        selected(StringFog.decrypt("", ""), AudioCompressSettingsActivity::class.java)
                    }
                    App.instance.getString(R.string.audio_format_conversion) -> {
                        selected(StringFog.decrypt("", ""), ConversionAudioActivity::class.java)
                    }
                    App.instance.getString(R.string.audio_extraction) -> {
                        selected(StringFog.decrypt("", ""), AudioExtractionActivity::class.java)
                    }
                }
            } else {
                if (MMKVUtils.psdLogin){
                    if (MMKVUtils.freeNumber > 0){
                        // Same title-to-tool mapping as the VIP branch above.
                        when (toolAdapter.data[i].title) {
                            App.instance.getString(R.string.video_compression) -> {
                                selected(StringFog.decrypt("", ""), CompressVideoActivity::class.java)
                            }
                            App.instance.getString(R.string.video_format_conversion) -> {
                                selected(StringFog.decrypt("", ""), ConversionVideoActivity::class.java)
                            }
                            App.instance.getString(R.string.video_muting) -> {
                                selected(StringFog.decrypt("", ""), MuteVideoSimpleActivity::class.java)
                            }
                            App.instance.getString(R.string.audio_compression) -> {
                                selected(StringFog.decrypt("", ""), AudioCompressSettingsActivity::class.java)
                            }
                            App.instance.getString(R.string.audio_format_conversion) -> {
                                selected(StringFog.decrypt("", ""), ConversionAudioActivity::class.java)
                            }
                            App.instance.getString(R.string.audio_extraction) -> {
                                selected(StringFog.decrypt("", ""), AudioExtractionActivity::class.java)
                            }
                        }
                        // The count drops as soon as the tap is accepted, before permissions or
                        // picking finish; for example, freeNumber 1 becomes 0, so the next tap
                        // reaches the evaluation or ads branch.
                        MMKVUtils.minusFreeNumber()
                    }else{
                        if (!MMKVUtils.evaluate && MMKVUtils.getIsOpenEvaluate()) {
                            UserEvaluationUtils.dialogEvaluate(requireActivity()).show()
                        }else{
                            // The callback checks freeNumber <= 0 again before changing the
                            // counters, so they change only while the user is still out of free
                            // uses.
                            DialogUtils.dialogAdsOrVip(requireActivity(), StringFog.decrypt("", "")) {
                                if (MMKVUtils.freeNumber <= 0){
                                    MMKVUtils.minusFreeNumber10()
                                    MMKVUtils.plusAdsNumber()
                                }
                            }
                        }
                    }
                }else{
                    // The activity is captured once so the confirm lambda starts WxLoginActivity
                    // from that same activity when the button is pressed later.
                    val activity = requireActivity()
                    CustomDialog.Builder(activity)
                        .setInfo(StringFog.decrypt("", ""))
                        .setButtonConfirm(StringFog.decrypt("", "")) {
                            activity.startActivity(Intent(activity, WxLoginActivity::class.java))
                        }
                        .setCancelableDialog(true)
                        .create().show()
                }
            }
        }
    }

    /**
     * Runs VideoEditor.muteVideoSimple on a local file path. Its callbacks drive the shared
     * progress dialog and, on success, copy the output into the gallery.
     */
    private fun muteVideoSimple(inputPath: String) {
        VideoEditor.muteVideoSimple(inputPath, requireContext(), object : VideoEditor.Callback {
            override fun onStart(command: String) {
                Log.d("", StringFog.decrypt("", "") + command)
            }

            override fun onProgress(progressMsg: String) {
                // Only the first 120 characters are parsed; lines that are not progress lines, or
                // that parse as invalid, leave the dialog unchanged.
                val raw = progressMsg.take(120)
                if (FFmpegLogParser.isProgressLine(raw)) {
                    val progress = FFmpegLogParser.parseProgressLine(raw)
                    if (progress.isValid) {
                        val progressInfo = StringFog.decrypt("", "") +
                                Formatter.formatFileSize(requireContext(), progress.size) + "\n" +
                                StringFog.decrypt("", "") + progress.bitrate + StringFog.decrypt("", "") +
                                StringFog.decrypt("", "") + progress.frame + StringFog.decrypt("", "") +
                                StringFog.decrypt("", "") + progress.fps + StringFog.decrypt("", "")

                        // The dialog appears on the first valid progress line, and later calls
                        // return early while it is showing; the percentage is computed against
                        // mDurationSec from the picked video.
                        showProgressDialog()
                        updateProgressInfo(StringFog.decrypt("", "") + progress.getProgressPercentage(mDurationSec) + "%", progressInfo)
                    }
                }
            }

            override fun onSuccess(outputPath: String) {
                // The dialog and gallery work goes through ThreadUtils.runOnUiThread, so it runs
                // on the main thread whatever thread VideoEditor calls back on.
                ThreadUtils.runOnUiThread {
                    dismissProgressDialog()
                    MaterialAlertDialogBuilder(requireContext()).setTitle(StringFog.decrypt("", ""))
                        .setCancelable(false)
                        .setPositiveButton(StringFog.decrypt("", ""), null).show()
                    // Any exception from saving to the gallery becomes a short toast plus a
                    // printed stack trace; the success dialog is already on screen by then.
                    try {
                        FilePickerUtils.saveVideoToGallery(requireContext(), outputPath)
                    }catch (e:Exception){
                        Toast.makeText(requireContext(), StringFog.decrypt("", ""),
                            Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(errorMsg: String) {
                ThreadUtils.runOnUiThread {
                    // The failure dialog uses the no_ok_chong_lai title; errorMsg is not shown to
                    // the user.
                    dismissProgressDialog()
                    MaterialAlertDialogBuilder(requireContext()).setTitle(App.instance.getString(R.string.no_ok_chong_lai))
                        .setPositiveButton(StringFog.decrypt("", ""), null).show() }
            }
        })
    }

    /**
     * Same progress and failure handling as muteVideoSimple; on success it puts outputPath in a
     * message instead of saving the file to the gallery.
     */
    private fun extractAudioSimple(inputPath: String) {
        VideoEditor.extractAudioSimple(inputPath, requireContext(), object : VideoEditor.Callback {
            override fun onStart(command: String) {

            }

            override fun onProgress(progressMsg: String) {
                val raw = progressMsg.take(120)
                if (FFmpegLogParser.isProgressLine(raw)) {
                    val progress = FFmpegLogParser.parseProgressLine(raw)
                    if (progress.isValid) {
                        val progressInfo = StringFog.decrypt("", "") +
                                Formatter.formatFileSize(requireContext(), progress.size) + "\n" +
                                StringFog.decrypt("", "") + progress.bitrate + StringFog.decrypt("", "") +
                                StringFog.decrypt("", "") + progress.frame + StringFog.decrypt("", "") +
                                StringFog.decrypt("", "") + progress.fps + StringFog.decrypt("", "")

                        showProgressDialog()
                        updateProgressInfo(StringFog.decrypt("", "") + progress.getProgressPercentage(mDurationSec) + "%", progressInfo)
                    }
                }
            }

            override fun onSuccess(outputPath: String) {
                ThreadUtils.runOnUiThread {
                    dismissProgressDialog()
                    // setCancelable(false) means the dialog closes only through its positive
                    // button, not through the back button or an outside tap.
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(StringFog.decrypt("", "") + outputPath + StringFog.decrypt("", ""))
                        .setCancelable(false)
                        .setPositiveButton(StringFog.decrypt("", ""), null)
                        .show() }  }

            override fun onFailure(errorMsg: String) {
                ThreadUtils.runOnUiThread {
                    dismissProgressDialog()
                    MaterialAlertDialogBuilder(requireContext()).setTitle(App.instance.getString(R.string.no_ok_chong_lai))
                        .setPositiveButton(StringFog.decrypt("", ""), null).show() }  }  }) }

    private fun chromaKeySimple(inputPath: String) {

    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires. A result is acted on only
     * when it is RESULT_OK and carries a Uri.
     */
    private val pickVideoLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            val sourceUri = result.data?.data
            if (sourceUri != null) {
                currentTargetActivityClass?.let { activityClass ->
                    when (activityClass) {
                        MuteVideoSimpleActivity::class.java -> {
                            // Duration is read before processing starts so progress percentages
                            // have a total; the path from getFilePathFromUri is asserted non-null
                            // with !!.
                            mDurationSec = FilePickerUtils.getVideoInfoFromUri(requireContext(), sourceUri).durationSec
                            val inputPath = FilePickerUtils.getFilePathFromUri(requireContext(), sourceUri)!!
                            // 调用VideoEditor进行简单静音处理
                            muteVideoSimple(inputPath)
                        }

                        AudioExtractionActivity::class.java -> {
                            mDurationSec = FilePickerUtils.getVideoInfoFromUri(requireContext(), sourceUri).durationSec
                            val inputPath = FilePickerUtils.getFilePathFromUri(requireContext(), sourceUri)!!
                            // 调用VideoEditor进行简单提取音频处理
                            extractAudioSimple(inputPath)
                        }

                        else -> {
                            // Every tool other than mute and extraction receives the picked Uri as
                            // a string extra in a newly started activity.
                            val intent = Intent(requireActivity(), activityClass).apply {
                                putExtra(StringFog.decrypt("", ""), sourceUri.toString())
                            }
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // Cleared after every result, including cancelled ones, so a later result cannot reuse the
        // previous tool.
        currentTargetActivityClass = null
    }

    /**
     * openPicker sets this just before launching, and pickVideoLauncher's callback reads it and
     * then clears it.
     */
    private var currentTargetActivityClass: Class<out Activity>? = null
    /**
     * If PermissionUtils reports missing permissions, the tip popup is shown first, then
     * permissions are requested. Only onGranted continues to the picker; onDenied builds one long
     * toast with a line for each denied permission's friendly name.
     */
    private fun selected(type: String, targetActivityClass: Class<out Activity>) {
        if (!PermissionUtils(requireActivity() as AppCompatActivity).checkPermissions()){
            topPopupWindow.show(requireActivity().window.decorView)
            isPermissionTipShown = true
        }
        requestSpecificPermissions(
            permissions = arrayOf(),
            onGranted = {
                if (isPermissionTipShown){
                    // The popup is hidden only if this fragment showed it, and the flag is reset
                    // so a later grant does not try to hide it again.
                    topPopupWindow.hide()
                    isPermissionTipShown = false
                }
                openPicker(type, targetActivityClass)
            },
            onDenied = { permissions ->
                ToastUtils.showLong(
                    buildString {
                        append(StringFog.decrypt("", ""))
                        permissions.forEach { permission ->
                            append(StringFog.decrypt("", "") + permissionUtils.getPermissionFriendlyName(permission) + "\n")
                        }
                    } )
            }
        )
    }

    private fun openPicker(type: String, targetActivityClass: Class<out Activity>) {
        // Must be set before launch so the result callback knows which tool the picked file is
        // for.
        currentTargetActivityClass = targetActivityClass
        pickVideoLauncher.launch(Intent(StringFog.decrypt("", "")).apply {
            this.type = type
            addCategory(StringFog.decrypt("", ""))
        })
    }

    private fun showProgressDialog() {
        // Returning early while a dialog is showing stops repeated progress lines from stacking
        // dialogs.
        if (progressBarDialog?.isShowing == true) {
            return
        }
        progressBarDialog = ProgressDialog.create(requireContext()) // 创建新实例
        progressBarDialog?.show()
    }

    private fun updateProgressInfo(progress: String, info: String){
        // Posts to the main thread because the progress callbacks call this directly. The
        // null-safe calls make an update a no-op once the dialog has been dismissed.
        ThreadUtils.runOnUiThread {
            progressBarDialog?.updateProgress(progress)
            progressBarDialog?.updateProgressInfo(info)
        } }

    private fun dismissProgressDialog() {
        progressBarDialog?.dismiss()
        // Clearing the field lets showProgressDialog create a new instance on the next run.
        progressBarDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        // Besides dismissing the dialog, FFmpegKit.cancel() stops running FFmpegKit sessions so
        // their callbacks stop driving this fragment's dialogs after it is destroyed.
        FFmpegKit.cancel()
    }
}
