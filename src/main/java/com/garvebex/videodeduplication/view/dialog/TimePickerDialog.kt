/*
 * A full-screen, non-cancelable dialog fragment lets the user pick a duration in hours, minutes
 * and seconds and hands it back through a listener. newInstance stores the initial values in the
 * arguments Bundle, and onCreate reads and clamps them; setTimeFromString and setMaxHours can
 * change the values later, but they touch the pickers only once the view binding exists.
 * onViewCreated wires the switch and the three number pickers, and each picker writes its field
 * and redraws the text views through updateTimeDisplay. Confirm computes the total seconds, calls
 * the listener and dismisses. The listener must be set before onCreate, or the dialog dismisses
 * itself.
 */
package com.garvebex.videodeduplication.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.databinding.DialogTimePickerBinding

/**
 * 自定义时间选择器弹窗
 */
class TimePickerDialog : DialogFragment() {

    /**
     * Held only in memory and not in the arguments, so a fragment recreated by the system has
     * none, which the check in onCreate relies on.
     */
    private var onTimeSelectedListener: OnTimeSelectedListener? = null

    /**
     * The current selection: the pickers and the public setters write these fields, and every
     * display and the confirmed total are read from them.
     */
    private var hours = 0
    private var minutes = 0
    private var seconds = 0

    private var timeFormat = 1  // 0: 隐藏小时, 1: 显示小时
    /**
     * Kept within 1..99 by both onCreate and setMaxHours, and used as the hour picker's maxValue.
     */
    private var maxHours = 99
    /**
     * Assigned in onCreateView; the public setters check isInitialized before touching any view.
     */
    private lateinit var binding: DialogTimePickerBinding

    interface OnTimeSelectedListener {
        fun onTimeSelected(timeString: String, totalSeconds: Int)
    }

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener) {
        this.onTimeSelectedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            // 先读取最大小时数，小时数才能按它限制
            maxHours = args.getInt(ARG_MAX_HOURS, 99).coerceIn(1, 99)
            // Clamped against the maxHours read just above, so with a maximum of 5 a stored 8
            // becomes 5.
            hours = args.getInt(ARG_HOURS, 0).coerceIn(0, maxHours)
            minutes = args.getInt(ARG_MINUTES, 0).coerceIn(0, 59)
            seconds = args.getInt(ARG_SECONDS, 0).coerceIn(0, 59)
            timeFormat = args.getInt(ARG_FORMAT, 1).coerceIn(0, 1)
        }
        // 系统重建时没有调用方的回调，选中的时间无处可交，直接关闭
        if (onTimeSelectedListener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 设置透明背景
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 设置大小
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // 禁用点击外部消失
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupClickListeners attaches the switch listener before setting isChecked, so a state
        // change there runs the label, visibility and display updates again.
        updateUnitLabels()
        setupClickListeners()
        setupTimePickers()
        updateTimeDisplay()
    }

    private fun setupClickListeners() {
        // 取消按钮
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // 确定按钮
        binding.btnConfirm.setOnClickListener {
            val timeString = formatTimeString()
            // Hours still count when the hour picker is hidden; for example, 1 h 2 min 5 s gives
            // 3600 + 120 + 5 = 3725.
            val totalSeconds = hours * 3600 + minutes * 60 + seconds
            onTimeSelectedListener?.onTimeSelected(timeString, totalSeconds)
            dismiss()
        }

        // 格式切换
        binding.formatSwitch.setOnCheckedChangeListener { _, isChecked ->
            timeFormat = if (isChecked) 1 else 0

            // 批量更新UI
            updateUnitLabels()
            updateHourPickerVisibility()
            updateTimeDisplay()
        }

        binding.formatSwitch.isChecked = timeFormat == 1
    }

    private fun setupTimePickers() {
        // 小时选择器
        binding.pickerHours.apply {
            minValue = 0
            // Fixed at view creation; setMaxHours later updates the picker directly.
            maxValue = maxHours
            setFormatter { value -> String.format(StringFog.decrypt("", ""), value) }
            // Set after minValue and maxValue so the starting value lies inside the picker's
            // range.
            value = hours
            setOnValueChangedListener { _, _, newVal ->
                hours = newVal
                updateTimeDisplay()
            }
        }

        // 分钟选择器
        binding.pickerMinutes.apply {
            minValue = 0
            maxValue = 59
            setFormatter { value -> String.format(StringFog.decrypt("", ""), value) }
            value = minutes
            setOnValueChangedListener { _, _, newVal ->
                minutes = newVal
                updateTimeDisplay()
            }
        }

        // 秒钟选择器
        binding.pickerSeconds.apply {
            minValue = 0
            maxValue = 59
            setFormatter { value -> String.format(StringFog.decrypt("", ""), value) }
            value = seconds
            setOnValueChangedListener { _, _, newVal ->
                seconds = newVal
                updateTimeDisplay()
            }
        }

        // 根据格式显示/隐藏小时选择器
        updateHourPickerVisibility()
    }

    private fun updateHourPickerVisibility() {
        // Hiding the picker does not reset hours, so a non-zero value stays in the text and in the
        // total.
        if (timeFormat == 1) {
            binding.pickerHours.visibility = View.VISIBLE
            binding.pickerHoursDivider.visibility = View.VISIBLE
        } else {
            binding.pickerHours.visibility = View.GONE
            binding.pickerHoursDivider.visibility = View.GONE
        }
    }

    private fun updateUnitLabels() {
        binding.formatSwitch.text = if (timeFormat == 1) StringFog.decrypt("", "") else StringFog.decrypt("", "")
    }

    private fun updateTimeDisplay() {
        // 更新格式化后的时间字符串
        val timeString = formatTimeString()
        val totalSeconds = hours * 3600 + minutes * 60 + seconds

        // 更新显示
        binding.timeDisplay.text = timeString

        // 生成描述
        val desc = buildString {
            // Only non-zero parts are appended, but seconds is also appended when hours and
            // minutes are both zero, so a zero duration still shows "0". For example, 1 h 0 min 7
            // s gives the hours part, then "7".
            when {
                hours > 0 -> append("${hours}" + StringFog.decrypt("", ""))
            }
            when {
                minutes > 0 -> append("${minutes}" + StringFog.decrypt("", ""))
            }
            when {
                seconds > 0 || (hours == 0 && minutes == 0) -> append("${seconds}")
            }
        }
        binding.timeDescription.text = desc
        binding.totalSeconds.text = StringFog.decrypt("", "") + totalSeconds

        // 根据总秒数显示提示
        when (totalSeconds) {
            in 0..60 -> binding.timeHint.text = StringFog.decrypt("", "")
            in 61..300 -> binding.timeHint.text = StringFog.decrypt("", "")
            in 301..1800 -> binding.timeHint.text = StringFog.decrypt("", "")
            else -> binding.timeHint.text = StringFog.decrypt("", "")
        }
    }

    private fun formatTimeString(): String {
        // In format 0, non-zero hours still select the three-value pattern, so hidden hours never
        // vanish from the text; only zero hours uses the two-value pattern.
        return when {
            timeFormat == 1 -> String.format(StringFog.decrypt("", ""), hours, minutes, seconds)
            hours > 0 -> String.format(StringFog.decrypt("", ""), hours, minutes, seconds)
            else -> String.format(StringFog.decrypt("", ""), minutes, seconds)
        }
    }

    // 公开方法：设置初始时间
    fun setTimeFromString(timeString: String) {
        // A split into any count other than 2 or 3 leaves all fields unchanged; a non-numeric part
        // becomes 0 and an out-of-range part is clamped.
        val parts = timeString.split(StringFog.decrypt("", ""))
        when (parts.size) {
            2 -> {
                hours = 0
                minutes = parts[0].toIntOrNull()?.coerceIn(0, 59) ?: 0
                seconds = parts[1].toIntOrNull()?.coerceIn(0, 59) ?: 0
            }
            3 -> {
                hours = parts[0].toIntOrNull()?.coerceIn(0, maxHours) ?: 0
                minutes = parts[1].toIntOrNull()?.coerceIn(0, 59) ?: 0
                seconds = parts[2].toIntOrNull()?.coerceIn(0, 59) ?: 0
            }
        }

        // 更新UI
        if (::binding.isInitialized) {
            binding.pickerHours.value = hours
            binding.pickerMinutes.value = minutes
            binding.pickerSeconds.value = seconds
            updateTimeDisplay()
        }
    }

    // 公开方法：设置最大小时数
    fun setMaxHours(max: Int) {
        maxHours = max.coerceIn(1, 99)
        // 当前小时数不超过新的最大值
        hours = minOf(hours, maxHours)
        if (::binding.isInitialized) {
            // maxValue is set before value so the value fits the new range.
            binding.pickerHours.maxValue = maxHours
            binding.pickerHours.value = hours
        }
    }

    companion object {
        private val ARG_HOURS = StringFog.decrypt("", "")
        private val ARG_MINUTES = StringFog.decrypt("", "")
        private val ARG_SECONDS = StringFog.decrypt("", "")
        private val ARG_FORMAT = StringFog.decrypt("", "")
        private val ARG_MAX_HOURS = StringFog.decrypt("", "")

        fun newInstance(
            timeInSeconds: Int? = null,
            format: Int = 1, // 默认显示小时
            maxHours: Int = 99
        ): TimePickerDialog {
            val args = Bundle().apply {
                timeInSeconds?.let {
                    // For example, 3725 seconds is stored as 1, 2 and 5. With null, no time keys
                    // are stored and onCreate falls back to 0 for each.
                    putInt(ARG_HOURS, it / 3600)
                    putInt(ARG_MINUTES, (it % 3600) / 60)
                    putInt(ARG_SECONDS, it % 60)
                }
                putInt(ARG_FORMAT, format)
                putInt(ARG_MAX_HOURS, maxHours)
            }
            // Arguments survive recreation of the fragment, unlike the listener set through
            // setOnTimeSelectedListener.
            return TimePickerDialog().apply {
                arguments = args
            }
        }
    }
}
