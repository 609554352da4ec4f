/*
 * Builds the privacy consent dialog and turns the agreement and policy titles in its text into
 * enlarged, clickable spans. dialogPrivacy inflates the layout, runs boldText on the content text
 * and wires the buttons. Agreeing dismisses the dialog and runs the caller's Runnable, while
 * declining or cancelling ends the process. Tapping a span opens UserAgreeActivity through
 * startUserAgreeFragment.
 */
package com.garvebex.videodeduplication.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.databinding.DialogPrivacyBinding
import com.garvebex.videodeduplication.view.activity.UserAgreeActivity

object PrivacyDialogUtils {

    /**
     * The dialog is returned without being shown, so the caller must call show(). runnable runs
     * only after the agree tap.
     */
    fun dialogPrivacy(activity: Activity, runnable: Runnable): Dialog {
        val binding: DialogPrivacyBinding = DialogPrivacyBinding.inflate(activity.layoutInflater)

        val confirmDialog = Dialog(activity)
        confirmDialog.setCanceledOnTouchOutside(false)
        val window = confirmDialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        confirmDialog.setContentView(binding.root)
        boldText(activity, binding.tvDialogAgreeContent, R.color.red)

        // Outside taps are blocked above, but a back press still cancels, and that path kills the
        // process just as declining does.
        confirmDialog.setOnCancelListener {
            confirmDialog.dismiss()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        binding.tvDialogUnagree.setOnClickListener {
            confirmDialog.dismiss()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        binding.tvDialogAgree.setOnClickListener {
            confirmDialog.dismiss()
            runnable.run()
        }
        return confirmDialog
    }

    /**
     * Rebuilds from the plain text, so any spans already on the view are lost. color is a resource
     * id that is resolved here.
     */
    fun boldText(activity: Activity, textView: TextView, color: Int) {
        val str = SpannableStringBuilder(textView.text.toString())
        val contractService = activity.getString(R.string.user_agreement)
        val privacy = activity.getString(R.string.privacy_policy)
        // indexOf finds only the first match; for example, a title of length 14 found at index 12
        // gets spans over 12 to 26, with the end excluded.
        if (str.contains(contractService)) {
            setSpan(
                str,
                str.indexOf(contractService),
                str.indexOf(contractService) + contractService.length,
                activity.resources.getColor(color),
                true
            ) {
                startUserAgreeFragment(activity, StringFog.decrypt("", ""))
            }
        }
        if (str.contains(privacy)) {
            setSpan(
                str,
                str.indexOf(privacy),
                str.indexOf(privacy) + privacy.length,
                activity.resources.getColor(color),
                true
            ) {
                startUserAgreeFragment(activity, StringFog.decrypt("", ""))
            }
        }
        // Without LinkMovementMethod, taps inside the text would not reach the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = str
    }

    fun startUserAgreeFragment(activity: Activity, agreement: String) {
        val intent = Intent(activity, UserAgreeActivity::class.java)
        intent.putExtra(StringFog.decrypt("", ""), agreement)
        activity.startActivity(intent)
    }

    private fun setSpan(
        str: SpannableStringBuilder,
        start: Int,
        end: Int,
        color: Int,
        isUpSize: Boolean,
        onClickListener: View.OnClickListener
    ) {
        val relativeSizeSpan = RelativeSizeSpan(1.1f)
        str.setSpan(Clickable(color, onClickListener), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (isUpSize) str.setSpan(relativeSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
