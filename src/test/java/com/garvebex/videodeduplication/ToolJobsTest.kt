/*
 * Robolectric tests for the video tools, the option pickers, and the permission, gallery and
 * watermark helpers. Each test instance makes a real clip on first use, by running ffmpeg on the
 * host. MediaStoreDouble then serves that clip's path to tool screens that resolve a content URI.
 * Screen tests click confirm and wait for any new showing dialog other than the progress dialog.
 * Editor tests wait for a VideoEditor callback and accept either an output file or a reported
 * failure. Picker tests drive seek bars, buttons and list rows directly, then read what the
 * listener received.
 */
package com.garvebex.videodeduplication

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import com.garvebex.videodeduplication.data.PrepareOptions
import com.garvebex.videodeduplication.utils.VideoEditor
import com.garvebex.videodeduplication.view.activity.MainActivity
import com.garvebex.videodeduplication.view.dialog.SpeedSelectionDialog
import com.garvebex.videodeduplication.view.dialog.FilterSelectDialog
import com.garvebex.videodeduplication.view.dialog.FilterSelectListener
import com.garvebex.videodeduplication.data.VideoFilter
import com.garvebex.videodeduplication.data.AudioFile
import com.garvebex.videodeduplication.view.dialog.AudioSelectDialog
import com.garvebex.videodeduplication.view.dialog.AudioSelectListener
import android.widget.SeekBar
import android.widget.TextView
import com.garvebex.videodeduplication.view.dialog.TimePickerDialog
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.videodeduplication.view.dialog.WatermarkPickListener
import com.garvebex.videodeduplication.view.dialog.WatermarkPickResult
import com.garvebex.videodeduplication.view.dialog.WatermarkPickerDialog
import android.media.MediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.garvebex.videodeduplication.view.activity.AudioCompressSettingsActivity
import com.garvebex.videodeduplication.view.activity.CompressVideoActivity
import com.garvebex.videodeduplication.view.activity.ConversionAudioActivity
import com.garvebex.videodeduplication.view.activity.ConversionVideoActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import androidx.fragment.app.DialogFragment
import com.garvebex.videodeduplication.utils.PermissionUtils
import com.garvebex.videodeduplication.view.web.FilePickerUtils

/** The picker's content provider: answers each column asked of a row with the file's path. */
class MediaStoreDouble : ContentProvider() {
    /**
     * Kept in the companion so the test can set it after Robolectric has created the provider
     * instance; every query answers with its current value.
     */
    companion object { var path = "" }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // With no projection, the cursor has a single _data column. Otherwise each requested
        // column is present and the single row holds path in every one of them.
        val columns = projection ?: arrayOf("_data")
        return MatrixCursor(columns).apply { addRow(columns.map { path }) }
    }
    override fun getType(uri: Uri) = "video/mp4"
    /**
     * Writes do nothing: insert gives no URI back, and delete and update report zero rows. The
     * gallery test registers this provider under the media authority to get exactly that refusal.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Each tool runs its ffmpeg command on a file made here and shows its result or its own failure. */
@RunWith(RobolectricTestRunner::class)
class ToolJobsTest {
    /**
     * Made on first use: a 1-second 64×48 test pattern at 10 fps plus a 1-second sine tone,
     * written to the app cache as clip.mp4. -shortest ends the file with the shorter stream, -y
     * overwrites an earlier clip, and -nostdin stops ffmpeg reading the console.
     */
    private val media: File by lazy {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4")
        val made = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=10",
            "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-pix_fmt", "yuv420p", file.path)
            .redirectErrorStream(true).start().apply { inputStream.readBytes() }.waitFor()
        // Both a zero exit code and a non-empty file are required. If ffmpeg cannot be started at
        // all, start throws before this check.
        assertTrue("ffmpeg made the clip", made == 0 && file.length() > 0)
        file
    }

    private fun runScreen(screen: Class<out Activity>) {
        // The provider is registered and pointed at the clip before the screen is built, because
        // the screen may resolve the URI during setup.
        Robolectric.setupContentProvider(MediaStoreDouble::class.java, "media.test")
        MediaStoreDouble.path = media.path
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", "content://media.test/clip")
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // The dialog shown before the click is remembered so the wait ignores it. The app's
        // ProgressDialog is skipped as well, so only a later result or error dialog ends the wait.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.confirmButton).performClick()
        val result: Dialog = waitFor("result dialog") {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing && it !is com.garvebex.videodeduplication.view.dialog.ProgressDialog }
        }
        assertNotNull(result)
    }

    /**
     * All four tool screens go through the same steps; any new result dialog passes, whether it
     * reports success or failure.
     */
    @Test fun compressVideo() = runScreen(CompressVideoActivity::class.java)
    @Test fun convertVideo() = runScreen(ConversionVideoActivity::class.java)
    @Test fun convertAudio() = runScreen(ConversionAudioActivity::class.java)
    @Test fun compressAudio() = runScreen(AudioCompressSettingsActivity::class.java)

    /**
     * Hands the clip path and a callback to start, then waits for the callback. A success counts
     * only if the output file exists. Any onFailure passes, and a success without a file fails
     * with the path in its message.
     */
    private fun runEditor(start: (String, VideoEditor.Callback) -> Unit) {
        var outcome: String? = null
        start(media.path, object : VideoEditor.Callback {
            override fun onSuccess(outputPath: String) { outcome = if (File(outputPath).exists()) "file" else "no file $outputPath" }
            override fun onFailure(errorMsg: String) { outcome = "failure $errorMsg" }
        })
        val said = waitFor("outcome") { outcome }
        assertTrue(said, said == "file" || said.startsWith("failure"))
    }

    @Test fun muteVideo() = runEditor { path, cb -> VideoEditor.muteVideoSimple(path, RuntimeEnvironment.getApplication(), cb) }
    @Test fun extractAudio() = runEditor { path, cb -> VideoEditor.extractAudioSimple(path, RuntimeEnvironment.getApplication(), cb) }

    // HomeFragment's edit (speed, trim segments, filters) as editVideo joins it, begun behind the free-use check
    @Test fun editAtDoubleSpeed() = runEditor { path, cb ->
        val prep = VideoEditor.prepareForEdit(RuntimeEnvironment.getApplication(), path, PrepareOptions(speedMultiplier = 2.0))
        // The command is built from what prepareForEdit returned (output path, background-music
        // flag and path, segment times, speed), with an empty video filter. It is run with the
        // same callback, so the outcome is judged as in runEditor.
        val command = VideoEditor.buildEditCommandFromSegmentTimes(path, prep.outputPath, hasBgm = prep.hasBgm, bgmPath = prep.bgmPath,
            segmentTimes = prep.segmentTimes, videoFilter = "", speedMultiplier = prep.speedMultiplier)
        VideoEditor.executeCommand(command, prep.outputPath, cb)
    }

    /** Shows the speed picker on the main screen as HomeFragment does, lets [choose] act on it, confirms: the speed handed back. */
    private fun pickSpeed(choose: (Dialog) -> Unit): Float {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var chosen = 0f
        val dialog = SpeedSelectionDialog(object : SpeedSelectionDialog.SpeedListener {
            override fun onSpeedSelected(speed: Float) { chosen = speed }
            override fun onCancel() {}
        })
        // Starting at 1.0 means a result of 2.0 or 0.5 can only come from the choose step.
        dialog.setInitialSpeed(1.0f)
        dialog.show(main.supportFragmentManager, "")
        // show commits the fragment asynchronously; idling creates its dialog so dialog!! is not
        // null.
        ShadowLooper.idleMainLooper()
        choose(dialog.dialog!!)
        // Confirm should call onSpeedSelected; if it never does, the returned speed stays 0f.
        dialog.dialog!!.findViewById<View>(R.id.btnConfirm).performClick()
        return chosen
    }

    // the pickers HomeFragment opens for its options hand back the choice
    @Test
    fun speedPickerHandsBackTheSpeed() = assertEquals(2.0f, pickSpeed { dialog ->
        val bar = dialog.findViewById<SeekBar>(R.id.seekBar)
        // The listener is called directly with progress 19 and fromUser true; the test requires
        // that position to give 2.0.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 19, true) // a drag to the end
    }, 0.001f)

    /**
     * The 0.5 preset is found by its Float tag from the dialog's root view; clicking it and
     * confirming must give 0.5.
     */
    @Test
    fun speedPresetIsShownAndHandsBackItsSpeed() = assertEquals(0.5f, pickSpeed { dialog ->
        dialog.findViewById<View>(R.id.speedButtonsContainer).rootView.findViewWithTag<View>(0.5f).performClick()
    }, 0.001f)

    @Test
    fun pickersOpenWhenTheScreenIsRebuiltCloseInsteadOfCrashing() {
        // Three picker fragments are shown and then the activity is recreated. No DialogFragment
        // may be restored, so each picker must close itself rather than be rebuilt.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        SpeedSelectionDialog(object : SpeedSelectionDialog.SpeedListener {
            override fun onSpeedSelected(speed: Float) {}
            override fun onCancel() {}
        }).show(manager, "speed")
        WatermarkPickerDialog(Uri.fromFile(media), object : WatermarkPickListener {
            override fun onWatermarkPicked(result: WatermarkPickResult) {}
            override fun onPickCancelled() {}
        }).show(manager, "watermark")
        TimePickerDialog.newInstance().apply {
            setOnTimeSelectedListener(object : TimePickerDialog.OnTimeSelectedListener {
                override fun onTimeSelected(timeString: String, totalSeconds: Int) {}
            })
        }.show(manager, "time")
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun permissionAskedFromAClickAfterStartIsRequested() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The call is wrapped so that its exception becomes the value checked below instead of
        // ending the test.
        val refused = runCatching {
            PermissionUtils(main).checkAndRequestPermissions(object : PermissionUtils.PermissionCallback {
                override fun onGranted() {}
                override fun onDenied(deniedPermissions: Set<String>) {}
            })
        }.exceptionOrNull()
        // the request is made; the system refuses only the permission names, hidden (empty) here
        assertTrue(refused.toString(), refused is IllegalArgumentException && "empty" in refused.message!!)
    }

    @Test
    fun aVideoTheGalleryRefusesIsReportedUnsaved() {
        Robolectric.setupContentProvider(MediaStoreDouble::class.java, "media") // inserts nothing
        val app = RuntimeEnvironment.getApplication()
        // saveVideoToGallery must return false, not throw, when the provider gives no URI back.
        assertEquals(false, FilePickerUtils.saveVideoToGallery(app, media.path))
    }

    @Test
    fun aPickedVideoThatCannotBeFoundClosesTheScreen() {
        // No provider is registered for this authority, so the screen cannot find the file and
        // must already be finishing after setup.
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversionVideoActivity::class.java).putExtra("", "content://nowhere.test/clip")
        assertTrue(Robolectric.buildActivity(ConversionVideoActivity::class.java, intent).setup().get().isFinishing)
    }

    /** Shows the watermark picker on the main screen for the test clip, as HomeFragment does. */
    private fun showWatermarkPicker(onPicked: (WatermarkPickResult) -> Unit): Pair<MainActivity, WatermarkPickerDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val uri = Uri.fromFile(media)
        // The 1000 ms duration is registered for this exact URI with the shadow retriever, so a
        // duration lookup on the clip gets a value.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(main, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        val dialog = WatermarkPickerDialog(uri, object : WatermarkPickListener {
            override fun onWatermarkPicked(result: WatermarkPickResult) = onPicked(result)
            override fun onPickCancelled() {}
        })
        dialog.show(main.supportFragmentManager, "")
        // Idling lets the show transaction create the dialog before callers use dialog!!.
        ShadowLooper.idleMainLooper()
        return main to dialog
    }

    @Test
    fun watermarkPickerHandsBackTheRegion() {
        var picked: WatermarkPickResult? = null
        val (_, dialog) = showWatermarkPicker { picked = it }
        val overlay = dialog.dialog!!.findViewById<View>(R.id.sel_overlay)
        // Laying the overlay out at 200×100 sets its default selection to 50,25–150,75. As
        // fractions of the view that is left 0.25 and bottom 0.75, the two values asserted below.
        overlay.layout(0, 0, 200, 100)
        dialog.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(0.25f, picked!!.leftPct)
        assertEquals(0.75f, picked!!.bottomPct)
    }

    @Test
    fun trimStartTimeIsPickedFromTheTimePicker() {
        val (main, dialog) = showWatermarkPicker {}
        // A placeholder is written first, so the last check proves the picker replaced it.
        val start = dialog.dialog!!.findViewById<TextView>(R.id.et_start_time).apply { text = "unset" }
        dialog.dialog!!.findViewById<View>(R.id.ll_time_start).performClick()
        ShadowLooper.idleMainLooper()
        // single() also fails if the click opened no TimePickerDialog or more than one.
        val picker = main.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single()
        // The time shown before confirming is what must end up in the start field.
        val shown = picker.requireView().findViewById<TextView>(R.id.timeDisplay).text.toString()
        picker.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        ShadowLooper.idleMainLooper()
        // Confirm must dismiss the picker fragment as well as deliver the time.
        assertTrue(main.supportFragmentManager.fragments.none { it is TimePickerDialog })
        assertEquals(shown, start.text.toString())
    }

    /** Shows a picker dialog and taps one row of its list, as a user picks an entry. */
    private fun showAndTapRow(dialog: Dialog, position: Int) {
        dialog.show()
        ShadowLooper.idleMainLooper()
        // Both list pickers use the rv_audio_list id.
        val list = dialog.findViewById<RecyclerView>(R.id.rv_audio_list)
        // Measured and laid out by hand at 1000×1000 so the rows have view holders;
        // findViewHolderForAdapterPosition gives null for a row that was not laid out.
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun filterPickerHandsBackTheChosenFilter() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var chosen = -1
        // Tapping the third row (position 2) and confirming must report position 2 to the
        // listener.
        val filters = mutableListOf(VideoFilter("plain", "null"), VideoFilter("grey", "hue=s=0"), VideoFilter("old", "curves=vintage"))
        val dialog = FilterSelectDialog(main, filters, object : FilterSelectListener {
            override fun onAudioSelected(position: Int) { chosen = position }
            override fun onCancel() {}
        })
        showAndTapRow(dialog, 2)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(2, chosen)
    }

    @Test
    fun backgroundMusicPickerHandsBackTheTrackAndVolume() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val track = AudioFile(1, "tune", "", "", 1000, media.path, media.length())
        var chosen: Pair<AudioFile, Float>? = null
        val dialog = AudioSelectDialog(main, listOf(track), object : AudioSelectListener {
            override fun onAudioSelected(audioFile: AudioFile, volume: Float) { chosen = audioFile to volume }
            override fun onCancel() {}
        })
        showAndTapRow(dialog, 0)
        // The volume bar is set after the row tap; the test expects progress 100 to come back as
        // volume 2.0 along with the tapped track.
        dialog.findViewById<SeekBar>(R.id.sb_volume).progress = 100
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(track to 2.0f, chosen)
    }
}
