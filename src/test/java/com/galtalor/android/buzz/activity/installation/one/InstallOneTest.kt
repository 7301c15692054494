/*
 * Covers InstallOneActivity: the One is installed by showing it a QR code of the network the phone
 * picked, or moved to a new network from its settings. startOne leads from the product choice to
 * the plug page, where the user says whether the One's light is on. showQrCode answers yes and
 * hands homeNetworkByQrCode the One's pages for the network list, the password, the QR how-to, the
 * QR code and the wait to connect. The cloud then acts for the One through deviceReadsQrCode,
 * offerFirmware, updateDevice and emit, and the tests check the pages reached and the device
 * recorded.
 */
package com.galtalor.android.buzz.activity.installation.one

import com.galtalor.android.buzz.activity.installation.one.pages.Page010_Setup
import com.galtalor.android.buzz.activity.installation.one.pages.Page030_Plug
import com.galtalor.android.buzz.activity.installation.one.pages.Page040_WifiList
import com.galtalor.android.buzz.activity.installation.one.pages.Page050_WifiPassword
import com.galtalor.android.buzz.activity.installation.one.pages.Page070_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.one.pages.Page080_QrCode
import com.galtalor.android.buzz.activity.installation.one.pages.Page090_Connect
import com.galtalor.android.buzz.activity.installation.one.pages.Page100_Name
import com.galtalor.android.buzz.activity.installation.one.pages.Page110_Live
import com.galtalor.android.buzz.activity.installation.one.pages.Page120_UpdateDownload
import com.galtalor.android.buzz.activity.installation.one.pages.Page130_UpdateSuccess
import com.galtalor.android.buzz.activity.installation.one.pages.Page140_TestSiren
import com.galtalor.android.buzz.activity.installation.one.pages.Page150_WifiSuccess
import com.galtalor.android.buzz.activity.installation.one.pages.Page200_DiagLed
import com.galtalor.android.buzz.activity.installation.one.pages.Page220_DiagReset
import com.galtalor.android.buzz.activity.installation.one.pages.Page210_DiagPlug
import com.galtalor.android.buzz.activity.installation.one.pages.Page230_DiagFail
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice
import devicestandin.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The All-in-One: the phone picks the home Wi-Fi, the One reads it from a QR code the cloud draws. */
class InstallOneTest : DeviceInstallTest() {

    /** From the dashboard to the question whether the One's light is on. */
    private fun startOne() {
        signedInWith("mss_plug")
        productChoice()
        host.waitForText("One")
        host.tap("One")
        waitForPage(Page010_Setup::class.java)
        host.tap("Next")
        allowLocation()
        waitForPage(PageOne_Advice::class.java)
        host.tap("Next")
        waitForPage(Page030_Plug::class.java)
    }

    /** The light is on; the home network and its password make the QR code that the One is shown. */
    private fun showQrCode() {
        host.tap("Yes")
        // The five page classes are given in the order the flow shows them.
        homeNetworkByQrCode(Page040_WifiList::class.java, Page050_WifiPassword::class.java, Page070_QrCodeHowTo::class.java,
            Page080_QrCode::class.java, Page090_Connect::class.java)
    }

    @Test
    fun installsTheOneThroughItsQrCodeAndUpdatesIt() {
        startOne()
        showQrCode()
        // The One reads the code with the right network and password, so the cloud returns its new
        // id; the !! fails the test on null.
        val id = cloud.deviceReadsQrCode(site, "mss_aio_1", MAC, HOME, HOME_PASSWORD)!!
        // the One came with an older firmware
        cloud.offerFirmware(site, id, "1.4.2")

        waitForPage(Page100_Name::class.java)
        // The name goes in by the edit_name id, and btn_new_camera is the view id that submits it
        // on this page.
        app.type("edit_name", "Hall One")
        app.click("btn_new_camera")
        waitForPage(Page110_Live::class.java)
        host.waitForText("An update is available for your One.")
        host.tap("Update")
        waitForPage(Page130_UpdateSuccess::class.java)
        host.tap("Done")
        waitForPage(Page140_TestSiren::class.java)
        app.click("btn_next")

        finishes()
        host.waitForText("Hall One")
        assertInstalled("mss_aio_1", "Hall One")
        // The installed One reports the offered 1.4.2, so the update ran.
        assertEquals("1.4.2", device(id)["version"])
    }

    @Test
    fun anUpdateWithNothingToDownloadEndsOnTheSuccessPage() {
        startOne()
        showQrCode()
        val id = cloud.deviceReadsQrCode(site, "mss_aio_1", MAC, HOME, HOME_PASSWORD)!!
        // update_available is set with no firmware offered, so the download page waits for
        // progress that the test sends itself.
        cloud.updateDevice(site, id, mapOf("update_available" to true))
        waitForPage(Page100_Name::class.java)
        app.type("edit_name", "Hall One")
        app.click("btn_new_camera")
        waitForPage(Page110_Live::class.java)
        host.waitForText("An update is available for your One.")
        host.tap("Update")
        waitForPage(Page120_UpdateDownload::class.java)
        // the One has no file to download
        cloud.emit(site, "device.firmware.update.progress", mapOf("device_id" to id, "total" to 0, "remaining" to 0, "progress" to 0))
        // total and remaining of 0 mean there is nothing to fetch, and the flow must still reach
        // the success page rather than stay on the download.
        waitForPage(Page130_UpdateSuccess::class.java)
    }

    @Test
    fun aOneWithoutLightIsSentToCheckItsPlug() {
        startOne()
        // No on the light question leads to the LED diagnosis, and No there leads to the plug
        // check.
        host.tap("No")
        waitForPage(Page200_DiagLed::class.java)
        host.tap("No")
        waitForPage(Page210_DiagPlug::class.java)
        host.waitForText("Check that your device is plugged in")
        host.tap("Retry")
        // Retry leads back to the plug page to start over.
        waitForPage(Page030_Plug::class.java)
    }

    @Test
    fun aOneThatCannotJoinTheNetworkOfTheCodeEndsOnTheFailurePageAfterFiveMinutes() {
        startOne()
        showQrCode()
        // the network around the One has another password than the one typed in the app
        assertNull(cloud.deviceReadsQrCode(site, "mss_aio_1", MAC, HOME, "another-pass"))
        // After 280 of elapsed time the flow still waits on Page090_Connect. A further 30, 310 in
        // all, passes the five minutes (300 seconds) and brings Page230_DiagFail.
        host.elapse(280)
        waitForPage(Page090_Connect::class.java)
        host.elapse(30)
        waitForPage(Page230_DiagFail::class.java)
        assertInstalled("mss_aio_1")
    }

    @Test
    fun theOneTakesANewHomeNetworkFromItsSettings() {
        site = account()
        // The One is on the site with its name and MAC before sign-in, so its settings can be
        // opened by name.
        val id = cloud.addDevice(site, "mss_aio_1", "Hall One", MAC)
        signInToDashboard()
        deviceSettings("Hall One")
        host.waitForText("Change wifi")
        host.tap("Change wifi")
        answerDialog()
        host.waitForActivity(InstallOneActivity::class.java)
        // From settings the flow opens on the reset diagnosis; location is allowed on that page
        // before btn_retry.
        waitForPage(Page220_DiagReset::class.java)
        allowLocation()
        app.click("btn_retry")
        waitForPage(Page030_Plug::class.java)
        showQrCode()
        // the One, reset, reads the code of the new network
        assertEquals(id, cloud.deviceReadsQrCode(site, "mss_aio_1", MAC, HOME, HOME_PASSWORD))
        // Getting the same id back means the existing One is kept, not added again, and the flow
        // ends on the wifi success page instead of asking for a name.
        waitForPage(Page150_WifiSuccess::class.java)
        host.tap("Done")
        finishes()
        // The One keeps its name, Hall One, after the change.
        assertInstalled("mss_aio_1", "Hall One")
    }

    @Test
    fun anOpenNetworkNeedsNoPassword() {
        // The capability string lists no WPA or WEP, so the phone sees Cafe as an open network.
        Phone.networksAround("Cafe" to "[ESS]")
        startOne()
        host.tap("Yes")
        waitForPage(Page040_WifiList::class.java)
        host.tap("Cafe")
        // An open network skips the password page and goes straight to the QR how-to.
        waitForPage(Page070_QrCodeHowTo::class.java)
    }

    companion object {
        /**
         * The One's MAC, passed to addDevice and to deviceReadsQrCode.
         */
        const val MAC = "AA:BB:CC:00:11:22"
    }
}
