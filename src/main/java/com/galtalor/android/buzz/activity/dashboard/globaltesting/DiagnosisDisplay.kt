/*
 * Turns the state of a protection device into a string resource id that describes its problem.
 * There are two sources. `findIssueMessage` reads the device's live status flags and the site's
 * master device. `get(diagnosisItem, device)` maps a problem key from a site diagnosis item. Both
 * `get` overloads wrap the result in a `DiagnosisDisplay`, and callers test it with `hasDefault`.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.text.TextUtils

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorDiagnosisItem
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway

class DiagnosisDisplay {
    /**
     * This is a string resource id, or null when no matching message was found.
     */
    var message: Int? = null
    /**
     * This holds the raw problem key copied from a diagnosis item. It stays empty for displays
     * built from device status alone.
     */
    var messageCloud: String = ""

    fun hasDefault(): Boolean {
        // Either field is enough. For example, "not_connected" on a keypad sets `messageCloud` but
        // leaves `message` null, and this still returns true.
        return message != null || messageCloud.isNotEmpty()
    }

    companion object {


        /**
         * Checks if a device has an issue to be displayed, based on its status only.
         *
         * @param currentSite the current site on which the device is attached
         * @param device      the device to check
         * @return true if the device has a issue,false otherwise
         */
        fun deviceHasIssue(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice): Boolean {
            return findIssueMessage(currentSite, device) != null
        }

        /**
         * The `operator` modifier lets callers write `DiagnosisDisplay[site, device]`. Here
         * `messageCloud` stays empty, so `hasDefault` is true only when `findIssueMessage`
         * returned an id.
         */
        operator fun get(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice): DiagnosisDisplay {
            val display = DiagnosisDisplay()
            display.message = findIssueMessage(currentSite, device)
            return display
        }

        /**
         * This only checks whether the site's diagnosis lists an item with this device's id,
         * whatever its problem. It returns false when the site has no diagnosis.
         */
        fun hasDefault(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice): Boolean {
            if (currentSite.diagnosis != null) {
                for (item in currentSite.diagnosis.items) {
                    if (item.deviceId == device.deviceId) {
                        return true
                    }
                }
            }

            return false
        }

        /**
         * A null or unrecognised problem key returns an empty display whose `hasDefault` is false.
         */
        operator fun get(diagnosisItem: GaltalorDiagnosisItem, device: LorvivikProtectDevice): DiagnosisDisplay {
            val display = DiagnosisDisplay()

            if (diagnosisItem.problem != null) {
                when (diagnosisItem.problem) {
                    "low_battery" -> {
                        display.messageCloud = "low_battery"
                        display.message = R.string.hkp_defaut_pile
                    }
                    "assaulted" -> {
                        display.messageCloud = "assaulted"
                        display.message = R.string.hkp_defaut_as
                    }
                    "not_connected" -> {
                        display.messageCloud = "not_connected"
                        // The "not_connected" text depends on the device class. Any class not
                        // listed keeps a null `message`, while `messageCloud` is still set.
                        if (device is LorvivikProtectCamera || device is LorvivikProtectSic || device is LorvivikProtectSoc)
                            display.message = R.string.diag_cameraOffline
                        else if (device is LorvivikProtectLink) {
                            display.message = R.string.diag_linkOffline
                        } else if (device is LorvivikProtectAllInOne) {
                            display.message = R.string.diag_oneOffline
                        } else if (device is HkpGateway) {
                            display.message = R.string.diag_gateway_Offline
                        }
                    }
                    "not_in_range" -> {
                        display.messageCloud = "not_in_range"
                        display.message = R.string.hkp_defaut_signal
                    }
                }
            }
            return display
        }

        /**
         * The device class is tested in a fixed order, and the first matching branch decides.
         * Inside each `when`, the first true condition wins, so the order of conditions sets the
         * priority. For example, a camera with poor Wi-Fi that is also offline gets the Wi-Fi
         * message. A device class that matches no branch yields null.
         */
        private fun findIssueMessage(site: LorvivikProtectSite, device: LorvivikProtectDevice): Int? {
            // These two flags pick which "move" text a radio device gets. An AllInOne master gets
            // the One text, a Link2Plus master gets the advanced Link text, and any other master
            // gets the Link text.
            val masterIsOne = site.masterDevice is LorvivikProtectAllInOne
            val masterIsLink2plus = site.masterDevice is LorvivikProtectLink2Plus

            if (device is LorvivikProtectCamera || device is LorvivikProtectSic || device is LorvivikProtectSoc) {
                return when {
                    device.status.isPoorWifi -> R.string.diag_inLineAction_wifiCamera
                    device.status.isDeviceLost || !device.status.isOnline -> R.string.diag_cameraOffline
                    // Low battery counts only while the camera is running on battery.
                    device.status.isUsingBattery && device.status.isLowBattery -> R.string.diag_inLineAction_plugCamera
                    else -> null
                }
            } else if (device is LorvivikProtectExtender) {
                return when {
                    // A lost or weak extender gets the One-master text only under an AllInOne
                    // master. Every other master, Link2Plus included, gets the Link-master text.
                    device.status.isPoorSignal || device.status.isDeviceLost -> if (masterIsOne) R.string.diag_inLineAction_moveExtender_oneMaster else R.string.diag_inLineAction_moveExtender_linkMaster
                    device.status.isUsingBattery -> R.string.diag_inLineAction_plugExtender
                    else -> null
                }
            } else if (device is LorvivikProtectLink) {
                return when {
                    // The Link is reported offline whenever the site says not all plugs are
                    // online, even if this device's own status is fine.
                    !site.isAllPlugsOnline || device.status.isDeviceLost -> R.string.diag_linkOffline
                    device.status.isPoorWifi -> R.string.diag_inLineAction_wifiLink
                    device.status.isUsingBattery -> R.string.diag_inLineAction_plugLink
                    else -> null
                }
            } else if (device is LorvivikProtectLink2Plus) {
                return when {
                    // A full-GSM device that is offline or lost gets its own text first. Only a
                    // device that is online and not lost goes on to the battery, Wi-Fi and plug
                    // checks. Any other case falls through to the generic offline text.
                    device.isFullGSM && (!device.status.isOnline || device.status.isDeviceLost) -> R.string.diag_linkAdvanced_OfflineGSM
                    device.status.isOnline && !device.status.isDeviceLost -> when {
                        device.status.isLowBattery -> R.string.diag_inLineAction_changeBatteries
                        device.status.isPoorWifi -> R.string.diag_inLineAction_wifiLink
                        device.status.isUsingBattery -> R.string.diag_inLineAction_plugLink
                        else -> null
                    }
                    else -> R.string.diag_linkOffline
                }
            } else if (device is LorvivikKeypad) {
                return when {
                    // Unlike the tag and PIR branches, a keypad signal problem always gives the
                    // advanced Link text, whatever the master is.
                    device.status.isPoorSignal || device.status.isDeviceLost -> R.string.diag_inLineAction_moveLinkAdvanced
                    device.status.isLowBattery -> R.string.diag_inLineAction_changeBattery
                    else -> null
                }
            } else if (device is LorvivikProtectFob) {
                return when {
                    // Low battery is ignored while the battery level state equals "pending".
                    // `TextUtils.equals` also accepts a null state.
                    device.status.isLowBattery && !TextUtils.equals(device.status.batteryLevelState, "pending") -> R.string.diag_inLineAction_changeBattery
                    else -> null
                }
            } else if (device is LorvivikProtectTag) {
                return when {
                    device.status.isLowBattery -> R.string.diag_inLineAction_changeBattery
                    // The order is battery first, then signal or loss, then recalibration. So a
                    // tag that needs recalibration but has low battery shows only the battery
                    // text.
                    device.status.isPoorSignal || device.status.isDeviceLost -> if (masterIsOne) R.string.diag_inLineAction_moveOne else if (masterIsLink2plus) R.string.diag_inLineAction_moveLinkAdvanced else R.string.diag_inLineAction_moveLink
                    device.status.isRecalibrationRequired -> R.string.diag_inLineAction_recalibrateTag
                    else -> null
                }
            } else if (device is LorvivikProtectPir) {
                return when {
                    device.status.isLowBattery -> R.string.diag_inLineAction_changeBattery
                    // This uses the same master-dependent "move" choice as the tag, but has no
                    // recalibration check.
                    device.status.isPoorSignal || device.status.isDeviceLost -> if (masterIsOne) R.string.diag_inLineAction_moveOne else if (masterIsLink2plus) R.string.diag_inLineAction_moveLinkAdvanced else R.string.diag_inLineAction_moveLink
                    else -> null
                }
            } else if (device is LorvivikProtectSiren) {
                return when {
                    device.status.isLowBattery -> R.string.diag_inLineAction_changeBatteries
                    // A siren signal problem maps to one fixed text, whatever the master is.
                    device.status.isPoorSignal || device.status.isDeviceLost -> R.string.diag_inLineAction_moveSiren
                    else -> null
                }
            } else if (device is LorvivikProtectSirenOutdoor) {
                return when {
                    // A mounting problem is reported before battery or signal issues.
                    device.isNotMounted -> R.string.diag_inLineAction_fixOutdoorSiren
                    device.status.isLowBattery -> R.string.diag_inLineAction_changeBatteries
                    device.status.isPoorSignal || device.status.isDeviceLost -> if (masterIsOne) R.string.diag_inLineAction_moveOne else if (masterIsLink2plus) R.string.diag_inLineAction_moveLinkAdvanced else R.string.diag_inLineAction_moveLink
                    else -> null
                }
            } else if (device is LorvivikProtectAllInOne) {
                return when {
                    // Here the offline check comes before the plug and Wi-Fi checks. The camera
                    // branch does the reverse and puts Wi-Fi first.
                    device.status.isDeviceLost || !device.status.isOnline -> R.string.diag_oneOffline
                    device.status.isUsingBattery -> R.string.diag_inLineAction_plugOne
                    device.status.isPoorWifi -> R.string.diag_inLineAction_wifiOne
                    else -> null
                }
            } else if (device is LorvivikProtectSmokeDetector) {
                return when {
                    device.status.isLowBattery -> R.string.diag_inLineAction_changeBatteries
                    device.status.isPoorSignal -> R.string.smokedetector_diag_error_signal
                    // A chamber or mainboard error shows only when neither low battery nor poor
                    // signal is set. This branch has no check for a lost device.
                    device.status.spSmokeDetectorErrorChamber || device.status.spSmokeDetectorErrorMainboard -> R.string.smokedetector_diag_error_replace
                    else -> null
                }
            }
            // This is reached only by device classes that none of the branches above handle.
            return null
        }
    }
}
