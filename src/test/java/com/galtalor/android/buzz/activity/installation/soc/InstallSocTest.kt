package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSocFragment
import com.galtalor.android.buzz.activity.installation.one.DeviceInstallTest
import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup
import com.galtalor.android.buzz.activity.installation.soc.pages.Page030_Led
import com.galtalor.android.buzz.activity.installation.soc.pages.Page040_ScanBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page045_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.soc.pages.Page055_QrCode
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page065_WifiList
import com.galtalor.android.buzz.activity.installation.soc.pages.Page070_WifiPasswordBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page075_WifiPassword
import com.galtalor.android.buzz.activity.installation.soc.pages.Page090_InstallBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page100_Name
import com.galtalor.android.buzz.activity.installation.soc.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.soc.pages.Page120_Update
import com.galtalor.android.buzz.activity.installation.soc.pages.Page210_DiagInstallFailed
import devicestandin.Link2PlusDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The outdoor camera. Found by the Bluetooth scan, it lists the Wi-Fi networks it sees and takes the home network
 * and its password over Bluetooth. When no camera answers the scan, the app takes the other way: the phone picks the
 * home Wi-Fi and shows the camera a QR code of it; then the preview, the firmware and the camera's settings pages.
 */
class InstallSocTest : DeviceInstallTest() {

    /** From the dashboard of a site with a Link to the start of the Bluetooth scan; [beforeScan] runs before it. */
    private fun toTheBluetoothScan(beforeScan: () -> Unit = {}) {
        signedInWith("mss_plug")
        productChoice()
        host.waitForText("Outdoor camera")
        host.tap("Outdoor camera")
        host.waitForActivity(InstallSocActivity::class.java)
        waitForPage(Page010_Start::class.java)
        host.tap("Next")
        // The location prompt is answered right after the first Next; the setup page shows only
        // after that.
        allowLocation()
        waitForPage(Page020_Setup::class.java)
        host.tap("Next")
        waitForPage(Page030_Led::class.java)
        // Runs before Yes so that a camera is already advertising when the Bluetooth scan starts.
        beforeScan()
        host.tap("Yes")
    }

    /** The camera lists the networks it sees over Bluetooth: the user picks the home network and sends [password]. */
    private fun homeNetworkOverBluetoothWith(password: String) {
        waitForPage(Page060_WifiListBLE::class.java)
        host.waitForText(HOME)
        host.tap(HOME)
        waitForPage(Page070_WifiPasswordBLE::class.java)
        // The password page shows the chosen network; the test waits for it before typing.
        host.waitForText(HOME)
        app.type("edit_password", password)
        host.tap("Next")
    }

    /** From the dashboard of a site with a Link to the page that waits for the camera, past its QR code. */
    private fun toQrCode() {
        toTheBluetoothScan()
        waitForPage(Page040_ScanBLE::class.java)
        // no camera answers the Bluetooth scan (20 seconds)
        host.waitFor("the end of the Bluetooth scan", 30000) { host.page() !is Page040_ScanBLE }
        homeNetworkByQrCode(Page065_WifiList::class.java, Page075_WifiPassword::class.java, Page045_QrCodeHowTo::class.java,
            Page055_QrCode::class.java, Page090_InstallBLE::class.java)
    }

    @Test
    fun installsTheOutdoorCameraThroughItsQrCodeThenItsSettings() {
        toQrCode()
        // Returns the camera's id when it could join; on a null the test stops at once.
        val id = cloud.deviceReadsQrCode(site, "sp_outdoor_cam1", MAC, HOME, HOME_PASSWORD)!!
        waitForPage(Page100_Name::class.java)
        host.typeInField("Garden cam")
        host.tap("New camera")
        waitForPage(Page110_Preview::class.java)
        host.tap("Next")
        waitForPage(Page120_Update::class.java)
        // the camera, on its first connection, installs the newest firmware
        cloud.updateDevice(site, id, mapOf("version" to "1.1.0"))
        // The success event names both the device and its definition.
        cloud.emit(site, "device.firmware.update.success", mapOf("device_id" to id, "device_definition_id" to "sp_outdoor_cam1"))
        waitForPage(DeviceSettingsSocDetectionFragment::class.java)
        // The first settings page's button reads Ok, the next two read OK.
        host.tap("Ok")
        waitForPage(DeviceSettingsTriggerSocFragment::class.java)
        host.tap("OK")
        waitForPage(DeviceSettingsSocLightingFragment::class.java)
        host.tap("OK")

        finishes()
        host.waitForText("Garden cam")
        assertInstalled("sp_outdoor_cam1", "Garden cam")
    }

    @Test
    fun anOutdoorCameraThatCannotJoinTheNetworkOfTheCodeEndsOnTheDiagnosisAfterFiveMinutes() {
        toQrCode()
        // the network around the camera has another password than the one typed in the app
        assertNull(cloud.deviceReadsQrCode(site, "sp_outdoor_cam1", MAC, HOME, "another-pass"))
        // At 280 seconds the install page still shows; 30 seconds more, 310 in all, pass five
        // minutes, and the diagnosis follows.
        host.elapse(280)
        waitForPage(Page090_InstallBLE::class.java)
        host.elapse(30)
        waitForPage(Page210_DiagInstallFailed::class.java)
        assertEquals(emptyList<String>(), installed("sp_outdoor_cam1"))
    }

    @Test
    fun installsTheOutdoorCameraOverBluetooth() {
        var joined: String? = null
        // The camera sees two networks; the callback records the one it joins, so the test can
        // check it took HOME.
        val camera = Link2PlusDevice.outdoorCamera(MAC, mapOf(HOME to HOME_PASSWORD, "Neighbours" to "other")) { joined = it }
        toTheBluetoothScan { camera.advertise() }
        homeNetworkOverBluetoothWith(HOME_PASSWORD)
        host.waitFor("the camera on the home network") { joined == HOME }
        // the camera comes online while the app listens to the cloud (its websocket opens a moment after the page)
        host.waitFor("the app's websocket") { cloud.openWebsockets(EMAIL) > 0 }
        // the camera answers the install the app opened for its MAC; the cloud confirms it
        val id = pair("sp_outdoor_cam1")
        // The confirmation carries the MAC as well as the device id.
        cloud.emit(site, "device.install.buzzSoc.confirmedBySoc", mapOf("device_id" to id, "mac" to MAC))
        waitForPage(Page100_Name::class.java)
        host.typeInField("Garden cam")
        host.tap("New camera")
        waitForPage(Page110_Preview::class.java)
        assertInstalled("sp_outdoor_cam1", "Garden cam")
        // The install stores the camera's MAC on the device.
        assertEquals(MAC, device(id)["mac"])
    }

    @Test
    fun anOutdoorCameraGivenTheWrongPasswordOverBluetoothEndsOnTheDiagnosis() {
        var joined: String? = null
        val camera = Link2PlusDevice.outdoorCamera(MAC, mapOf(HOME to HOME_PASSWORD)) { joined = it }
        toTheBluetoothScan { camera.advertise() }
        homeNetworkOverBluetoothWith("wrong password")
        // the camera reports the wrong password: it joined nothing and the site has no camera
        waitForPage(Page210_DiagInstallFailed::class.java)
        assertNull(joined)
        assertEquals(emptyList<String>(), installed("sp_outdoor_cam1"))
    }

    companion object {
        /**
         * The MAC differs from the one in SocWifiChangeTest.
         */
        const val MAC = "AA:BB:CC:00:55:66"
    }
}
