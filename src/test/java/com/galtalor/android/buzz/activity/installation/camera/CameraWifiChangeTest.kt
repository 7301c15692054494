package com.galtalor.android.buzz.activity.installation.camera

import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_Plug
import com.galtalor.android.buzz.activity.installation.camera.pages.Page025_ScanBLE
import com.galtalor.android.buzz.activity.installation.camera.pages.Page030_WifiList
import com.galtalor.android.buzz.activity.installation.camera.pages.Page050_WifiPassword
import com.galtalor.android.buzz.activity.installation.camera.pages.Page060_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.camera.pages.Page070_QrCode
import com.galtalor.android.buzz.activity.installation.camera.pages.Page085_Install
import com.galtalor.android.buzz.activity.installation.camera.pages.Page110_Preview
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticReset
import com.galtalor.android.buzz.activity.installation.one.DeviceInstallTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The indoor camera on a new home network, from its settings: reset, then the QR way as in its installation. */
class CameraWifiChangeTest : DeviceInstallTest() {

    @Test
    fun theCameraTakesANewHomeNetworkFromItsSettings() {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        // The camera is already installed under this MAC; the network change must keep the same
        // device.
        val id = cloud.addDevice(site, "sp_indoor_cam1", "Hall cam", MAC)
        signInToDashboard()
        deviceSettings("Hall cam")
        host.waitForText("Change wifi")
        host.tap("Change wifi")
        answerDialog()
        host.waitForActivity(InstallCameraActivity::class.java)
        waitForPage(PageDiagnosticReset::class.java)
        host.tap("Next")
        waitForPage(Page020_Plug::class.java)
        host.tap("Next")
        allowLocation()
        // After the QR way, the camera reading the new network's code must get back the existing
        // id, not a new device.
        qrCodeWay()
        // the camera, reset, reads the code of the new network
        assertEquals(id, cloud.deviceReadsQrCode(site, "sp_indoor_cam1", MAC, HOME, HOME_PASSWORD))
        waitForPage(Page110_Preview::class.java)
        host.tap("OK")
        host.waitFor("the end of the flow") { it !is InstallCameraActivity }
        // One camera, with its old label: no second one was added.
        assertInstalled("sp_indoor_cam1", "Hall cam")
    }

    companion object {
        const val MAC = "AA:BB:CC:00:33:45"
    }
}

/**
 * The QR way of the indoor camera's flow (its installation, its network change), from its Bluetooth scan that no
 * camera answers: the phone picks the home Wi-Fi, the camera reads the code of it and beeps; the flow waits for it.
 */
fun DeviceInstallTest.qrCodeWay() {
    waitForPage(Page025_ScanBLE::class.java)
    // no camera answers the Bluetooth scan (20 seconds)
    host.waitFor("the end of the Bluetooth scan", 30000) { host.page() !is Page025_ScanBLE }
    homeNetworkByQrCode(Page030_WifiList::class.java, Page050_WifiPassword::class.java, Page060_QrCodeHowTo::class.java,
        Page070_QrCode::class.java, Page085_Install::class.java)
}
