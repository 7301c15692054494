/*
 * Tests the camera player screen against the `cloud` object. Each test builds a site with
 * cameraSite, or with account and addDevice, and shapes the camera's record through
 * cloud.updateDevice before openPlayer. It then waits on views by id and checks the actions and
 * messages the cloud received. Two helpers read state the screen does not show: player reaches the
 * ExoPlayer through reflection, and videoMode reads the saved quality setting.
 */
package com.galtalor.android.buzz.activity.camera

import android.view.View
import android.widget.TextView
import com.galtalor.android.buzz.dialog
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraManagerFragmentBaseViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The camera player: opened from the dashboard's camera tab, the live stream, its states and the toolbar. */
class CameraPlayerTest : CameraAppTest() {

    @Test
    fun theCameraCardOpensThePlayerOnTheLiveStream() {
        val (site, camera) = cameraSite()
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        assertEquals("Live", (app.view("text_status") as TextView).text.toString())
        // deviceActions is keyed by action name, so stream_start shows that the app asked the
        // camera for its stream.
        assertTrue(cloud.deviceActions(site, camera).containsKey("stream_start"))
        // The first text on screen is expected to be the camera's name, Garden.
        assertEquals("Garden", app.texts().first())
    }

    @Test
    fun aWebRtcCameraStreamsOverTheSessionItsOfferOpens() {
        val (site, camera) = cameraSite()
        cloud.updateDevice(site, camera, mapOf("video_backend" to "webrtc"))
        // The wait also requires the text Live, not just the status view, so it passes only once
        // the WebRTC session plays.
        openPlayer().waitFor("the live stream") { app.shows("text_status") && (app.view("text_status") as TextView).text == "Live" }
        // single fails if the answer was sent zero or several times. a=recvonly is the SDP
        // attribute for receive-only media.
        val answer = cloud.receivedMessages().single { it.contains("video.webrtc.answer") }
        assertTrue(answer.contains("a=recvonly"))
        // On the WebRTC path the ExoPlayer view stays hidden.
        assertFalse(app.shows("video_view_exoplayer"))
    }

    @Test
    fun aWebRtcPlayerLeftWhileConnectingStartsNoSessionForTheRequestItLeft() {
        val (site, camera) = cameraSite()
        cloud.updateDevice(site, camera, mapOf("video_backend" to "webrtc"))
        openPlayer().waitFor("the live stream") { app.shows("text_status") && (app.view("text_status") as TextView).text == "Live" }
        // the user leaves the player and comes back twice, the second time before the stream start has answered
        repeat(2) { app.stack.last().pause().stop().restart().resume() }
        app.waitFor("the live stream") { app.shows("text_status") && (app.view("text_status") as TextView).text == "Live" }.settle(1000)
        // The screen opened three times (first open plus two returns) but sent only two start
        // messages, because the request the second cycle abandoned before its answer started no
        // session.
        assertEquals(2, cloud.receivedMessages().count { it.contains("\"video.webrtc.start\"") })
    }

    @Test
    fun aCameraWithItsShutterClosedShowsPrivacyAndSendsNoStream() {
        val (site, camera) = cameraSite()
        // A shutter-closed time in the status puts the camera in privacy, so no stream is asked
        // for.
        cloud.updateDevice(site, camera, mapOf("status" to mapOf("last_shutter_closed_at" to "2026-01-01T10:00:00+00:00")))
        openPlayer().waitFor("the privacy panel") { app.shows("privacy") }
        assertFalse(cloud.deviceActions(site, camera).containsKey("stream_start"))
    }

    @Test
    fun anOfflineCameraShowsTheOfflinePanel() {
        val (site, camera) = cameraSite()
        // An offline time later than the online time marks the camera offline.
        cloud.updateDevice(site, camera, mapOf("status" to mapOf("last_online_at" to "2026-01-01T10:00:00+00:00",
            "last_offline_at" to "2026-01-01T11:00:00+00:00")))
        openPlayer().waitFor("the offline panel") { app.shows("offline") }
        assertFalse(cloud.deviceActions(site, camera).containsKey("stream_start"))
    }

    @Test
    fun thePrivacyButtonClosesTheCamerasShutter() {
        val (site, camera) = cameraSite()
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        // On a live stream the privacy button closes the shutter and swaps the video for the
        // privacy panel.
        app.click("container_privacy").waitFor("the privacy panel") { app.shows("privacy") }
        assertTrue(cloud.deviceActions(site, camera).containsKey("shutter_close"))
    }

    @Test
    fun turningPrivacyOffOnACameraThatOpenedInPrivacyStartsTheLiveStream() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val camera = cloud.addDevice(site, "sp_indoor_cam1", "Living room")
        cloud.updateDevice(site, camera, mapOf("status" to mapOf("last_shutter_closed_at" to "2026-01-01T10:00:00+00:00")))
        openPlayer().waitFor("the privacy panel") { app.shows("privacy") }
        app.click("container_privacy").waitFor("the live stream") { app.shows("text_status") }
        assertEquals("Live", (app.view("text_status") as TextView).text.toString())
        // The order of keys is asserted: the shutter must open before the stream starts.
        assertEquals(listOf("shutter_open", "stream_start"), cloud.deviceActions(site, camera).keys.toList())
    }

    @Test
    fun theLightButtonTurnsTheCamerasWiredLightOn() {
        val (site, camera) = cameraSite()
        // With lighting_wired set, the light button is offered; its activated state reflects the
        // light being on.
        cloud.updateDevice(site, camera, mapOf("settings" to mapOf("global" to mapOf("lighting_wired" to true))))
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        app.click("container_soc_light").waitFor("the light on") { app.view("container_soc_light").isActivated }
        assertTrue(cloud.deviceActions(site, camera).containsKey("light_on"))
    }

    @Test
    fun aNewVideoQualityIsSavedOnTheCameraAndTheLiveStreamRestarts() {
        val (site, camera) = cameraSite()
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        // This reference is kept so the later wait can tell a new player from this one by
        // identity.
        val stream = player()
        app.click("container_videomode")
        // The quality choices sit in a popup window, reached through the shadow's latest popup.
        val bubble = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        bubble.findViewById<View>(com.galtalor.android.buzz.R.id.bubble_hd).performClick()
        // The waits run in order: first the HD setting saved on the camera, then a different
        // player instance with the status showing.
        app.waitFor("the quality saved") { videoMode(site, camera) == "HD" }
            .waitFor("a new live stream") { player().let { it != null && it !== stream } && app.shows("text_status") }
    }

    /** The player of the stream that the player screen shows. */
    private fun player(): SimpleExoPlayer? {
        // The !! fails if the activity has no manager yet. The private field player is read
        // through reflection on CameraManagerFragmentBase.
        val manager = (app.current as LorvivikProtectCameraActivity).manager!!
        val vm = CameraManagerFragmentBase::class.java.getDeclaredField("player").apply { isAccessible = true }.get(manager)
        return (vm as CameraManagerFragmentBaseViewModel).exoPlayerInstance.player
    }

    @Suppress("UNCHECKED_CAST")
    private fun videoMode(site: String, camera: String): Any? {
        // single fails if the camera is missing or listed twice, and the casts fail if settings or
        // global is absent.
        val d = cloud.devices(site).single { it["device_id"] == camera }
        return ((d["settings"] as Map<String, Any>)["global"] as Map<String, Any>)["video_mode"]
    }

    @Test
    fun holdingTheTalkButtonSendsWhatTheMicrophoneRecordedToTheCamera() {
        val (site, camera) = cameraSite()
        cloud.updateDevice(site, camera, mapOf("push_to_talk_available" to true))
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        // the app explains why it needs the microphone, then asks for it (the host allows it)
        app.click("container_mic").waitFor("the microphone's explanation") { dialog() != null }.clickText("OK")
        app.waitFor("the talk sheet") { app.sheetView("container_ppt") != null }
        // Holding for 2000 ms records a clip that is sent when the button is released.
        app.hold("container_ppt", 2000)
        app.waitFor("the clip sent") { cloud.talks(site).isNotEmpty() }
        // Exactly one talk is expected, addressed to this camera with its audio file.
        assertEquals(mapOf("device_id" to camera, "file" to "galtalor_ppt.tmp.aac", "audio" to true), cloud.talks(site).single())
    }

    @Test
    fun aCameraWithoutTwoWayAudioSaysSoWhenTalkIsTapped() {
        cameraSite()
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        // Without push_to_talk_available the tap shows this message instead of the talk sheet.
        app.click("container_mic").waitForText("Two-way audio is not available on this camera.")
    }
}
