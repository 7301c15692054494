/*
 * Looks for the first returned device whose mac equals the mac in the service state; a match fires
 * the confirmedBySoc event with that device, otherwise the service switches to step 210.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

internal class CheckDeviceInstalledSuccess(
        private val service: InstallSocService) : Function1<List<LorvivikProtectDevice>, Unit> {

    override fun invoke(devices: List<LorvivikProtectDevice>) = devices.firstOrNull { it.mac == service.state.mac }.let { if (it != null) service.fireEvent("device.install.buzzSoc.confirmedBySoc", it) else service.switchStep(210) }
}
