/*
 * Covers two motion detector install flows. The first, from startV1, pairs once the cloud reports
 * mss_pir's pairing window open, then names the detector, gives mounting advice, and runs a walk
 * test driven by cloud events. The second, from startV2 and behind the link_2_plus_support
 * feature, adds a failure page with Retry when nothing pairs in time. It can also be started on
 * its test page for an existing device. pair returns the new device's id, and each test event is
 * addressed to that id.
 */
package com.galtalor.android.buzz.activity.installation.pir

import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn
import com.galtalor.android.buzz.activity.installation.pir.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.pir.pages.Page020_Name
import com.galtalor.android.buzz.activity.installation.pir.pages.Page030_Success
import com.galtalor.android.buzz.activity.installation.pir.pages.Page040_TestStart
import com.galtalor.android.buzz.activity.installation.pir.pages.Page060_TestProgress2
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_Pair
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_Name
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTest
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_Test
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page090_InstallFail
import org.junit.Test

class PirTest : InstallTest() {

    /**
     * Signs in, opens the first flow on its setup page and taps Next. It returns only once the
     * cloud shows the pairing window open, so the pairing that follows has a window to use.
     */
    private fun startV1() {
        signedIn("mss_plug")
        startFlow("Motion detector", InstallPirActivity::class.java, Page001_Setup::class.java)
        app.click("btn_next")
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_pir") }
    }

    @Test
    fun pirPairedNamedAndWalkTestedIsInstalled() {
        startV1()
        val id = pair("mss_pir")
        host.waitForPage(Page020_Name::class.java)
        app.type("edit_name", "Hall motion")
        app.click("btn_new_camera")
        host.waitForText("Mounting advice")
        tap("On a wall")
        tap("Next")
        host.waitForPage(Page040_TestStart::class.java)
        app.click("btn_next")
        // The start event is sent only after the app has asked the cloud for a test_start action
        // on this device, so the events below follow the app's request.
        host.waitFor("the test asked of the detector") { cloud.deviceActions(site, id).containsKey("test_start") }
        cloud.emit(site, "pir.detection.test.start", mapOf("device_id" to id))
        host.waitForPage(Page060_TestProgress2::class.java)
        // The detection is reported before Next is tapped, so the progress page already has it
        // when it moves on to success.
        cloud.emit(site, "pir.detection.test", mapOf("device_id" to id))
        app.click("btn_next")
        host.waitForPage(Page030_Success::class.java)
        app.click("btn_done")
        finishes()
        assertInstalled("mss_pir", "Hall motion")
    }

    @Test
    fun pirPairingThatTheHubReportsFailedShowsTheLearnErrorPage() {
        startV1()
        // The failure event carries the definition id, mss_pir, because no device id has been
        // issued at this point in the test.
        cloud.emit(site, "box.learn.fail", mapOf("device_definition_id" to "mss_pir"))
        host.waitForPage(PageErrorLearn::class.java)
        // its retry starts the pairing over
        app.click("btn_retry")
        // Retry goes back to the setup page, and from there a second pairing reaches the name
        // page.
        host.waitForPage(Page001_Setup::class.java)
        app.click("btn_next")
        pair("mss_pir")
        host.waitForPage(Page020_Name::class.java)
    }

    private fun startV2() {
        // The second flow is reached only with the link_2_plus_support feature on the account.
        signedIn("mss_plug", features = arrayOf("link_2_plus_support"))
        startFlow("Motion detector", InstallPirV2Activity::class.java, Page001_DiscoverDevice::class.java)
        tap("Start")
        host.waitForPage(Page020_Pair::class.java)
    }

    @Test
    fun pirV2PairedNamedAndDetectionTestedIsInstalled() {
        startV2()
        val id = pair("mss_pir")
        host.waitForPage(Page030_WallOrFurniture::class.java)
        tap("On a wall")
        // This advice appears after On a wall is chosen; swipeToLast brings up the last advice
        // before Next is tapped.
        host.waitForText("Out of direct sunlight")
        host.swipeToLast()
        tap("Next")
        host.waitForPage(Page050_Name::class.java)
        nameDevice("Hall motion")
        tap("Next")
        host.waitForPage(Page060_AskForMotionTest::class.java)
        tap("Test the detection")
        host.waitForPage(Page070_Test::class.java)
        // The detection event arrives before Yes is tapped on the test page.
        cloud.emit(site, "pir.detection.test", mapOf("device_id" to id))
        tap("Yes")
        host.waitForPage(Page080_Success::class.java)
        tap("Finish")
        finishes()
        assertInstalled("mss_pir", "Hall motion")
    }

    @Test
    fun pirV2NotPairedInTimeShowsTheFailurePage() {
        startV2()
        // Waiting for the window first means the time moved below passes while pairing is possible
        // and no device pairs.
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_pir") }
        // The clock moves in two steps with nothing paired, which ends on the failure page. Retry
        // then returns to the pairing page, where a pairing succeeds.
        host.elapse(11)
        host.elapse(51)
        host.waitForPage(Page090_InstallFail::class.java)
        host.waitForText("The detector did not answer. Move it closer to your Link and try again.")
        tap("Retry")
        host.waitForPage(Page020_Pair::class.java)
        pair("mss_pir")
        host.waitForPage(Page030_WallOrFurniture::class.java)
    }

    @Test
    fun pirV2StartedInTestModeTestsTheDetectorItWasGiven() {
        signedIn("mss_plug", features = arrayOf("link_2_plus_support"))
        val id = cloud.addDevice(site, "mss_pir", "Hall motion")
        // Started with the existing device's id and true, the flow opens directly on the test page
        // and asks that detector for its test.
        host.current.startActivity(InstallPirV2Activity.createIntent(host.current, id, true))
        host.waitForPage(Page070_Test::class.java)
        host.waitFor("the test asked of the detector") { cloud.deviceActions(site, id).containsKey("test_start") }
    }
}
