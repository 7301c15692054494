/*
 * Tests push handling inside Robolectric, from the device token through to the notifications that
 * are posted. PushService plays the messaging service: it stores a token for the application or
 * passes a data map to NotificationHelper.displayNewNotification. The notifications getter reads
 * back what the shadow NotificationManager holds. Each test signs in through the StartAppTest
 * base, delivers one or more pushes, and checks each notification's title, text, channel and the
 * activity its content intent targets. Results that arrive later, such as the registration in the
 * cloud or the effect of an action, are polled with app.waitFor instead of being asserted at once.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.push.FirebaseTokenHelper
import com.galtalor.android.buzz.startup.MainActivity
import com.galtalor.android.buzz.startup.StartAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push service (Firebase Cloud Messaging) is played by [PushService]: it gives the phone its token and hands each
 * message's data to the app's entry, as the service does when a message comes in.
 */
class PushTest : StartAppTest() {

    object PushService {
        /**
         * The token is stored against the Robolectric application context, which is the same
         * context the app code under test reads from.
         */
        fun newToken(token: String) = FirebaseTokenHelper.storeDeviceToken(RuntimeEnvironment.getApplication(), token)
        /**
         * The pairs are turned into a map with mapOf, so if a key is repeated the last value wins.
         */
        fun deliver(vararg data: Pair<String, String>) = NotificationHelper.displayNewNotification(mapOf(*data))
    }

    /**
     * This is a getter rather than a stored value, so each read fetches the shadow again and sees
     * every notification posted up to that moment.
     */
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun thePhonesPushTokenIsRegisteredAtSignIn() {
        // The token is stored before signing in, so the test proves that sign-in itself sends the
        // token, not a later token refresh.
        PushService.newToken("token-of-this-phone")
        signedIn()
        // Registration happens in the background, so the test polls until the cloud lists a mobile
        // for EMAIL with this token among its values.
        app.waitFor("the mobile registration") {
            cloud.mobiles(EMAIL).values.any { (it as Map<*, *>).values.contains("token-of-this-phone") }
        }
    }

    @Test
    fun aPushShowsItsNotificationWhichOpensTheDashboard() {
        val siteId = signedIn(site = "Beach house")
        // The message has the form "site: text". The asserts below expect the part before the
        // colon as the title and the rest as the big text. The siteId travels inside the JSON
        // string in "custom".
        PushService.deliver("message" to "Beach house: The alarm is set", "sound" to "seclevel-armed.wav",
            "category" to "security_level", "custom" to """{"siteId":"$siteId","url":"","globalEventId":"","media":[]}""")
        // single() fails when no notification, or more than one, was posted.
        val n = notifications.allNotifications.single()
        assertEquals("Beach house", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The alarm is set", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals("arm", n.channelId)
        assertEquals(DashboardActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun theOlderOfTwoPushesStillOpensTheDashboard() {
        val siteId = signedIn(site = "Beach house")
        val custom = """{"siteId":"$siteId","url":"","globalEventId":"","media":[]}"""
        // Both pushes carry the same custom payload, so they refer to the same site.
        PushService.deliver("message" to "Beach house: The alarm is set", "sound" to "", "category" to "security_level", "custom" to custom)
        val older = notifications.allNotifications.single()
        PushService.deliver("message" to "Beach house: \u26a0 The Link is offline", "sound" to "", "category" to "security_level", "custom" to custom)
        assertEquals(2, notifications.allNotifications.size)
        // Posting the second notification must not cancel the first one's pending intent, so
        // tapping the older notification still opens its screen.
        assertFalse(shadowOf(older.contentIntent).isCanceled)
    }

    @Test
    fun aDeviceInstalledPushOpensTheAppsStart() {
        val siteId = signedIn()
        PushService.deliver("message" to "Home: A detector was installed", "sound" to "", "category" to "device_installed",
            "custom" to """{"siteId":"$siteId"}""")
        val n = notifications.allNotifications.single()
        // A device_installed push is expected on the "default" channel, where the security_level
        // push above goes to "arm".
        assertEquals("default", n.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aCameraDetectionPushShowsTheSnapshotAndItsActionStopsTheAlarm() {
        val siteId = signedIn(site = "Beach house")
        // A camera is added and an alarm raised in the cloud, so that the stop action sent below
        // has a live alarm to end.
        val camera = cloud.addDevice(siteId, "mss_camera", "Garden camera")
        cloud.raiseAlarm(siteId, "trespass", camera)
        PushService.deliver("message" to "Beach house: Garden camera", "sound" to "intrusion.wav",
            "category" to "detection_video", "custom" to """{"siteId":"$siteId",
                "url":"https://api.vendor.example/v3/site/$siteId/alarm/stop","globalEventId":"g1",
                "media":[{"camera_id":"$camera","camera_label":"Garden camera",
                  "snapshot_url":"https://video.vendor.example/snapshots/$siteId/e1.jpg","timeline_event_id":"e1"}]}""")
        // The notification with the snapshot is posted asynchronously, so the test waits for it
        // before taking the single one.
        app.waitFor("the snapshot notification") { notifications.allNotifications.isNotEmpty() }
        val n = notifications.allNotifications.single()
        assertEquals("Garden camera", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(n.extras.containsKey(Notification.EXTRA_PICTURE))
        // The action's pending intent is sent directly, just as a tap on the action button would
        // send it.
        n.actions.single().actionIntent.send()
        // Two things must follow: the cloud history gains an alarm.end entry, and the notification
        // is removed.
        app.waitFor("the alarm's end") { cloud.history(siteId).any { it["message_key"] == "alarm.end" } }
        app.waitFor("the notification to go") { notifications.allNotifications.isEmpty() }
    }
}
