/*
 * Tests the keypad flow. start signs in with the sp_keypad_support feature, walks the discovery,
 * placement and advice pages to the battery page, and returns only once the cloud shows the
 * pairing window open. The success test then pairs, chooses screw mounting, enters a six-digit
 * code, passes the how-to and code information pages, names the keypad and finishes. The failure
 * test lets two pairing windows run out around the LED question, then retries. clickable is a
 * helper for pressing a button held inside a container view.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page010_Battery
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGlued
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_Name
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUse
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformation
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page060_AskLed
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page100_InstallFail
import org.junit.Test

class KeypadTest : InstallTest() {

    /** The view a finger presses in a kit cell: the cell itself or its first clickable child. */
    private fun clickable(v: View): View? = v.takeIf { it.isClickable && it.isShown }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun start() {
        signedIn("mss_plug", features = arrayOf("sp_keypad_support"))
        startFlow("Keypad", InstallKeypadActivity::class.java, Page001_DiscoverDevice::class.java)
        tap("Start")
        host.waitForText("On a wall")
        tap("On a wall")
        host.waitForText("Wait a moment")
        tap("Next")
        host.waitForText("Choose the place")
        tap("Next")
        host.waitForPage(Page010_Battery::class.java)
        // start returns only with the window open, so both tests can pair or count time from that
        // point.
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "sp_keypad") }
    }

    @Test
    fun keypadPairedWithItsCodeAndNameIsInstalled() {
        start()
        pair("sp_keypad")
        host.waitForPage(Page015_FixedOrGlued::class.java).waitForText("Screw it")
        tap("Screw it")
        host.waitForText("Remove the base")
        host.swipeToLast()
        tap("Next")
        host.waitForPage(Page040_CodeKeypad::class.java).waitForText("New code")
        // Taps the six digits one by one, as a finger would on the keypad page.
        for (digit in listOf("1", "2", "5", "8", "3", "6")) tap(digit)
        // app.view returns the primaryButton container; clickable searches it depth-first for the
        // first shown, clickable view, and the !! fails the test if there is none.
        clickable(app.view("primaryButton"))!!.performClick()
        host.waitForPage(Page046_HowToUse::class.java).waitForText("Next")
        tap("Next")
        host.waitForPage(Page047_CodeInformation::class.java).waitForText("Next")
        tap("Next")
        host.waitForPage(Page030_Name::class.java).waitForText("Next")
        nameDevice("Entrance keypad")
        tap("Next")
        host.waitForPage(Page050_Success::class.java).waitForText("Finish")
        tap("Finish")
        finishes()
        assertInstalled("sp_keypad", "Entrance keypad")
    }

    @Test
    fun keypadNotPairedAfterItsLedCheckAndRetryShowsTheFailurePage() {
        start()
        // After 46 seconds without a pairing the flow asks about the LED, and answering Yes leads
        // to a second pairing window.
        host.elapse(46)
        host.waitForPage(Page060_AskLed::class.java)
        tap("Yes")
        // Requiring that Page060_AskLed is gone means a window reported during the LED question
        // cannot end this wait early.
        host.waitFor("the second pairing window") { cloud.pairingWindowOpen(site, "sp_keypad") && host.page() !is Page060_AskLed }
        host.elapse(46)
        host.waitForPage(Page100_InstallFail::class.java)
        host.waitForText("Something went wrong")
        // its retry opens the pairing again
        tap("Retry")
        // Retry goes back to Page010_Battery, the page start reached, where pairing now works.
        host.waitForPage(Page010_Battery::class.java)
        pair("sp_keypad")
        host.waitForPage(Page015_FixedOrGlued::class.java)
    }
}
