/*
 * Checks the app's URL scheme: a view intent whose query names the devices screen and the
 * signed-in site's id is handed to MainActivity, and the app has to end on the dashboard with
 * MyInstallationFragment in front.
 */
package com.galtalor.android.buzz

import android.content.Intent
import android.net.Uri
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragment
import com.galtalor.android.buzz.startup.MainActivity
import com.galtalor.android.buzz.startup.StartAppTest
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class UrlSchemeTest : StartAppTest() {

    @Test
    fun aLinkToTheDevicesOpensTheDashboardOnTheDevices() {
        val siteId = signedIn()
        // setClass makes the intent explicit, so MainActivity receives it without any
        // intent-filter match.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("toon://open?screen=devices&siteId=$siteId"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        app.waitFor("the devices screen") {
            it is DashboardActivity && it.currentFragment is MyInstallationFragment
        }
    }
}
