/*
 * Tests the roller-shutter install on a LinkPremium site with the Link 2+ and io/RTS features on.
 * A shared start reaches the automation scan; the cloud then reports one device or none, and a
 * clock move of 90 ends the scan. An io shutter goes straight to naming and on to the scenarios.
 * An RTS device first goes through an identify step, where the user's answers lead either to
 * naming or to the technical failure page that removes it.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivity
import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenarios
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page030_DiscoverDevices
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page060_TestRTSPairing
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page061_ResultRTSPairing
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFail
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnical
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_Name
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page090_Scenarios
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_Fail
import org.junit.Test

class WindowCoveringTest : InstallTest() {

    /** Up to the Link 2+'s io/RTS scan: showcase, "configure with the remote?", remote test, pairing warning and mode. */
    private fun startScan() {
        signedIn("LinkPremium", features = arrayOf("link_2_plus_support", "io_rts_support"))
        startFlow("Roller shutters and lights", InstallWindowCoveringActivity::class.java, Page001_ShowcaseScenarios::class.java)
        tap("Continue")
        tap("Yes")
        // The two next() calls step over pages that take no choice before the last Yes.
        next(); next()
        tap("Yes")
        host.waitForPage(Page030_DiscoverDevices::class.java)
        // The test goes on only once the cloud sees the scan open, so the devices the tests report
        // below are reported to an open scan.
        host.waitFor("the automation scan") { cloud.automationScanOpen(site) }
    }

    @Test
    fun ioShutterFoundByTheScanIsNamedAndLeadsToTheScenarios() {
        startScan()
        // The device is reported before the clock moves 90, so the scan ends with one io device
        // and the flow goes to naming.
        cloud.automationScanFinds(site, "IoWindowCovering", "")
        host.elapse(90)
        // Waiting for the name page's text as well as the page makes sure the field is shown
        // before typing.
        host.waitForPage(Page070_Name::class.java).waitForText("Name the device")
        host.typeInField("Kitchen shutter")
        next()
        host.waitForPage(Page080_Success::class.java)
        assertInstalled("IoWindowCovering", "Kitchen shutter")
        tap("Finish")
        host.waitForPage(Page090_Scenarios::class.java)
        tap("Set up scenarios")
        host.waitForActivity(ScenariosSettingsActivity::class.java)
    }

    @Test
    fun scanThatFindsNoDeviceShowsTheFailurePage() {
        startScan()
        host.elapse(90)
        host.waitForPage(Page100_Fail::class.java).waitForText("Something went wrong")
        assertInstalled("IoWindowCovering")
    }

    /** An RTS device found by the scan is made to move (identify) and the user says whether it did. */
    private fun rtsFoundAndIdentified(): String {
        startScan()
        // The id that the cloud gives the RTS device is the one whose actions the identify wait
        // below reads.
        val id = cloud.automationScanFinds(site, "RTSRemote", "")
        host.elapse(90)
        host.waitForPage(Page060_TestRTSPairing::class.java)
        next()
        host.waitForPage(Page061_ResultRTSPairing::class.java)
        // The identify action is awaited after the result page appears, so the Yes or No that
        // follows answers for a device that was asked to move.
        host.waitFor("the identify request") { "identify" in cloud.deviceActions(site, id) }
        return id
    }

    @Test
    fun rtsDeviceThatMovedIsNamedAndInstalled() {
        rtsFoundAndIdentified()
        tap("Yes")
        host.waitForPage(Page070_Name::class.java)
        host.typeInField("Living room blind")
        next()
        host.waitForPage(Page080_Success::class.java)
        assertInstalled("RTSRemote", "Living room blind")
    }

    @Test
    fun rtsDeviceThatDidNotMoveIsRemovedOnTheTechnicalFailurePage() {
        rtsFoundAndIdentified()
        tap("No")
        host.waitForPage(Page062_ResultRTSPairingFail::class.java)
        // A second No leads to the technical failure page. The wait below polls the cloud until no
        // RTSRemote is installed.
        tap("No")
        host.waitForPage(Page065_RTSPairingFailTechnical::class.java).waitForText("The device did not move")
        host.waitFor("the device removed") { installed("RTSRemote").isEmpty() }
    }
}
