package com.garvebex.videodeduplication.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.garvebex.videodeduplication.databinding.DialogSpeedSelectionBinding
import com.garvebex.videodeduplication.R
import strings.StringDecoder

/**
 * Dialog for choosing a speed.
 * Preset speed options and custom slider.
 */
class SpeedSelectionDialog(private val listener: SpeedListener? = null) : DialogFragment() {
    interface SpeedListener {
        fun onSpeedSelected(speed: Float)
        fun onCancel()
    }

    private var currentSpeed = 1.0f

    fun setInitialSpeed(speed: Float) {
        currentSpeed = speed
    }
    private var pendingSpeed: Float? = null
    private var _binding: DialogSpeedSelectionBinding? = null
    private val binding: DialogSpeedSelectionBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 系统重建时没有调用方的回调，直接关闭
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = object : Dialog(context) {
            override fun onBackPressed() {
                listener?.onCancel()
                dismiss()
            }
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_retention_member)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSpeedSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()

        binding.btnCancel.setOnClickListener { onCancelClicked(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClicked(it) }

        buildPresetButtons()
        setupSeekBar()

        pendingSpeed?.let { setSpeed(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun buildPresetButtons() {
        val presets = listOf(
            0.1f to StringDecoder.decode("", ""),
            0.25f to StringDecoder.decode("", ""),
            0.5f to StringDecoder.decode("", ""),
            0.75f to StringDecoder.decode("", ""),
            1.0f to StringDecoder.decode("", ""),
            1.25f to StringDecoder.decode("", ""),
            1.5f to StringDecoder.decode("", ""),
            1.75f to StringDecoder.decode("", ""),
            2.0f to StringDecoder.decode("", "")
        )

        binding.speedButtonsContainer.setReferencedIds(intArrayOf()) // clear previous if any
        for ((speed, label) in presets) {
            val chip = createPresetButton(speed, label)
            (binding.speedButtonsContainer.parent as ViewGroup).addView(chip)
            binding.speedButtonsContainer.addView(chip)
        }

        highlightPreset(1.0f)
    }

    private fun createPresetButton(speed: Float, text: String): MaterialButton {
        val context = requireContext()
        return MaterialButton(context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMarginEnd(dpToPx(8))
            }
            setText(text)
            setTextColor(ContextCompat.getColor(context, R.color.on_surface))
            setBackgroundColor(ContextCompat.getColor(context, R.color.rank_silver))
            setStrokeColorResource(R.color.red)
            strokeWidth = dpToPx(1)
            cornerRadius = dpToPx(20)
            elevation = 0f
            setOnClickListener { onPresetClicked(speed, it) }
            tag = speed
        }
    }

    private fun onPresetClicked(speed: Float, view: android.view.View?) {
        currentSpeed = speed
        updateLabels()
        syncSeekBar()
        highlightPreset(speed)
        updateSpeedIcon()
    }

    private fun onCancelClicked(view: android.view.View?) {
        listener?.onCancel()
        dismiss()
    }

    private fun onConfirmClicked(view: android.view.View?) {
        listener?.onSpeedSelected(currentSpeed)
        dismiss()
    }

    private fun setupSeekBar() {
        with(binding.seekBar) {
            // Each step is 0.1x, starting at 0.1x
            max = 19
            progress = ((currentSpeed - 0.1f) / 0.1f).toInt()

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        currentSpeed = 0.1f + (progress * 0.1f)
                        updateLabels()
                        updateSpeedIcon()
                        snapToNearestPreset()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    private fun setupHeader() {
        binding.dialogContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.checkbox_selected_bg)
        binding.dialogTitle.text = StringDecoder.decode("", "")
        updateLabels()
    }

    private fun updateLabels() {
        binding.let {
            it.currentSpeedText.text = "${StringDecoder.decode("", "")}${String.format(StringDecoder.decode("", ""), currentSpeed)}${""}"
            val speedLabel = when {
                currentSpeed < 0.5f -> StringDecoder.decode("", "")
                currentSpeed < 0.8f -> StringDecoder.decode("", "")
                currentSpeed < 1.2f -> StringDecoder.decode("", "")
                currentSpeed < 1.8f -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
            it.speedHintText.text = speedLabel
        }
    }

    private fun syncSeekBar() {
        binding.seekBar.progress = ((currentSpeed - 0.1f) / 0.1f).toInt()
    }

    private fun snapToNearestPreset() {
        val presets = listOf(0.1f, 0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
        var nearest = presets[0]
        var minDiff = Float.MAX_VALUE
        for (preset in presets) {
            val diff = kotlin.math.abs(preset - currentSpeed)
            if (diff < minDiff) {
                minDiff = diff
                nearest = preset
            }
        }
        highlightPreset(nearest)
    }

    private fun highlightPreset(speed: Float) {
        binding.speedButtonsContainer.referencedIds.forEach { id ->
            val btn = requireView().findViewById<View>(id) as? MaterialButton ?: return@forEach
            if (btn.tag == speed) {
                btn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.speed_selected_bg))
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.speed_selected_text))
                btn.strokeWidth = 0
            } else {
                btn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.rank_silver))
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_surface))
                btn.setStrokeColorResource(R.color.red)
                btn.strokeWidth = dpToPx(1)
            }
        }
    }

    private fun updateSpeedIcon() {
        val context = requireContext()
        when {
            currentSpeed < 0.5f -> {
                binding.speedIcon.setImageResource(R.drawable.ic_mine_selected)
                binding.currentSpeedText.setTextColor(ContextCompat.getColor(context, R.color.speed_slow))
            }
            currentSpeed < 0.8f -> {
                binding.speedIcon.setImageResource(R.drawable.ic_launcher_background)
                binding.currentSpeedText.setTextColor(ContextCompat.getColor(context, R.color.speed_slow))
            }
            currentSpeed < 1.2f -> {
                binding.speedIcon.setImageResource(R.drawable.ic_home)
                binding.currentSpeedText.setTextColor(ContextCompat.getColor(context, R.color.rank_gold))
            }
            currentSpeed < 1.8f -> {
                binding.speedIcon.setImageResource(R.drawable.ic_speed_fast)
                binding.currentSpeedText.setTextColor(ContextCompat.getColor(context, R.color.speed_fast))
            }
            else -> {
                binding.speedIcon.setImageResource(R.drawable.ic_mine)
                binding.currentSpeedText.setTextColor(ContextCompat.getColor(context, R.color.speed_very_fast))
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    fun setSpeed(speed: Float) {
        currentSpeed = speed
        updateLabels()
        syncSeekBar()
        snapToNearestPreset()
        updateSpeedIcon()
    }

    fun applySpeed(speed: Float) {
        pendingSpeed = speed.coerceIn(0.1f, 2.0f)
        if (_binding != null) {
            setSpeed(pendingSpeed!!)
        }
    }
}
