/*
 * Tests both key fob flows. startV1 and startV2 each sign in, open their version's activity at its
 * first page and move on to the pairing step. Each version has one test that pairs the fob and
 * hands it to a user, and one that lets the pairing fail. Page classes of the two versions share
 * names, so the version 2 select-user and success pages are imported as V2SelectUser and
 * V2Success.
 */
package com.galtalor.android.buzz.activity.installation.fob

import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.fob.pages.Page040_SelectUser
import com.galtalor.android.buzz.activity.installation.fob.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.fob.pages.PageErrorInstallFail
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Service
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_Pair
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFail
import org.junit.Test
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUser as V2SelectUser
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_Success as V2Success

class FobTest : InstallTest() {

    private fun startV1() {
        signedIn("mss_plug")
        startFlow("Key fob", InstallFobActivity::class.java, Page001_Setup::class.java)
        // Three next() calls take the version 1 flow from Page001_Setup to its pairing step, where
        // the tests either pair or wait for the window.
        next(); next(); next()
    }

    @Test
    fun fobPairedAndGivenToTheUserIsInstalledUnderHerName() {
        startV1()
        pair("mss_remote")
        // In version 1 the user is chosen as Me, yet the installed name expected below is Key fob
        // of Ann Lee, as in the version 2 test.
        host.waitForPage(Page040_SelectUser::class.java).waitForText("Me")
        tap("Me")
        host.waitForPage(Page050_Success::class.java)
        tap("Done")
        finishes()
        assertInstalled("mss_remote", "Key fob of Ann Lee")
    }

    @Test
    fun fobV1PairingThatTheHubReportsFailedShowsTheFailurePage() {
        startV1()
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_remote") }
        cloud.emit(site, "box.learn.fail", mapOf("device_definition_id" to "mss_remote"))
        host.waitForPage(PageErrorInstallFail::class.java)
        assertInstalled("mss_remote")
    }

    private fun startV2() {
        // Only the version 2 start passes the link_2_plus_support feature.
        signedIn("mss_plug", features = arrayOf("link_2_plus_support"))
        startFlow("Key fob", InstallFobV2Activity::class.java, Page001_DiscoverDevice::class.java)
        tap("Start")
        host.swipeToLast()
        next()
        host.waitForPage(Page030_Pair::class.java)
    }

    @Test
    fun fobV2PairedAndGivenToTheUserIsInstalled() {
        startV2()
        pair("mss_remote")
        host.waitForPage(V2SelectUser::class.java).waitForText("Ann Lee")
        tap("Ann Lee")
        host.waitForPage(V2Success::class.java)
        tap("Finish")
        finishes()
        assertInstalled("mss_remote", "Key fob of Ann Lee")
    }

    @Test
    fun fobV2NotPressedBeforeTheTimeoutShowsTheFailurePage() {
        startV2()
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_remote") }
        // Elapses the service's own TIMEOUT_INSTALL, converted to Long, so the test follows that
        // constant rather than a fixed number.
        host.elapse(InstallFobV2Service.TIMEOUT_INSTALL.toLong())
        host.waitForPage(Page100_InstallFail::class.java)
        assertInstalled("mss_remote")
    }
}
