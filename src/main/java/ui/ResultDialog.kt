package ui

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import com.garvebex.videodeduplication.R

import com.garvebex.videodeduplication.utils.MMKVUtils
import strings.StringDecoder

import java.text.DecimalFormat

class ResultDialog(context: Context) :
    Dialog(context, R.style.AlertDialog) {


     lateinit var icon: ImageView
     lateinit var titleView: TextView
     lateinit var priceView: TextView
     lateinit var pulseView: TextView
     lateinit var hintView: TextView
     lateinit var confirmButton: TextView

     private var listener: Listener? = null

    init {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            requestFeature(Window.FEATURE_NO_TITLE)
        }

    }

    private fun dismissWithFade() {
        // 淡出动画
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            fillAfter = true
        }

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        findViewById<View>(R.id.root).startAnimation(alphaAnimation)
    }
    private var dismissTimer: CountDownTimer? = null

    override fun dismiss() {
        dismissTimer?.cancel()
        super.dismiss()
    }
    private fun bindViews() {
        icon = findViewById(R.id.icon)
        titleView = findViewById(R.id.open_vip)
        priceView = findViewById(R.id.priceView)
        pulseView = findViewById(R.id.pulse)
        hintView = findViewById(R.id.barHint)
        confirmButton = findViewById(R.id.confirmButton)

        // 设置内容
        val decimalFormat = DecimalFormat(StringDecoder.decode("", ""))
        pulseView.text = decimalFormat.format(MMKVUtils.vipLifetime * 10)
        hintView.text = MMKVUtils.vipLifetime.toString()
        // 设置删除线
        pulseView.paintFlags = pulseView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    fun setListener(listener: Listener): ResultDialog {
        this.listener=listener
        return this
    }
    private fun bindClickListeners() {
        icon.setOnClickListener {
            listener?.onDismiss()
            dismissWithFade()
        }
        titleView.setOnClickListener {
            listener?.onConfirm()
            dismissWithFade()
        }
    }

    private fun startEntryAnimations() {
        // 主内容动画
        val scaleAnim = ScaleAnimation(
            0.8f, 1f, 0.8f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillAfter = true
        }

        val alphaAnim = AlphaAnimation(0f, 1f).apply {
            duration = 300
            fillAfter = true
        }
        findViewById<View>(R.id.root).startAnimation(alphaAnim)

        // 淡入动画
        val fadeAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        confirmButton.startAnimation(fadeAnim)

        // 数字脉动动画
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            pulse()
        }, 500)
    }

    private fun pulse() {
        val pulse = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
        hintView.startAnimation(pulse)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dlg_gravity)
        bindViews()
        bindClickListeners()
        startEntryAnimations()
        // 设置固定宽度
        window?.apply {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = (context.resources.displayMetrics.widthPixels * 0.9).toInt() // 占屏幕90%
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            attributes = params
        }


        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    companion object

    // 回调接口
    interface Listener {
        fun onDismiss()
        fun onConfirm()
    }
}
