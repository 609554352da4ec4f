/*
 * A membership upsell dialog with a transparent, untitled window, sized to 90% of the screen
 * width, that back presses and outside taps cannot cancel. onCreate inflates the layout, binds the
 * views, fills both price labels from MMKVUtils.vipLifetime, wires the two buttons and starts the
 * entry animations. The close and upgrade buttons each notify the optional DialogListener first,
 * then fade the root view out and dismiss only when that fade ends. dismiss cancels any running
 * countdown timer before closing the window.
 */
package com.garvebex.videodeduplication.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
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
import androidx.core.content.ContextCompat
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.utils.MMKVUtils
import java.text.DecimalFormat

class RetentionDialog(context: Context) : Dialog(context, R.style.RetentionDialogStyle) {


    private lateinit var ivClose: ImageView
    private lateinit var tvUpgrade: TextView
    private lateinit var tvCountdown: TextView
    private lateinit var tvOriginalPrice: TextView
    private lateinit var tvCurrentPrice: TextView
    private lateinit var tvDiscountTag: TextView

    private var mListener: DialogListener? = null
    private var countDownTimer: CountDownTimer? = null

    companion object {
        private const val COUNTDOWN_TIME = 24 * 60 * 60 * 1000L // 24小时
        private const val COUNTDOWN_INTERVAL = 1000L // 1秒
    }

    /**
     * requestFeature has to run before any content is added to the window, so it sits here rather
     * than after setContentView in onCreate. The transparent background lets the layout's own
     * shape show.
     */
    init {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_retention_member)
        
        // initViews must run first, because setupListeners and startAnimations read the lateinit
        // views and would throw UninitializedPropertyAccessException before they are bound.
        initViews()
        setupListeners()
        startAnimations()
        
        window?.apply {
            // Copying the current attributes keeps the theme's flags and changes only size and
            // gravity. For example, a 1080 px wide screen gives a width of 972 px.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }
        
        // With both disabled, the user can leave only through the close or upgrade button, so one
        // of the listener callbacks runs before the fade.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
        ivClose = findViewById(R.id.ivClose)
        tvUpgrade = findViewById(R.id.btnUpgrade)
        tvCountdown = findViewById(R.id.tvCountdown)
        tvOriginalPrice = findViewById(R.id.tvOriginalPrice)
        tvCurrentPrice = findViewById(R.id.tvCurrentPrice)
        tvDiscountTag = findViewById(R.id.tvDiscountTag)

        // The original price is ten times vipLifetime, formatted with the DecimalFormat pattern.
        // For example, a value of 30 gives 300 before formatting. The current price below is the
        // raw value with no formatting.
        tvOriginalPrice.text = "${DecimalFormat(StringFog.decrypt("", "")).format(MMKVUtils.vipLifetime * 10)}"
        tvCurrentPrice.text = "${MMKVUtils.vipLifetime}"
        // OR-ing the flag keeps any paint flags already set, such as anti-aliasing, and adds the
        // strike-through.
        tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setupListeners() {
        // The listener is told before the 200 ms fade starts. If no listener is set, the dialog
        // only fades and dismisses.
        ivClose.setOnClickListener {
            mListener?.onDismiss()
            dismissWithAnimation()
        }

        tvUpgrade.setOnClickListener {
            mListener?.upgradeClick()
            dismissWithAnimation()
        }
    }

    private fun startAnimations() {
        // 整体动画
        val scaleAnimation = ScaleAnimation(
            0.8f, 1.0f,
            0.8f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillAfter = true
        }

        // fillAfter keeps the root at full opacity after the 300 ms fade-in instead of snapping
        // back to the view's original alpha.
        val alphaAnimation = AlphaAnimation(0f, 1.0f).apply {
            duration = 300
            fillAfter = true
        }

        findViewById<View>(R.id.root).startAnimation(alphaAnimation)
        
        // 折扣标签闪烁动画
        tvDiscountTag.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.blink)
        )

        // 价格变化动画
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs 500 ms after the dialog starts, once the 300 ms fade-in is done. It grows
            // the price to 110% over 200 ms, and repeatCount 1 with REVERSE plays it back to 100%,
            // so the pulse ends about 900 ms after start.
            val priceAnimation = ScaleAnimation(
                1f, 1.1f,
                1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 200
                repeatCount = 1
                repeatMode = Animation.REVERSE
            }
            tvCurrentPrice.startAnimation(priceAnimation)
        }, 500)


    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(COUNTDOWN_TIME, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                val hours = millisUntilFinished / (1000 * 60 * 60)
                val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
                val seconds = (millisUntilFinished % (1000 * 60)) / 1000

                tvCountdown.text = String.format(StringFog.decrypt("", ""), hours, minutes, seconds)

                // 当倒计时少于5分钟时，将文字变成红色闪烁
                if (millisUntilFinished < 5 * 60 * 1000) {
                    if (millisUntilFinished / 1000 % 2 == 0L) {
                        tvCountdown.setTextColor(
                            ContextCompat.getColor(context, android.R.color.holo_red_dark)
                        )
                    } else {
                        tvCountdown.setTextColor(
                            ContextCompat.getColor(context, android.R.color.holo_red_light)
                        )
                    }
                }
            }

            override fun onFinish() {
                tvCountdown.text = StringFog.decrypt("", "")
                tvCountdown.setTextColor(
                    ContextCompat.getColor(context, android.R.color.holo_red_dark)
                )
            }
        }.start()
    }

    /**
     * Replaces any earlier listener and returns this for chaining, as in
     * RetentionDialog(ctx).setOnListener(l).show().
     */
    fun setOnListener(listener: DialogListener): RetentionDialog {
        mListener = listener
        return this
    }

    private fun dismissWithAnimation() {
        // fillAfter holds the root at zero alpha until dismiss runs in onAnimationEnd, so the
        // content does not flash back before the window closes.
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    dismiss()
                }
            })
        }
        findViewById<View>(R.id.root).startAnimation(alphaAnimation)
    }

    override fun dismiss() {
        // countDownTimer stays null unless a timer was created, so in that case nothing is
        // cancelled.
        countDownTimer?.cancel()
        super.dismiss()
    }

    /**
     * onDismiss fires only from the close button and upgradeClick only from the upgrade button.
     * Calling dismiss directly triggers neither.
     */
    interface DialogListener {
        fun onDismiss()
        fun upgradeClick()
    }
}
