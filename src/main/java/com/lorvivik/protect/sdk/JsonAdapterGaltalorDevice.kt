/*
 * Turns device JSON into the LorvivikProtectDevice subclass that matches its device definition id,
 * and writes devices back out. Moshi first decodes a payload into LorvivikProtectDeviceJson.
 * deviceFromJson then writes that value back to JSON in an in-memory buffer. It reads the buffer
 * again with the adapter registered for the id, or with the base device adapter when the id has no
 * entry. The id-to-adapter table is filled once in init and only read afterwards, each call uses
 * its own buffer, and deviceToJson hands a device back to Moshi as a LorvivikProtectDeviceJson.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectCameraArcsoft
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpGatewaySiren
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorShutter
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote4Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorPower
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import okio.Buffer
import java.io.IOException

@Keep
class JsonAdapterGaltalorDevice(moshiInstance: Moshi) {

    /**
     * Keys are exact device definition id strings, and the lookup is case-sensitive. For example,
     * "mss_pir" selects the LorvivikProtectPir adapter, while "MSS_PIR" would not match and would
     * fall back to the base adapter.
     */
    private val jsonAdapters = HashMap<String, JsonAdapter<out LorvivikProtectDevice>>()


    /**
     * Writes the already decoded intermediate value back to JSON so that a second adapter can read
     * it.
     */
    private val deviceJsonAdapter: JsonAdapter<LorvivikProtectDeviceJson>
    /**
     * Fallback for ids with no entry in jsonAdapters; it yields only the common device fields.
     */
    private val defaultJsonAdapter: JsonAdapter<LorvivikProtectDevice>

    /**
     * All adapters are built once here from the same Moshi instance, so they share its settings
     * and registered adapters. No adapter lookup is repeated per decoded device.
     */
    init {
        deviceJsonAdapter = moshiInstance.adapter(LorvivikProtectDeviceJson::class.java)
        defaultJsonAdapter = moshiInstance.adapter(LorvivikProtectDevice::class.java)

        // Registering a new device kind only needs one more line like these. Putting the same key
        // twice would silently replace the earlier adapter, because the last assignment wins.
        jsonAdapters["mss_aio_1"] = moshiInstance.adapter(LorvivikProtectAllInOne::class.java)
        jsonAdapters["mss_camera_galtalor_1"] = moshiInstance.adapter(LorvivikProtectCamera::class.java)
        jsonAdapters["sp_indoor_cam1"] = moshiInstance.adapter(LorvivikProtectSic::class.java)
        jsonAdapters["sp_outdoor_cam1"] = moshiInstance.adapter(LorvivikProtectSoc::class.java)
        jsonAdapters["mss_remote"] = moshiInstance.adapter(LorvivikProtectFob::class.java)
        jsonAdapters["mss_siren"] = moshiInstance.adapter(LorvivikProtectSiren::class.java)
        jsonAdapters["mss_plug"] = moshiInstance.adapter(LorvivikProtectLink::class.java)
        jsonAdapters["mss_pir"] = moshiInstance.adapter(LorvivikProtectPir::class.java)
        jsonAdapters["mss_tag"] = moshiInstance.adapter(LorvivikProtectTag::class.java)
        jsonAdapters["mss_extender"] = moshiInstance.adapter(LorvivikProtectExtender::class.java)
        jsonAdapters["mss_outdoor_siren"] = moshiInstance.adapter(LorvivikProtectSirenOutdoor::class.java)
        jsonAdapters["mss_camera"] = moshiInstance.adapter(LorvivikProtectCameraArcsoft::class.java)
        jsonAdapters["sp_smoke_detector"] = moshiInstance.adapter(LorvivikProtectSmokeDetector::class.java)
        // Unlike its neighbours, this key is mixed case. With exact matching, an id sent as
        // "linkpremium" would decode as the base type.
        jsonAdapters["LinkPremium"] = moshiInstance.adapter(LorvivikProtectLink2Plus::class.java)
        jsonAdapters["sp_keypad"] = moshiInstance.adapter(LorvivikKeypad::class.java)

        // The home_secure_ ids map to the Hkp model classes; the key string alone decides the
        // type.
        jsonAdapters["home_secure_gateway"] = moshiInstance.adapter(HkpGateway::class.java)
        jsonAdapters["home_secure_gateway_siren"] = moshiInstance.adapter(HkpGatewaySiren::class.java)
        jsonAdapters["home_secure_remote_2"] = moshiInstance.adapter(HkpRemote2Buttons::class.java)
        jsonAdapters["home_secure_remote_4"] = moshiInstance.adapter(HkpRemote4Buttons::class.java)
        jsonAdapters["home_secure_remote_5"] = moshiInstance.adapter(HkpRemote5Buttons::class.java)
        jsonAdapters["home_secure_keypad_lcd"] = moshiInstance.adapter(HkpLcdKeypad::class.java)
        jsonAdapters["home_secure_rfid_badge"] = moshiInstance.adapter(HkpRemoteRfidBadge::class.java)
        jsonAdapters["home_secure_siren_indoor"] = moshiInstance.adapter(HkpSirenIndoor::class.java)
        jsonAdapters["home_secure_siren_outdoor"] = moshiInstance.adapter(HkpSirenOutdoor::class.java)
        // Key names do not always mirror class names. Here "..._outdoor_anti_mask" maps to
        // HkpMotionDetectorAntiMask, and "..._outdoor_bi_tech" maps to HkpMotionDetectorBiTech, so
        // check the key when adding or renaming.
        jsonAdapters["home_secure_motion_detector_outdoor_anti_mask"] = moshiInstance.adapter(HkpMotionDetectorAntiMask::class.java)
        jsonAdapters["home_secure_motion_detector_audio"] = moshiInstance.adapter(HkpMotionDetectorAudio::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor_bi_tech"] = moshiInstance.adapter(HkpMotionDetectorBiTech::class.java)
        jsonAdapters["home_secure_motion_detector_dog"] = moshiInstance.adapter(HkpMotionDetectorDog::class.java)
        jsonAdapters["home_secure_motion_detector_hallway"] = moshiInstance.adapter(HkpMotionDetectorHallway::class.java)
        jsonAdapters["home_secure_motion_detector_shutter"] = moshiInstance.adapter(HkpMotionDetectorShutter::class.java)
        jsonAdapters["home_secure_motion_detector_small_pet"] = moshiInstance.adapter(HkpMotionDetectorSmallPet::class.java)
        jsonAdapters["home_secure_motion_detector_standard"] = moshiInstance.adapter(HkpMotionDetectorStandard::class.java)
        jsonAdapters["home_secure_motion_detector_universal"] = moshiInstance.adapter(HkpMotionDetectorUniversal::class.java)
        jsonAdapters["home_secure_motion_detector_wired"] = moshiInstance.adapter(HkpMotionDetectorWired::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor"] = moshiInstance.adapter(HkpMotionDetectorOutdoor::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor_facade"] = moshiInstance.adapter(HkpMotionDetectorOutdoorFacade::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor_wired"] = moshiInstance.adapter(HkpMotionDetectorOutdoorWired::class.java)
        // "carpentry_alu" is the id that selects HkpEntryDetectorAluminium.
        jsonAdapters["home_secure_entry_detector_carpentry_alu"] = moshiInstance.adapter(HkpEntryDetectorAluminium::class.java)
        jsonAdapters["home_secure_entry_detector_garage"] = moshiInstance.adapter(HkpEntryDetectorGarage::class.java)
        jsonAdapters["home_secure_entry_detector_glass"] = moshiInstance.adapter(HkpEntryDetectorGlass::class.java)
        jsonAdapters["home_secure_entry_detector_integrated"] = moshiInstance.adapter(HkpEntryDetectorIntegrated::class.java)
        jsonAdapters["home_secure_entry_detector_standard"] = moshiInstance.adapter(HkpEntryDetectorStandard::class.java)
        jsonAdapters["home_secure_entry_detector_wired"] = moshiInstance.adapter(HkpEntryDetectorWired::class.java)
        jsonAdapters["home_secure_risk_detector_power"] = moshiInstance.adapter(HkpRiskDetectorPower::class.java)
        jsonAdapters["home_secure_risk_detector_smoke"] = moshiInstance.adapter(HkpRiskDetectorSmoke::class.java)
        jsonAdapters["home_secure_risk_detector_water"] = moshiInstance.adapter(HkpRiskDetectorWater::class.java)
    }

    /**
     * Moshi calls this when a LorvivikProtectDevice is needed. It first receives the JSON already
     * decoded as LorvivikProtectDeviceJson and then picks the concrete type from its definition id.
     */
    @FromJson
    fun deviceFromJson(deviceJson: LorvivikProtectDeviceJson): LorvivikProtectDevice? {
        // The buffer write and the second decode both run inside this try, so an IOException from
        // either step ends in the catch below.
        return try {
            // Re-serialize the raw device and decode it with the adapter registered for its definition id
            val buffer = Buffer()
            // Only what the LorvivikProtectDeviceJson adapter writes lands in the buffer. A field
            // reaches the concrete subclass only if LorvivikProtectDeviceJson carries it under a
            // name the subclass adapter reads.
            deviceJsonAdapter.toJson(buffer, deviceJson)
            // The id comes from the already decoded object, not from the buffer, so picking the
            // adapter does not consume any of the buffered JSON.
            val deviceDefinitionId = deviceJson.deviceDefinition.deviceDefinitionId
            // An id with no registered adapter falls through to the base LorvivikProtectDevice
            // adapter. Unknown device kinds still decode, but only with their common fields.
            if (jsonAdapters.containsKey(deviceDefinitionId)) {
                // The map only ever receives non-null adapters in init, so after the containsKey
                // check this lookup returns an adapter.
                val deviceAdapter = jsonAdapters[deviceDefinitionId]
                // Reading consumes the buffer. Because the buffer is created fresh in each call,
                // it is read exactly once.
                val device: LorvivikProtectDevice? = deviceAdapter!!.fromJson(buffer)
                // The value of the if expression becomes the try's result. It is nullable because
                // JsonAdapter.fromJson may return null.
                device
            } else {
                // Example: an id such as "mss_doorbell", which is absent from the map, lands here.
                // It produces a plain LorvivikProtectDevice built from the same buffered JSON.
                defaultJsonAdapter.fromJson(buffer)
            }
        } catch (e: IOException) {
            // Only IOException is caught here. In that case the caller gets an empty
            // LorvivikProtectDevice instead of null, and every other exception propagates.
            LorvivikProtectDevice()
        }
    }

    /**
     * Moshi calls this when writing a LorvivikProtectDevice. It then serializes the returned
     * LorvivikProtectDeviceJson with its adapter for that type, so the output has the
     * LorvivikProtectDeviceJson shape, which deviceFromJson can read back.
     */
    @ToJson
    fun deviceToJson(device: LorvivikProtectDevice): LorvivikProtectDeviceJson {
        // This compiles only because LorvivikProtectDevice is a LorvivikProtectDeviceJson. The device is
        // then written through the adapter for LorvivikProtectDeviceJson, not through a subtype
        // adapter, so the concrete subclass is not used to choose how it is written.
        return device
    }
}
