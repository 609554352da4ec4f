/*
 * Shows a daily sign-in dialog whose state comes from MMKVUtils. At construction it reads the
 * stored day number and whether today's sign-in is still pending. onCreate then builds the window,
 * binds the views, and fills in the reward text, a day-of-month tip and the button state. Tapping
 * sign-in runs performSignIn, which grants any reward for the current day, stores the next day
 * (wrapping after day 7) and refreshes the button before onSignInClick runs. Closing through the
 * close icon or back without signing records a cancel, and every close goes through dismiss, which
 * fires onDismiss.
 */
package com.garvebex.videodeduplication.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.utils.DataUtils
import com.garvebex.videodeduplication.utils.MMKVUtils
import java.util.Calendar

/**
 * 每日签到弹窗，支持自定义点击回调
 * @param context 上下文环境
 * @param onSignInClick 签到成功后的可选回调，默认为null
 */
class DailySignInDialog(
    context: Context,
    private val onSignInClick: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null,
) : Dialog(context) {
    /**
     * The day to sign next; after signing it already holds the following day, which is why
     * updateRewardInfo subtracts one.
     */
    private var currentDay = 1
    /**
     * True when MMKVUtils reports no new-day sign-in pending; it gates the sign-in button, the
     * cancel call on close or back, and which labels are shown.
     */
    private var isTodaySigned = false

    /**
     * Only days 4 and 6 have entries, so any other day number looks up null and gets no reward and
     * no reward count.
     */
    companion object {
        // 有奖励的签到天数：天数 to (奖励次数, 奖励描述)
        private val REWARD_DAYS = mapOf(
            4 to Pair(3, StringFog.decrypt("", "")),
            6 to Pair(5, StringFog.decrypt("", ""))
        )

    }

    private lateinit var btnSignIn: AppCompatButton

    private lateinit var btnClose: ImageView
    private lateinit var tvRewardDesc: TextView
    private lateinit var tvRewardCount: TextView
    private lateinit var ivRewardIcon: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContext: TextView

    /**
     * Read once at construction; afterwards only performSignIn changes these fields.
     */
    init {
        currentDay = 1
        currentDay = MMKVUtils.signInDayNumber
        isTodaySigned = !MMKVUtils.isNewDaySignIn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_daily_sign_in)

        // setContentView must come before initViews, and initViews before the update calls,
        // because they use lateinit views that would otherwise throw when read.
        setupWindow()
        initViews()
        setupClickListeners()
        updateRewardInfo()
        displayTodayTip()
        updateSignInButton()
    }

    override fun onBackPressed() {
        // A cancel is recorded only while today is still unsigned, the same rule the close button
        // follows.
        if (!isTodaySigned) {
            MMKVUtils.setNewDaySignInCancel()
        }

        dismiss()
    }

    private fun setupWindow() {
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = it.attributes
            val screenWidth = App.instance.resources.displayMetrics.widthPixels
            // For example, a screen 1080 px wide gives a dialog 972 px wide.
            layoutParams.width = (screenWidth * 0.9).toInt()  // 设置为屏幕宽度的90%
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
        }
        // An outside tap cannot close the dialog, so it closes only through paths that handle the
        // unsigned case.
        setCanceledOnTouchOutside(false) // 设置点击外部不关闭
    }

    private fun initViews() {
        btnSignIn = findViewById(R.id.btn_sign_in)
        btnClose = findViewById(R.id.btn_close)
        tvRewardDesc = findViewById(R.id.tv_reward_desc)
        tvRewardCount = findViewById(R.id.tv_reward_count)
        ivRewardIcon = findViewById(R.id.iv_reward_icon)
        tvTitle=findViewById(R.id.tv_d_title)
        tvContext=findViewById(R.id.tv_d_context)
    }

    private fun updateRewardInfo() {

        // After signing day 4, currentDay is already 5, so d becomes 4 and the day-4 reward is
        // still shown.
        val d = if (isTodaySigned) currentDay - 1 else currentDay
        val info = REWARD_DAYS[d]
        // The Pair is split into count and description; with no reward entry, the run branch hides
        // the count view.
        info?.apply {
            val (freeCount, content) = this
            tvRewardDesc.text =
                if (isTodaySigned) {
                    StringFog.decrypt(
                        "",
                        ""
                    ) + content
                } else StringFog.decrypt("", "") + content
            tvRewardCount.text = "+$freeCount"
            tvRewardCount.visibility = View.VISIBLE
        } ?: run {
            tvRewardDesc.text = if (isTodaySigned) {
                StringFog.decrypt("", "")
            } else StringFog.decrypt("", "")
            tvRewardCount.visibility = View.GONE
        }

        // The gift icon shows only on reward days; every other day gets the calendar icon.
        val iconRes = when {
            info != null -> R.drawable.ic_gift
            else -> R.drawable.ic_calendar
        }
        ivRewardIcon.setImageResource(iconRes)
    }

    private fun performSignIn() {
        // The reward is looked up before the day advances, and the stored free count grows by
        // freeCount + 1, so signing day 6 adds 6.
        REWARD_DAYS[currentDay]?.apply {
            val (freeCount, content) = this
            if (freeCount > 0) {
                MMKVUtils.addFreeNumber(freeCount + 1)
                showRewardDialog(freeCount, content)
            }
        }
        val nextDay = currentDay + 1
        // 第7天签到后重新从第1天开始
        if (currentDay == 7) {
            MMKVUtils.setSignInDayNumber(1)
        } else {
            MMKVUtils.setSignInDayNumber(nextDay)
        }
        isTodaySigned = true
        // Reloaded from storage so the field matches exactly what was saved.
        currentDay = MMKVUtils.signInDayNumber
        updateSignInButton()
    }

    private fun updateSignInButton() {
        if (isTodaySigned) {
            btnSignIn.text = StringFog.decrypt("", "")
            btnSignIn.isEnabled = false
            btnSignIn.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_vip_btn_bg_un
            )
            btnSignIn.setTextColor(ContextCompat.getColor(context, R.color.gray_500))
        } else {
            btnSignIn.text = StringFog.decrypt("", "")
            btnSignIn.isEnabled = true
            btnSignIn.background = ContextCompat.getDrawable(
                context,
                R.drawable.shape_vip_btn_bg
            )
            btnSignIn.setTextColor(Color.WHITE)
        }
    }

    private fun setupClickListeners() {
        // 关闭按钮
        btnClose.setOnClickListener {
            if (!isTodaySigned) {
                MMKVUtils.setNewDaySignInCancel()
            }
            dismiss()
        }

        // 签到按钮
        btnSignIn.setOnClickListener {
            // Repeat taps do nothing once signed, and the button is disabled as well.
            if (!isTodaySigned) {
                performSignIn()
                onSignInClick?.invoke() // 触发自定义回调
            }
        }
    }

    private fun showRewardDialog(reward: Int, desc: String) {
        // A separate dialog on the same context, shown on top of this one; requestWindowFeature
        // has to run before setContentView.
        val dialog = Dialog(context).apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(R.color.trans)
            window?.setWindowAnimations(R.style.CardScaleAnimation) // 应用自定义动画
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_reward)
        }
        dialog.findViewById<TextView>(R.id.tv_reward_text).text =
            StringFog.decrypt("", "") + desc
        dialog.findViewById<TextView>(R.id.tv_reward_count).text =
            ("+" + reward + StringFog.decrypt("", ""))
        // Confirm closes only the reward dialog, leaving the sign-in dialog open.
        dialog.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    // 关闭弹窗时通知回调
    override fun dismiss() {
        // The close button and back both end here, so onDismiss runs after the dialog is dismissed
        // on those paths.
        super.dismiss()
        onDismiss?.invoke()

    }

    @SuppressLint("SetTextI18n")
    private fun displayTodayTip() {
        try {
            // DAY_OF_MONTH runs from 1 to 31 and indexes the list at day-1; if the list is
            // shorter, for example 28 entries on the 30th, the tip keeps the layout's text.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            if (day in 1..DataUtils.dailyModelList.size){
                tvTitle.setText(StringFog.decrypt("","") +DataUtils.dailyModelList[day-1].title)
                tvContext.setText(DataUtils.dailyModelList[day-1].context)
            }
        }catch (e:Exception){
            // Any exception only has its stack trace printed, and the title and content views keep
            // whatever text they had.
            val msg = StringFog.decrypt(
                "",
                ""
            ) + e.localizedMessage
            e.printStackTrace()

        }
    }

}
