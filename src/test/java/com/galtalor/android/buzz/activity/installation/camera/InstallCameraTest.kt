package com.galtalor.android.buzz.activity.installation.camera

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragment
import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_Setup
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_Sticker
import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_Plug
import com.galtalor.android.buzz.activity.installation.camera.pages.Page035_WifiList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page055_WifiPasswordBLE
import com.galtalor.android.buzz.activity.installation.camera.pages.Page085_Install
import com.galtalor.android.buzz.activity.installation.camera.pages.Page105_UpdateSuccess
import com.galtalor.android.buzz.activity.installation.camera.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.camera.pages.Page120_Name
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_Live
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_Advice
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticInstallFail
import com.galtalor.android.buzz.activity.installation.camera.pages.PageInstallBleFail
import com.galtalor.android.buzz.activity.installation.one.DeviceInstallTest
import devicestandin.Link2PlusDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The indoor camera: when it answers the Bluetooth scan, the app reads the networks it sees and writes the chosen one
 * to it over Bluetooth; when none answers, the app takes the other way: the phone picks the home Wi-Fi and shows the
 * camera a QR code of it.
 */
class InstallCameraTest : DeviceInstallTest() {

    /** From the dashboard of a site with a Link to the camera's Bluetooth scan; [plugged] plays the camera's start. */
    private fun toTheBluetoothScan(plugged: () -> Unit = {}) {
        signedInWith("mss_plug")
        productChoice()
        host.waitForText("Indoor camera")
        host.tap("Indoor camera")
        host.waitForActivity(InstallCameraActivity::class.java)
        waitForPage(Page001_Setup::class.java)
        host.tap("Next")
        allowLocation()
        waitForPage(PageCamera_Advice::class.java)
        scrollDown()
        host.tap("Next")
        waitForPage(Page010_Sticker::class.java)
        host.tap("Next")
        waitForPage(Page020_Plug::class.java)
        plugged()
        host.tap("Next")
    }

    /** From the dashboard of a site with a Link to the page that waits for the camera, past its QR code. */
    private fun toQrCode() {
        toTheBluetoothScan()
        qrCodeWay()
    }

    @Test
    fun installsTheCameraThroughItsQrCodeAndUpdatesIt() {
        toQrCode()
        val id = cloud.deviceReadsQrCode(site, "sp_indoor_cam1", MAC, HOME, HOME_PASSWORD)!!
        // the camera came with an older firmware
        cloud.offerFirmware(site, id, "1.4.2")

        waitForPage(Page120_Name::class.java)
        host.typeInField("Living room cam")
        host.tap("Next")
        waitForPage(Page125_Live::class.java)
        host.waitForText("An update is available for your camera.")
        host.tap("Update")
        // the app asks the camera for a snapshot first, then downloads and installs the firmware
        host.waitForPage(Page105_UpdateSuccess::class.java, 60000)
        host.tap("Done")
        waitForPage(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java)
        host.tap("OK")
        waitForPage(Page110_Preview::class.java)
        host.waitForText("Installation complete")
        host.tap("OK")

        finishes()
        assertInstalled("sp_indoor_cam1", "Living room cam")
        assertEquals("1.4.2", device(id)["version"])
    }

    @Test
    fun aCameraThatGoesOfflineBeforeItsSnapshotStillLeavesTheLivePage() {
        toQrCode()
        val id = cloud.deviceReadsQrCode(site, "sp_indoor_cam1", MAC, HOME, HOME_PASSWORD)!!
        waitForPage(Page120_Name::class.java)
        host.typeInField("Living room cam")
        host.tap("Next")
        waitForPage(Page125_Live::class.java)
        // offline, the camera takes no snapshot: the app stops waiting for it after 30 seconds
        cloud.reportStatus(site, id, mapOf("last_online_at" to "2026-01-01T10:00:00+00:00", "last_offline_at" to "2026-01-01T11:00:00+00:00"))
        app.click("btn_next")
        host.waitForPage(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java, 60000)
    }

    @Test
    fun aCameraThatCannotJoinTheNetworkOfTheCodeEndsOnTheDiagnosisAfterFiveMinutes() {
        toQrCode()
        // the network around the camera has another password than the one typed in the app
        assertNull(cloud.deviceReadsQrCode(site, "sp_indoor_cam1", MAC, HOME, "another-pass"))
        host.elapse(280)
        waitForPage(Page085_Install::class.java)
        host.elapse(30)
        waitForPage(PageDiagnosticInstallFail::class.java)
        assertInstalled("sp_indoor_cam1")
    }

    @Test
    fun installsTheCameraOverBluetoothWithTheNetworkItSees() {
        var joined: String? = null
        val camera = Link2PlusDevice.indoorCamera(MAC, mapOf(HOME to HOME_PASSWORD, "Neighbours" to "other")) { joined = it }
        toTheBluetoothScan { camera.advertise() }
        // the app hears the camera's news on its websocket
        host.waitFor("the app's websocket", 60000) { cloud.openWebsockets(EMAIL) > 0 }
        homeNetworkWith(HOME_PASSWORD)
        host.waitFor("the camera on the home network") { joined == HOME }
        // online, the camera answers the site's install window that the app opened with its MAC
        val id = pair("sp_indoor_cam1")
        cloud.emit(site, "device.install.buzzSic.confirmedBySic", mapOf("device_id" to id, "mac" to MAC))

        waitForPage(Page120_Name::class.java)
        host.typeInField("Hall cam")
        host.tap("Next")
        waitForPage(Page125_Live::class.java)
        app.click("btn_next")
        waitForPage(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java)
        host.tap("OK")
        waitForPage(Page110_Preview::class.java)
        host.waitForText("Installation complete")
        host.tap("OK")

        finishes()
        assertInstalled("sp_indoor_cam1", "Hall cam")
        assertEquals(MAC, device(id)["mac"])
    }

    @Test
    fun aCameraOnTheSiteWithoutItsConfirmationIsNamedAfterTheWait() {
        val camera = Link2PlusDevice.indoorCamera(MAC, mapOf(HOME to HOME_PASSWORD)) {}
        toTheBluetoothScan { camera.advertise() }
        homeNetworkWith(HOME_PASSWORD)
        // the camera joins the site, but its confirmation never reaches the app
        pair("sp_indoor_cam1")
        host.elapse(180)
        waitForPage(Page120_Name::class.java)
    }

    @Test
    fun aCameraGivenTheWrongPasswordOverBluetoothEndsOnTheFailurePage() {
        var joined: String? = null
        val camera = Link2PlusDevice.indoorCamera(MAC, mapOf(HOME to HOME_PASSWORD)) { joined = it }
        toTheBluetoothScan { camera.advertise() }
        homeNetworkWith("wrong password")
        waitForPage(PageInstallBleFail::class.java)
        host.waitForText("Wrong password")
        assertNull(joined)
        assertInstalled("sp_indoor_cam1")
    }

    /** The camera lists the networks it sees: the user picks the home network and sends [password] over Bluetooth. */
    private fun homeNetworkWith(password: String) {
        waitForPage(Page035_WifiList::class.java)
        host.waitForText(HOME)
        host.tap(HOME)
        waitForPage(Page055_WifiPasswordBLE::class.java)
        app.type("edit_password", password)
        app.click("btn_next")
    }

    companion object {
        const val MAC = "AA:BB:CC:00:33:44"
    }
}
