/*
 * Supplies the resource IDs that AbstractResourcesHelper asks for through its getter overrides, so
 * shared code can fetch drawables and strings without knowing which ones this app uses. Each
 * getter returns a fixed R.drawable or R.string constant, or null, and keeps no state, so calls
 * can come in any order. The house and flat getters all point to the same resources. The Cvr
 * getters come in an ON set and an OFF set of string IDs. Every getter from getAddDeviceBtnName
 * onward returns null, so code calling through the base type must handle a missing resource.
 */
package com.galtalor.android.buzz.common.helper

import com.galtalor.android.buzz.R

/**
 * Has no fields and an empty constructor, so every instance returns the same IDs.
 */
class ResourcesHelper() : AbstractResourcesHelper() {

    override fun getDrawableHouse(): Int {
        return R.drawable.illustration_service_monitoring
    }

    /**
     * Same drawable as getDrawableHouse, so house and flat look the same on screen.
     */
    override fun getDrawableFlat(): Int {
        return R.drawable.illustration_service_monitoring
    }

    /**
     * Uses a different drawable from the house and flat getters; it pairs with the tag and
     * menu-item strings below.
     */
    override fun getDrawableSecuritas(): Int {
        return R.drawable.ic_menu_axa_phone
    }

    override fun getHouseName(): Int {
        return R.string.v2_services_12_ilo_basic_name
    }

    /**
     * Same string as getHouseName, so a house and a flat show the same name.
     */
    override fun getFlatName(): Int {
        return R.string.v2_services_12_ilo_basic_name
    }

    override fun getSecuritasTag(): Int {
        return R.string.container_securitas
    }

    /**
     * Uses a different string resource from getSecuritasTag, so the tag and the menu item can have
     * different text.
     */
    override fun getSecuritasMenuItem(): Int {
        return R.string.toon_calling_title
    }

    override fun getFlatDescription(): Int {
        return R.string.v2_services_12_ilo_basic_subtitle_short
    }

    /**
     * Same short subtitle as getFlatDescription, which keeps house and flat text matching.
     */
    override fun getHouseDescription(): Int {
        return R.string.v2_services_12_ilo_basic_subtitle_short
    }

    override fun getSectionName(): Int {
        return R.string.v2_services_video_section_title
    }

    /**
     * The Cvr getters are declared Int? but each returns a real string ID here, so callers never
     * hit their null branch for these. The OFF set has an activate description where the ON set
     * has a cancel description; otherwise the two sets pair up name for name.
     */
    override fun getCvrOffActivateDescriptionToon(): Int? {
        return R.string.toon_cvr_OFF_activate_description
    }

    override fun getCvrOffAssistanceDescToon(): Int? {
        return R.string.toon_cvr_OFF_assistance_description
    }

    override fun getCvrOffAssistanceToon(): Int? {
        return R.string.toon_cvr_OFF_assistance
    }

    override fun getCvrOffButtonLinkToon(): Int? {
        return R.string.toon_cvr_OFF_subscription_link
    }

    override fun getCvrOffIntroductionToon(): Int? {
        return R.string.toon_cvr_OFF_introduction
    }

    override fun getCvrOffRecordingDescToon(): Int? {
        return R.string.toon_cvr_OFF_recording_description
    }

    override fun getCvrOffRecordingToon(): Int? {
        return R.string.toon_cvr_OFF_recording
    }

    override fun getCvrOffRedirectionButtonToon(): Int? {
        return R.string.toon_cvr_OFF_redirection_button
    }

    override fun getCvrOffStorageDescToon(): Int? {
        return R.string.toon_cvr_OFF_storage_description
    }

    override fun getCvrOffStorageToon(): Int? {
        return R.string.toon_cvr_OFF_storage
    }

    /**
     * The ON set has the same ten getters as the OFF set above, with getCvrOnCancelDescriptionToon
     * in place of the activate description. Changing one side usually means changing its partner.
     */
    override fun getCvrOnAssistanceDescToon(): Int? {
        return R.string.toon_cvr_ON_assistance_description
    }

    override fun getCvrOnAssistanceToon(): Int? {
        return R.string.toon_cvr_ON_assistance
    }

    override fun getCvrOnButtonLinkToon(): Int? {
        return R.string.toon_cvr_ON_subscription_link
    }

    override fun getCvrOnCancelDescriptionToon(): Int? {
        return R.string.toon_cvr_ON_cancel_description
    }

    override fun getCvrOnIntroductionToon(): Int? {
        return R.string.toon_cvr_ON_introduction
    }

    override fun getCvrOnRecordingDescToon(): Int? {
        return R.string.toon_cvr_ON_recording_description
    }

    override fun getCvrOnRecordingToon(): Int? {
        return R.string.toon_cvr_ON_recording
    }

    override fun getCvrOnRedirectionButtonToon(): Int? {
        return R.string.toon_cvr_ON_redirection_button
    }

    override fun getCvrOnStorageDescToon(): Int? {
        return R.string.toon_cvr_ON_storage_description
    }

    override fun getCvrOnStorageToon(): Int? {
        return R.string.toon_cvr_ON_storage
    }

    /**
     * Returns a string ID, not null, even though it is grouped with the nullable getters.
     */
    override fun getServiceTitleToon(): Int? {
        return R.string.toon_cvr_my_services_title
    }

    /**
     * From here to the end of the class, each getter returns null. A caller must test for null
     * before passing the value to resource lookups, which need a real ID.
     */
    override fun getAddDeviceBtnName(): Int? {
        return null
    }

    override fun getAdditionalDeviceTitle(): Int? {
        return null
    }

    override fun getDaafName(): Int? {
        return null
    }

    override fun getDrawableIloAdvice(): Int? {
        return null
    }

    override fun getDrawableIloContactUs(): Int? {
        return null
    }

    override fun getDrawableIloContactUsIllus(): Int? {
        return null
    }

    override fun getDrawableIloEmergencyService(): Int? {
        return null
    }

    override fun getDrawableIloFaq(): Int? {
        return null
    }

    override fun getDrawableIloHelp(): Int? {
        return null
    }

    override fun getExtenderName(): Int? {
        return null
    }

    override fun getIloAddAccessoriesContactUsAvailability(): Int? {
        return null
    }

    override fun getIloAddAccessoriesContactUsDesc(): Int? {
        return null
    }

    override fun getIloAdvice(): Int? {
        return null
    }

    override fun getIloBody(): Int? {
        return null
    }

    override fun getIloCancellingSubscription(): Int? {
        return null
    }

    override fun getIloContactUs(): Int? {
        return null
    }

    override fun getIloContactUsBtn(): Int? {
        return null
    }

    override fun getIloContactUsCancel(): Int? {
        return null
    }

    override fun getIloContactUsEmail(): Int? {
        return null
    }

    override fun getIloContactUsEmailAddress(): Int? {
        return null
    }

    override fun getIloContactUsEmailObject(): Int? {
        return null
    }

    override fun getIloContactUsPhoneNumber(): Int? {
        return null
    }

    override fun getIloContactUsPhoneNumberLabel(): Int? {
        return null
    }

    /**
     * The URL getters also give null, so any caller that opens a link needs a fallback.
     */
    override fun getIloDeleteAccountURL(): Int? {
        return null
    }

    override fun getIloDeleteDataURL(): Int? {
        return null
    }

    override fun getIloEmergencyService(): Int? {
        return null
    }

    override fun getIloEmptySubscriptionPrice(): Int? {
        return null
    }

    override fun getIloFaq(): Int? {
        return null
    }

    override fun getIloFaqUrl(): Int? {
        return null
    }

    override fun getIloGlobalContactUsAvailability(): Int? {
        return null
    }

    override fun getIloGlobalContactUsDesc(): Int? {
        return null
    }

    override fun getIloInvoiceDate(): Int? {
        return null
    }

    override fun getIloServiceAddDeviceURL(): Int? {
        return null
    }

    override fun getIloServiceCancelSubscriptionURL(): Int? {
        return null
    }

    override fun getIloTitle(): Int? {
        return null
    }

    override fun getIloVersioning(): Int? {
        return null
    }

    override fun getIncludedDeviceTitle(): Int? {
        return null
    }

    override fun getIntelliTagName(): Int? {
        return null
    }

    override fun getLinkName(): Int? {
        return null
    }

    override fun getOnePlusName(): Int? {
        return null
    }

    override fun getOutdoorSirenName(): Int? {
        return null
    }

    override fun getPirName(): Int? {
        return null
    }

    override fun getRemoteName(): Int? {
        return null
    }

    override fun getSicName(): Int? {
        return null
    }

    override fun getSirenName(): Int? {
        return null
    }

    override fun getSocName(): Int? {
        return null
    }

    override fun getUnSubscription(): Int? {
        return null
    }
}
