/*
 * Maps a device definition id to the Android resources that display that device: a name string, a
 * small icon and a larger photo. The three lookups have no shared state and can be called in any
 * order, each on its own. They list the same set of ids in the same order, and each matches the id
 * exactly and case-sensitively through a `when` on string equality. An unknown id still gets a
 * fallback name string, but it gets null for both the icon and the photo, so callers must handle a
 * missing image. Adding a device type means adding its id to all three functions and creating the
 * resources they name.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R

/**
 * The class holds only a companion object, so callers never create an instance; they call, for
 * example, HkpDeviceResourcesHelper.getDeviceName(id) straight on the class.
 */
class HkpDeviceResourcesHelper {
    companion object {
        @StringRes
        fun getDeviceName(deviceDefinitionId: String): Int {
            // Matching uses String equality. "home_secure_gateway" yields
            // R.string.home_secure_gateway, while "Home_Secure_Gateway", an id with trailing
            // spaces, or an empty string all fall through to the else branch.
            return when (deviceDefinitionId) {
                "home_secure_entry_detector_glass" -> {
                    // Each string resource here has the same name as its id. A new id therefore
                    // needs a string resource of that name, or the reference will not compile.
                    R.string.home_secure_entry_detector_glass
                }

                "home_secure_gateway" -> {
                    R.string.home_secure_gateway
                }

                "home_secure_remote_4" -> {
                    R.string.home_secure_remote_4
                }

                "home_secure_remote_5" -> {
                    R.string.home_secure_remote_5
                }

                "home_secure_rfid_badge" -> {
                    R.string.home_secure_rfid_badge
                }

                "home_secure_entry_detector_garage" -> {
                    R.string.home_secure_entry_detector_garage
                }

                "home_secure_entry_detector_integrated" -> {
                    R.string.home_secure_entry_detector_integrated
                }

                "home_secure_motion_detector_dog" -> {
                    R.string.home_secure_motion_detector_dog
                }

                "home_secure_remote_2" -> {
                    R.string.home_secure_remote_2
                }

                "home_secure_motion_detector_hallway" -> {
                    R.string.home_secure_motion_detector_hallway
                }

                "home_secure_keypad_lcd" -> {
                    R.string.home_secure_keypad_lcd
                }

                "home_secure_entry_detector_carpentry_alu" -> {
                    R.string.home_secure_entry_detector_carpentry_alu
                }

                "home_secure_siren_outdoor" -> {
                    R.string.home_secure_siren_outdoor
                }

                "home_secure_motion_detector_standard" -> {
                    R.string.home_secure_motion_detector_standard
                }

                "home_secure_motion_detector_universal" -> {
                    R.string.home_secure_motion_detector_universal
                }

                "home_secure_entry_detector_wired" -> {
                    R.string.home_secure_entry_detector_wired
                }

                "home_secure_gateway_siren" -> {
                    R.string.home_secure_gateway_siren
                }

                "home_secure_entry_detector_standard" -> {
                    R.string.home_secure_entry_detector_standard
                }

                "home_secure_motion_detector_outdoor" -> {
                    R.string.home_secure_motion_detector_outdoor
                }

                "home_secure_motion_detector_shutter" -> {
                    R.string.home_secure_motion_detector_shutter
                }

                "home_secure_risk_detector_smoke" -> {
                    R.string.home_secure_risk_detector_smoke
                }

                "home_secure_risk_detector_power" -> {
                    R.string.home_secure_risk_detector_power
                }

                "home_secure_risk_detector_water" -> {
                    R.string.home_secure_risk_detector_water
                }

                "home_secure_motion_detector_outdoor_facade" -> {
                    R.string.home_secure_motion_detector_outdoor_facade
                }

                "home_secure_motion_detector_outdoor_bi_tech" -> {
                    R.string.home_secure_motion_detector_outdoor_bi_tech
                }

                "home_secure_motion_detector_small_pet" -> {
                    R.string.home_secure_motion_detector_small_pet
                }

                "home_secure_siren_indoor" -> {
                    R.string.home_secure_siren_indoor
                }

                "home_secure_motion_detector_outdoor_wired" -> {
                    R.string.home_secure_motion_detector_outdoor_wired
                }

                "home_secure_motion_detector_outdoor_anti_mask" -> {
                    R.string.home_secure_motion_detector_outdoor_anti_mask
                }

                "home_secure_motion_detector_wired" -> {
                    R.string.home_secure_motion_detector_wired
                }

                "home_secure_motion_detector_audio" -> {
                    R.string.home_secure_motion_detector_audio
                }

                else -> {
                    // Any id not listed above gets this one shared string, so an unknown device
                    // still gets a label and this function never throws. Callers cannot tell a
                    // known device from an unknown one by this result alone.
                    R.string.fob_no_assigned
                }
            }
        }

        @DrawableRes
        fun getIconResId(deviceDefinitionId: String): Int? {
            // Some ids share an icon, so an icon does not always identify a single device type.
            // Three pairs share one here: home_secure_motion_detector_outdoor and
            // home_secure_motion_detector_outdoor_bi_tech, home_secure_motion_detector_hallway and
            // home_secure_motion_detector_small_pet, and home_secure_gateway_siren and
            // home_secure_siren_indoor.
            return when (deviceDefinitionId) {
                "home_secure_entry_detector_glass" -> {
                    R.drawable.hkp_icone_dobv
                }

                "home_secure_gateway" -> {
                    R.drawable.hkp_icone_central
                }

                "home_secure_remote_4" -> {
                    R.drawable.hkp_icone_telmulti
                }

                "home_secure_remote_5" -> {
                    R.drawable.hkp_icone_tel5t
                }

                "home_secure_rfid_badge" -> {
                    R.drawable.hkp_icone_badge
                }

                "home_secure_entry_detector_garage" -> {
                    R.drawable.hkp_icone_dopg
                }

                "home_secure_entry_detector_integrated" -> {
                    R.drawable.hkp_icone_doi
                }

                "home_secure_motion_detector_dog" -> {
                    R.drawable.hkp_icone_dmga
                }

                "home_secure_remote_2" -> {
                    R.drawable.hkp_icone_tel2t
                }

                "home_secure_motion_detector_hallway" -> {
                    // This drawable is also returned for home_secure_motion_detector_small_pet
                    // further down. Changing the icon here changes it for both ids.
                    R.drawable.hkp_icone_dm_c_pa
                }

                "home_secure_keypad_lcd" -> {
                    R.drawable.hkp_icone_keypad_family
                }

                "home_secure_entry_detector_carpentry_alu" -> {
                    R.drawable.hkp_icone_doma
                }

                "home_secure_siren_outdoor" -> {
                    R.drawable.hkp_icone_sirext
                }

                "home_secure_motion_detector_standard" -> {
                    R.drawable.hkp_icone_dm
                }

                "home_secure_motion_detector_universal" -> {
                    R.drawable.hkp_icone_duniversel
                }

                "home_secure_entry_detector_wired" -> {
                    R.drawable.hkp_icone_do_filaire
                }

                "home_secure_gateway_siren" -> {
                    // Shared with home_secure_siren_indoor below, so both ids show the same icon.
                    R.drawable.hkp_icone_sirint
                }

                "home_secure_entry_detector_standard" -> {
                    R.drawable.hkp_icone_do
                }

                "home_secure_motion_detector_outdoor" -> {
                    // Shared with home_secure_motion_detector_outdoor_bi_tech below, so both ids
                    // show the same icon.
                    R.drawable.hkp_icone_dmextbi
                }

                "home_secure_motion_detector_shutter" -> {
                    R.drawable.hkp_icone_dovr
                }

                "home_secure_risk_detector_smoke" -> {
                    R.drawable.hkp_icone_detecteur_fumee
                }

                "home_secure_risk_detector_power" -> {
                    R.drawable.hkp_icone_detecteur_secteur
                }

                "home_secure_risk_detector_water" -> {
                    R.drawable.hkp_icone_detecteur_eau
                }

                "home_secure_motion_detector_outdoor_facade" -> {
                    R.drawable.hkp_icone_dmextfac
                }

                "home_secure_motion_detector_outdoor_bi_tech" -> {
                    R.drawable.hkp_icone_dmextbi
                }

                "home_secure_motion_detector_small_pet" -> {
                    R.drawable.hkp_icone_dm_c_pa
                }

                "home_secure_siren_indoor" -> {
                    R.drawable.hkp_icone_sirint
                }

                "home_secure_motion_detector_outdoor_wired" -> {
                    R.drawable.hkp_icone_dm_ext_filaire
                }

                "home_secure_motion_detector_outdoor_anti_mask" -> {
                    R.drawable.hkp_icone_dmextam
                }

                "home_secure_motion_detector_wired" -> {
                    R.drawable.hkp_icone_dm_filaire
                }

                "home_secure_motion_detector_audio" -> {
                    R.drawable.hkp_icone_doaudio
                }

                else -> {
                    // No icon exists for an unknown id, so null is returned instead of a
                    // placeholder. Choosing a default image or hiding the view is left to the
                    // caller.
                    null
                }
            }
        }

        /**
         * Takes the same ids as getIconResId and likewise returns null for unknown ones. The photo
         * resources mostly mirror the icon names with a hkp_photo_ prefix instead of hkp_icone_,
         * but not always. For example, hallway maps to hkp_photo_dm_couloir while its icon is
         * hkp_icone_dm_c_pa.
         */
        @DrawableRes
        fun getPhotoResId(deviceDefinitionId: String): Int? {
            // Photo sharing differs from icon sharing. Outdoor and outdoor_bi_tech share
            // hkp_photo_dmextbi, and gateway_siren and siren_indoor share hkp_photo_sirint, but
            // hallway and small_pet get different photos even though they share an icon.
            return when (deviceDefinitionId) {
                "home_secure_entry_detector_glass" -> {
                    R.drawable.hkp_photo_dobv
                }

                "home_secure_gateway" -> {
                    R.drawable.hkp_photo_central
                }

                "home_secure_remote_4" -> {
                    R.drawable.hkp_photo_telmulti
                }

                "home_secure_remote_5" -> {
                    R.drawable.hkp_photo_tel5t
                }

                "home_secure_rfid_badge" -> {
                    R.drawable.hkp_photo_badge
                }

                "home_secure_entry_detector_garage" -> {
                    R.drawable.hkp_photo_dopg
                }

                "home_secure_entry_detector_integrated" -> {
                    R.drawable.hkp_photo_doi
                }

                "home_secure_motion_detector_dog" -> {
                    R.drawable.hkp_photo_dmga
                }

                "home_secure_remote_2" -> {
                    R.drawable.hkp_photo_tel2t
                }

                "home_secure_motion_detector_hallway" -> {
                    // This photo is used only for the hallway id, whereas the matching icon is
                    // shared with small_pet. Do not assume icon and photo pairings stay in step.
                    R.drawable.hkp_photo_dm_couloir
                }

                "home_secure_keypad_lcd" -> {
                    R.drawable.hkp_photo_keypad_family
                }

                "home_secure_entry_detector_carpentry_alu" -> {
                    R.drawable.hkp_photo_doma
                }

                "home_secure_siren_outdoor" -> {
                    R.drawable.hkp_photo_sirext
                }

                "home_secure_motion_detector_standard" -> {
                    R.drawable.hkp_photo_dm
                }

                "home_secure_motion_detector_universal" -> {
                    R.drawable.hkp_photo_duniversel
                }

                "home_secure_entry_detector_wired" -> {
                    R.drawable.hkp_photo_do_filaire
                }

                "home_secure_gateway_siren" -> {
                    R.drawable.hkp_photo_sirint
                }

                "home_secure_entry_detector_standard" -> {
                    R.drawable.hkp_photo_do
                }

                "home_secure_motion_detector_outdoor" -> {
                    R.drawable.hkp_photo_dmextbi
                }

                "home_secure_motion_detector_shutter" -> {
                    R.drawable.hkp_photo_dovr
                }

                "home_secure_risk_detector_smoke" -> {
                    R.drawable.hkp_photo_detecteur_fumee
                }

                "home_secure_risk_detector_power" -> {
                    R.drawable.hkp_photo_detecteur_secteur
                }

                "home_secure_risk_detector_water" -> {
                    R.drawable.hkp_photo_detecteur_eau
                }

                "home_secure_motion_detector_outdoor_facade" -> {
                    R.drawable.hkp_photo_dmextfac
                }

                "home_secure_motion_detector_outdoor_bi_tech" -> {
                    R.drawable.hkp_photo_dmextbi
                }

                "home_secure_motion_detector_small_pet" -> {
                    // Small_pet has its own photo here, although getIconResId gives it the hallway
                    // icon.
                    R.drawable.hkp_photo_dmpa
                }

                "home_secure_siren_indoor" -> {
                    R.drawable.hkp_photo_sirint
                }

                "home_secure_motion_detector_outdoor_wired" -> {
                    R.drawable.hkp_photo_dm_ext_filaire
                }

                "home_secure_motion_detector_outdoor_anti_mask" -> {
                    R.drawable.hkp_photo_dmextam
                }

                "home_secure_motion_detector_wired" -> {
                    R.drawable.hkp_photo_dm_filaire
                }

                "home_secure_motion_detector_audio" -> {
                    R.drawable.hkp_photo_doaudio
                }

                else -> {
                    // An unknown id gets no photo, as in getIconResId. A caller that shows both
                    // images must therefore null-check each result on its own.
                    null
                }
            }
        }
    }
}
