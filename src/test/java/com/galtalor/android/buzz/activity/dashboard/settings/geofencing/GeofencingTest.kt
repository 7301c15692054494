/*
 * Checks geofencing end to end: the settings switches that save triggers on the cloud, the fences
 * the app keeps in its preferences, and the transitions Play services would deliver. Transitions
 * are built by hand. A Geofence is parcelled to bytes and put, together with a Location, into the
 * extras Play services uses, then sent through the app's own geofence PendingIntent so that the
 * transition service handles them. A check-out or check-in lands in the cloud's geofence checks,
 * and the resulting push is displayed with NotificationHelper and its action tapped.
 * signedInWithExitFence prepares the common start: trigger saved, location granted, signed in and
 * fence stored on the phone.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.isOn
import com.galtalor.android.buzz.activity.dashboard.settings.locationGranted
import com.galtalor.android.buzz.activity.dashboard.settings.openSettingsEntry
import com.galtalor.android.buzz.activity.dashboard.settings.toggle
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper
import com.google.android.gms.location.Geofence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class GeofencingTest : AppTest() {

    /**
     * Read on every access from Robolectric, so it always gives the application of the running
     * test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A site with a Link at a known position (Amsterdam). */
    private fun locatedSite(): String {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.locateSite(site, 52.37, 4.89)
        return site
    }

    /** Signed in, with the exit trigger on and the site's fence stored on the phone; gives the site and the user's id. */
    private fun signedInWithExitFence(): Pair<String, String> {
        val site = locatedSite()
        // Saved on the cloud before signing in, so that the sign-in finds it and stores the fence
        // on the phone.
        cloud.saveGeofence(site, EMAIL, false, true)
        locationGranted()
        signInToDashboard()
        // The stored fences are one string in preferences, and contains(site) looks for the site
        // id in it.
        app.waitFor("the site's fence stored on the phone") { storedFences().contains(site) }
        // The user id is returned because the tests need it to build the fence's request id.
        return site to cloud.userData(EMAIL)["user_id"] as String
    }

    private fun geofence(site: String) = cloud.siteUser(site, EMAIL)["geofence"] as Map<*, *>

    /**
     * The empty default stands for no stored fences; the file and key names must match the ones
     * the app writes.
     */
    private fun storedFences() =
        context.getSharedPreferences("galtalor.GEOFENCE_FILE", Context.MODE_PRIVATE).getString("CURRENT_GEOFENCES", "")!!

    /** What Play services fills into the app's geofence PendingIntent when the phone crosses a fence. */
    private fun transition(type: Int, requestId: String, latitude: Double, longitude: Double): Intent {
        // Only the request id and the transition type change between calls; the circle is fixed at
        // the site's position with a 750 m radius.
        val fence = Geofence.Builder().setRequestId(requestId).setCircularRegion(52.37, 4.89, 750f)
            .setLoiteringDelay(10000).setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(type).build()
        // The geofence list extra holds each fence as parcelled bytes, so the fence is written to
        // a Parcel and marshalled, and the Parcel is recycled once the bytes are taken.
        val p = Parcel.obtain()
        (fence as Parcelable).writeToParcel(p, 0)
        val bytes = p.marshall()
        p.recycle()
        // This is the triggering point: a latitude of 52.39 lies about 2 km north of the site,
        // outside the 750 m circle.
        val location = Location("fused").apply { this.latitude = latitude; this.longitude = longitude; accuracy = 20f }
        return Intent()
            .putExtra("com.google.android.location.intent.extra.transition", type)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
            .putExtra("com.google.android.location.intent.extra.triggering_location", location)
    }

    @Test
    fun anExitTriggerIsSavedForTheUserOnTheSite() {
        val site = locatedSite()
        locationGranted()
        openSettingsEntry("Geofencing").waitForFragment(GeofencingSettingsHomeFragment::class.java)
        app.toggle("switch_auto_enable_on_exit").waitForActivity(GeofencingLimitationsActivity::class.java)
        app.clickText("I understand")
        // Confirming the limitations screen saves the trigger, and waitFor polls the cloud until
        // trigger_exit is true.
        app.waitFor("exit trigger saved on the stand-in") { geofence(site)["trigger_exit"] == true }
        // Only the exit switch was turned on, so trigger_enter stays false.
        assertEquals(false, geofence(site)["trigger_enter"])
        assertTrue(app.isOn("switch_auto_enable_on_exit"))
    }

    @Test
    fun turningTheLastTriggerOffDropsThePhonesFence() {
        val site = locatedSite()
        cloud.saveGeofence(site, EMAIL, false, true)
        locationGranted()
        // signing in restores the user's fences from the server onto the phone
        openSettingsEntry("Geofencing").waitForFragment(GeofencingSettingsHomeFragment::class.java)
        assertTrue(storedFences().contains(site))
        assertTrue(app.isOn("switch_auto_enable_on_exit"))
        // Turning off the only trigger should both save it as off and remove the stored fence; the
        // two waits check each result separately.
        app.toggle("switch_auto_enable_on_exit")
        app.waitFor("exit trigger off on the stand-in") { geofence(site)["trigger_exit"] == false }
        app.waitFor("the site's fence dropped from the phone") { !storedFences().contains(site) }
    }

    @Test
    fun leavingHomeIsReportedAndTheArmPushArmsTheSite() {
        val (site, userId) = signedInWithExitFence()
        // Play services: the phone left the exit fence (2 km away)
        GeofencingHelper.getGeofencePendingIntent(context)
            .send(context, 0, transition(Geofence.GEOFENCE_TRANSITION_EXIT, "$site/##/$userId", 52.39, 4.89))
        app.waitFor("geofence check-out on the stand-in") { cloud.geofenceChecks(site, EMAIL).isNotEmpty() }
        // single() also proves that exactly one check was sent for the one exit.
        val check = cloud.geofenceChecks(site, EMAIL).single()
        assertEquals("checkout", check["action"])
        // the cloud asks whether to arm: its push, as Firebase hands it to the app
        val push = cloud.pushes(EMAIL).single()
        NotificationHelper.displayNewNotification(push)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Picks the notification that has actions, which is the one asking whether to arm.
        val notification: Notification = shadowOf(manager).allNotifications.single { it.actions?.isNotEmpty() == true }
        // the user taps "Arm"
        notification.actions[0].actionIntent.send()
        app.waitFor("site armed") { cloud.securityLevel(site) == "armed" }
    }

    @Test
    fun aSecondExitInARowIsNotReportedAgain() {
        val (site, userId) = signedInWithExitFence()
        val exit = transition(Geofence.GEOFENCE_TRANSITION_EXIT, "$site/##/$userId", 52.39, 4.89)
        GeofencingHelper.getGeofencePendingIntent(context).send(context, 0, exit)
        app.waitFor("geofence check-out on the stand-in") { cloud.geofenceChecks(site, EMAIL).isNotEmpty() }
        // The same exit intent is sent again; after 1500 ms the count must still be 1.
        GeofencingHelper.getGeofencePendingIntent(context).send(context, 0, exit)
        app.settle(1500)
        assertEquals(1, cloud.geofenceChecks(site, EMAIL).size)
        // coming back (dwelling in the enter fence) is a change again
        GeofencingHelper.getGeofencePendingIntent(context)
            .send(context, 0, transition(Geofence.GEOFENCE_TRANSITION_DWELL, "$site#//#$userId", 52.37, 4.89))
        app.waitFor("geofence check-in on the stand-in") { cloud.geofenceChecks(site, EMAIL).size == 2 }
        assertEquals("checkin", cloud.geofenceChecks(site, EMAIL)[1]["action"])
        // The check-in must not bring a second push.
        assertFalse(cloud.pushes(EMAIL).size > 1)
    }

    @Test
    fun aRefusedCheckOutIsStillReportedOnceTheServiceEnds() {
        val (site, userId) = signedInWithExitFence()
        // With the user removed from the site, the cloud refuses the check-out.
        cloud.removeMember(site, EMAIL)
        GeofencingHelper.getGeofencePendingIntent(context)
            .send(context, 0, transition(Geofence.GEOFENCE_TRANSITION_EXIT, "$site/##/$userId", 52.39, 4.89))
        // Android destroys an IntentService once it has stopped itself
        val cls = GeofencingTransitionsIntentService::class.java
        // Waits until the IntentService has stopped itself; stopServices then destroys it, and the
        // error notification is checked only after that.
        app.waitFor("the service stopped itself") { app.service(cls)?.let { shadowOf(it).isStoppedBySelf } == true }
        app.stopServices()
        app.settle(1500)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The refusal is reported by a notification whose text is the app's smart-activation error
        // string.
        assertTrue(shadowOf(manager).allNotifications.any {
            it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == context.getString(R.string.error_push_smartactivation)
        })
    }
}
