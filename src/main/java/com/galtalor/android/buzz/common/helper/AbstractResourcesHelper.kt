package com.galtalor.android.buzz.common.helper

/**
 * Abstract table of resource ids that each variant supplies. Every member is nullable, so a
 * variant can leave an entry unset and callers must handle null for that resource.
 */
abstract class AbstractResourcesHelper {

    /**
     * Entries prefixed "ilo" and "drawableIlo" are grouped together; only the Int id is held here,
     * and resolving it to text, a drawable or a URL is left to the caller.
     */
    abstract val unSubscription: Int?

    abstract val iloTitle: Int?

    abstract val iloVersioning: Int?

    abstract val iloAdvice: Int?

    abstract val iloGlobalContactUsDesc: Int?

    abstract val iloGlobalContactUsAvailability: Int?

    abstract val iloAddAccessoriesContactUsDesc: Int?

    abstract val iloAddAccessoriesContactUsAvailability: Int?

    abstract val iloEmergencyService: Int?

    abstract val iloFaq: Int?

    abstract val iloFaqUrl: Int?

    abstract val iloEmptySubscriptionPrice: Int?

    abstract val iloInvoiceDate: Int?

    abstract val iloCancellingSubscription: Int?

    abstract val iloDeleteDataURL: Int?

    abstract val iloDeleteAccountURL: Int?

    abstract val iloServiceCancelSubscriptionURL: Int?

    abstract val iloServiceAddDeviceURL: Int?

    abstract val iloContactUs: Int?

    abstract val iloContactUsPhoneNumber: Int?

    abstract val iloContactUsEmail: Int?

    abstract val iloContactUsCancel: Int?

    abstract val iloContactUsBtn: Int?

    abstract val iloContactUsPhoneNumberLabel: Int?

    abstract val iloContactUsEmailAddress: Int?

    abstract val iloContactUsEmailObject: Int?

    abstract val iloBody: Int?

    abstract val flatName: Int?

    abstract val houseName: Int?

    abstract val sectionName: Int?

    abstract val flatDescription: Int?

    abstract val houseDescription: Int?

    abstract val drawableFlat: Int?

    abstract val drawableHouse: Int?

    abstract val linkName: Int?

    abstract val drawableIloHelp: Int?

    abstract val drawableIloContactUsIllus: Int?

    abstract val drawableSecuritas: Int?

    abstract val drawableIloEmergencyService: Int?

    abstract val drawableIloAdvice: Int?

    abstract val drawableIloContactUs: Int?

    abstract val drawableIloFaq: Int?

    abstract val securitasMenuItem: Int?

    abstract val onePlusName: Int?

    abstract val daafName: Int?

    abstract val extenderName: Int?

    abstract val intelliTagName: Int?

    abstract val securitasTag: Int?

    abstract val sirenName: Int?

    abstract val outdoorSirenName: Int?

    abstract val sicName: Int?

    abstract val pirName: Int?

    abstract val socName: Int?

    abstract val remoteName: Int?

    abstract val additionalDeviceTitle: Int?

    abstract val includedDeviceTitle: Int?

    abstract val addDeviceBtnName: Int?

    abstract val cvrOnIntroductionToon: Int?
    abstract val cvrOnStorageToon: Int?
    abstract val cvrOnStorageDescToon: Int?

    abstract val cvrOnRecordingToon: Int?
    abstract val cvrOnRecordingDescToon: Int?

    abstract val cvrOnAssistanceToon: Int?
    abstract val cvrOnAssistanceDescToon: Int?

    abstract val cvrOnCancelDescriptionToon: Int?

    abstract val cvrOnButtonLinkToon: Int?
    abstract val cvrOnRedirectionButtonToon: Int?

    abstract val cvrOffIntroductionToon: Int?
    abstract val cvrOffStorageToon: Int?
    abstract val cvrOffStorageDescToon: Int?

    abstract val cvrOffRecordingToon: Int?
    abstract val cvrOffRecordingDescToon: Int?

    abstract val cvrOffAssistanceToon: Int?
    abstract val cvrOffAssistanceDescToon: Int?

    abstract val cvrOffRedirectionButtonToon: Int?

    abstract val cvrOffButtonLinkToon: Int?
    abstract val cvrOffActivateDescriptionToon: Int?

    abstract val serviceTitleToon: Int?
}
