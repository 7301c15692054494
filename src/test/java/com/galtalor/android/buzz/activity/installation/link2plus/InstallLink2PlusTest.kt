/*
 * Drives the Link 2 Plus onto a new network from its settings. Most tests enter through
 * toTheBluetoothScan, which creates a site holding the Link, walks the settings, location and
 * reset pages, and runs a hook just before Yes starts the scan so the Link object can already be
 * advertising. homeNetworkWith then picks HOME and sends a password. The Link's callback records
 * the network it joins, which tests poll or check for null. Afterwards, cloud events for the
 * returned device id move the flow to the firmware and success pages. One test instead opens a new
 * install from the discovery page.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.content.Context
import android.location.LocationManager
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDevice
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermission
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page005_WallMountingAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page007_SetupCheckReady
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLE
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBle
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTA
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFail
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page200_ResetNetworkAdvices
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page201_ResetNetworkCheckLed
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccess
import com.galtalor.android.buzz.activity.installation.one.DeviceInstallTest
import com.galtalor.android.buzz.common.ble.BLEManager
import devicestandin.Link2PlusDevice
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Link 2 Plus on a new network, from its settings: the app looks for the reset Link over Bluetooth and writes the network to it. */
class InstallLink2PlusTest : DeviceInstallTest() {

    @Test
    fun theLinkTakesTheNewHomeNetworkOverBluetoothAndUpdatesItsFirmware() {
        // Only the Link's callback sets this, to the name of the network it joins; the wait below
        // polls it.
        var joined: String? = null
        // The Link knows two networks with their passwords, so the list page has more than one
        // entry to choose from.
        val link = Link2PlusDevice(MAC, mapOf(HOME to HOME_PASSWORD, "Neighbours" to "other")) { joined = it }
        // The advertise call runs as the hook on the LED-check page, before the scan starts; the
        // returned id ties the firmware events below to this Link.
        val id = toTheBluetoothScan { link.advertise() }
        homeNetworkWith(HOME_PASSWORD)
        host.waitFor("the Link on the home network") { joined == HOME }
        // online again, the Link updates its firmware
        cloud.emit(site, "device.firmware.update.progress", mapOf("device_id" to id, "total" to 1, "remaining" to 1, "progress" to 40))
        // The progress event for the Link's id brings up the OTA page, and the success event then
        // moves on to the reset-success page.
        waitForPage(Page060_OTA::class.java)
        cloud.emit(site, "device.firmware.update.success", mapOf("device_id" to id))
        waitForPage(Page202_ResetNetworkSuccess::class.java)
        // The success text names the network that was joined, here HOME.
        host.waitForText("Your Link is now connected to $HOME.")
        host.tap("Done")
        // The predicate receives the current activity; the flow is over once that is no longer
        // InstallLink2PlusActivity.
        host.waitFor("the end of the flow") { it !is InstallLink2PlusActivity }
    }

    @Test
    fun theLinkConnectedAgainStillTakesTheNewHomeNetwork() {
        var joined: String? = null
        val link = Link2PlusDevice(MAC, mapOf(HOME to HOME_PASSWORD)) { joined = it }
        toTheBluetoothScan { link.advertise() }
        waitForPage(Page013_WifiListBle::class.java)
        // the app connects to the Link again: the end of the first connection is no loss of the Link
        BLEManager.connectGatt(context, link.device)
        // Lets the app handle the second connection's callbacks before the network is picked, so
        // the join below happens after the reconnect.
        app.settle()
        homeNetworkWith(HOME_PASSWORD)
        host.waitFor("the Link on the home network") { joined == HOME }
    }

    @Test
    fun aLinkGivenTheWrongPasswordEndsOnTheFailurePage() {
        var joined: String? = null
        val link = Link2PlusDevice(MAC, mapOf(HOME to HOME_PASSWORD)) { joined = it }
        toTheBluetoothScan { link.advertise() }
        // The Link holds only HOME's real password, so this attempt fails and the callback never
        // runs, which leaves joined null.
        homeNetworkWith("wrong password")
        waitForPage(Page100_InstallFail::class.java)
        host.waitForText("Wrong password")
        host.waitForText("Change the network")
        assertNull(joined)
    }

    @Test
    fun aLinkThatDoesNotAnswerTheBluetoothScanEndsOnTheFailurePage() {
        // An empty hook: no Link advertises, so the scan finds nothing.
        toTheBluetoothScan {}
        // no Link answers the Bluetooth scan
        host.waitFor("the end of the Bluetooth scan", 40000) { host.page() !is Page011_ScanBLE }
        // Leaving the scan page is not enough on its own; the flow has to land on the failure
        // page, which offers Retry.
        waitForPage(Page100_InstallFail::class.java)
        host.waitForText("Retry")
    }

    @Test
    fun aPhoneLocatedBySatellitesOnlyGoesOnToTheBluetoothScan() {
        // location on in device-only mode: the GPS provider without the network one
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The test passes only if the flow still reaches the scan page while the network provider
        // is off.
        toTheBluetoothScan {}
    }

    @Test
    fun aLinkFoundWithoutAMacInItsNameEndsOnTheFailurePage() {
        val link = Link2PlusDevice(MAC, mapOf(HOME to HOME_PASSWORD)) {}
        // Unlike toTheBluetoothScan, no Link is added to the site, and the flow opens as a new
        // install rather than through Change wifi.
        signedInWith()
        // a new install, as the product choice starts it: the discovery page first
        host.current.startActivity(InstallLink2PlusActivity.createIntent(host.current, "", "", false))
        // This path starts on the discovery page and only then asks for location, while the Change
        // wifi path opens directly on the permission page.
        waitForPage(Page001_DiscoverDevice::class.java)
        host.tap("Start")
        waitForPage(Page002_LocationPermission::class.java)
        host.tap("Allow")
        allowLocation()
        waitForPage(Page004_WallOrFurniture::class.java)
        host.tap("On a wall")
        waitForPage(Page005_WallMountingAdvices::class.java)
        host.swipeToLast()
        host.tap("Next")
        waitForPage(Page007_SetupCheckReady::class.java)
        // the Link advertises its bare name, with no MAC after it
        link.advertise()
        // Replaces the name set when advertising with the bare filter name, so the device that is
        // found carries no MAC in its name.
        shadowOf(link.device).setName(InstallLink2PlusService.FILTER_LINK2PLUS)
        scrollDown()
        host.tap("Yes")
        waitForPage(Page100_InstallFail::class.java)
    }

    /** The Link lists the networks it sees: the user picks the home network and connects with [password]. */
    private fun homeNetworkWith(password: String) {
        waitForPage(Page013_WifiListBle::class.java)
        host.waitForText(HOME)
        host.tap(HOME)
        waitForPage(Page014_WifiPasswordBle::class.java)
        // The password goes into the single field on this page, and Connect sends it to the Link.
        host.typeInField(password)
        host.tap("Connect")
    }

    /** Link settings → Change wifi → location → reset advice → LED check → the Bluetooth scan; returns the Link's id. */
    private fun toTheBluetoothScan(beforeScan: () -> Unit): String {
        // Stores the new site in the shared site field, which the later cloud.emit calls address.
        site = account()
        // Registers the Link in the cloud under the same MAC that each Link object in these tests
        // advertises with.
        val id = cloud.addDevice(site, "LinkPremium", "Link", MAC)
        signInToDashboard()
        deviceSettings("Link")
        host.waitForText("Change wifi")
        host.tap("Change wifi")
        // Change wifi first opens a dialog, and it must be answered before the install activity
        // starts.
        answerDialog()
        host.waitForActivity(InstallLink2PlusActivity::class.java)
        waitForPage(Page002_LocationPermission::class.java)
        host.tap("Allow")
        allowLocation()
        waitForPage(Page200_ResetNetworkAdvices::class.java)
        host.swipeToLast()
        host.tap("Next")
        waitForPage(Page201_ResetNetworkCheckLed::class.java)
        // The hook runs after the LED check is shown and before Yes, so an advertising Link is
        // already present when scanning begins.
        beforeScan()
        scrollDown()
        host.tap("Yes")
        // Returns as soon as the scan page shows; what the scan finds is left to each test.
        waitForPage(Page011_ScanBLE::class.java)
        return id
    }

    companion object {
        const val MAC = "02:11:22:33:55:66"
    }
}
