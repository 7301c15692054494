package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class KidsSettingsTest : AppTest() {

    @Test
    fun kidsArrivalNotificationsAreSwitchedOnPerChild() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.createUser("tim@example.com", "Secret-pass1", "Tim", "Lee")
        // Tim joins the site with the kid role, so he appears in the children list.
        cloud.addMember(site, "tim@example.com", "kid")
        openSettingsEntry("Children")
        // the site-wide switch first: the kids' list shows once it is on
        app.click("switch_notif").waitForText("Tim Lee")
        // The site-wide switch is saved on the owner's entry for the site as display_kid_presence.
        assertEquals(true, cloud.userData(EMAIL)["sites"].let { (it as List<*>)[0] as Map<*, *> }["display_kid_presence"])
        // The per-child switch sets display_my_presence on that child's site user, not on the
        // owner.
        app.click("switch_activation")
        app.waitFor("Tim's presence shown on the stand-in") { cloud.siteUser(site, "tim@example.com")["display_my_presence"] == true }
        // the row is redrawn from the user as the stand-in answers it (GET /v3/site/{id}/user/{userId}): tracked by
        // phone, but the site has no position yet
        app.waitForText("Location unavailable: check their phone settings")
    }
}
