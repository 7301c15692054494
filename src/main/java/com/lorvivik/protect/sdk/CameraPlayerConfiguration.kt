package com.lorvivik.protect.sdk

import android.util.Log
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import java.util.Locale

/**
 *  The configuration used for the [CameraPlayerView]. Here you can set the locale used to display buttons, and set some
 *  components internal listener
 */
class CameraPlayerConfiguration @Throws(IllegalStateException::class) constructor(
    cameraDevice: LorvivikProtectDeviceVideo,
    cameraPlayerView: CameraPlayerView
) {

    /**
     * Re-read from the SDK cache on every access, so it reflects the latest cached state; the cast
     * throws if the cache no longer holds a video device.
     */
    val cameraDevice: LorvivikProtectDeviceVideo
        get() = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) as LorvivikProtectDeviceVideo

    /**
     * The siteId of the device
     */
    val siteId: String = cameraDevice.siteId
    /**
     * The deviceId of the device
     */
    val deviceId: String = cameraDevice.deviceId

    val cameraPlayerView: CameraPlayerView = cameraPlayerView

    var playerLiveListener: CameraPlayerLiveListener? = null

    var isCameraFAQAvailable = false

    /**
     * Let the player know which locale is required to display buttons and logs.
     */
    var locale: Locale = Locale.getDefault()

    /**
     * Runs after siteId and deviceId are initialised, since property initialisers and init blocks
     * execute in declaration order.
     */
    init {
        // The device must already be in the SDK cache
        val cameraDevice: LorvivikProtectDevice? = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
        // A null result also fails this check, so a missing device and a non-video device are
        // rejected alike.
        if (cameraDevice !is LorvivikProtectDeviceVideo) {
            Log.e("CameraPlayerConfig", "Illegal state exception: " +
                    "No device found in cache, you must call LorvivikProtect.getApi().user.userDataAndApiData() before instantiating CameraPlayerConfiguration")
            throw IllegalStateException("No device found in cache, you must call " +
                    "LorvivikProtect.getApi().user.userDataAndApiData() before instantiating CameraPlayerConfiguration")
        }
    }

    companion object
}
