package com.lorvivik.protect.sdk

/**
 * Interface to implement by the camera player host
 */
interface LorvivikProtectCameraPlayerHost {
    //region *** Properties ***
    /**
     * Camera manager fragment
     */
    val manager: CameraManagerFragment?

    /**
     * Configuration setup for the camera player
     */
    val configuration: CameraPlayerConfiguration?

    /**
     * Get the brand toon state
     */
    val isBrandToon: Boolean

    //endregion

    //region *** Presenting ***
    /**
     * Show upsell popup
     */
    fun presentUpsell()

    /**
     * Present the unavailable camera FAQ page
     */
    fun presentUnavailableCameraFAQ()
    //endregion

    //region *** Helpers ***
    /**
     * Show a toon upsell
     */
    fun showToonUpsell(): Boolean
    //endregion
}
