package com.galtalor.android.buzz.activity.camera

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.request.Request
import com.lorvivik.protect.sdk.CameraPlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** What the camera recorded: the timeline's replay, the event library and its clips, the clip download. */
class CameraRecordingsTest : CameraAppTest() {

    private val now get() = System.currentTimeMillis() / 1000

    /** The user taps the day shown under the video (the event library opens), then the library's first clip. */
    private fun playFirstClipOfTheLibrary() {
        val player = app.current.findViewById<CameraPlayerView>(com.galtalor.android.buzz.R.id.camera_player_view)
        player.getChildAt(1).performClick()
        app.waitFor("the library") { app.sheetView("events_gridview") != null }
        val grid = app.sheetView("events_gridview") as ViewGroup
        app.waitFor("the clip in the library") { grid.childCount > 0 }
        // the screen drawn at each frame, as the phone draws it, up to a frame with the clip's thumbnail
        val thumbnail = grid.getChildAt(0).findViewById<View>(com.galtalor.android.buzz.R.id.event_pic)
        val screen = Canvas(Bitmap.createBitmap(grid.rootView.width, grid.rootView.height, Bitmap.Config.ARGB_8888))
        app.waitFor("the clip's thumbnail") {
            (thumbnail.getTag(com.galtalor.android.buzz.R.id.glide_custom_view_target_tag) as Request).isComplete.also { grid.rootView.draw(screen) }
        }
        grid.getChildAt(0).performClick()
    }

    /** The replay's date and time over the video, in seconds (the stand-in's sites keep Amsterdam's time). */
    private fun shownTime(): Long? {
        if (!app.shows("text_status")) return null
        val text = (app.view("text_status") as TextView).text.toString()
        return listOf("dd MMM yyyy hh:mm:ss a", "dd MMM yyyy HH:mm:ss").firstNotNullOfOrNull { pattern ->
            SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Europe/Amsterdam"); isLenient = false }
                .parse(text, ParsePosition(0))?.time?.div(1000)
        }
    }

    @Test
    fun theLibraryListsTheCamerasClipsAndPlaysTheOneTapped() {
        val (site, camera) = cameraSite()
        val start = now - 600
        cloud.cameraEvent(site, camera, "alarm.trespass.imageHumanDetection", start, 20, true)
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        playFirstClipOfTheLibrary()
        app.waitFor("the clip's time") { shownTime()?.let { it in start..start + 20 } == true }
    }

    @Test
    fun aClipIsExportedAndItsFileDownloaded() {
        val (site, camera) = cameraSite()
        cloud.cameraEvent(site, camera, "alarm.trespass.imageHumanDetection", now - 600, 20, true)
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        playFirstClipOfTheLibrary()
        app.waitFor("the download button") { app.shows("container_download") && app.view("container_download").isEnabled }
        app.click("container_download").waitFor("the export sheet") { app.sheetView("btn_download") != null }
        app.sheetView("btn_download")!!.performClick()
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        app.waitFor("the file downloaded") { downloads.requestCount > 0 }
        val export = cloud.videoExports(site).single()
        assertEquals(60L, export["duration"])
        assertEquals(export["export_download_url"], shadowOf((0L..3L).firstNotNullOf { downloads.getRequest(it) }).uri.toString())
    }

    @Test
    fun draggingTheTimelineBackReplaysTheRecordingAndBackToLiveEndsIt() {
        val start = playerOfTwelveRecordedHours()
        dragTimelineBack()
        // some hours back, within what the camera recorded
        app.waitFor("the recording's time") { shownTime()?.let { it in start..now - 3600 } == true }

        app.waitFor("the way back to live") { app.shows("container_backtolive") }
        backToLive()
    }

    @Test
    fun aTimeWithNothingRecordedShowsThatThereIsNoEvent() {
        val (site, camera) = cameraSite()
        cloud.updateDevice(site, camera, mapOf("cvr_span" to 7))
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        dragTimelineBack()
        app.waitFor("no event") { app.shows("no_event") }
    }

    @Test
    fun draggedAgainAtItsOldestEndTheTimelineStillFollowsLive() {
        val start = playerOfTwelveRecordedHours()
        // past the oldest end of the timeline (a week back), then once more at that end
        dragTimelineBack(8f)
        app.waitFor("no event") { app.shows("no_event") }
        app.drag("timeline", 0.5f).settle(1500)
        backToLive()
        dragTimelineBack()
        app.waitFor("the recording's time") { shownTime()?.let { it in start..now - 3600 } == true }
    }

    /** A camera that keeps a week and recorded the last twelve hours, its player open on the live stream; gives the recording's start. */
    private fun playerOfTwelveRecordedHours(): Long {
        val (site, camera) = cameraSite()
        cloud.updateDevice(site, camera, mapOf("cvr_span" to 7))
        val start = now - 12 * 3600
        cloud.cameraSequence(site, camera, start, 12 * 3600 - 60)
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        return start
    }

    private fun backToLive() = app.click("container_backtolive")
        .waitFor("the live stream") { app.shows("text_status") && (app.view("text_status") as TextView).text == "Live" }

    /** The user widens the timeline to about a day and drags it back by [widths] of its width (a quarter: some hours). */
    private fun dragTimelineBack(widths: Float = 0.25f) {
        app.click("container_zoom").waitFor("the zoom bar") { app.shows("seekbar") }
        (app.view("seekbar") as SeekBar).progress = 1
        app.drag("timeline", widths)
    }
}
