/*
 * Opens the settings of the site's box from the device list and checks what each screen shows and
 * what it sends to the cloud. link() creates a fresh account with the box plus a motion detector
 * and records the site. With the default kind the plain Link opens the plug settings fragment,
 * while "LinkPremium" opens the Link 2+ fragment with a power button and a More settings row.
 * Tests that need the advanced entries turn on io_key_transfer_support before the device list is
 * opened. The key transfer is then walked step by step, and it ends back on the dashboard whether
 * it succeeds or fails.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.widget.ImageView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsPlugFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DevicesAppTest
import com.galtalor.android.buzz.activity.dashboard.myinstallation.answerDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActivity
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The settings of the site's box: the Link, and the Link 2+ with its advanced screen and the io key transfer. */
class LinkSettingsTest : DevicesAppTest() {

    /**
     * Set by link(), so every test calls link() first.
     */
    private lateinit var site: String

    /**
     * Returns only the box's id; the motion detector added after it is never referenced again.
     */
    private fun link(kind: String = "mss_plug", label: String = "Link"): String {
        site = account()
        val id = cloud.addDevice(site, kind, label)
        cloud.addDevice(site, "mss_pir", "Hall")
        return id
    }

    @Test
    fun theLinkShowsItsWifiNetworkAndItsSignal() {
        val link = link()
        // The SSID is stored as a setting and the signal as a status, so they go through two
        // different cloud calls.
        cloud.deviceSettings(site, link, mapOf("wifi_ssid" to "HomeNet"))
        cloud.reportStatus(site, link, mapOf("wifi_level_percent" to 40))
        myDevices()
        openDevice("Link").waitForFragment(DeviceSettingsPlugFragment::class.java).waitForText("HomeNet")
        // The assertion expects a 40 percent level to give ic_wifi1; Robolectric's shadow records
        // the resource a drawable was built from, so the icon can be compared by id.
        assertEquals(R.drawable.ic_wifi1, shadowOf((app.view("indicatorSSID") as ImageView).drawable).createdFromResId)
    }

    @Test
    fun changingTheLinksWifiGoesThroughItsInstallation() {
        link()
        myDevices()
        openDevice("Link").waitForFragment(DeviceSettingsPlugFragment::class.java).click("containerChangeWifi")
        // The Wi-Fi network is not changed in place: after confirmation the app starts the Link
        // installation activity.
        assertEquals("To change the Wi-Fi network, the device must be installed again. Continue?", dialogMessage())
        app.answerDialog().waitForActivity(InstallLinkActivity::class.java)
    }

    @Test
    fun theLink2PlusRestartsOnDemand() {
        val link = link("LinkPremium", "Link 2+")
        myDevices()
        openDevice("Link 2+").waitForFragment(DeviceSettingsLink2PlusFragment::class.java).click("toolbar_power")
        assertEquals("Restart the Link?", dialogMessage())
        // The confirmation is replaced by a second dialog, and waitFor polls dialogMessage until
        // it shows the restarting text; by then the reboot action must have reached the cloud.
        app.answerDialog().waitFor("the restart dialog") { dialogMessage() == "Your Link is restarting. It will be back in a few minutes." }
        assertTrue("reboot" in cloud.deviceActions(site, link))
    }

    @Test
    fun theAdvancedSettingsShowEachOfTheirThreeEntries() {
        link("LinkPremium", "Link 2+")
        // Set before myDevices, so the flag is in place before any screen is built.
        cloud.setFeatures("io_key_transfer_support")
        myDevices()
        openDevice("Link 2+").waitForFragment(DeviceSettingsLink2PlusFragment::class.java)
        app.clickRow("More settings").waitForFragment(AdvancedSettingsFragment::class.java).waitForText("Send the key")
        // Only the first entry is waited for; the other two are checked once it is shown.
        assertTrue(app.showsText("Receive a key") && app.showsText("Discover devices"))
    }

    @Test
    fun theIoKeyIsSentOnceTheLinksLightBlinks() {
        link("LinkPremium", "Link 2+")
        cloud.setFeatures("io_key_transfer_support")
        myDevices()
        openDevice("Link 2+").waitForFragment(DeviceSettingsLink2PlusFragment::class.java)
        app.clickRow("More settings").waitForFragment(AdvancedSettingsFragment::class.java)
        app.clickRow("Send the key").waitForActivity(IOKeyTransferActivity::class.java).waitForText("Before you continue")
        // Each step waits for its own text before the next click, because the screens follow one
        // another inside the transfer activity.
        app.clickText("Continue").waitForText("The light is blinking")
        app.clickText("The light is blinking").waitForText("Key sent")
        app.clickText("Done").waitForActivity(DashboardActivity::class.java)
    }

    @Test
    fun withoutTheBlinkingLightTheKeyTransferFails() {
        link("LinkPremium", "Link 2+")
        cloud.setFeatures("io_key_transfer_support")
        myDevices()
        openDevice("Link 2+").waitForFragment(DeviceSettingsLink2PlusFragment::class.java)
        app.clickRow("More settings").waitForFragment(AdvancedSettingsFragment::class.java)
        app.clickRow("Send the key").waitForActivity(IOKeyTransferActivity::class.java)
        // The not-blinking answer ends on a failure screen, and Retry there returns to the
        // dashboard instead of restarting the transfer.
        app.clickText("Continue").clickText("The light is not blinking").waitForText("Transfer failed")
        app.clickText("Retry").waitForActivity(DashboardActivity::class.java)
    }
}
