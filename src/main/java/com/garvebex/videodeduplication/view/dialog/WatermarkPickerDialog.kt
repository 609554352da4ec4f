/*
 * Shows a full-screen, non-cancelable dialog that loops the given video under a selection overlay.
 * The user draws a rectangle and can optionally pick start and end times. The prepared callback
 * records the video's pixel size. The confirm handler reads the time text, parses it with
 * parseTimeToSeconds, checks it against the length from getVideoDurationSec, checks the rectangle
 * size, then sends a WatermarkPickResult to the listener and dismisses. The cancel button and the
 * back key both call onPickCancelled before closing.
 */
package com.garvebex.videodeduplication.view.dialog

import android.app.Dialog
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.view.customview.SelectionOverlayView

/**
 * Both parameters have defaults, so the fragment can also be built with no arguments; in that case
 * the listener is null and onCreate dismisses it.
 */
class WatermarkPickerDialog(
    private val videoUri: Uri = Uri.EMPTY,
    private val listener: WatermarkPickListener? = null
) : DialogFragment() {

    private lateinit var videoView: VideoView
    private lateinit var overlay: SelectionOverlayView
    private lateinit var etStart: TextView
    private lateinit var etEnd: TextView
    private lateinit var llStart: LinearLayout
    private lateinit var llEnd: LinearLayout

    /**
     * These stay 0 until the MediaPlayer is prepared, and the confirm handler falls back to other
     * sizes while they are 0.
     */
    private var origVideoW = 0
    private var origVideoH = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 系统重建时没有调用方的视频和回调，直接关闭
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The back key is overridden because setCancelable(false) would otherwise block it; here
        // it reports cancellation to the listener and then closes.
        val dialog = object : Dialog(context) {
            override fun onBackPressed() {
                // 뒤로가기 시 취소 콜백 후 다이얼로그 닫기
                listener?.onPickCancelled()
                dismiss()
            }
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_watermark_picker)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // 바깥 터치로 닫히지 않도록
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        videoView = dialog.findViewById(R.id.video_view)
        overlay = dialog.findViewById(R.id.sel_overlay)
        etStart = dialog.findViewById(R.id.et_start_time)
        etEnd = dialog.findViewById(R.id.et_end_time)

        llStart = dialog.findViewById(R.id.ll_time_start)
        llEnd = dialog.findViewById(R.id.ll_time_end)

        val btnCancel: Button = dialog.findViewById(R.id.btn_cancel)
        val btnSelect: Button = dialog.findViewById(R.id.btn_select)
        val btnConfirm: Button = dialog.findViewById(R.id.btn_confirm)

        videoView.setVideoURI(videoUri)
        // The reported video size is stored for the result, and looping keeps the preview running
        // while the user adjusts the rectangle.
        videoView.setOnPreparedListener { mp ->
            origVideoW = mp.videoWidth
            origVideoH = mp.videoHeight
            mp.isLooping = true
            videoView.start()
        }

        // Each tap opens a new TimePickerDialog. Only the formatted string is kept and
        // totalSeconds is ignored, so the confirm handler re-parses the text.
        llStart.setOnClickListener {
            val timePicker = TimePickerDialog.newInstance()
            timePicker.setOnTimeSelectedListener(object : TimePickerDialog.OnTimeSelectedListener {
                override fun onTimeSelected(timeString: String, totalSeconds: Int) {
                    etStart.setText(timeString)
                }
            })
            timePicker.show(requireActivity().supportFragmentManager, StringFog.decrypt("", ""))
        }

        llEnd.setOnClickListener {
            val timePicker = TimePickerDialog.newInstance()
            timePicker.setOnTimeSelectedListener(object : TimePickerDialog.OnTimeSelectedListener {
                override fun onTimeSelected(timeString: String, totalSeconds: Int) {
                    etEnd.setText(timeString)
                }
            })
            timePicker.show(requireActivity().supportFragmentManager, StringFog.decrypt("", ""))
        }

        btnCancel.setOnClickListener {
            // 처리하지 않고 바로 종료 -> 콜백으로만 신호 보냄
            listener?.onPickCancelled()
            dismiss()
        }

        // The two time rows are shown and hidden together. Hiding them leaves their text in place,
        // so times picked earlier are still validated and sent on confirm.
        btnSelect.setOnClickListener {
            if (llStart.visibility == View.VISIBLE) {
                llStart.visibility = View.GONE
                llEnd.visibility = View.GONE
            } else {
                llStart.visibility = View.VISIBLE
                llEnd.visibility = View.VISIBLE
            }
        }

        btnConfirm.setOnClickListener {
            // --- 확인 버튼에서만 검증 및 결과 콜백 ---
            val sStart = etStart.text?.toString()?.trim() ?: ""
            val sEnd = etEnd.text?.toString()?.trim() ?: ""
            // Each value is null for a blank or unparseable field. The null checks below separate
            // a missing value from an invalid range.
            val start = parseTimeToSeconds(sStart)
            val end = parseTimeToSeconds(sEnd)

            // 비디오 길이 구하기
            val durationSec = getVideoDurationSec(requireContext(), videoUri)
            if (durationSec <= 0.0) {
                Toast.makeText(requireContext(), StringFog.decrypt("", ""), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // The range checks run only when either field has text. When both are blank, start and
            // end go into the result as null.
            if (sStart.isNotBlank() || sEnd.isNotBlank()) {
                // 빈 문자열이면 허용(=전체 영상). 한쪽만 채워져 있으면 잘못된 입력으로 간주.
                if (end == null) {
                    Toast.makeText(requireContext(), StringFog.decrypt("", ""), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                if (start == null) {
                    Toast.makeText(requireContext(), StringFog.decrypt("", ""), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // Equal times are rejected. For example, a start of 10.0 and an end of 10.0 fail
                // because end must be strictly greater than start.
                if (start < 0.0 || end <= start) {
                    Toast.makeText(requireContext(), StringFog.decrypt("", ""), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }

                // The start must be before the duration, but the end may equal it. With a 30.0 s
                // video, an end of 30.0 passes and a start of 30.0 is rejected.
                if (start >= durationSec || end > durationSec) {
                    Toast.makeText(
                        requireContext(),
                        StringFog.decrypt("","") + String.format(StringFog.decrypt("",""), durationSec) + StringFog.decrypt("",""),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
            }

            // 사각형 검증 (퍼센트)
            val rect = overlay.getRectPercent()
            val w = rect.right - rect.left
            val h = rect.bottom - rect.top
            // Any selection whose width or height, as returned by getRectPercent, is under 0.02 is
            // rejected as too small.
            if (w < 0.02f || h < 0.02f) {
                Toast.makeText(requireContext(), StringFog.decrypt("",""), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // 비디오 픽셀 크기: MediaPlayer에서 받은 값, 없으면 VideoView 크기 또는 기본값
            val videoW = if (origVideoW > 0) origVideoW else (videoView.width.takeIf { it > 0 } ?: 1920)
            val videoH = if (origVideoH > 0) origVideoH else (videoView.height.takeIf { it > 0 } ?: 1080)

            // 성공 콜백 - 실제 확인(Confirm) 클릭 때만 호출
            val result = WatermarkPickResult(start, end, rect.left, rect.top, rect.right, rect.bottom, videoW, videoH)
            listener?.onWatermarkPicked(result)

            // 다이얼로그 닫기
            dismiss()
        }

        return dialog
    }

    /**
     * Text is split on the decrypted separator and each part is trimmed. One part is seconds, two
     * are minutes and seconds, and three are hours, minutes and seconds; any other count gives
     * null. Only the last part may be fractional. For example, parts "1", "2", "3.5" give 3600 +
     * 120 + 3.5 = 3723.5. Negative parts parse and are rejected later by the start < 0 check.
     */
    private fun parseTimeToSeconds(s: String): Double? {
        if (s.isBlank()) return null
        return try {
            val parts = s.split(StringFog.decrypt("","")).map { it.trim() }
            when (parts.size) {
                1 -> parts[0].toDoubleOrNull()
                2 -> {
                    val mm = parts[0].toLongOrNull() ?: return null
                    val ss = parts[1].toDoubleOrNull() ?: return null
                    mm * 60.0 + ss
                }
                3 -> {
                    val hh = parts[0].toLongOrNull() ?: return null
                    val mm = parts[1].toLongOrNull() ?: return null
                    val ss = parts[2].toDoubleOrNull() ?: return null
                    hh * 3600.0 + mm * 60.0 + ss
                }
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * MediaMetadataRetriever를 사용해 비디오 길이를 초 단위(double)로 반환.
     * 비정상일 경우 0.0 반환.
     */
    private fun getVideoDurationSec(context: Context, uri: Uri): Double {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(context, uri)
            val dStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Missing or non-numeric duration metadata becomes 0, which this method reports as
            // 0.0. Otherwise the milliseconds are converted to seconds, so 12345 ms becomes
            // 12.345.
            val ms = dStr?.toLongOrNull() ?: 0L
            if (ms <= 0) 0.0 else ms.toDouble() / 1000.0
        } catch (e: Exception) {
            0.0
        } finally {
            // The retriever is released in finally, so it is freed whether or not setDataSource or
            // extraction throws.
            mmr.release()
        }
    }


}
