/*
 * Mutable data for the window-covering install: the activity, a name, devices known before the
 * install, new devices mapped to Boolean flags, the chosen device, an identify-attempt counter and
 * the pairing kind, which starts as UNKNOWN.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.lorvivik.protect.datamodel.dto.interfaces.Device

class InstallWindowCoveringState : InstallState() {

    var install: InstallWindowCoveringActivity? = null

    var name : String? = null
    var deviceListBeforeInstall: List<Device>? = null
    var newDeviceToConfigure: HashMap<Device, Boolean>? = null

    var deviceSelected: Device? = null

    var countAttemptIdentify = 0
        internal set // the setter is internal and has the default implementation

    var pairingType = PairingType.UNKNOWN

    enum class PairingType {
        UNKNOWN,
        RTS,
        SINGLE_IO,
        MULTIPLE_IO
    }
}
