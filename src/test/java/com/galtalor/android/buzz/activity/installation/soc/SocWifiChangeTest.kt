/*
 * Tests the outdoor camera's Change wifi flow in InstallSocActivity. changeWifi puts a Link and
 * the camera with MAC on a new site, with the saved network OldNet and the given status. It then
 * opens the settings and waits for OldNet in the SSID field, confirms the dialog, and passes the
 * reset page and the location step, returning the camera's id. What follows depends on the status
 * and on Bluetooth: an empty status gives a reset_wifi action and, with no camera advertising, the
 * QR way. A status marking the camera offline gives a full reset, and an advertising camera gives
 * the Bluetooth network list. The helpers read views that may not be shown yet and the camera's
 * saved settings from the cloud.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.view.View
import android.widget.EditText
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocFragment
import com.galtalor.android.buzz.activity.installation.one.DeviceInstallTest
import com.galtalor.android.buzz.activity.installation.soc.pages.Page040_ScanBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page045_QrCodeHowTo
import com.galtalor.android.buzz.activity.installation.soc.pages.Page055_QrCode
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page065_WifiList
import com.galtalor.android.buzz.activity.installation.soc.pages.Page070_WifiPasswordBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page075_WifiPassword
import com.galtalor.android.buzz.activity.installation.soc.pages.Page090_InstallBLE
import com.galtalor.android.buzz.activity.installation.soc.pages.Page160_WifiChangeSuccess
import com.galtalor.android.buzz.activity.installation.soc.pages.Page210_DiagInstallFailed
import com.galtalor.android.buzz.activity.installation.soc.pages.Page240_Reset
import com.galtalor.android.buzz.activity.installation.soc.pages.Page270_ResetFailed
import devicestandin.Link2PlusDevice
import org.junit.Assert.assertEquals
import org.junit.Test

/** The outdoor camera on a new home network, from its settings: reset over the cloud, then the QR way. */
class SocWifiChangeTest : DeviceInstallTest() {

    /** Signs in to a site with a Link and the camera, on its old network; opens its settings, Change wifi, the reset page, Next. */
    private fun changeWifi(status: Map<String, Any> = emptyMap()): String {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val id = cloud.addDevice(site, "sp_outdoor_cam1", "Garden cam", MAC)
        // settings.global.wifi_ssid is the network the settings page shows; status is passed
        // through as given, empty by default.
        cloud.updateDevice(site, id, mapOf("settings" to mapOf("global" to mapOf("wifi_ssid" to "OldNet")), "status" to status))
        signInToDashboard()
        deviceSettings("Garden cam")
        waitForPage(DeviceSettingsSocFragment::class.java)
        // Waiting for OldNet in the field makes sure the settings have loaded before Change wifi
        // is tapped.
        host.waitFor("the camera's network") { ssid() == "OldNet" }
        host.waitForText("Change wifi")
        host.tap("Change wifi")
        answerDialog()
        host.waitForActivity(InstallSocActivity::class.java)
        waitForPage(Page240_Reset::class.java)
        // the page binds its button to the flow's state (wifi change mode) when the state reaches it
        host.waitFor("the Next button") { shown("btn_next")?.hasOnClickListeners() == true }
        host.tap("Next")
        allowLocation()
        return id
    }

    @Test
    fun theOutdoorCameraTakesANewHomeNetworkFromItsSettings() {
        val id = changeWifi()
        // the camera is online: the cloud tells it to forget its network, then the phone looks for it over Bluetooth
        waitForPage(Page040_ScanBLE::class.java)
        // reset_wifi is the only action queued for the camera.
        assertEquals(listOf("reset_wifi"), cloud.deviceActions(site, id).keys.toList())
        // The scan runs to its end with no camera advertising, so the flow falls back on the
        // phone's own list, Page065_WifiList.
        host.waitFor("the end of the Bluetooth scan", 60000) { host.page() !is Page040_ScanBLE }
        waitForPage(Page065_WifiList::class.java)
        host.waitForText(HOME)
        host.tap(HOME)
        waitForPage(Page075_WifiPassword::class.java)
        app.type("edit_password", HOME_PASSWORD)
        host.tap("Next")
        waitForPage(Page045_QrCodeHowTo::class.java)
        host.tap("Next")
        waitForPage(Page055_QrCode::class.java)
        // the code the cloud drew for the network shows; the camera beeps when it reads it
        host.waitFor("the QR code") { shown("pic_qrcode") != null }
        host.tap("Yes")
        waitForPage(Page090_InstallBLE::class.java)
        // the camera reads the code of the new network
        host.waitFor("the app's websocket") { cloud.openWebsockets(EMAIL) > 0 }
        // The websocket is open before the camera reads the code, so the app can hear the news
        // that moves it to the success page.
        assertEquals(id, cloud.deviceReadsQrCode(site, "sp_outdoor_cam1", MAC, HOME, HOME_PASSWORD))
        waitForPage(Page160_WifiChangeSuccess::class.java)
        host.waitFor("the OK button") { shown("btn_ok") != null }
        host.tap("OK")
        host.waitFor("the end of the flow") { it !is InstallSocActivity }
        waitForPage(DeviceSettingsSocFragment::class.java)
        // Once the flow closes, the settings page shows the new SSID, and the cloud holds HOME in
        // settings.global.
        host.waitFor("the new network in the settings") { ssid() == HOME }
        assertEquals(HOME, settingsGlobal(id)["wifi_ssid"])
        assertInstalled("sp_outdoor_cam1", "Garden cam")
    }

    @Test
    fun anOfflineCameraThatDoesNotShowUpOverBluetoothAfterItsResetEndsOnTheResetFailure() {
        // The status holds a last_offline_at later than its last_online_at, which marks the camera
        // as offline.
        val id = changeWifi(mapOf("last_online_at" to "2026-01-01T10:00:00+00:00", "last_offline_at" to "2026-01-01T11:00:00+00:00"))
        // the cloud cannot reach it: the app asks for a full reset, then waits for the camera over Bluetooth (20 seconds)
        host.waitForPage(Page270_ResetFailed::class.java, 60000)
        // The full reset is the only action sent, and the saved network stays OldNet because no
        // new one was written.
        assertEquals(listOf("reset"), cloud.deviceActions(site, id).keys.toList())
        assertEquals("OldNet", settingsGlobal(id)["wifi_ssid"])
    }

    @Test
    fun theCameraGivenTheWrongPasswordOverBluetoothEndsOnTheDiagnosis() {
        val camera = Link2PlusDevice.outdoorCamera(MAC, mapOf(HOME to HOME_PASSWORD)) {}
        // The camera advertises before the flow starts, so the scan finds it and the Bluetooth
        // list Page060_WifiListBLE appears instead of the QR way.
        camera.advertise()
        val id = changeWifi()
        waitForPage(Page060_WifiListBLE::class.java)
        host.waitForText(HOME)
        host.tap(HOME)
        waitForPage(Page070_WifiPasswordBLE::class.java)
        app.type("edit_password", "wrong password")
        host.tap("Next")
        // the camera, still on the site, joined nothing: the flow fails instead of naming it
        waitForPage(Page210_DiagInstallFailed::class.java)
        // The failed join leaves the saved network at OldNet.
        assertEquals("OldNet", settingsGlobal(id)["wifi_ssid"])
    }

    @Suppress("UNCHECKED_CAST")
    private fun settingsGlobal(id: String) = (device(id)["settings"] as Map<String, Any?>)["global"] as Map<String, Any?>

    /**
     * Returns null instead of throwing when app.view cannot find the id, so waits can poll for
     * views that are not shown yet.
     */
    private fun shown(id: String): View? = runCatching { app.view(id) }.getOrNull()

    /**
     * The text of the edit_SSID field, or null while the field is not shown.
     */
    private fun ssid() = (shown("edit_SSID") as EditText?)?.text?.toString()

    companion object {
        // The camera's MAC, for addDevice, the advertising camera and deviceReadsQrCode.
        const val MAC = "AA:BB:CC:00:77:88"
    }
}
