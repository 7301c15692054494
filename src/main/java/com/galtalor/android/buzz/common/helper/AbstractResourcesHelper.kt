/*
 * Declares a set of abstract accessors, each returning a nullable Int that a concrete subclass
 * supplies, grouped by name into help and contact entries, dwelling and device labels, drawables
 * and two parallel "Cvr On" and "Cvr Off" sets. The class holds no state: every value is produced
 * by the subclass at call time. Only some accessors have a matching val, which simply forwards to
 * its getter. That val gives Java callers a shorter method name while Kotlin callers may use
 * either form.
 */
package com.galtalor.android.buzz.common.helper

/**
 * Callers depend only on this abstract type, so the concrete subclass decides which entries return
 * null; a null result means that entry has no value for that subclass.
 */
abstract class AbstractResourcesHelper {

    /**
     * This accessor has no property twin, so Java and Kotlin callers alike must call
     * getUnSubscription() directly.
     */
    abstract fun getUnSubscription(): Int?

    abstract fun getIloTitle(): Int?

    abstract fun getIloVersioning(): Int?

    abstract fun getIloAdvice(): Int?
    val iloAdvice: Int? @JvmName("iloAdvice") get() = getIloAdvice()

    abstract fun getIloGlobalContactUsDesc(): Int?
    val iloGlobalContactUsDesc: Int? @JvmName("iloGlobalContactUsDesc") get() = getIloGlobalContactUsDesc()

    abstract fun getIloGlobalContactUsAvailability(): Int?
    val iloGlobalContactUsAvailability: Int? @JvmName("iloGlobalContactUsAvailability") get() = getIloGlobalContactUsAvailability()

    abstract fun getIloAddAccessoriesContactUsDesc(): Int?
    val iloAddAccessoriesContactUsDesc: Int? @JvmName("iloAddAccessoriesContactUsDesc") get() = getIloAddAccessoriesContactUsDesc()

    abstract fun getIloAddAccessoriesContactUsAvailability(): Int?
    val iloAddAccessoriesContactUsAvailability: Int? @JvmName("iloAddAccessoriesContactUsAvailability") get() = getIloAddAccessoriesContactUsAvailability()

    abstract fun getIloEmergencyService(): Int?
    val iloEmergencyService: Int? @JvmName("iloEmergencyService") get() = getIloEmergencyService()

    abstract fun getIloFaq(): Int?
    val iloFaq: Int? @JvmName("iloFaq") get() = getIloFaq()

    abstract fun getIloFaqUrl(): Int?

    abstract fun getIloEmptySubscriptionPrice(): Int?
    val iloEmptySubscriptionPrice: Int? @JvmName("iloEmptySubscriptionPrice") get() = getIloEmptySubscriptionPrice()

    abstract fun getIloInvoiceDate(): Int?

    abstract fun getIloCancellingSubscription(): Int?

    abstract fun getIloDeleteDataURL(): Int?
    val iloDeleteDataURL: Int? @JvmName("iloDeleteDataURL") get() = getIloDeleteDataURL()

    /**
     * Entries named as URLs are still typed Int?, like every other accessor here, so callers must
     * turn the value into text themselves.
     */
    abstract fun getIloDeleteAccountURL(): Int?
    val iloDeleteAccountURL: Int? @JvmName("iloDeleteAccountURL") get() = getIloDeleteAccountURL()

    abstract fun getIloServiceCancelSubscriptionURL(): Int?
    val iloServiceCancelSubscriptionURL: Int? @JvmName("iloServiceCancelSubscriptionURL") get() = getIloServiceCancelSubscriptionURL()

    abstract fun getIloServiceAddDeviceURL(): Int?
    val iloServiceAddDeviceURL: Int? @JvmName("iloServiceAddDeviceURL") get() = getIloServiceAddDeviceURL()

    abstract fun getIloContactUs(): Int?
    val iloContactUs: Int? @JvmName("iloContactUs") get() = getIloContactUs()

    abstract fun getIloContactUsPhoneNumber(): Int?

    abstract fun getIloContactUsEmail(): Int?

    abstract fun getIloContactUsCancel(): Int?

    abstract fun getIloContactUsBtn(): Int?
    val iloContactUsBtn: Int? @JvmName("iloContactUsBtn") get() = getIloContactUsBtn()

    abstract fun getIloContactUsPhoneNumberLabel(): Int?

    abstract fun getIloContactUsEmailAddress(): Int?

    abstract fun getIloContactUsEmailObject(): Int?

    abstract fun getIloBody(): Int?

    abstract fun getFlatName(): Int?
    val flatName: Int? @JvmName("flatName") get() = getFlatName()

    /**
     * houseName and flatName follow the same getter-plus-val pattern, but the matching drawables
     * further down (getDrawableFlat, getDrawableHouse) have no val and are reachable only through
     * their getters.
     */
    abstract fun getHouseName(): Int?
    val houseName: Int? @JvmName("houseName") get() = getHouseName()

    abstract fun getSectionName(): Int?
    val sectionName: Int? @JvmName("sectionName") get() = getSectionName()

    abstract fun getFlatDescription(): Int?
    val flatDescription: Int? @JvmName("flatDescription") get() = getFlatDescription()

    abstract fun getHouseDescription(): Int?
    val houseDescription: Int? @JvmName("houseDescription") get() = getHouseDescription()

    abstract fun getDrawableFlat(): Int?

    abstract fun getDrawableHouse(): Int?

    abstract fun getLinkName(): Int?

    abstract fun getDrawableIloHelp(): Int?

    abstract fun getDrawableIloContactUsIllus(): Int?
    val drawableIloContactUsIllus: Int? @JvmName("drawableIloContactUsIllus") get() = getDrawableIloContactUsIllus()

    abstract fun getDrawableSecuritas(): Int?

    abstract fun getDrawableIloEmergencyService(): Int?
    val drawableIloEmergencyService: Int? @JvmName("drawableIloEmergencyService") get() = getDrawableIloEmergencyService()

    abstract fun getDrawableIloAdvice(): Int?
    val drawableIloAdvice: Int? @JvmName("drawableIloAdvice") get() = getDrawableIloAdvice()

    abstract fun getDrawableIloContactUs(): Int?
    val drawableIloContactUs: Int? @JvmName("drawableIloContactUs") get() = getDrawableIloContactUs()

    abstract fun getDrawableIloFaq(): Int?
    val drawableIloFaq: Int? @JvmName("drawableIloFaq") get() = getDrawableIloFaq()

    abstract fun getSecuritasMenuItem(): Int?

    abstract fun getOnePlusName(): Int?

    abstract fun getDaafName(): Int?

    abstract fun getExtenderName(): Int?

    abstract fun getIntelliTagName(): Int?

    abstract fun getSecuritasTag(): Int?

    abstract fun getSirenName(): Int?

    abstract fun getOutdoorSirenName(): Int?

    abstract fun getSicName(): Int?

    abstract fun getPirName(): Int?

    abstract fun getSocName(): Int?

    abstract fun getRemoteName(): Int?

    abstract fun getAdditionalDeviceTitle(): Int?

    abstract fun getIncludedDeviceTitle(): Int?

    abstract fun getAddDeviceBtnName(): Int?

    abstract fun getCvrOnIntroductionToon(): Int?
    abstract fun getCvrOnStorageToon(): Int?
    abstract fun getCvrOnStorageDescToon(): Int?

    abstract fun getCvrOnRecordingToon(): Int?
    abstract fun getCvrOnRecordingDescToon(): Int?

    abstract fun getCvrOnAssistanceToon(): Int?
    abstract fun getCvrOnAssistanceDescToon(): Int?

    abstract fun getCvrOnCancelDescriptionToon(): Int?

    abstract fun getCvrOnButtonLinkToon(): Int?
    val cvrOnButtonLinkToon: Int? @JvmName("cvrOnButtonLinkToon") get() = getCvrOnButtonLinkToon()
    /**
     * In the "Cvr On" group, only the button-link entry has a val. The redirection button and the
     * description entries are reached only through their getters.
     */
    abstract fun getCvrOnRedirectionButtonToon(): Int?

    abstract fun getCvrOffIntroductionToon(): Int?
    abstract fun getCvrOffStorageToon(): Int?
    abstract fun getCvrOffStorageDescToon(): Int?

    abstract fun getCvrOffRecordingToon(): Int?
    abstract fun getCvrOffRecordingDescToon(): Int?

    abstract fun getCvrOffAssistanceToon(): Int?
    abstract fun getCvrOffAssistanceDescToon(): Int?

    abstract fun getCvrOffRedirectionButtonToon(): Int?

    abstract fun getCvrOffButtonLinkToon(): Int?
    val cvrOffButtonLinkToon: Int? @JvmName("cvrOffButtonLinkToon") get() = getCvrOffButtonLinkToon()
    /**
     * This mirrors getCvrOnCancelDescriptionToon in the "Cvr Off" set. Keep the two sets parallel
     * when adding an entry to either.
     */
    abstract fun getCvrOffActivateDescriptionToon(): Int?

    abstract fun getServiceTitleToon(): Int?
}
