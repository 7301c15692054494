/*
 * Drives the extender installation flow through the base class's app, host and cloud helpers.
 * start walks from the setup page through the advice page to Page030_Install. Each test then
 * either pairs the device and goes on to naming and finishing, or lets the pairing window run out.
 * Both tests call start first, because every later wait expects the install page to be showing.
 */
package com.galtalor.android.buzz.activity.installation.extender

import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.extender.pages.Page010_Setup
import com.galtalor.android.buzz.activity.installation.extender.pages.Page030_Install
import com.galtalor.android.buzz.activity.installation.extender.pages.Page040_Name
import com.galtalor.android.buzz.activity.installation.extender.pages.Page050_Finish
import com.galtalor.android.buzz.activity.installation.extender.pages.Page100_ErrorTimeout
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice
import org.junit.Test

class ExtenderTest : InstallTest() {

    /**
     * Leaves the flow on Page030_Install; the setup and advice pages use different button ids,
     * btn_next and btnNext.
     */
    private fun start() {
        signedIn("mss_plug")
        startFlow("Extender", InstallExtenderActivity::class.java, Page010_Setup::class.java)
        app.click("btn_next")
        host.waitForPage(PageExtender_Advice::class.java)
        app.click("btnNext")
        host.waitForPage(Page030_Install::class.java)
    }

    @Test
    fun extenderPairedAndNamedIsInstalled() {
        start()
        pair("mss_extender")
        host.waitForText("Next")
        tap("Next")
        host.waitForPage(Page040_Name::class.java)
        app.type("edit_name", "Garage extender")
        app.click("btn_new_camera")
        host.waitForPage(Page050_Finish::class.java)
        app.click("btn_end")
        finishes()
        assertInstalled("mss_extender", "Garage extender")
    }

    @Test
    fun extenderNotPairedWithinTheLearnWindowShowsTheTimeoutPage() {
        start()
        // Waiting for the open window first makes the 121 seconds below count from a pairing that
        // has really started.
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_extender") }
        host.elapse(121)
        host.waitForPage(Page100_ErrorTimeout::class.java)
        host.waitForText("The extender could not be installed. Move it closer to your Link and try again.")
        // its retry opens the pairing again
        app.click("btn_retry")
        host.waitForPage(Page030_Install::class.java)
        pair("mss_extender")
        tap("Next")
        host.waitForPage(Page040_Name::class.java)
    }
}
