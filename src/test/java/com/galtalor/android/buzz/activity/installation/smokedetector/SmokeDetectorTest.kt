/*
 * Drives the smoke-detector install flow page by page: a shared start reaches the battery page,
 * then one test pairs, names and ring-tests the detector and checks that it is installed, while
 * the other lets the clock run on to reach the failure page and then retries. Every step waits for
 * its page before tapping, so each tap lands on the page it was meant for.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_Discover
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningPage
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdvice
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_Battery
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page050_SetupAdvice
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page060_Name
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_Test
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRing
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page090_Finish
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page100_InstallFailed
import org.junit.Test

class SmokeDetectorTest : InstallTest() {

    /**
     * Signs in with an mss_plug device and walks the discover, warning and mounting pages. Both
     * tests start here, so their pairing always begins on Page040_Battery.
     */
    private fun start() {
        signedIn("mss_plug")
        startFlow("Smoke detectors", InstallSmokeDetectorActivity::class.java, Page010_Discover::class.java)
        tap("OK")
        host.waitForPage(Page020_WarningPage::class.java)
        tap("OK")
        host.waitForPage(Page030_MountingAdvice::class.java)
        tap("Next")
        host.waitForPage(Page040_Battery::class.java)
    }

    @Test
    fun smokeDetectorPairedNamedAndRingTestedIsInstalled() {
        start()
        // Pairing the detector is what moves the flow off the battery page and on to the setup
        // advice.
        pair("sp_smoke_detector")
        host.waitForPage(Page050_SetupAdvice::class.java)
        tap("Next")
        host.waitForPage(Page060_Name::class.java)
        host.typeInField("Kitchen smoke")
        tap("Next")
        host.waitForPage(Page070_Test::class.java)
        tap("Next")
        host.waitForPage(Page080_AskRing::class.java)
        tap("Yes")
        host.waitForPage(Page090_Finish::class.java)
        tap("Finish")
        finishes()
        assertInstalled("sp_smoke_detector", "Kitchen smoke")
    }

    @Test
    fun smokeDetectorNotPairedInTimeShowsTheInstallFailedPage() {
        start()
        // The clock is moved on only once the cloud reports the pairing window open, so the
        // elapsed time counts against an open window.
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "sp_smoke_detector") }
        host.elapse(181)
        host.waitForPage(Page100_InstallFailed::class.java)
        // its retry goes back to the pairing
        app.click("btn_retry")
        // The retry lands on the mounting advice, not on the battery page, so Next is tapped once
        // more before pairing again.
        host.waitForPage(Page030_MountingAdvice::class.java)
        tap("Next")
        host.waitForPage(Page040_Battery::class.java)
        pair("sp_smoke_detector")
        host.waitForPage(Page050_SetupAdvice::class.java)
    }
}
