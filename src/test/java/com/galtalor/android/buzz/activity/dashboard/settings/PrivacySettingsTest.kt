/*
 * Checks the privacy switches for presence. Showing one's own presence without a key fob passes
 * through the geofencing limitations screen. Accepting it saves the flag and registers this phone
 * with the geofence, while cancelling saves nothing. The guests' switch writes a flag on the first
 * site.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingLimitationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class PrivacySettingsTest : AppTest() {

    private fun locatedSite(): String {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        // The site is given a position before the screens open.
        cloud.locateSite(site, 52.37, 4.89)
        return site
    }

    @Test
    fun showingMyPresenceRegistersThisPhoneForTheGeofence() {
        val site = locatedSite()
        // Grants location access and sets the phone id that is checked further down.
        locationGranted()
        openSettingsEntry("Privacy").waitForText("Show my presence")
        // no key fob: presence comes from the phone's geofence, whose limits are explained first
        app.toggle("switchPresence").waitForActivity(GeofencingLimitationsActivity::class.java)
        app.clickText("I understand")
        app.waitFor("presence shown on the stand-in") { cloud.siteUser(site, EMAIL)["display_my_presence"] == true }
        app.waitFor("a geofence check") { cloud.geofenceChecks(site, EMAIL).isNotEmpty() }
        // PUT /location gave the geofence this phone's id; the phone has no known position, so it counts as at home
        assertEquals(PHONE_ID, (cloud.siteUser(site, EMAIL)["geofence"] as Map<*, *>)["location_phone_id"])
        assertEquals("checkin", cloud.geofenceChecks(site, EMAIL).single()["action"])
    }

    @Test
    fun refusingTheLimitationsLeavesPresenceOff() {
        val site = locatedSite()
        locationGranted()
        openSettingsEntry("Privacy").waitForText("Show my presence")
        app.toggle("switchPresence").waitForActivity(GeofencingLimitationsActivity::class.java)
        app.clickText("Cancel")
        // There is no change to wait for, so the test lets 1500 ms pass before checking that
        // nothing was saved.
        app.settle(1500)
        // An absent flag counts as off.
        assertEquals(false, cloud.siteUser(site, EMAIL)["display_my_presence"] ?: false)
        assertEquals(0, cloud.geofenceChecks(site, EMAIL).size)
    }

    @Test
    fun guestsPresenceIsSavedForTheSite() {
        locatedSite()
        // Location is not granted here, and the guests' switch is still saved.
        openSettingsEntry("Privacy").waitForText("Show guests' presence")
        app.toggle("switchPresenceGuest")
        app.waitFor("guests' presence on the stand-in") {
            (cloud.userData(EMAIL)["sites"] as List<*>).let { (it[0] as Map<*, *>)["display_guest_presence"] } == true
        }
    }
}
