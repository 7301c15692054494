/*
 * Tests the indoor siren flows of both versions. startV1 goes from Page001_Setup through the
 * advice page to Page020_Plug. startV2, signed in with the link_2_plus_support feature, picks wall
 * mounting and passes the range advice to reach Page010_Plug. Each version has a success test that
 * pairs, closes, names and finishes the siren, then checks it is installed under that name. It
 * also has a timeout test that lets 121 seconds pass after the window opens and then pairs again
 * from the retry. Only the version 1 success test also plays a sound from the siren's test page.
 */
package com.galtalor.android.buzz.activity.installation.siren

import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.siren.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.siren.pages.Page020_Plug
import com.galtalor.android.buzz.activity.installation.siren.pages.Page030_Close
import com.galtalor.android.buzz.activity.installation.siren.pages.Page040_Success
import com.galtalor.android.buzz.activity.installation.siren.pages.Page050_Test
import com.galtalor.android.buzz.activity.installation.siren.pages.Page060_Name
import com.galtalor.android.buzz.activity.installation.siren.pages.PageErrorDiagnostic
import com.galtalor.android.buzz.activity.installation.siren.pages.PageErrorTimeout
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_Plug
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_Close
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_Name
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeout
import org.junit.Test

class SirenTest : InstallTest() {

    private fun startV1() {
        signedIn("mss_plug")
        startFlow("Indoor siren", InstallSirenActivity::class.java, Page001_Setup::class.java)
        app.click("btn_next")
        host.waitForPage(PageSiren_Advice::class.java)
        app.click("btnNext")
        host.waitForPage(Page020_Plug::class.java)
    }

    @Test
    fun sirenPairedNamedAndTestedIsInstalled() {
        startV1()
        // pair returns the new device's id, which is used below to read the actions the cloud
        // received for it.
        val id = pair("mss_siren")
        host.waitForPage(Page030_Close::class.java)
        app.click("btn_next")
        host.waitForPage(Page060_Name::class.java)
        app.type("edit_name", "Hall siren")
        app.click("btn_new_camera")
        host.waitForPage(Page040_Success::class.java)
        app.click("btn_test")
        host.waitForPage(Page050_Test::class.java)
        app.click("btn_music1")
        // The tap on btn_music1 counts only once the cloud shows a sound:armed action for that
        // device, so the test checks that the command reached the cloud and not just that the tap
        // happened.
        host.waitFor("the sound played") { cloud.deviceActions(site, id).containsKey("sound:armed") }
        app.click("btn_next")
        finishes()
        assertInstalled("mss_siren", "Hall siren")
    }

    @Test
    fun sirenNotPairedWithinTheLearnWindowShowsTheTimeoutPage() {
        startV1()
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_siren") }
        host.elapse(121)
        host.waitForPage(PageErrorTimeout::class.java)
        // its retry opens the pairing again
        app.click("btn_retry")
        // In version 1, retry leads to PageErrorDiagnostic rather than back to Page020_Plug, and
        // the second pairing is done from there.
        host.waitForPage(PageErrorDiagnostic::class.java)
        pair("mss_siren")
        host.waitForPage(Page030_Close::class.java)
    }

    private fun startV2() {
        signedIn("mss_plug", features = arrayOf("link_2_plus_support"))
        startFlow("Indoor siren", InstallSirenV2Activity::class.java, Page001_DiscoverDevice::class.java)
        tap("Start")
        host.waitForText("On a wall")
        tap("On a wall")
        host.waitForText("Stay in range of your Link")
        // Once the range advice is shown, the test swipes before tapping Next.
        host.swipeToLast()
        tap("Next")
        host.waitForPage(Page010_Plug::class.java)
    }

    @Test
    fun sirenV2PairedAndNamedIsInstalled() {
        startV2()
        pair("mss_siren")
        host.waitForPage(Page015_Close::class.java)
        tap("Next")
        host.waitForPage(Page020_Name::class.java)
        nameDevice("Hall siren")
        tap("Next")
        host.waitForPage(Page050_Success::class.java)
        tap("Finish")
        finishes()
        assertInstalled("mss_siren", "Hall siren")
    }

    @Test
    fun sirenV2NotPairedWithinTheLearnWindowShowsTheTimeoutPage() {
        startV2()
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_siren") }
        host.elapse(121)
        host.waitForPage(Page100_ErrorTimeout::class.java)
        // The version 2 timeout page is recognised by its Installation failed text.
        host.waitForText("Installation failed")
        tap("Retry")
        // Version 2 retry returns to Page010_Plug, where the pairing is repeated.
        host.waitForPage(Page010_Plug::class.java)
        pair("mss_siren")
        host.waitForPage(Page015_Close::class.java)
    }
}
