/*
 * Tests the settings of io and RTS devices driven by a LinkPremium hub: a shutter's identify test
 * and an RTS remote's guided removal. device() builds the site, turns the two features on, and
 * opens the device from the list, so each test starts on that device's settings screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.DeviceRTSRemoteUnpairingActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringFragment
import org.junit.Test

/** The settings of the io and RTS devices that the Link 2+ drives: the identify test, the RTS remote's unpairing. */
class IoRtsSettingsTest : DevicesAppTest() {

    private lateinit var site: String

    private fun device(kind: String, label: String): String {
        site = account()
        cloud.addDevice(site, "LinkPremium", "Link 2+")
        val id = cloud.addDevice(site, kind, label)
        // The features are set after the devices are added but before myDevices, so the list loads
        // with them already on.
        cloud.setFeatures("link_2_plus_support", "io_rts_support")
        myDevices().waitForText(label)
        openDevice(label)
        // Returns the new device's id; openDevice is not awaited here, so each test waits for its
        // own settings fragment.
        return id
    }

    @Test
    fun aShutterMovesWhenItsTestIsRun() {
        val id = device("IoWindowCovering", "Shutter")
        app.waitForFragment(DeviceSettingsWindowCoveringFragment::class.java).clickRow("Test the device")
            .waitForActivity(DeviceSettingsIoRtsTestActivity::class.java).waitForText("Test Shutter")
        // The run counts once the cloud has recorded an identify action for the shutter's id.
        app.clickRow("Test").waitFor("the shutter identified") { "identify" in cloud.deviceActions(site, id) }
    }

    @Test
    fun anRtsRemoteIsRemovedThroughItsGuidedUnpairing() {
        val id = device("RTSRemote", "Remote")
        // Trash and a positive answer start the unpairing activity instead of removing the remote
        // at once.
        app.waitForFragment(DeviceSettingsRtsRemoteFragment::class.java).click("containerTrash").answerDialog()
            .waitForActivity(DeviceRTSRemoteUnpairingActivity::class.java).waitForText("Test the device")
        app.clickRow("Next").waitForText("Have the original remote of the device at hand before you start.")
        app.clickRow("Next").waitForText("Press the PROG button on the back of the remote until the device moves briefly.")
        // The last Yes ends the guide, and the remote must then be gone from the cloud's device
        // list.
        app.clickRow("Yes").waitForText("The remote has been removed")
            .waitFor("the remote removed") { cloud.devices(site).none { it["device_id"] == id } }
    }
}
