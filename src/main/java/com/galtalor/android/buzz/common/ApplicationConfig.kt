package com.galtalor.android.buzz.common

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import kotlin.jvm.JvmStatic

/**
 * Providing methods to use the right resources and avoid config errors
 */
object ApplicationConfig {

    /**
     * Indicate if the application is the Lorvivik Protect application according to the branding
     */
    val isSPBranding get() = "brandLorvivik" == "brandToon"

    /**
     * Indicate if the application is the Ilo application according to the branding
     */
    @JvmStatic
    fun isIloBranding() = "brandIlo" == "brandToon"

    val isIloBranding @JvmName("iloBranding") get() = isIloBranding()

    /**
     * Indicate if the application is the Toon application according to the branding
     */
    val isToonBranding get() = "brandToon" == "brandToon"

    /**
     * Indicates the name of the app if available, default to "UnknownApp"
     */
    val appName: String
        get() {
            // The branding is a fixed literal, so the "UnknownApp" branch only runs if that
            // literal is empty.
            return if ("brandToon".isEmpty())
                "UnknownApp"
            else
                "brandToon"
        }

    fun getVersionCode(info: PackageInfo): Long {
        return PackageInfoCompat.getLongVersionCode(info)
    }

    /**
     * Computed once when the object is first used; the suffixed id is chosen only when isMultiEnv
     * is true.
     */
    val spAppId: String =
        if (isMultiEnv()) "com.galtalor.android.mss.multi.debug" else "com.galtalor.android.mss"

    @get:JvmName("iloAppId")
    val iloAppId: String =
        if (isMultiEnv()) "com.lorvivik.protect.ilo.multi.debug" else "com.lorvivik.protect.ilo"

    fun getIloAppId() = iloAppId

    @JvmStatic
    fun isMultiEnv(): Boolean {
        // Compares two fixed literals, so the result is set by the build, not at run time.
        return "envMulti" == "envProdOnly"
    }
}
