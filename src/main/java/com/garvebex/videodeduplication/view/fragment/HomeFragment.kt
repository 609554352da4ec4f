package com.garvebex.videodeduplication.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.arthenica.ffmpegkit.FFmpegSession
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.AudioFile
import com.garvebex.videodeduplication.data.PrepareOptions
import com.garvebex.videodeduplication.data.VideoFilter
import com.garvebex.videodeduplication.databinding.FragmentHomeBinding
import com.garvebex.videodeduplication.databinding.LayoutQualityOptionBinding
import com.garvebex.videodeduplication.isHaveFreeNumberOrVip
import com.garvebex.videodeduplication.setDebounceOnClickListener
import app.audio.AudioScanner
import app.audio.DurationFormatter
import com.garvebex.videodeduplication.utils.DataUtils
import com.garvebex.videodeduplication.utils.FFmpegLogParser
import com.garvebex.videodeduplication.view.web.FilePickerUtils
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.PermissionUtils
import com.garvebex.videodeduplication.utils.VideoEditor
import com.garvebex.videodeduplication.view.DailySignInDialog
import com.garvebex.videodeduplication.view.activity.WxLoginActivity
import com.garvebex.videodeduplication.view.dialog.AudioSelectDialog
import com.garvebex.videodeduplication.view.dialog.AudioSelectListener
import com.garvebex.videodeduplication.view.dialog.FilterSelectDialog
import com.garvebex.videodeduplication.view.dialog.FilterSelectListener
import com.garvebex.videodeduplication.view.dialog.ProgressDialog
import com.garvebex.videodeduplication.view.dialog.SpeedSelectionDialog
import ui.TipPopup
import com.garvebex.videodeduplication.view.dialog.WatermarkPickListener
import com.garvebex.videodeduplication.view.dialog.WatermarkPickResult
import com.garvebex.videodeduplication.view.dialog.WatermarkPickerDialog
import io.noties.markwon.Markwon
import java.util.Locale
import kotlin.random.Random

class HomeFragment : BaseFragment() {

    private var _binding: FragmentHomeBinding? = null
    val binding get() = _binding!!
    private var mDurationSec = 0L
    private var selectedQualityOption: Int = 1
    private var selectedVideoUri: Uri? = null // 记录选择的视频 URI
    private var isPermissionTipShown = false
    private lateinit var optionRecommendedBinding: LayoutQualityOptionBinding
    private lateinit var optionSuperBinding: LayoutQualityOptionBinding
    private lateinit var optionHighBinding: LayoutQualityOptionBinding
    private lateinit var optionNormalBinding: LayoutQualityOptionBinding
    private var progressBarDialog: ProgressDialog? = null
    private var delogoVideoFilter: String? = null
    private var changeSpeed = 1.0// 1为不改变速度
    private val topPopupWindow by lazy { TipPopup(requireContext()) }

    // 在区间内随机取值
    private fun randomInRange(min: Double, max: Double): Double =
        min + Random.nextDouble() * (max - min)

    var addBgmPath: String? = null
    var videoFilterType = 0//滤镜类型
    var bgmVolume: Double = 0.12//bgm音量

    // 随机化参数范围
    private val cropEdgeMinRatio = 0.020
    private val cropSplitMin = 0.25
    private val cropSplitMax = 0.75
    private val eqBrightnessMin = -0.030
    private val eqBrightnessMax = 0.030
    private val eqContrastMin = 0.970
    private val eqContrastMax = 1.030
    private val eqSaturationMin = 0.970
    private val eqSaturationMax = 1.030
    private val microSpeedMin = 0.980
    private val microSpeedMax = 1.020
    private val mixVolumeMin = 0.06
    private val mixVolumeMax = 0.15
    private val pitchMin = 0.95
    private val pitchMax = 1.05

    // 额外选项（开关）
    private val additionalOptions = listOf(
        OptionItem(App.instance.getString(R.string.modify_md5), true),
        OptionItem(App.instance.getString(R.string.basic_deduplication), true),
        OptionItem(App.instance.getString(R.string.change_tone), false),
        OptionItem(App.instance.getString(R.string.remove_watermark), false),
        OptionItem(App.instance.getString(R.string.add_bgm), false),
        OptionItem(App.instance.getString(R.string.change_speed), false),
        OptionItem(App.instance.getString(R.string.horizontal_mirror), false),
        OptionItem(App.instance.getString(R.string.vertical_mirror), false)
    )
    val videoFiltersList = mutableListOf<VideoFilter>(
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_VINTAGE_MOVIE
        ),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_WINTER),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_PORTRAIT_SOFT),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_HONGKONG_VINTAGE
        ),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_SEPIA),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_VSCO_A6),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_LEICA),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_FUJIFILM
        ),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_KODAK),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_RAINY_DAY),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_INSTA_DARK
        ),

        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_WONGKARWAI
        ),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_TEAL_ORANGE
        ),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_GAUSSIAN_BLUR
        ),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_VHS
        ),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_SHARPEN
        ),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_TIKTOK_DREAM
        ),

        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_BLACK_WHITE
        ),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_SKETCH),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_CYBERPUNK),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_GLITCH),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_WARM),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_COLD),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_BRIGHT_CONTRAST),
        VideoFilter(
            StringFog.decrypt("", ""),
            VideoEditor.FILTER_PIXELATE
        ),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_WINTER),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_INSTA_WARM),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_SNAPSEED_DRAMA),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_NOLAN),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_MARVEL),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_MORANDI),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_VAPORWAVE),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_FOREST),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_FOOD_WARM),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_DRINK_COLD),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_VALENTINE),
        VideoFilter(StringFog.decrypt("", ""), VideoEditor.FILTER_INFRARED)
    )

    private fun randomMetadataValue(): String {
        val alphabet = StringFog.decrypt("", "")
        val sb = StringBuilder(StringFog.decrypt("", ""))
        repeat(16) { sb.append(alphabet[Random.nextInt(alphabet.length)]) }
        return sb.toString()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using ViewBinding
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
        setupAdditionalOptions() // 初始化额外选项
        signIn()
    }

    private fun signIn() {
        binding.slSignIn.setNumber(7)
        binding.slSignIn.setScore(MMKVUtils.signInDayNumber.toFloat())
        binding.tvSignIn.setOnClickListener {
            if (!MMKVUtils.psdLogin) {
                startActivity(
                    Intent(
                        this.requireActivity(),
                        WxLoginActivity::class.java
                    )
                )
                ToastUtils.showLong(StringFog.decrypt("", ""))
                return@setOnClickListener
            }
            val signInDialog = DailySignInDialog(
                this.requireActivity(),
                HomeFragmentSignInSuccessAction(this),
                HomeFragmentSignInCancelAction
            )
            signInDialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleVideoSelection(videoUri: Uri) {
        selectedVideoUri = videoUri
        delogoVideoFilter = null
        cancelSelectCheckbox(App.instance.getString(R.string.remove_watermark))//首次选择视频后，重置选择状态
        videoFilterType = 0
        cancelSelectCheckbox(App.instance.getString(R.string.change_tone))
        val videoInfo = FilePickerUtils.getVideoInfoFromUri(requireContext(), videoUri)
        selectedVideoUri?.let {
            // 显示视频信息
            binding.videoInfoCard.visibility = View.VISIBLE

            binding.selectVideoBtn.setIconResource(R.drawable.app_logo)
            mDurationSec = videoInfo.durationSec
            binding.videoSize.text = StringFog.decrypt(
                "",
                ""
            ) + videoInfo.fileSizeMB + StringFog.decrypt(
                "",
                ""
            ) + DurationFormatter.format(videoInfo.durationSec * 1000)
        }
    }

    private fun setupUI() {
        // 设置选择视频按钮
        binding.selectVideoBtn.iconSize = 48
        binding.selectVideoBtn.iconPadding = 16

        // 设置质量选项
        setupQualityOptions()

        binding.flowAdditionalOptions.apply {
            setHorizontalGap(dpToPx(18))
            setVerticalGap(dpToPx(6))
            setMaxElementsWrap(3)
        }
        setupPresetDropdown()
    }

    private fun setupQualityOptions() {
        optionRecommendedBinding = LayoutQualityOptionBinding.bind(binding.optionRecommended.root)
        optionSuperBinding = LayoutQualityOptionBinding.bind(binding.optionSuper.root)
        optionHighBinding = LayoutQualityOptionBinding.bind(binding.optionHigh.root)
        optionNormalBinding = LayoutQualityOptionBinding.bind(binding.optionNormal.root)

        // 更新选项文本和样式
        initQualityOption(
            optionRecommendedBinding,
            1,
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )
        initQualityOption(
            optionSuperBinding,
            2,
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )
        initQualityOption(
            optionHighBinding,
            3,
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )
        initQualityOption(
            optionNormalBinding,
            4,
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )

        // 默认选中推荐选项
        selectQualityOption(1)
    }

    private fun initQualityOption(
        optionBinding: LayoutQualityOptionBinding,
        id: Int,
        title: String,
        subtitle: String
    ) {
        optionBinding.title.text = title
        optionBinding.subtitle.text = subtitle
        optionBinding.card.setOnClickListener { selectQualityOption(id) }
    }

    private fun selectQualityOption(option: Int) {
        selectedQualityOption = option

        // 更新所有选项的样式
        setQualityOptionSelected(optionRecommendedBinding, option == 1)
        setQualityOptionSelected(optionSuperBinding, option == 2)
        setQualityOptionSelected(optionHighBinding, option == 3)
        setQualityOptionSelected(optionNormalBinding, option == 4)
    }

    private fun setQualityOptionSelected(
        optionBinding: LayoutQualityOptionBinding,
        isSelected: Boolean
    ) {
        optionBinding.card.strokeColor = if (isSelected) {
            ContextCompat.getColor(requireContext(), R.color.primary)
        } else {
            ContextCompat.getColor(requireContext(), R.color.surface_variant)
        }

        optionBinding.title.setTextColor(
            if (isSelected) {
                ContextCompat.getColor(requireContext(), R.color.primary)
            } else {
                ContextCompat.getColor(requireContext(), R.color.primary_text)
            }
        )

        optionBinding.subtitle.setTextColor(
            if (isSelected) {
                ContextCompat.getColor(requireContext(), R.color.primary_variant)
            } else {
                ContextCompat.getColor(requireContext(), R.color.secondary_text)
            }
        )
    }

    private fun setupAdditionalOptions() {
        // 清空 Flow 的引用，避免关联旧视图
        binding.flowAdditionalOptions.setReferencedIds(intArrayOf())
        val newCheckboxes = mutableListOf<CheckBox>()

        // 创建新选项
        additionalOptions.forEachIndexed { index, option ->
            val checkbox = createCheckbox(option, index)
            binding.optionsContainer.addView(checkbox)
            newCheckboxes.add(checkbox)
        }
        binding.flowAdditionalOptions.referencedIds = newCheckboxes.map { it.id }.toIntArray()
    }


    private fun createCheckbox(option: OptionItem, index: Int): CheckBox {
        return CheckBox(requireContext()).apply {
            id = View.generateViewId()
            text = option.name
            isChecked = option.checked
            setPadding(dpToPx(13), dpToPx(6), dpToPx(13), dpToPx(6))
            textSize = 14f

            // 移除默认复选框样式
            buttonDrawable = ContextCompat.getDrawable(context, R.drawable.transparent_drawable)
            if (Build.VERSION.SDK_INT >= 17) {
                compoundDrawablePadding = 0
            }

            updateCheckboxStyle(this, option.checked)

            setOnCheckedChangeListener { _, isChecked ->
                if (selectedVideoUri == null) {//没有视频文件时禁止选择
                    // 找到对应的CheckBox并设置为未选中
                    for (i in 0 until binding.optionsContainer.childCount) {
                        val child = binding.optionsContainer.getChildAt(i)
                        if (child is CheckBox && child.text.toString() == additionalOptions[index].name) {
                            child.isChecked = false
                            updateCheckboxStyle(child, false)
                            break
                        }
                    }
                    showMessage(StringFog.decrypt("", ""))
                    return@setOnCheckedChangeListener
                }
                additionalOptions[index].checked = isChecked
                updateCheckboxStyle(this, isChecked)
                val videoUri = selectedVideoUri ?: return@setOnCheckedChangeListener
                when (index) {
                    2 -> {
                        if (isChecked) {
                            FilterSelectDialog(
                                requireActivity(),
                                videoFiltersList,
                                object : FilterSelectListener {
                                    override fun onAudioSelected(position: Int) {
                                        videoFilterType = position
                                    }

                                    override fun onCancel() {
                                        videoFilterType = 0
                                        cancelSelectCheckbox(App.instance.getString(R.string.change_tone))
                                    }
                                }
                            ).apply {
                                setCancelable(false)
                                show()
                            }
                        } else {
                            videoFilterType = 0
                        }
                    }
                    3 -> {
                        if (isChecked) {
                            removeWatermark(videoUri)
                        } else {
                            delogoVideoFilter = null
                        }
                    }

                    4 -> {
                        if (isChecked) {
                            AudioSelectDialog(
                                requireActivity(),
                                AudioScanner.scan(requireContext()),
                                object : AudioSelectListener {
                                    override fun onAudioSelected(audioFile: AudioFile, volume: Float) {
                                        addBgmPath = audioFile.path
                                        bgmVolume = volume.toDouble()
                                    }

                                    override fun onCancel() {
                                        addBgmPath = null
                                        cancelSelectCheckbox(App.instance.getString(R.string.add_bgm))
                                    }
                                }
                            ).apply {
                                setCancelable(false)
                                show()
                            }
                        } else {
                            addBgmPath = null
                            bgmVolume = 0.12
                        }
                    }

                    5 -> {// 改变播放倍速
                        if (isChecked) {
                            showSpeedSelectionDialog()
                        } else {
                            changeSpeed = 1.0
                        }
                    }

                }
            }
        }
    }

    /**
     * 把对应功能的复选框还原为未选中状态
     */
    fun cancelSelectCheckbox(optionName: String) {
        for (i in 0 until binding.optionsContainer.childCount) {
            val child = binding.optionsContainer.getChildAt(i)
            if (child is CheckBox && child.text.toString() == optionName) {
                // 找到对应的 CheckBox，取消勾选并恢复样式
                child.isChecked = false
                updateCheckboxStyle(child, false)
                break
            }
        }
    }

    private fun updateCheckboxStyle(checkbox: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            checkbox.setTextColor(
                ContextCompat.getColor(
                    checkbox.context,
                    R.color.primary
                )
            )
            checkbox.background = ContextCompat.getDrawable(
                checkbox.context,
                R.drawable.checkbox_selected_bg
            )
        } else {
            checkbox.setTextColor(
                ContextCompat.getColor(
                    checkbox.context,
                    R.color.secondary_text
                )
            )
            checkbox.background = ContextCompat.getDrawable(
                checkbox.context,
                R.drawable.checkbox_unselected_bg
            )
        }
    }

    private fun setupClickListeners() {
        binding.selectVideoBtn.setOnClickListener {
            selectedVideo()
        }
        binding.startProcessBtn.setDebounceOnClickListener {
            startProcess()
        }
        binding.tvJieshi.setOnClickListener {
            if (binding.tvJs.visibility == View.VISIBLE) {
                binding.tvJs.visibility = View.GONE
                binding.tvJieshi.text = StringFog.decrypt("", "")
            } else {
                binding.tvJs.visibility = View.VISIBLE
                binding.tvJieshi.text = StringFog.decrypt("", "")
            }
        }
    }

    private fun selectedVideo() {
        if (!this.isAdded()) {// 检查Fragment是否已附加到Activity
            return
        }
        if (!PermissionUtils(
                this.requireActivity() as AppCompatActivity
            ).checkPermissions()
        ) {
            topPopupWindow.show(requireActivity().window.decorView)
            isPermissionTipShown = true
        }
        requestSpecificPermissions(
            arrayOf(),
            onGranted = {
                if (isPermissionTipShown) {
                    topPopupWindow.hide()
                    isPermissionTipShown = false
                }
                // 权限通过，打开视频选择
                openVideoPicker()
            },
            onDenied = { deniedPermissions ->
                // 处理权限拒绝
                var message = StringFog.decrypt("", "")
                deniedPermissions.forEach { permission ->
                    val friendlyName = permissionUtils.getPermissionFriendlyName(permission)
                    message += StringFog.decrypt("", "") + friendlyName + "\n"
                }

                ToastUtils.showLong(message)
            }
        )
    }

    private fun openVideoPicker() {
        val intent = Intent(StringFog.decrypt("", ""))
        intent.type = StringFog.decrypt("", "")
        intent.addCategory(StringFog.decrypt("", ""))
        pickVideoLauncher.launch(intent)
    }

    private val pickVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { videoUri ->
                    handleVideoSelection(videoUri)
                }
            }
        }


    private fun clearVideoSelection() {
        selectedVideoUri = null
        binding.videoInfoCard.visibility = View.GONE
        binding.selectVideoBtn.text = StringFog.decrypt("", "")
        binding.selectVideoBtn.setIconResource(R.drawable.ic_video)
    }

    private fun startProcess() {
        if (selectedVideoUri == null) {
            selectedVideo()
            return
        }
        selectedVideoUri?.let { videoUri ->
            val options = getSelectedOptions() // 获取选项
            val videoFilter = StringBuilder().apply {
                if (options.removeWatermark && delogoVideoFilter != null) {
                    append(delogoVideoFilter + ",")
                }
                if (options.horizontalMirror) {//水平镜像
                    append(StringFog.decrypt("", ""))
                }
                if (options.verticalMirror) {//垂直镜像
                    append(StringFog.decrypt("", ""))
                }
            }.append(StringFog.decrypt("", "")).toString()
            // 按质量选项确定 CRF
            val crf = when (options.qualityOption) {
                1 -> 23
                2 -> 16
                3 -> 31
                4 -> 39
                else -> 18
            }

            // 会员、登录与免费次数校验通过后开始编辑
            val hostActivity: Activity = requireActivity()
            hostActivity.isHaveFreeNumberOrVip(hostActivity) {
                editVideo(videoUri, videoFilter, options, crf)
            }
        }
    }

    private fun removeWatermark(videoUri: Uri) {
        // 先快速校验文件是否可访问
        val filePath = FilePickerUtils.getFilePathFromUri(requireContext(), videoUri)
        if (filePath == null) {
            android.widget.Toast.makeText(
                requireContext(),
                StringFog.decrypt("", ""),
                android.widget.Toast.LENGTH_SHORT
            ).show()
            return
        }

        val sheet = WatermarkPickerDialog(videoUri, object : WatermarkPickListener {
            override fun onPickCancelled() {
                delogoVideoFilter = null
                cancelSelectCheckbox(App.instance.getString(R.string.remove_watermark))
            }

            override fun onWatermarkPicked(result: WatermarkPickResult) {
                if (!isAdded) return
                try {
                    val currentPath = FilePickerUtils.getFilePathFromUri(requireContext(), videoUri)
                    if (currentPath == null) {
                        android.widget.Toast.makeText(
                            requireContext(),
                            StringFog.decrypt("", ""),
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val filePath = currentPath

                    val vw = result.videoWidth.coerceAtLeast(1)
                    val vh = result.videoHeight.coerceAtLeast(1)

                    // 将 0~1 的比例还原为像素。
                    // x/y/w/h 对应 delogo 的左上角/尺寸
                    val x = (result.leftPct * vw).toInt().coerceIn(0, vw - 1)
                    val y = (result.topPct * vh).toInt().coerceIn(0, vh - 1)
                    val w = ((result.rightPct - result.leftPct) * vw).toInt().coerceAtLeast(4)
                    val h = ((result.bottomPct - result.topPct) * vh).toInt().coerceAtLeast(4)

                    val right = if (x + w > vw) vw - x else w
                    val bottom = if (y + h > vh) vh - y else h

                    // 快速边界校验
                    if (right <= 0 || bottom <= 0) {
                        android.widget.Toast.makeText(requireContext(), StringFog.decrypt("", ""), android.widget.Toast.LENGTH_SHORT).show()
                        return
                    }

                    // 若存在时间窗，基础可用性校验
                    val st = result.startSec
                    val en = result.endSec
                    if (st != null && en != null) {
                        val retriever = MediaMetadataRetriever()
                        val durationSec = try {
                            retriever.setDataSource(filePath)
                            val durStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            val d = durStr?.toLongOrNull() ?: 0L
                            if (d > 0) d / 1000.0 else 0.0
                        } catch (_: Exception) { 0.0 } finally { retriever.release() }
                        if (durationSec <= 0.0) {
                            android.widget.Toast.makeText(requireContext(), StringFog.decrypt("", ""), android.widget.Toast.LENGTH_LONG).show()
                            return
                        }
                        val startSec = st
                        val endSec = en
                        if (startSec < 0 || endSec <= startSec || startSec >= durationSec || endSec > durationSec) {
                            android.widget.Toast.makeText(requireContext(), StringFog.decrypt("", ""), android.widget.Toast.LENGTH_LONG).show()
                            return
                        }
                    }

                    val safeX = if (x == 0) 1 else x
                    val safeY = if (y == 0) 1 else y
                    val cmdExtra = if (st != null && en != null) {
                        val startTxt = String.format(Locale.US, StringFog.decrypt("", ""), st)
                        val endTxt = String.format(Locale.US, StringFog.decrypt("", ""), en)
                        StringFog.decrypt("", "") + safeX +
                                StringFog.decrypt("", "") + safeY +
                                StringFog.decrypt("", "") + right +
                                StringFog.decrypt("", "") + bottom +
                                StringFog.decrypt("", "") + startTxt + "," + endTxt + StringFog.decrypt("", "")
                    } else {
                        StringFog.decrypt("", "") +
                                safeX +
                                StringFog.decrypt("", "") + safeY +
                                StringFog.decrypt("", "") + right +
                                StringFog.decrypt("", "") + bottom + StringFog.decrypt("", "")
                    }
                    val interactiveDelogo = cmdExtra

                    delogoVideoFilter = interactiveDelogo.toString()
                } catch (e: Exception) {
                    android.widget.Toast.makeText(requireContext(), StringFog.decrypt("", "") + e.message, android.widget.Toast.LENGTH_LONG).show()
                }
            }
        })
        sheet.show(requireActivity().supportFragmentManager, StringFog.decrypt("", ""))
    }

    /**
     * 显示速度选择对话框
     */
    private fun showSpeedSelectionDialog() {
        val dialog = SpeedSelectionDialog(object : SpeedSelectionDialog.SpeedListener {
            override fun onSpeedSelected(speed: Float) {
                changeSpeed = speed.toDouble()
            }

            override fun onCancel() {
                changeSpeed = 1.0
                cancelSelectCheckbox(App.instance.getString(R.string.change_speed))
            }
        })

        dialog.setInitialSpeed(1.0f)
        dialog.show(parentFragmentManager, StringFog.decrypt("", ""))
    }

    private fun editVideo(
        videoUri: Uri,
        videoFilter: String,
        processOptions: ProcessOptions,
        defaultCrf: Int = 18
    ) {
        if (!isAdded) return
        try {
            val filePath = FilePickerUtils.getFilePathFromUri(requireContext(), videoUri)
            if (filePath == null) {
                Toast.makeText(
                    requireContext(),
                    StringFog.decrypt("", ""),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // 裁剪随机化参数
            val cropCommonTrim = randomInRange(
                cropEdgeMinRatio * 2 * cropSplitMin,
                cropEdgeMinRatio * 2 * cropSplitMax
            )
            val cropRightCrop = cropEdgeMinRatio * 2 - cropCommonTrim
            val cropCommonTrimH = randomInRange(
                cropEdgeMinRatio * 2 * cropSplitMin,
                cropEdgeMinRatio * 2 * cropSplitMax
            )
            val cropBottomCrop = cropEdgeMinRatio * 2 - cropCommonTrimH

            val eqBrightness =
                randomInRange(eqBrightnessMin, eqBrightnessMax)
            val eqContrast = randomInRange(eqContrastMin, eqContrastMax)
            val eqSaturation = randomInRange(eqSaturationMin, eqSaturationMax)
            val microSpeed =
                if (changeSpeed == 1.0) randomInRange(microSpeedMin, microSpeedMax) else 1.0
            // 用户倍速与微变速合成的实际速度
            val effectiveSpeed = changeSpeed * microSpeed
            val mixVolume = randomInRange(mixVolumeMin, mixVolumeMax)
            val pitchMult = randomInRange(pitchMin, pitchMax)
            // 开启修改 MD5 时生成随机元数据值
            val md5Marker = if (processOptions.modifyMD5) randomMetadataValue() else null
            val cropEqForLog =
                StringFog.decrypt("", "") + cropCommonTrim +
                        StringFog.decrypt("", "") + cropRightCrop +
                        StringFog.decrypt("", "") + cropCommonTrimH +
                        StringFog.decrypt("", "") + cropBottomCrop +
                        StringFog.decrypt("", "") + eqBrightness +
                        StringFog.decrypt("", "") + eqContrast +
                        StringFog.decrypt("", "") + eqSaturation +
                        StringFog.decrypt("", "") + microSpeed +
                        StringFog.decrypt("", "") + mixVolume +
                        StringFog.decrypt("", "") + pitchMult +
                        StringFog.decrypt("", "") + md5Marker
            LogUtils.e(StringFog.decrypt("", ""), cropEqForLog)
            val prep = PrepareOptions(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                effectiveSpeed,
                addBgmPath,
                bgmVolume,
                true,
                pitchMult,
                true,
                mixVolume
            )

            val result =
                VideoEditor.prepareForEdit(requireContext(), filePath, prep)
            LogUtils.e(binding.presetDropdown.text.toString())
            // 组装最终滤镜：调色滤镜 + eq 参数（合并在同一 -vf）
            val filters = mutableListOf<String>()
            //滤镜
            if (processOptions.changeTone) {
                filters.add(videoFiltersList[videoFilterType].filter)
            }
            // 始终写入 eq 参数，统一合并到单一 -vf
            filters.add(
                String.format(
                    Locale.CHINA,
                    StringFog.decrypt("", ""),
                    eqBrightness, eqContrast, eqSaturation
                )
            )
            val finalFilter = filters
                .joinToString(StringFog.decrypt("", ""))
                .ifEmpty { null }
            val editCommand: String = VideoEditor.buildEditCommandFromSegmentTimes(
                filePath,
                result.outputPath,
                binding.presetDropdown.text.toString(),
                result.hasBgm,
                result.bgmPath,
                result.segmentTimes,
                listOf(1.0),
                videoFilter,
                result.speedMultiplier,
                defaultCrf,//根据质量来设置不同的压缩率
                result.bgmVolume,
                result.enablePitchShift,
                result.pitchMultiplier,
                finalFilter,
                result.hasAudioTrack,
                result.hasMix,
                result.mixPath,
                result.mixVolume,
                result.cropEnabled,
                cropCommonTrim,
                cropRightCrop,
                cropCommonTrimH,
                cropBottomCrop,
                md5Marker
            )
            // 执行最终命令
            VideoEditor.executeCommand(editCommand, result.outputPath, object : VideoEditor.Callback {
                override fun onProgress(logLine: String) {
                    if (isAdded) {
                        // 截取日志行前120字符
                        val cleanLog = logLine.take(120)

                        // 使用 FFmpegLogParser 检查是否是进度行
                        if (FFmpegLogParser.isProgressLine(cleanLog)) {
                            // 解析进度信息
                            val progress = FFmpegLogParser.parseProgressLine(cleanLog)

                            if (progress.isValid) {
                                // 进度信息
                                val progressInfo =
                                    StringFog.decrypt("", "") +
                                            Formatter.formatFileSize(
                                                context,
                                                progress.size
                                            ) + "\n" + StringFog.decrypt(
                                        "",
                                        ""
                                    ) +
                                            progress.bitrate + StringFog.decrypt(
                                        "",
                                        ""
                                    ) + StringFog.decrypt("", "") +
                                            progress.frame + StringFog.decrypt(
                                        "",
                                        ""
                                    ) + StringFog.decrypt("", "") +
                                            progress.fps + StringFog.decrypt("", "")
                                showProgressDialog()
                                updateProgressInfo(
                                    StringFog.decrypt(
                                        "",
                                        ""
                                    ) + progress.getProgressPercentage(mDurationSec / effectiveSpeed) + "%",
                                    progressInfo
                                )
                            }
                        }
                    }
                }

                override fun onSuccess(outputPath: String) {
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        dismissProgressDialog()
                        // 显示处理结果弹窗
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(StringFog.decrypt("", ""))
                            .setCancelable(false)
                            .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                        try {
                            // 保存视频到相册
                            FilePickerUtils.saveVideoToGallery(requireContext(), outputPath)
                        } catch (e: Exception) {
                            android.widget.Toast.makeText(requireContext(), StringFog.decrypt("", ""), android.widget.Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(error: String) {
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        dismissProgressDialog()
                        // 显示详细的失败原因
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(App.instance.getString(R.string.no_ok_chong_lai))
                            .setMessage(error)
                            .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                override fun onStart(command: String) { /* no-op */
                }

                override fun onComplete(session: FFmpegSession) {
                    Log.d(
                        StringFog.decrypt(
                            "",
                            ""
                        ),
                        StringFog.decrypt(
                            "",
                            ""
                        ) + session.state + StringFog.decrypt(
                            "",
                            ""
                        ) + session.returnCode
                    )
                }
            })
        } catch (e: Exception) {
            Log.e(
                StringFog.decrypt(
                    "",
                    ""
                ),
                StringFog.decrypt(
                    "",
                    ""
                ) + e.message
            )
        }
    }

    /**
     * 获取选中的选项
     */
    private fun getSelectedOptions(): ProcessOptions {
        return ProcessOptions(
            qualityOption = selectedQualityOption,
            modifyMD5 = additionalOptions[0].checked,
            basicDeduplication = additionalOptions[1].checked,
            changeTone = additionalOptions[2].checked,
            removeWatermark = additionalOptions[3].checked,
            addBgm = additionalOptions[4].checked,
            changeSpeed = additionalOptions[5].checked,
            horizontalMirror = additionalOptions[6].checked,
            verticalMirror = additionalOptions[7].checked
        )
    }

    private fun setupPresetDropdown() {
        // 说明文本（Markdown）
        val markwon = Markwon.builder(requireContext()).build()
        markwon.setMarkdown(binding.tvJs, StringFog.decrypt("", "")
        )
        val adapter = ArrayAdapter(
            requireContext(),
            com.chad.library.R.layout.support_simple_spinner_dropdown_item,
            DataUtils.presetOptions
        )
        binding.presetDropdown.setAdapter(adapter)
        binding.presetDropdown.threshold = 1
        binding.presetDropdown.setOnItemClickListener { _, _, pos, _ ->
            val label = DataUtils.presetOptions[pos]
            Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + label)
        }

        // 默认选择/有效性校验
        val defaultPreset = StringFog.decrypt(
            "",
            ""
        )
        if (DataUtils.presetOptions.contains(defaultPreset)) binding.presetDropdown.setText(
            defaultPreset,
            false
        )

        binding.presetDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtils.e(StringFog.decrypt("", ""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.e(StringFog.decrypt("", ""))
            }

            override fun afterTextChanged(s: Editable?) {
                val userInput = s?.toString()?.trim().orEmpty()
                if (userInput.isNotEmpty() && !DataUtils.presetOptions.contains(userInput)) {
                    binding.presetDropdown.setText(defaultPreset, false)
                }
            }
        })
    }

    private fun safeRunOnUiThread(action: () -> Unit) {
        activity?.runOnUiThread {
            if (isAdded && context != null && view != null && !isDetached) {
                try {
                    action()
                } catch (e: IllegalStateException) {
                    Log.e(
                        StringFog.decrypt(
                            "",
                            ""
                        ),
                        StringFog.decrypt(
                            "",
                            ""
                        ), e
                    )
                }
            }
        }
    }

    private fun showResultDialog(options: ProcessOptions) {
        val message = buildString {
            append(StringFog.decrypt("", ""))
            append(
                when (options.qualityOption) {
                    1 -> StringFog.decrypt("", "")
                    2 -> StringFog.decrypt("", "")
                    3 -> StringFog.decrypt("", "")
                    4 -> StringFog.decrypt("", "")
                    else -> StringFog.decrypt("", "")
                }
            )
            append("\n")

            if (options.modifyMD5) append(StringFog.decrypt("", ""))

        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(StringFog.decrypt("", ""))
            .setMessage(StringFog.decrypt("", "") + message)
            .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                dialog.dismiss()
            }
            .setNeutralButton(StringFog.decrypt("", "")) { dialog, _ ->
                dialog.dismiss()
                clearVideoSelection() // 清空选择
            }
            .show()
    }

    private fun showMessage(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(StringFog.decrypt("", "")) { _, _ ->
                selectedVideo()
            }
            .show()
    }

    private fun showProgressDialog() {
        if (!isAdded) return
        if (progressBarDialog?.isShowing == true) return // Already showing
        progressBarDialog = ProgressDialog.create(requireContext())
        progressBarDialog?.show()
    }

    private fun updateProgressInfo(progress: String, info: String) {
        ThreadUtils.runOnUiThread {
            if (isAdded) {
                progressBarDialog?.updateProgress(progress)
                progressBarDialog?.updateProgressInfo(info)
            }
        }
    }

    private fun dismissProgressDialog() {
        progressBarDialog?.dismiss()
        progressBarDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissProgressDialog() // Ensure dialog is dismissed
        _binding = null // Clean up binding
    }

    // 辅助函数：dp转px
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    // 数据类
    data class OptionItem(val name: String, var checked: Boolean)

    data class ProcessOptions(
        var qualityOption: Int,
        val modifyMD5: Boolean,
        val basicDeduplication: Boolean,
        var changeTone: Boolean,
        var removeWatermark: Boolean,
        var addBgm: Boolean,
        var changeSpeed: Boolean,
        var horizontalMirror: Boolean,
        var verticalMirror: Boolean,
    )

}
