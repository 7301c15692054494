/*
 * Tests the path from a camera's push to its player. detectionPush hands a detection payload to
 * NotificationHelper, and the test waits for the shadowed NotificationManager to hold the
 * notification. open() then resolves and starts an intent with every activity ended first, as a
 * tap from outside the app would. A notification's own link is expected to play that clip. A link
 * built for an older event, while a newer one was the last pushed, is expected to stay on the live
 * stream.
 */
package com.galtalor.android.buzz.activity.camera

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper
import com.lorvivik.protect.sdk.DeeplinkingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "open camera" link of the camera's notifications, and the notification cache that says which clip to play. */
class CameraLinkTest : CameraAppTest() {

    /**
     * Epoch seconds: the unit the cameraEvent start times below are given in, as now - 120 and now
     * - 600.
     */
    private val now get() = System.currentTimeMillis() / 1000

    /** The push service hands a camera detection's message to the app (the notification shows once its snapshot is in). */
    private fun detectionPush(site: String, camera: String, eventId: String, globalEventId: String) {
        // The custom value is JSON text inside the map. Its media entry names the camera and the
        // timeline event the notification is about.
        NotificationHelper.displayNewNotification(mapOf("message" to "Home: Garden", "sound" to "intrusion.wav",
            "category" to "detection_video", "custom" to """{"siteId":"$site",
                "url":"https://api.vendor.example/v3/site/$site/alarm/stop","globalEventId":"$globalEventId",
                "media":[{"camera_id":"$camera","camera_label":"Garden",
                  "snapshot_url":"https://video.vendor.example/snapshots/$site/$camera.jpg","timeline_event_id":"$eventId",
                  "video_url":"https://video.vendor.example/site/$site/camera/$camera/event/$eventId.mp4"}]}"""))
    }

    /** Android starts the activity that takes [intent] (an implicit "open camera" intent), the app not on screen. */
    private fun open(intent: Intent): AppDriver {
        val context = RuntimeEnvironment.getApplication()
        // This picks the component that takes the implicit intent; the !! fails the test at once
        // if no activity takes it.
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        app.destroyAll()
        // The copy keeps the intent's data and extras and adds the resolved component.
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the application
        // context, not on an activity.
        context.startActivity(Intent(intent).setComponent(ComponentName(target.packageName, target.name))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return app.settle()
    }

    private fun statusText() = (app.view("text_status") as TextView).text.toString()

    @Test
    fun theDetectionNotificationOpensThePlayerOnItsClip() {
        val (site, camera) = cameraSite()
        val event = cloud.cameraEvent(site, camera, "alarm.trespass.imageHumanDetection", now - 120, 20, true)
        dashboard()
        detectionPush(site, camera, event, "g1")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        app.waitFor("the notification") { notifications.allNotifications.isNotEmpty() }

        // contentIntent is a PendingIntent; its shadow gives back the wrapped intent, which is
        // what a tap on the notification would send.
        open(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
            .waitForActivity(LorvivikProtectCameraActivity::class.java)
            .waitFor("the clip playing") { app.shows("text_status") && statusText() != "Live" }
        assertEquals(camera, (app.current as LorvivikProtectCameraActivity).configuration!!.cameraDevice.deviceId)
    }

    @Test
    fun anOlderNotificationsLinkOpensTheLiveStream() {
        val (site, camera) = cameraSite()
        val older = cloud.cameraEvent(site, camera, "alarm.trespass.imageHumanDetection", now - 600, 20, true)
        val newer = cloud.cameraEvent(site, camera, "alarm.trespass.imageHumanDetection", now - 120, 20, true)
        dashboard()
        detectionPush(site, camera, newer, "g2")

        // The link names the older event and g1, while the last push named the newer event and g2.
        open(DeeplinkingHelper.createIntentGoCamera(site, camera, older, "g1"))
            .waitForActivity(LorvivikProtectCameraActivity::class.java)
            .waitFor("the live stream") { app.shows("text_status") && statusText() == "Live" }
        // Checking again after two seconds shows the player stays live and does not switch to a
        // clip later.
        app.settle(2000)
        assertEquals("Live", statusText())
    }
}
