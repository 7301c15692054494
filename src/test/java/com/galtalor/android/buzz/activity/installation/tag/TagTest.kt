/*
 * Covers the door-tag install in two flows: the v1 activity, and the v2 activity, which is reached
 * with the link_2_plus_support feature and has its own pages. The tests play the tag's side by
 * emitting calibration.progress events on the site, and each event is followed by a clock move
 * before the next page is awaited. Beyond a full install in each flow, the tests cover a pairing
 * that the hub reports failed, a recalibration started from the device's settings, and a v2
 * calibration left to run out.
 */
package com.galtalor.android.buzz.activity.installation.tag

import com.galtalor.android.buzz.activity.dashboard.myinstallation.answerDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.tag.pages.Page010_Setup
import com.galtalor.android.buzz.activity.installation.tag.pages.Page020_Select
import com.galtalor.android.buzz.activity.installation.tag.pages.Page030_Stick
import com.galtalor.android.buzz.activity.installation.tag.pages.Page040_Open
import com.galtalor.android.buzz.activity.installation.tag.pages.Page050_Close
import com.galtalor.android.buzz.activity.installation.tag.pages.Page060_CalibrationOpen
import com.galtalor.android.buzz.activity.installation.tag.pages.Page070_CalibrationClose
import com.galtalor.android.buzz.activity.installation.tag.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.tag.pages.Page090_SuccessRecalibration
import com.galtalor.android.buzz.activity.installation.tag.pages.Page100_DiagOpen
import com.galtalor.android.buzz.activity.installation.tag.pages.Page110_DiagClose
import com.galtalor.android.buzz.activity.installation.tag.pages.Page130_Timeout
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectType
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFail
import org.junit.Assert.assertEquals
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_Open as V2Open
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page050_Close as V2Close
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpen as V2CalibrationOpen
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationClose as V2CalibrationClose
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page080_Name as V2Name
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_Success as V2Success
import org.junit.Test

class TagTest : InstallTest() {

    /** The tag tells the hub where its calibration stands (calibration.progress). */
    private fun calibration(id: String, status: String) =
        cloud.emit(site, "calibration.progress", mapOf("device_id" to id, "status" to status))

    /**
     * Signs in, opens the v1 flow and walks the setup, type and stick pages to the open page,
     * where the callers pair or wait for the pairing window.
     */
    private fun startV1() {
        signedIn("mss_plug")
        startFlow("Opening detector", InstallTagActivity::class.java, Page010_Setup::class.java)
        app.click("btn_next")
        host.waitForPage(Page020_Select::class.java)
        // the type chosen from the spinner's drop-down list
        app.click("spinner_tag")
        tap("Front door")
        app.click("btn_next")
        host.waitForPage(Page030_Stick::class.java)
        app.click("btn_next")
        host.waitForPage(Page040_Open::class.java)
    }

    /** The tag on a door is calibrated open, then closed, as its two ends report. */
    private fun calibrate(id: String) {
        // waiting_closed_position is the status that takes the flow to the open calibration page.
        // After each status the clock moves on by 5 before the next page is awaited.
        calibration(id, "waiting_closed_position")
        host.elapse(5)
        host.waitForPage(Page060_CalibrationOpen::class.java)
        calibration(id, "open_ended")
        host.elapse(5)
        host.waitForPage(Page070_CalibrationClose::class.java)
        // close_ended ends on whatever page follows calibration, so each caller waits for its own
        // page: Page080_Success on install, Page090_SuccessRecalibration on recalibration.
        calibration(id, "close_ended")
        host.elapse(5)
    }

    @Test
    fun doorTagPairedCalibratedAndNamedIsInstalled() {
        startV1()
        val id = pair("mss_tag")
        // Waits for any page other than the open page, so calibration starts as soon as the
        // pairing has moved the flow on.
        host.waitFor("the close step") { !(host.page() is Page040_Open) }
        calibrate(id)
        host.waitForPage(Page080_Success::class.java)
        // The name typed here is the one that assertInstalled checks below.
        app.type("edit_name", "Front door")
        app.click("btn_new_camera")
        finishes()
        assertInstalled("mss_tag", "Front door")
    }

    @Test
    fun doorTagPairingThatTheHubReportsFailedShowsTheTimeoutPage() {
        startV1()
        host.waitFor("the pairing window") { cloud.pairingWindowOpen(site, "mss_tag") }
        // The failure is emitted only after the pairing window is open, so it arrives while the
        // flow is pairing.
        cloud.emit(site, "box.learn.fail", mapOf("device_definition_id" to "mss_tag"))
        host.waitForPage(Page130_Timeout::class.java)
        // its retry asks for the pairing again
        app.click("btn_retry")
        host.waitForPage(Page040_Open::class.java)
        // This time the pairing succeeds and takes the retried flow on to the close page.
        pair("mss_tag")
        host.waitForPage(Page050_Close::class.java)
    }

    @Test
    fun doorTagIsRecalibratedFromItsSettings() {
        // id starts empty and is set inside the block passed to signedIn, where the tag and its
        // externdoor support type are added.
        var id = ""
        signedIn("mss_plug") {
            id = cloud.addDevice(site, "mss_tag", "Front door")
            cloud.deviceSettings(site, id, mapOf("support_type" to "externdoor"))
        }
        // menu → My devices → the tag's settings → recalibrate, confirmed
        app.click("fakeNavItem_menu")
        tap("My devices")
        tap("Front door")
        // The settings view may not be built yet, so app.view is retried through runCatching until
        // container_recalib exists.
        host.waitFor("the tag's settings") { runCatching { app.view("container_recalib") }.isSuccess }
        app.click("container_recalib")
        assertEquals("Recalibrate the detector? Make sure the door or window is closed.", dialogMessage())
        app.answerDialog()
        host.waitForActivity(InstallTagActivity::class.java)
        host.waitForPage(Page100_DiagOpen::class.java)
        // The start status is emitted again on each try of the wait, each time followed by
        // settle(300), until btn_next exists on the diagnosis page.
        host.waitFor("the tag's calibration under way") {
            calibration(id, "start")
            app.settle(300)
            runCatching { app.view("btn_next") }.isSuccess
        }
        app.click("btn_next")
        host.waitForPage(Page110_DiagClose::class.java)
        calibrate(id)
        host.waitForPage(Page090_SuccessRecalibration::class.java)
        app.click("btn_done")
        finishes()
    }

    /** Tag v2 paired on a front door; returns its id with the flow on its close page. */
    private fun pairV2(): String {
        // The link_2_plus_support feature is what leads to InstallTagV2Activity. The flow stops on
        // V2CalibrationOpen after waiting_closed_position and a clock move of 3, and both v2 tests
        // build on that.
        signedIn("mss_plug", features = arrayOf("link_2_plus_support"))
        startFlow("Opening detector", InstallTagV2Activity::class.java, Page001_DiscoverDevice::class.java)
        tap("Start the installation")
        host.waitForPage(Page020_SelectType::class.java)
        // the picker's drop-down opened, "Front door" chosen from its list
        app.click("autoCompleteTextView")
        tap("Front door")
        tap("Next")
        // Waits for any page past the type choice, since the stick page is not named here.
        host.waitFor("the stick page") { !(host.page() is Page020_SelectType) }
        tap("Next")
        host.waitForPage(V2Open::class.java)
        val id = pair("mss_tag")
        host.waitForPage(V2Close::class.java)
        calibration(id, "waiting_closed_position")
        host.elapse(3)
        host.waitForPage(V2CalibrationOpen::class.java)
        return id
    }

    @Test
    fun doorTagV2PairedCalibratedAndNamedIsInstalled() {
        val id = pairV2()
        // open_ended and then close_ended, each followed by a clock move of 3, carry the flow
        // through the close calibration to the name page.
        calibration(id, "open_ended")
        host.elapse(3)
        host.waitForPage(V2CalibrationClose::class.java)
        calibration(id, "close_ended")
        host.elapse(3)
        host.waitForPage(V2Name::class.java)
        nameDevice("Back door")
        tap("Next")
        host.waitForPage(V2Success::class.java)
        tap("Finish")
        finishes()
        assertInstalled("mss_tag", "Back door")
    }

    @Test
    fun doorTagV2NotOpenedForItsCalibrationShowsTheFailurePage() {
        pairV2()
        // With no open_ended sent, moving the clock 61 past the open calibration page leads to the
        // install-fail page.
        host.elapse(61)
        host.waitForPage(Page100_InstallFail::class.java)
    }
}
