/*
 * Checks that a user added with the neighbor role to someone else's site can stop watching it from
 * Watched sites. Afterwards that user must have no site ids left on the cloud.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.myaccount.dialogClick
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import org.junit.Assert.assertTrue
import org.junit.Test

class SurvSiteTest : AppTest() {

    @Test
    fun neighbourStopsWatchingTheSite() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.createUser(DAN, DAN_PASSWORD, "Dan", "Fox")
        cloud.addMember(site, DAN, "neighbor")
        // This overload signs in with the second user's credentials instead of the owner's.
        openMenuEntry("Watched sites", DAN, DAN_PASSWORD).waitForFragment(SurvSiteFragment::class.java)
        app.click("container_trash").dialogClick("Stop watching").waitForText("You no longer watch Home")
        assertTrue(cloud.siteIds(DAN).isEmpty())
    }

    /**
     * Sign-in details of the second user, shared by account creation and sign-in.
     */
    companion object {
        const val DAN = "dan@example.com"
        const val DAN_PASSWORD = "Dan-pass-123"
    }
}
