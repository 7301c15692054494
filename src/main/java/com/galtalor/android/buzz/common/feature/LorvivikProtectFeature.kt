package com.galtalor.android.buzz.common.feature

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

// Features to check for a site, according to the feature flags sent by the API and the remote config.
enum class LorvivikProtectFeature(val value: String) {
    KEYPAD_SUPPORT("sp_keypad_support"),
    HUMAN_DETECTION("human_detection"),
    IO_RTS_SUPPORT("io_rts_support"),
    IO_KEY_TRANSFER_SUPPORT("io_key_transfer_support"),
    IO_RTS_SCENES_SUPPORT("io_rts_scenes_support"),
    LINK_2_PLUS_SUPPORT("link_2_plus_support"),
    CALENDAR_LINK_2_PLUS("calendar_link2plus"),
    RGPD_DELETE_ACCOUNT("rgpd_delete_account"),
    RGPD_LEGAL_DOCS("legal_docs"),
    SERVICES_V2("services_v2"),
    DISABLE_REMOTE_CONFIG_FLAGS("disable_remote_config_flags");

    fun isEnabled(): Boolean {
        return isEnabled(null)
    }

    fun isEnabled(site: LorvivikProtectSite?): Boolean {

        // When this flag is on in the API info, remote config is ignored and only site and API
        // flags count.
        val devPrefFlags = DISABLE_REMOTE_CONFIG_FLAGS.hasApiFeature()

        val hasDevPrefFlags = !devPrefFlags

        val hasSiteFeature = site?.hasFeature(this.value) ?: false

        var hasFeature = (hasSiteFeature || this.hasApiFeature())
        // these features are only enabled in multi-environment builds
        if (this.ordinal in 6..8)
            hasFeature = hasFeature && LorvivikProtect.isMultiEnv()

        if (hasDevPrefFlags) {
            // if RCF flag is off (isRCFlagOn is false), feature is disabled
            val isRCFlagOn : Boolean? = RemoteConfigHelper.instance.hasFeature(this)
            // A non-null remote value decides the result alone, since the expression reduces to
            // isRCFlagOn. The multi-environment restriction is not applied on this path.
            return if (isRCFlagOn != null) {
                // if RCF flag is on, feature is enabled
                isRCFlagOn && (hasSiteFeature || this.hasApiFeature() || isRCFlagOn)
            } else {
                // if RCF is null (no config downloaded), falling back on site and API info
                hasSiteFeature || this.hasApiFeature()
            }
        }
        return hasFeature
    }

    private fun hasApiFeature(): Boolean {
        // Ordinals 7 and 8 are the RGPD features. Their API key gets a brand suffix, e.g.
        // "legal_docs_HKP", and unknown brands use "_SP".
        return if (this.ordinal == 7 || this.ordinal == 8) {
            // these features are flagged per brand in the API info
            LorvivikProtect.getData().apiInfo?.let {
                return it.hasFeature("${this.value}${
                when (LorvivikProtect.getBrand()) {
                    "brandHKP" -> "_HKP"
                    "brandToon" -> "_Toon"
                    "brandLorvivik" -> "_SP"
                    "brandIlo" -> ""
                    else -> "_SP"
                }}")
            } ?: false
        } else {
            LorvivikProtect.getData().apiInfo?.let { return it.hasFeature(this.value) }
                ?: false
        }
    }
}
