/*
 * Tests the outdoor siren flows of both versions. startV1 walks from setup to Page020_Reverse and
 * waits there for the open pairing window. startV2, with the link_2_plus_support feature, goes
 * from discovery past the turn-over advice to Page030_Pair. For each version one test pairs, names
 * the siren and finishes, checking it is installed under that name. The other makes pairing fail
 * and then retries until pairing succeeds again. Both versions have a page named Page040_Close, so
 * the version 2 one is imported as V2Close.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren

import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page010_Setup
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page020_Reverse
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page030_Open
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page040_Close
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page041_Name
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page060_Test
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page200_Timeout
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_Pair
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccess
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_Name
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_Success
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFail
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page040_Close as V2Close
import org.junit.Test

class OutdoorSirenTest : InstallTest() {

    private fun startV1() {
        signedIn("mss_plug")
        startFlow("Outdoor siren", InstallOutdoorSirenActivity::class.java, Page010_Setup::class.java)
        app.click("btn_next")
        host.waitForPage(Page020_Reverse::class.java)
        // startV1 ends with the window open, so the failure test can emit its event at once and
        // the success test can go straight on.
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_outdoor_siren") }
    }

    @Test
    fun outdoorSirenPairedNamedAndSoundTestedIsInstalled() {
        startV1()
        app.click("btn_next")
        host.waitForPage(Page030_Open::class.java)
        // pair comes only after Page030_Open is shown; the flow then reaches Page040_Close without
        // any click.
        pair("mss_outdoor_siren")
        host.waitForPage(Page040_Close::class.java)
        app.click("btn_next")
        host.waitForPage(Page041_Name::class.java)
        app.type("edit_name", "Garden siren")
        app.click("btn_new_camera")
        host.waitForPage(Page050_Success::class.java)
        // From Page050_Success, btn_later leads to the sound test page, whose btn_next ends the
        // flow.
        app.click("btn_later")
        host.waitForPage(Page060_Test::class.java)
        app.click("btn_next")
        finishes()
        assertInstalled("mss_outdoor_siren", "Garden siren")
    }

    @Test
    fun outdoorSirenPairingThatTheHubReportsFailedShowsTheTimeoutPage() {
        startV1()
        cloud.emit(site, "box.learn.fail", mapOf("device_definition_id" to "mss_outdoor_siren"))
        host.waitForPage(Page200_Timeout::class.java)
        host.waitForText("The siren did not answer. Move it closer to your Link and try again.")
        // its retry goes back to the pairing
        app.click("btnRetry")
        // Retry returns to Page020_Reverse, so btn_next and Page030_Open come again before the
        // second pairing.
        host.waitForPage(Page020_Reverse::class.java)
        app.click("btn_next")
        host.waitForPage(Page030_Open::class.java)
        pair("mss_outdoor_siren")
        host.waitForPage(Page040_Close::class.java)
    }

    private fun startV2() {
        signedIn("mss_plug", features = arrayOf("link_2_plus_support"))
        startFlow("Outdoor siren", InstallOutdoorSirenV2Activity::class.java, Page010_DiscoverDevice::class.java)
        tap("Start")
        host.waitForText("Turn the siren over")
        // The swipe comes before tapping Next, once the turn-over text is shown.
        host.swipeToLast()
        tap("Next")
        host.waitForPage(Page030_Pair::class.java)
    }

    @Test
    fun outdoorSirenV2PairedAndNamedIsInstalled() {
        startV2()
        pair("mss_outdoor_siren")
        host.waitForPage(V2Close::class.java)
        tap("Next")
        host.waitForPage(Page050_PairSuccess::class.java)
        tap("Later")
        host.waitForPage(Page090_Name::class.java)
        nameDevice("Garden siren")
        tap("Next")
        host.waitForPage(Page100_Success::class.java)
        tap("Finish")
        finishes()
        assertInstalled("mss_outdoor_siren", "Garden siren")
    }

    @Test
    fun outdoorSirenV2NotPairedInTimeShowsTheFailurePage() {
        startV2()
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_outdoor_siren") }
        // 51 seconds without a pairing lead to Page120_InstallFail, which shows the same message
        // as the version 1 timeout page.
        host.elapse(51)
        host.waitForPage(Page120_InstallFail::class.java)
        host.waitForText("The siren did not answer. Move it closer to your Link and try again.")
        tap("Retry")
        // Retry goes straight back to Page030_Pair, where the second pairing succeeds.
        host.waitForPage(Page030_Pair::class.java)
        pair("mss_outdoor_siren")
        host.waitForPage(V2Close::class.java)
    }
}
