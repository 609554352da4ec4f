/*
 * Builds ffmpeg command strings for editing, compressing, converting, muting and extracting audio
 * from media files, and runs them through FFmpegKit. Most public entry points follow the same
 * path: check that the input file exists, probe it with MediaMetadataRetriever through
 * getMediaInfo, derive a cache-directory output path with generateOutputPath, build a command, and
 * hand it to executeCommandWithProgress. That method runs the command asynchronously and reports
 * back through Callback on the main thread. prepareForEdit and buildEditCommandFromSegmentTimes
 * form a separate two-step path: the first gathers metadata, background audio and an output path
 * into a PrepareResult, and the second turns such values into one command string that the caller
 * runs itself. The only state the methods share is the main-thread Handler, and nearly every
 * command fragment, pattern and message is produced at runtime by StringFog.decrypt.
 */
package com.garvebex.videodeduplication.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.SessionState
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.view.web.FilePickerUtils
import com.garvebex.videodeduplication.data.CompressOptions
import com.garvebex.videodeduplication.data.ConvertOptions
import com.garvebex.videodeduplication.data.MediaInfo
import com.garvebex.videodeduplication.data.PrepareOptions
import com.garvebex.videodeduplication.data.PrepareResult
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Singleton whose members are all stateless apart from mainHandler, so its methods can be called
 * from any thread; every method that runs ffmpeg returns immediately and delivers results later
 * through a callback.
 */
object VideoEditor {

    @JvmField
    val TAG = StringFog.decrypt("", "")
    /**
     * Bound to the main looper. FFmpegKit invokes its completion, log and statistics callbacks off
     * the main thread, and each of them is re-posted through this handler so callback
     * implementations may touch UI directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Fraction trimmed from each edge. prepareForEdit removes it twice per axis, so 1000 px
     * becomes 1000 × (1 − 0.04) = 960 px. It is also the default for all four crop ratios of
     * buildEditCommandFromSegmentTimes.
     */
    private const val CROP_EDGE_RATIO = 0.02

    // 视频滤镜
    val FILTER_VINTAGE_MOVIE = StringFog.decrypt("", "")
    /**
     * Each filter constant is decoded once, during the object's initialization, so the first
     * access to anything in VideoEditor pays for decoding every constant in this list.
     */
    val FILTER_SEPIA = StringFog.decrypt("", "")
    val FILTER_VHS = StringFog.decrypt("", "")
    val FILTER_BLACK_WHITE = StringFog.decrypt("", "")
    val FILTER_SKETCH = StringFog.decrypt("", "")
    val FILTER_CYBERPUNK = StringFog.decrypt("", "")
    val FILTER_GLITCH = StringFog.decrypt("", "")
    val FILTER_WARM = StringFog.decrypt("", "")
    val FILTER_COLD = StringFog.decrypt("", "")
    val FILTER_GAUSSIAN_BLUR = StringFog.decrypt("", "")
    val FILTER_PIXELATE = StringFog.decrypt("", "")
    val FILTER_SHARPEN = StringFog.decrypt("", "")
    val FILTER_INFRARED = StringFog.decrypt("", "")
    val FILTER_BRIGHT_CONTRAST = StringFog.decrypt("", "")
    val FILTER_TIKTOK_DREAM = StringFog.decrypt("", "")
    val FILTER_INSTA_WARM = StringFog.decrypt("", "")
    val FILTER_VSCO_A6 = StringFog.decrypt("", "")
    val FILTER_SNAPSEED_DRAMA = StringFog.decrypt("", "")
    val FILTER_WONGKARWAI = StringFog.decrypt("", "")
    val FILTER_NOLAN = StringFog.decrypt("", "")
    val FILTER_MARVEL = StringFog.decrypt("", "")
    val FILTER_SHINKAI = StringFog.decrypt("", "")
    val FILTER_TEAL_ORANGE = StringFog.decrypt("", "")
    val FILTER_MORANDI = StringFog.decrypt("", "")
    val FILTER_KLEIN_BLUE = StringFog.decrypt("", "")
    val FILTER_INSTA_DARK = StringFog.decrypt("", "")
    val FILTER_VAPORWAVE = StringFog.decrypt("", "")
    val FILTER_Y2K = StringFog.decrypt("", "")
    val FILTER_FOREST = StringFog.decrypt("", "")
    val FILTER_BEACH = StringFog.decrypt("", "")
    val FILTER_WINTER = StringFog.decrypt("", "")
    val FILTER_FOOD_WARM = StringFog.decrypt("", "")
    val FILTER_DRINK_COLD = StringFog.decrypt("", "")
    val FILTER_PORTRAIT_SOFT = StringFog.decrypt("", "")
    val FILTER_HONGKONG_VINTAGE = StringFog.decrypt("", "")
    val FILTER_CHRISTMAS = StringFog.decrypt("", "")
    val FILTER_VALENTINE = StringFog.decrypt("", "")
    val FILTER_HALLOWEEN = StringFog.decrypt("", "")
    val FILTER_CHINESE_NEWYEAR = StringFog.decrypt("", "")
    val FILTER_LEICA = StringFog.decrypt("", "")
    val FILTER_FUJIFILM = StringFog.decrypt("", "")
    val FILTER_KODAK = StringFog.decrypt("", "")
    val FILTER_RAINY_DAY = StringFog.decrypt("", "")

    /**
     * Every method has an empty default body, so implementers override only what they need. For a
     * command that reaches ffmpeg, the order is onStart, any number of onProgress calls,
     * onComplete, then exactly one of onSuccess or onFailure. A check that fails before the
     * command is built calls only onFailure.
     */
    interface Callback {
        fun onStart(command: String) {}
        // Receives two kinds of text: raw ffmpeg log lines and formatted statistics strings.
        // Callers cannot tell them apart by type.
        fun onProgress(progressMsg: String) {}
        fun onComplete(session: FFmpegSession) {}
        fun onSuccess(outputPath: String) {}
        fun onFailure(errorMsg: String) {}
    }

    /**
     * Unlike Callback, onSuccess and onError have no default body and must be implemented; the
     * three informational methods are optional.
     */
    interface ProcessCallback {
        fun onSuccess(outputPath: String)
        fun onError(error: String)
        fun onSessionComplete(session: FFmpegSession) {}
        fun onProgress(progress: String) {}
        fun onInfo(message: String) {}
    }

    //压缩视频，结果交给ProcessCallback
    fun compressVideoWithInfo(inputPath: String, context: Context, options: CompressOptions, callback: ProcessCallback) {
        // Adapter from Callback to ProcessCallback. The full command string passed to onStart is
        // forwarded as an onInfo message, and each remaining method maps one-to-one.
        compressVideo(inputPath, context, options, object : Callback {
            override fun onStart(command: String) = callback.onInfo(command)
            override fun onProgress(progressMsg: String) = callback.onProgress(progressMsg)
            override fun onComplete(session: FFmpegSession) = callback.onSessionComplete(session)
            override fun onSuccess(outputPath: String) = callback.onSuccess(outputPath)
            override fun onFailure(errorMsg: String) = callback.onError(errorMsg)
        })
    }

    /**
     * Runs synchronously: it reads file metadata, copies a raw resource and opens a
     * MediaMetadataRetriever on the calling thread. Every failure is logged and replaced by a
     * default, so the method itself never throws from those steps and always returns a
     * PrepareResult.
     */
    fun prepareForEdit(
        context: Context,
        inputPath: String,
        options: PrepareOptions = PrepareOptions()
    ): PrepareResult {
        val outFile = FilePickerUtils.generateTimestampedFileName(options.outputPrefix, options.outputExt)
        // Writes into externalCacheDir when that is available and falls back to the internal
        // cacheDir when it is null.
        val outputPath = "${(context.externalCacheDir ?: context.cacheDir).absolutePath}/$outFile"
        val outputFile = File(outputPath)
        // Makes sure the target directory exists before ffmpeg tries to write there; the boolean
        // result is ignored because the directory may already exist.
        outputFile.parentFile?.mkdirs()

        // A metadata failure only downgrades videoMeta to null; preparation continues with the
        // retriever-based values below.
        val videoMeta = try {
            FilePickerUtils.getVideoMetaFromFile(inputPath)
        } catch (e: Exception) {
            Log.w(TAG, StringFog.decrypt("", "") + e.message)
            null
        }
        Log.d(TAG, StringFog.decrypt("", "") + videoMeta)

        val bgmPath = options.bgmFilePath
        var hasBgm = false
        var bgmAbsolutePath: String? = null
        // External BGM is accepted only when the path is non-empty, the file exists and it is
        // larger than 102 bytes. In any other case a warning is logged and hasBgm stays false.
        if (!bgmPath.isNullOrEmpty()) {
            val bgmFile = File(bgmPath)
            if (bgmFile.exists() && bgmFile.length() > 102) {
                bgmAbsolutePath = bgmFile.absolutePath
                hasBgm = true
            } else {
                Log.w(TAG, StringFog.decrypt("", "") + bgmPath)
            }
        }

        // 默认混音：无可用外部 BGM 且开关开启时，使用内置 raw 音频
        var hasMix = false
        var mixAbsolutePath: String? = null
        // The built-in mix is used only when no external BGM was accepted and the option enables
        // it; hasBgm and bgmAbsolutePath are always set together, so either test alone would
        // decide the same way.
        if ((!hasBgm || bgmAbsolutePath == null) && options.defaultMixEnabled) {
            // Uses a fixed file name in the cache directory, so each call overwrites the previous
            // copy rather than creating a new one.
            val defaultMixFile = File((context.externalCacheDir ?: context.cacheDir).absolutePath + StringFog.decrypt("", ""))
            try {
                // The nested use blocks close both the resource stream and the file stream even
                // when copyTo throws.
                context.resources.openRawResource(R.raw.repair_duration_bug).use { input ->
                    FileOutputStream(defaultMixFile).use { output -> input.copyTo(output) }
                }
                // Applies the same 102-byte floor as external BGM. A copy that fails the check is
                // deleted, and hasMix stays false.
                if (defaultMixFile.exists() && defaultMixFile.length() > 102) {
                    mixAbsolutePath = defaultMixFile.absolutePath
                    hasMix = true
                    Log.i(TAG, StringFog.decrypt("", "") + mixAbsolutePath)
                } else {
                    // 复制后文件不存在或过小，清理
                    try {
                        defaultMixFile.delete()
                    } catch (e: Exception) {
                    }
                    Log.w(TAG, StringFog.decrypt("", ""))
                }
            } catch (e: Exception) {
                try {
                    defaultMixFile.delete()
                } catch (ignored: Exception) {
                }
                Log.i(TAG, StringFog.decrypt("", "") + e.message)
            }
        }

        // Fallbacks used when the probe fails: 8.0 seconds of duration, 0 × 0 meaning an unknown
        // size, and an assumed audio track so that no silent input is added later.
        var durationSeconds = 8.0
        var width = 0
        var height = 0
        var hasAudioTrack = true

        try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(inputPath)
                // Only a positive, parseable millisecond value replaces the 8.0 s default; for
                // example "12345" becomes 12.345 s, while "0" or a missing value keeps 8.0.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                    ?.takeIf { it > 0L }
                    ?.let {
                        durationSeconds = it / 1000.0
                    }
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                // The track counts as present when the metadata string equals the decoded marker,
                // ignoring case; when the key is missing the result stays true.
                hasAudioTrack = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                    ?.equals(StringFog.decrypt("", ""), ignoreCase = true) ?: true
            } finally {
                try {
                    retriever.release()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, StringFog.decrypt("", "") + e.message)
        }

        // An unknown size counts as legal. Otherwise both dimensions must stay at least 32 px
        // after CROP_EDGE_RATIO is removed from each side: 1920 × 1080 gives 1843.2 × 1036.8 and
        // passes, while a width of 33 gives 31.68 and fails.
        val isVideoSizeLegal = if (width <= 0 || height <= 0) {
            true
        } else {
            val croppedW = width * (1.0 - CROP_EDGE_RATIO * 2)
            val croppedH = height * (1.0 - CROP_EDGE_RATIO * 2)
            croppedW >= 32.0 && croppedH >= 32.0
        }

        // A single segment always covers the whole clip, from 0 to durationSeconds.
        val segments = listOf(Pair(0.0, durationSeconds))
        // Arguments are positional, so their order must match the PrepareResult constructor
        // exactly; two adjacent Boolean or Double values could be swapped without a compile error.
        return PrepareResult(
            outputPath, outputFile, videoMeta, hasBgm,
            bgmAbsolutePath, durationSeconds, segments,
            options.speedMultiplier, options.bgmVolume,
            options.enablePitchShift, options.pitchMultiplier,
            hasMix, mixAbsolutePath, options.defaultMixVolume,
            hasAudioTrack, isVideoSizeLegal
        )
    }

    /**
     * Only builds the command string; the caller is responsible for running it, for example
     * through executeCommand. Default arguments are evaluated at each call, so enableCrop reflects
     * MMKVUtils.openCropEnabled at call time.
     */
    fun buildEditCommandFromSegmentTimes(
        inputPath: String,
        outputPath: String,
        preset: String = StringFog.decrypt("", ""),
        hasBgm: Boolean,
        bgmPath: String?,
        segmentTimes: List<Pair<Double, Double>>,
        pitchMultipliers: List<Double> = listOf(1.0),
        videoFilter: String,
        speedMultiplier: Double = 1.0,
        crf: Int = 18,
        bgmVolume: Double = 0.12,
        enablePitchShift: Boolean = false,
        pitchMultiplier: Double = 1.0,
        filterStyle: String? = null,
        hasAudioTrack: Boolean = true,
        hasMix: Boolean = false,
        mixPath: String? = null,
        mixVolume: Double = 0.10,
        enableCrop: Boolean = MMKVUtils.openCropEnabled,
        cropLeftRatio: Double = CROP_EDGE_RATIO,
        cropRightRatio: Double = CROP_EDGE_RATIO,
        cropTopRatio: Double = CROP_EDGE_RATIO,
        cropBottomRatio: Double = CROP_EDGE_RATIO,
        // 非空时写入输出文件的元数据，留空不写
        metadataComment: String? = null,
    ): String {
        // Only the end time of the first segment is read. An empty list gives 0.0, and the value
        // is used only to size the generated silent input.
        val totalDuration = segmentTimes.firstOrNull()?.second ?: 0.0

        // Applied only when the multiplier is positive and differs from 1. The written factor is
        // its reciprocal, so 2.0 writes 0.5. Locale.CHINA keeps a dot as the decimal separator
        // regardless of the device locale.
        val videoSpeedPart = if (speedMultiplier != 1.0 && speedMultiplier > 0.0) {
            StringFog.decrypt("", "") + String.format(Locale.CHINA, StringFog.decrypt("", ""), 1.0 / speedMultiplier) + StringFog.decrypt("", "")
        } else ""
        // The chain is assembled in a fixed order: speed part, then filterStyle, then videoFilter,
        // then crop. A separator follows filterStyle only when videoFilter is non-empty, so two
        // empty parts never produce a double separator.
        val allFilters = buildString {
            append(videoSpeedPart)
            if (!filterStyle.isNullOrEmpty()) {
                append(filterStyle)
                if (videoFilter.isNotEmpty()) append(StringFog.decrypt("", ""))
            }
            append(videoFilter)
            if (enableCrop) {
                // The crop part gets a leading separator only when something already precedes it,
                // so a chain that holds crop alone starts cleanly.
                if (isNotEmpty()) append(StringFog.decrypt("", ""))
                // Each ratio is clamped to 0..0.45, so left plus right can remove at most 90% of
                // the width; for example, a requested 0.6 becomes 0.45.
                val left = cropLeftRatio.coerceIn(0.0, 0.45)
                val right = cropRightRatio.coerceIn(0.0, 0.45)
                val top = cropTopRatio.coerceIn(0.0, 0.45)
                val bottom = cropBottomRatio.coerceIn(0.0, 0.45)
                // The template receives six values in this order: left, right, top, bottom, and
                // then left and top again. The decoded format string must consume them in exactly
                // that order.
                append(
                    String.format(
                        Locale.CHINA,
                        StringFog.decrypt("", ""),
                        left, right, top, bottom, left, top
                    )
                )
            }
        }
        // Strips surrounding whitespace and any trailing commas, so a chain whose last part came
        // out empty does not end with a dangling separator.
        val videoFiltersFull = allFilters.trim().trimEnd(',')

        val audioFilter = buildString {
            append(StringFog.decrypt("", ""))
            // Pitch shifting applies only when it is enabled, positive, and more than 0.0001 away
            // from 1. The following tempo stage divides speed by pitch: speed 1.0 with pitch 1.25
            // adds a 0.8 tempo stage, while speed 1.25 with pitch 1.25 gives 1.0 and adds none.
            if (enablePitchShift && pitchMultiplier > 0.0 && Math.abs(pitchMultiplier - 1.0) > 0.0001) {
                append(StringFog.decrypt("", "") + String.format(Locale.CHINA, StringFog.decrypt("", ""), pitchMultiplier) + StringFog.decrypt("", ""))
                val tempoCompensation = speedMultiplier / pitchMultiplier
                if (Math.abs(tempoCompensation - 1.0) > 0.0001) {
                    append(StringFog.decrypt("", "")).append(buildAtempoFilter(tempoCompensation))
                }
            } else if (speedMultiplier != 1.0 && speedMultiplier > 0.0) {
                append(StringFog.decrypt("", "")).append(buildAtempoFilter(speedMultiplier))
            }
        }

        // When the source has no audio, a generated silent input takes index 1 and the audio chain
        // reads from it; otherwise it reads from input 0. The mixed input then sits at bgmIdx + 1,
        // which is 1 or 2.
        val bgmIdx = if (!hasAudioTrack) 1 else 0
        val useBgm = hasBgm && bgmPath != null
        // 外部 BGM 优先于混音
        val mixedAudioPath = if (useBgm) bgmPath else if (hasMix && mixPath != null) mixPath else null

        var mixedInputIndex = -1
        if (mixedAudioPath != null) mixedInputIndex = bgmIdx + 1

        // The input order is source, then the optional silent input, then the optional mixed
        // audio. bgmIdx and mixedInputIndex assume exactly this order, so inserting an input
        // earlier would shift both of them.
        val inputsPart = buildString {
            append(StringFog.decrypt("", "")).append(inputPath).append(StringFog.decrypt("", ""))
            if (!hasAudioTrack) {
                // The silent input is given the first segment's end time as its length, so with an
                // empty segment list it is 0.0 seconds long.
                append(StringFog.decrypt("", "")).append(String.format(Locale.CHINA, StringFog.decrypt("", ""), totalDuration)).append(StringFog.decrypt("", ""))
            }
            if (mixedAudioPath != null) append(StringFog.decrypt("", "")).append(mixedAudioPath).append(StringFog.decrypt("", ""))
        }

        val mapPart = buildString {
            // The first part applies videoFiltersFull to the video, and the second applies
            // audioFilter to the audio input at bgmIdx.
            append(StringFog.decrypt("", "")).append(videoFiltersFull).append(StringFog.decrypt("", ""))
            append(StringFog.decrypt("", "")).append(bgmIdx).append(StringFog.decrypt("", "")).append(audioFilter).append(StringFog.decrypt("", ""))
            if (mixedAudioPath != null) {
                // BGM 用 bgmVolume，默认混音用 mixVolume
                val weight = if (useBgm) bgmVolume else mixVolume
                append(StringFog.decrypt("", "")).append(mixedInputIndex).append(StringFog.decrypt("", "")).append(String.format(Locale.CHINA, StringFog.decrypt("", ""), weight)).append(StringFog.decrypt("", ""))
                // The extra suffix is appended only for the built-in mix; external BGM gets an
                // empty string here.
                val mixSuffix = if (useBgm) "" else StringFog.decrypt("", "")
                append(StringFog.decrypt("", "")).append(mixSuffix).append(StringFog.decrypt("", ""))
            } else {
                append(StringFog.decrypt("", ""))
            }
        }.trim()

        // The comment text is inserted verbatim between the decoded prefix and a closing quote; an
        // empty or null comment leaves the whole metadata part out.
        val metaPart = if (!metadataComment.isNullOrEmpty())
            StringFog.decrypt("", "") + metadataComment + "\""
        else ""

        // preset is spliced into the template itself, not passed as an argument. String.format
        // then fills the inputs, the map part, crf, the metadata part and the output path, in that
        // order.
        val cmdFormat = StringFog.decrypt("", "") + preset + StringFog.decrypt("", "")
        return String.format(cmdFormat, inputsPart.trim(), mapPart, crf, metaPart, outputPath)
    }

    /**
     * Splits a speed factor into chained stages. Values that are non-positive or within 1e-6 of 1
     * return an empty string, so callers must not append a separator for them.
     */
    private fun buildAtempoFilter(speed: Double): String {
        if (speed <= 0.0) return ""
        if (Math.abs(speed - 1.0) < 1e-6) return ""
        val parts = mutableListOf<String>()
        var s = speed
        // Each pass adds one fixed stage and halves the remainder. The slack above 2.0 keeps an
        // exact 2.0 as a single remainder stage instead of turning it into a fixed stage.
        while (s > 2.000000001) {
            parts.add(StringFog.decrypt("", ""))
            s /= 2.0
        }
        // The mirror case for slow speeds: 0.2 is doubled twice, adding two fixed stages and
        // leaving 0.8.
        while (s < 0.499999999) {
            parts.add(StringFog.decrypt("", ""))
            s *= 2.0
        }
        // The remainder is appended only when it is not 1. For example, 5.0 halves twice to 1.25
        // and ends with a 1.25 stage, while 4.0 halves to exactly 1.0 and adds no final stage.
        if (Math.abs(s - 1.0) > 1e-9) {
            parts.add(StringFog.decrypt("", "") + String.format(Locale.CHINA, StringFog.decrypt("", ""), s))
        }
        return parts.joinToString(StringFog.decrypt("", ""))
    }

    /**
     * Only the pre-command steps below are guarded by the catch; once executeCommandWithProgress
     * is called, ffmpeg outcomes arrive later through the session callback instead.
     */
    fun compressVideo(
        inputPath: String,
        context: Context,
        options: CompressOptions = CompressOptions(),
        callback: Callback? = null
    ) {
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists() || !inputFile.isFile) {
                callback?.onFailure(StringFog.decrypt("", "") + inputPath)
                return
            }

            val mediaInfo = getMediaInfo(inputPath)
            // The file is accepted only when the format label chosen by getMediaInfo contains the
            // decoded marker; a null label, which getMediaInfo returns after a probe failure, is
            // rejected.
            if (mediaInfo.format?.contains(StringFog.decrypt("", "")) != true) {
                callback?.onFailure(StringFog.decrypt("", "") + inputPath)
                return
            }

            // A null outputFormat falls back to a decoded default extension; outputSuffix is
            // always used as given.
            val outputPath = generateOutputPath(inputPath, context, options.outputSuffix, options.outputFormat ?: StringFog.decrypt("", ""))
            val command = buildVideoCompressCommand(inputPath, outputPath, options, mediaInfo)
            executeCommandWithProgress(command, outputPath, callback)
        } catch (e: Exception) {
            callback?.onFailure(StringFog.decrypt("", "")+e.message)
            Log.e(TAG, StringFog.decrypt("", ""), e)
        }
    }

    /**
     * Unlike compressVideo, the input is not probed, so any existing regular file is passed to
     * ffmpeg.
     */
    fun compressAudio(
        inputPath: String,
        context: Context,
        options: CompressOptions = CompressOptions(),
        callback: Callback? = null
    ) {
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists() || !inputFile.isFile) {
                callback?.onFailure(StringFog.decrypt("", "") + inputPath)
                return
            }

            val outputPath = generateOutputPath(inputPath, context, options.outputSuffix, options.outputFormat ?: StringFog.decrypt("", ""))
            val command = buildAudioCompressCommand(inputPath, outputPath, options)
            executeCommandWithProgress(command, outputPath, callback)
        } catch (e: Exception) {
            callback?.onFailure(StringFog.decrypt("", "")+e.message)
            Log.e(TAG, StringFog.decrypt("", ""), e)
        }
    }

    /**
     * outputFormat is non-null in ConvertOptions, so no default extension is applied; the input is
     * not probed here either.
     */
    fun convertVideoFormat(
        inputPath: String,
        context: Context,
        options: ConvertOptions,
        callback: Callback? = null
    ) {
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists() || !inputFile.isFile) {
                callback?.onFailure(StringFog.decrypt("", "")+inputPath)
                return
            }

            val outputPath = generateOutputPath(inputPath, context, options.outputSuffix, options.outputFormat)
            val command = buildVideoConvertCommand(inputPath, outputPath, options)
            executeCommandWithProgress(command, outputPath, callback)
        } catch (e: Exception) {
            callback?.onFailure(StringFog.decrypt("", "")+e.message)
            Log.e(TAG, StringFog.decrypt("", ""), e)
        }
    }

    /**
     * Dispatches on the format label from getMediaInfo. The video test is checked first, so a
     * label that matched both markers would be converted as video.
     */
    fun convertMedia(
        inputPath: String,
        context: Context,
        outputFormat: String,
        callback: Callback? = null
    ) {
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists() || !inputFile.isFile) {
                callback?.onFailure(StringFog.decrypt("", "")+inputPath)
                return
            }

            val mediaInfo = getMediaInfo(inputPath)
            val isVideo = mediaInfo.format?.contains(StringFog.decrypt("", "")) == true
            val isAudio = mediaInfo.format?.contains(StringFog.decrypt("", "")) == true
            isImageFile(inputPath)

            when {
                isVideo -> {
                    // Video goes through convertVideoFormat with a fixed quality of 20 and
                    // keepOriginalSettings set to true; the codec is left to
                    // buildVideoConvertCommand.
                    val options = ConvertOptions(
                        outputFormat = outputFormat,
                        quality = 20,
                        keepOriginalSettings = true
                    )
                    convertVideoFormat(inputPath, context, options, callback)
                }
                isAudio -> {
                    // The audio codec is looked up from the lowercased outputFormat, and any
                    // format not in the table falls back to the decoded default codec.
                    val audioCodec = when (outputFormat.lowercase(Locale.getDefault())) {
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        else -> StringFog.decrypt("", "")
                    }
                    val options = CompressOptions(
                        audioCodec = audioCodec,
                        outputFormat = outputFormat
                    )
                    compressAudio(inputPath, context, options, callback)
                }
                else -> {
                    // A null label is concatenated as the literal text "null" in the failure
                    // message.
                    callback?.onFailure(StringFog.decrypt("", "") + mediaInfo.format)
                }
            }
        } catch (e: Exception) {
            callback?.onFailure(StringFog.decrypt("", "")+e.message)
            Log.e(TAG, StringFog.decrypt("", ""), e)
        }
    }

    /**
     * Rate control follows a precedence order: options.crf, then options.videoBitrate, then a
     * bitrate estimated from the resolution. Exactly one rate option is ever written.
     */
    private fun buildVideoCompressCommand(
        inputPath: String,
        outputPath: String,
        options: CompressOptions,
        mediaInfo: MediaInfo
    ): String {
        val command = buildString {
            if (options.overwrite) {
                append(StringFog.decrypt("", ""))
            }

            // Most fragments end with a space, so each append can rely on the separation left by
            // the previous one; a new fragment added here must keep that convention.
            append(StringFog.decrypt("", "") + inputPath + StringFog.decrypt("", ""))

            append(StringFog.decrypt("", "") + options.videoCodec + " ")

            if (options.crf != null) {
                append(StringFog.decrypt("", "") + options.crf + " ")
            } else if (options.videoBitrate != null) {
                append(StringFog.decrypt("", "") + options.videoBitrate + " ")
            } else {
                val bitrate = calculateTargetBitrate(mediaInfo)
                append(StringFog.decrypt("", "") + bitrate + " ")
            }

            append(StringFog.decrypt("", "") + options.preset + " ")

            // Resolution and frame rate are optional and are written only when they are set;
            // otherwise ffmpeg keeps the source values.
            if (options.resolution != null) {
                append(StringFog.decrypt("", "") + options.resolution + StringFog.decrypt("", ""))
            }

            if (options.frameRate != null) {
                append(StringFog.decrypt("", "") + options.frameRate + " ")
            }

            append(StringFog.decrypt("", ""))
            append(StringFog.decrypt("", "") + options.audioCodec + " ")

            // Without an explicit audio bitrate, a decoded default fragment is written instead of
            // the bitrate option.
            if (options.audioBitrate != null) {
                append(StringFog.decrypt("", "") + options.audioBitrate + " ")
            } else {
                append(StringFog.decrypt("", ""))
            }

            if (options.audioChannels != null) {
                append(StringFog.decrypt("", "") + options.audioChannels + " ")
            }

            // The output path is wrapped in double quotes so paths with spaces stay one argument.
            append(StringFog.decrypt("", "")).append("\"" + outputPath + "\"");
        }

        return command
    }

    private fun buildAudioCompressCommand(
        inputPath: String,
        outputPath: String,
        options: CompressOptions
    ): String {
        val command = buildString {
            if (options.overwrite) {
                append(StringFog.decrypt("", ""))
            }

            append(StringFog.decrypt("", "") + inputPath + StringFog.decrypt("", ""))

            append(StringFog.decrypt("", "") + options.audioCodec + " ")

            when {
                options.audioBitrate != null -> {
                    append(StringFog.decrypt("", "") + options.audioBitrate + " ")
                }
                else -> {
                    // When no bitrate is given, the default is looked up from the codec name, with
                    // a decoded fallback for unlisted codecs.
                    val defaultBitrate = when (options.audioCodec) {
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                        else -> StringFog.decrypt("", "")
                    }
                    append(StringFog.decrypt("", "") + defaultBitrate + " ")
                }
            }

            if (options.audioChannels != null) {
                append(StringFog.decrypt("", "") + options.audioChannels + " ")
            }

            append(StringFog.decrypt("", "")).append(StringFog.decrypt("", "")).append("\"" + outputPath + "\"");
        }

        return command
    }

    private fun buildVideoConvertCommand(
        inputPath: String,
        outputPath: String,
        options: ConvertOptions
    ): String {
        val command = buildString {
            // An explicit codec in the options wins; otherwise the codec is looked up from the
            // output format lowercased with Locale.ROOT, so the match does not depend on the
            // device language.
            val videoCodec = options.videoCodec ?: when (options.outputFormat.lowercase(Locale.ROOT)) {
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                else -> StringFog.decrypt("", "")
            }

            if (options.overwrite) {
                append(StringFog.decrypt("", ""))
            }

            append(StringFog.decrypt("", "") + inputPath + StringFog.decrypt("", ""))
            append(StringFog.decrypt("", "") + videoCodec + " ")

            // Quality options depend on the chosen codec. A codec that matches none of the
            // branches gets no quality option at all, and options.quality is then ignored.
            when (videoCodec) {
                StringFog.decrypt("", "") -> {
                    append(StringFog.decrypt("", ""))
                    if (options.quality != null) {
                        append(StringFog.decrypt("", "") + options.quality + " ")
                    }
                }
                StringFog.decrypt("", "") -> {
                    if (options.quality != null) {
                        append(StringFog.decrypt("", "") + options.quality + StringFog.decrypt("", ""))
                    }
                }
                // For these two codecs the preset is always written; quality is written only when
                // it is set, and a fixed trailing fragment follows in both cases.
                StringFog.decrypt("", ""), StringFog.decrypt("", "") -> {
                    append(StringFog.decrypt("", "") + options.preset + " ")
                    if (options.quality != null) {
                        append(StringFog.decrypt("", "") + options.quality + " ")
                    }
                    append(StringFog.decrypt("", ""))
                }
            }

            // Uses the given audio codec when present; otherwise a decoded default fragment is
            // written.
            append(if (options.audioCodec != null) StringFog.decrypt("", "") + options.audioCodec + " " else StringFog.decrypt("", ""))

            options.keepOriginalSettings

            // The extra fragment before the output path is written for one specific codec only.
            if (videoCodec == StringFog.decrypt("", "")) {
                append(StringFog.decrypt("", ""))
            }
            append("\"" + outputPath + "\"");
        }

        return command
    }

    private fun generateOutputPath(
        inputPath: String,
        context: Context,
        suffix: String,
        outputFormat: String
    ): String {
        // Drops the extension and replaces each match of the decoded pattern in the base name. The
        // name is cleanName + suffix + "_" + timestamp + extension; for example, "clip" with
        // suffix "_s" gives "clip_s_" followed by the timestamp and the extension.
        val originalName = File(inputPath).nameWithoutExtension
        val cleanName = originalName.replace(Regex(StringFog.decrypt("", "")), StringFog.decrypt("", ""))
        // A dot is added in front of the format unless it already starts with the decoded prefix.
        val extension = if (!outputFormat.startsWith(StringFog.decrypt("", "")))
            "." + outputFormat else outputFormat
        // From API 26 java.time formats the current time. Older devices use SimpleDateFormat with
        // Locale.US, creating a new instance for each call inside a lock on the object.
        val timestamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern(StringFog.decrypt("", ""))
            LocalDateTime.now().format(formatter)
        } else {
            synchronized(this) {
                val formatter = SimpleDateFormat(StringFog.decrypt("", ""), Locale.US)
                formatter.format(Date())
            }
        }
        val newFileName = cleanName + suffix + "_" + timestamp + extension
        // Uses the same cache-directory choice as prepareForEdit: external when available,
        // otherwise internal.
        val outputDir = context.externalCacheDir ?: context.cacheDir
        return File(outputDir, newFileName).absolutePath
    }

    /**
     * Never throws from the probe. The file size is read before the probe, so it is present even
     * when the probe fails and every other field is null.
     */
    private fun getMediaInfo(inputPath: String): MediaInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            val file = File(inputPath)
            val size = file.length()

            retriever.setDataSource(inputPath)

            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
            val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLongOrNull()

            // The label depends on which values parse: one decoded label when both width and
            // height parse, another when only the duration does, and null when neither does. The
            // callers' contains checks rely on this label.
            val format = when {
                width != null && height != null -> StringFog.decrypt("", "")
                duration != null -> StringFog.decrypt("", "")
                else -> null
            }

            MediaInfo(inputPath, duration, width, height, bitrate, format, size)
        } catch (e: Exception) {
            Log.e(TAG, StringFog.decrypt("", ""), e)
            MediaInfo(inputPath, null, null, null, null, null, File(inputPath).length())
        } finally {
            // release runs after the return value has been computed, on both the success path and
            // the failure path.
            retriever.release()
        }
    }

    /**
     * Matches the lowercased extension against a fixed list of eight decoded extensions; a path
     * without an extension never matches.
     */
    private fun isImageFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        return listOf(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", "")).contains(extension)
    }

    /**
     * Returns the text after the last dot, lowercased, or an empty string when there is no dot;
     * for example, "Clip.MP4" gives "mp4".
     */
    private fun getFileExtension(path: String): String {
        return path.substringAfterLast('.', "")
            .lowercase(Locale.getDefault())
    }

    /**
     * Picks a bitrate tier by pixel count, so portrait and landscape frames of the same size land
     * in the same tier. Missing dimensions count as 1920 × 1080 and fall into the third tier, and
     * 1280 × 720 = 921,600 pixels falls into the second.
     */
    private fun calculateTargetBitrate(mediaInfo: MediaInfo): String {
        val width = mediaInfo.width ?: 1920
        val height = mediaInfo.height ?: 1080
        val pixels = width * height

        return when {
            pixels <= 640 * 480 -> StringFog.decrypt("", "")
            pixels <= 1280 * 720 -> StringFog.decrypt("", "")
            pixels <= 1920 * 1080 -> StringFog.decrypt("", "")
            pixels <= 3840 * 2160 -> StringFog.decrypt("", "")
            else -> StringFog.decrypt("", "")
        }
    }

    /**
     * Reads groups 1 to 3 as hours, minutes and seconds, and an optional group 4 as hundredths of
     * a second. For example, groups 1, 2, 3 and 45 give (3600 + 120 + 3) × 1000 + 450 = 3,723,450
     * ms. Returns null when nothing matches.
     */
    private fun parseDurationFromLog(log: String): Long? {
        val durationRegex = Regex(StringFog.decrypt("", ""))
        val matchResult = durationRegex.find(log)
        return matchResult?.let {
            val hours = it.groupValues[1].toLong()
            val minutes = it.groupValues[2].toLong()
            val seconds = it.groupValues[3].toLong()
            val centiseconds = it.groupValues.getOrNull(4)?.toLong() ?: 0L
            val totalMs = (hours * 3600 + minutes * 60 + seconds) * 1000 + centiseconds * 10
            totalMs
        }
    }

    /**
     * Converts the matched time to milliseconds in the same way as parseDurationFromLog and
     * returns it as a percentage of totalDuration, clamped to 0..100; for example, 30,000 of
     * 120,000 ms gives 25.0. Returns null when nothing matches or when the total is null or not
     * positive.
     */
    private fun parseProgressFromLog(log: String, totalDuration: Long?): Float? {
        val timeRegex = Regex(StringFog.decrypt("", ""))
        val matchResult = timeRegex.find(log)
        return matchResult?.let { match ->
            val hours = match.groupValues[1].toLong()
            val minutes = match.groupValues[2].toLong()
            val seconds = match.groupValues[3].toLong()
            val centiseconds = match.groupValues.getOrNull(4)?.toLong() ?: 0L
            val currentTime = (hours * 3600 + minutes * 60 + seconds) * 1000 + centiseconds * 10
            val total = totalDuration

            if (total != null && total > 0) {
                val progress = ((currentTime.toFloat() / total.toFloat()) * 100f).coerceIn(0f, 100f)
                progress
            } else {
                null
            }
        }
    }

    /**
     * 移除视频音轨，输出到缓存目录。
     * @param inputPath 输入文件路径
     * @param context 用于获取输出目录
     * @param keepVideoCodec 是否保留原视频编码
     * @param outputSuffix 输出文件名后缀
     * @param outputFormat 输出封装格式
     * @param callback 执行回调
     */
    fun muteVideo(
        inputPath: String,
        context: Context,
        keepVideoCodec: Boolean = true,
        outputSuffix: String = StringFog.decrypt("", ""),
        outputFormat: String = StringFog.decrypt("", ""),
        callback: Callback? = null
    ) {
        // Uses the same validation sequence as compressVideo: the file must exist and the probe
        // label must contain the decoded marker before any command is built.
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists() || !inputFile.isFile) {
                callback?.onFailure(StringFog.decrypt("", "") + inputPath)
                return
            }

            val mediaInfo = getMediaInfo(inputPath)
            if (mediaInfo.format?.contains(StringFog.decrypt("", "")) != true) {
                callback?.onFailure(StringFog.decrypt("", "") + inputPath)
                return
            }

            // The suffix and format come straight from the parameters, whose defaults are decoded
            // values.
            val outputPath = generateOutputPath(inputPath, context, outputSuffix, outputFormat)
            val command = buildMuteVideoCommand(inputPath, outputPath, keepVideoCodec)
            executeCommandWithProgress(command, outputPath, callback)
        } catch (e: Exception) {
            callback?.onFailure(StringFog.decrypt("", "") + e.message)
            Log.e(TAG, StringFog.decrypt("", ""), e)
        }
    }

    /**
     * Chooses between two complete templates depending on keepVideoCodec. Both take the input path
     * and then the output path through String.format, so any quoting of the paths comes from the
     * templates.
     */
    private fun buildMuteVideoCommand(
        inputPath: String,
        outputPath: String,
        keepVideoCodec: Boolean = true
    ): String {
        return if (keepVideoCodec) {
            String.format(StringFog.decrypt("", ""), inputPath, outputPath)
        } else {
            String.format(StringFog.decrypt("", ""), inputPath, outputPath)
        }
    }

    /**
     * 移除音轨的简洁重载，保留原视频编码。
     */
    fun muteVideoSimple(inputPath: String, context: Context, callback: Callback? = null) {
        // Always keeps the video codec and uses its own decoded suffix and format instead of
        // muteVideo's defaults.
        muteVideo(inputPath, context, keepVideoCodec = true,
            outputSuffix = StringFog.decrypt("", ""), outputFormat = StringFog.decrypt("", ""), callback = callback)
    }

    /**
     * Public version of the same run-and-report flow as executeCommandWithProgress, for callers
     * that built their own command. onStart is posted before executeAsync is called, so the
     * main-thread queue delivers it ahead of anything the session later posts.
     */
    fun executeCommand(command: String,
              outputPath: String? = null,
              callback: Callback? = null) {

        callback?.let {
            postMain { it.onStart(command) }
        }

        Log.d(TAG, StringFog.decrypt("", "") + command)

        FFmpegKit.executeAsync(command,
            { session ->
                val state = session.state
                // Reads the session values on FFmpegKit's callback thread before posting; the
                // main-thread block then works on this snapshot. A failure while reading the
                // output becomes an empty string.
                val returnCode = session.returnCode
                val failMsg = session.failStackTrace ?: ""
                val sessionOutput = try { session.output } catch (e: Exception) { "" }

                mainHandler.post {
                    // onComplete always runs first and receives the raw session, before the single
                    // onSuccess or onFailure call.
                    callback?.onComplete(session)

                    when (state) {
                        SessionState.COMPLETED -> {
                            // A completed session counts as a success only with a successful
                            // return code. The reported path is outputPath, or a decoded fallback
                            // when the caller passed none.
                            if (ReturnCode.isSuccess(returnCode)) {
                                val successPath = outputPath ?: StringFog.decrypt("", "")
                                Log.d(TAG, StringFog.decrypt("", "") + successPath)
                                callback?.onSuccess(successPath)
                            } else {
                                // A non-success return code is reported together with at most 1024
                                // characters of the session output.
                                val error = StringFog.decrypt("", "") + returnCode + StringFog.decrypt("", "") + sessionOutput.shorten()
                                Log.e(TAG, error)
                                callback?.onFailure(error)
                            }
                        }

                        SessionState.FAILED -> {
                            // The failure stack trace is preferred when it is non-empty; otherwise
                            // the session output is used, and either one is trimmed by shorten.
                            val error = StringFog.decrypt("", "") + (failMsg.takeIf { it.isNotEmpty() } ?: sessionOutput).shorten()
                            Log.e(TAG, error)
                            callback?.onFailure(error)
                        }

                        else -> {
                            // Any other state reaching the completion callback is also reported as
                            // a failure, with the state and return code, and logged as a warning
                            // rather than an error.
                            val error = StringFog.decrypt("", "") + state + StringFog.decrypt("", "") + returnCode
                            Log.w(TAG, error)
                            callback?.onFailure(error)
                        }
                    }
                }
            },

            { logMessage ->
                mainHandler.post {
                    // Each log line is forwarded as progress text, with a null message becoming an
                    // empty string.
                    callback?.onProgress(logMessage.message ?: "")
                }
            },

            { statistics ->
                mainHandler.post {
                    // Statistics are flattened into one string of time, size and bitrate, so a
                    // listener has to parse it to obtain numbers.
                    callback?.onProgress(
                        StringFog.decrypt("", "") + statistics.time +
                                StringFog.decrypt("", "") + statistics.size +
                                StringFog.decrypt("", "") + statistics.bitrate
                    )
                }
            }
        )
    }

    /**
     * 执行命令，带进度监听（使用 FFmpegKit Statistics）
     * @param command FFmpeg 命令
     * @param outputPath 输出文件路径（成功时返回）
     * @param callback 回调接口
     */
    private fun executeCommandWithProgress(
        command: String,
        outputPath: String? = null,
        callback: Callback? = null
    ) {
        // As in executeCommand, onStart is queued on the main handler before the session starts,
        // so it runs before onComplete for the same command.
        callback?.let {
            postMain { it.onStart(command) }
        }

        Log.d(TAG, StringFog.decrypt("", "") + command)

        // 异步执行 FFmpeg 命令
        FFmpegKit.executeAsync(command,
            { session -> // FFmpegSessionCompleteCallback
                val state = session.state
                // The same snapshot of session state, return code, failure trace and output is
                // taken off the main thread before posting.
                val returnCode = session.returnCode
                val failMsg = session.failStackTrace ?: ""
                val sessionOutput = try { session.output } catch (e: Exception) { "" }

                mainHandler.post {
                    callback?.onComplete(session)

                    when (state) {
                        SessionState.COMPLETED -> {
                            if (ReturnCode.isSuccess(returnCode)) {
                                // On success the path handed to onSuccess is the generated output
                                // path, because every caller in this object passes one.
                                val successPath = outputPath ?: StringFog.decrypt("", "")
                                Log.d(TAG, StringFog.decrypt("", "") + successPath)
                                callback?.onSuccess(successPath)
                            } else {
                                val error = StringFog.decrypt("", "") + returnCode + StringFog.decrypt("", "") + sessionOutput.shorten()
                                Log.e(TAG, error)
                                callback?.onFailure(error)
                            }
                        }

                        SessionState.FAILED -> {
                            // The failure stack trace is used when it is non-empty; otherwise the
                            // session output is used, and either one is shortened.
                            val error = StringFog.decrypt("", "") + (failMsg.takeIf { it.isNotEmpty() } ?: sessionOutput).shorten()
                            Log.e(TAG, error)
                            callback?.onFailure(error)
                        }

                        else -> {
                            val error = StringFog.decrypt("", "") + state + StringFog.decrypt("", "") + returnCode
                            Log.w(TAG, error)
                            callback?.onFailure(error)
                        }
                    }
                }
            },

            { logMessage ->
                mainHandler.post {
                    // Log lines and statistics both arrive through onProgress, so a listener
                    // receives interleaved text of two shapes.
                    callback?.onProgress(logMessage.message ?: "")
                }
            },

            { statistics ->
                mainHandler.post {
                    callback?.onProgress(
                        StringFog.decrypt("", "") + statistics.time +
                                StringFog.decrypt("", "") + statistics.size +
                                StringFog.decrypt("", "") + statistics.bitrate
                    )
                }
            }
        )
    }

    /**
     * 从视频中提取音频
     * @param inputPath 输入视频路径
     * @param context 上下文
     * @param outputSuffix 输出文件后缀
     * @param outputFormat 输出音频格式
     * @param audioCodec 音频编码器，为空时根据格式自动选择
     * @param audioBitrate 音频比特率
     * @param audioChannels 音频声道数，1=单声道，2=立体声
     * @param callback 回调接口
     */
    fun extractAudioFromVideo(
        inputPath: String,
        context: Context,
        outputSuffix: String = StringFog.decrypt("", ""),
        outputFormat: String = StringFog.decrypt("", ""),
        audioCodec: String? = null,
        audioBitrate: String = StringFog.decrypt("", ""),
        audioChannels: Int? = null,
        callback: Callback? = null
    ) {
        // Uses the same existence and probe-label checks as compressVideo and muteVideo.
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists() || !inputFile.isFile) {
                callback?.onFailure(StringFog.decrypt("", "")+inputPath)
                return
            }

            val mediaInfo = getMediaInfo(inputPath)
            if (mediaInfo.format?.contains(StringFog.decrypt("", "")) != true) {
                callback?.onFailure(StringFog.decrypt("", "")+inputPath)
                return
            }

            val outputPath = generateOutputPath(inputPath, context, outputSuffix, outputFormat)
            // The output format is passed both for naming the file and for choosing a codec when
            // audioCodec is null.
            val command = buildExtractAudioCommand(inputPath, outputPath, outputFormat, audioCodec, audioBitrate, audioChannels)
            executeCommandWithProgress(command, outputPath, callback)
        } catch (e: Exception) {
            callback?.onFailure(StringFog.decrypt("", "")+e.message)
            Log.e(TAG, StringFog.decrypt("", ""), e)
        }
    }

    private fun buildExtractAudioCommand(
        inputPath: String,
        outputPath: String,
        outputFormat: String,
        audioCodecInput: String?,
        audioBitrate: String,
        audioChannels: Int?
    ): String {
        val command = buildString {
            // Starts with the quoted input and a fixed fragment; unlike the compress builders, it
            // has no overwrite switch.
            append(StringFog.decrypt("", "") + inputPath + StringFog.decrypt("", ""))
            append(StringFog.decrypt("", ""))

            // 根据输出格式自动选择音频编码器（如果没有指定）
            val audioCodec = audioCodecInput ?: when (outputFormat.lowercase()) {
                StringFog.decrypt("", ""), StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                StringFog.decrypt("", "") -> StringFog.decrypt("", "")
                else -> StringFog.decrypt("", "")
            }

            append(StringFog.decrypt("", "") + audioCodec + " ")

            // 设置比特率与声道
            if (audioCodec != StringFog.decrypt("", "")) {
                append(StringFog.decrypt("", "") + audioBitrate + " ")
                append(StringFog.decrypt("", ""))

                if (audioChannels != null) {
                    append(StringFog.decrypt("", "") + audioChannels + " ")
                }
            }

            // The closing fragment precedes the quoted output path, as in the other builders.
            append(StringFog.decrypt("", "")).append("\"" + outputPath + "\"");
        }

        return command
    }

    /**
     * 简洁的方式：提取音频
     */
    fun extractAudioSimple(
        inputPath: String,
        context: Context,
        callback: Callback? = null
    ) {
        // Leaves audioCodec null, so the codec is chosen from the fixed output format.
        extractAudioFromVideo(
            inputPath = inputPath,
            context = context,
            outputSuffix = StringFog.decrypt("", ""),
            outputFormat = StringFog.decrypt("", ""),
            audioBitrate = StringFog.decrypt("", ""),
            callback = callback
        )
    }

    /**
     * 提取高质量音频
     */
    fun extractHighQualityAudio(
        inputPath: String,
        context: Context,
        callback: Callback? = null
    ) {
        // Passes an explicit codec, which bypasses the format-based lookup in
        // buildExtractAudioCommand.
        extractAudioFromVideo(
            inputPath = inputPath,
            context = context,
            outputSuffix = StringFog.decrypt("", ""),
            outputFormat = StringFog.decrypt("", ""),
            audioCodec = StringFog.decrypt("", ""),
            audioBitrate = StringFog.decrypt("", ""),
            callback = callback
        )
    }

    private fun postMain(r: () -> Unit) {
        // Always queues the work, even when it is already on the main thread, so the lambda runs
        // after the current main-thread task finishes.
        mainHandler.post { r() }
    }

    /**
     * Null becomes an empty string, and text longer than max is cut to its first max characters
     * followed by a decoded marker; for example, 1,500 characters become 1,024 plus the marker.
     */
    private fun String?.shorten(max: Int = 1024): String =
        if (this == null) "" else if (this.length > max) this.substring(0, max) + StringFog.decrypt("", "") else this

    /**
     * Each call below starts an independent asynchronous job with no callback, so their outcomes
     * show up only in the log.
     */
    fun exampleUsage(context: Context) {
        val videoPath = StringFog.decrypt("", "")
        val audioPath = StringFog.decrypt("", "")
        val mediaPath = StringFog.decrypt("", "")

        // Because crf is set, this compression uses the CRF option, and the bitrate fallback in
        // buildVideoCompressCommand is not reached.
        compressVideo(
            inputPath = videoPath,
            context = context,
            options = CompressOptions(
                crf = 23,
                preset = StringFog.decrypt("", ""),
                resolution = StringFog.decrypt("", ""),
                audioBitrate = StringFog.decrypt("", "")
            )
        )

        compressAudio(
            inputPath = audioPath,
            context = context,
            options = CompressOptions(
                audioBitrate = StringFog.decrypt("", ""),
                audioCodec = StringFog.decrypt("", "")
            )
        )

        // Each convertMedia call probes its input and routes to video conversion, audio conversion
        // or an immediate failure.
        convertMedia(
            inputPath = videoPath,
            context = context,
            outputFormat = StringFog.decrypt("", "")
        )

        convertMedia(
            inputPath = audioPath,
            context = context,
            outputFormat = StringFog.decrypt("", "")
        )

        convertMedia(
            inputPath = mediaPath,
            context = context,
            outputFormat = StringFog.decrypt("", "")
        )
    }
}

/**
 * Function object that calls onStart with a fixed command, the same call postMain receives as a
 * lambda in executeCommand.
 */
private class StartCommandAction(
    private val callback: VideoEditor.Callback,
    private val command: String,
) : () -> Unit {
    override fun invoke() {
        callback.onStart(command)
    }
}

/**
 * Same shape as StartCommandAction: invoking it calls onStart on the stored callback with the
 * stored command.
 */
private class StartCommandWithProgressAction(
    private val callback: VideoEditor.Callback,
    private val command: String,
) : () -> Unit {
    override fun invoke() {
        callback.onStart(command)
    }
}
