package com.lorvivik.protect.sdk.model

/**
 * Indicates if the given plan has upsellable services
 *
 * @return boolean - True if there are upsellable services
 */
fun GaltalorPlan.hasUpsellableServices(): Boolean {
    var result = false

    // A selected GSM link stops any upsell, even when other services are inactive.
    if (linkOverGsm?.selected == true) {
        return false
    }

    // both recording plans present: upsellable only if inactive and neither is selected
    cvr_7.takeIf { it != null && cvr_30 != null }?.let { service ->
        if (service.status == GaltalorServiceV2.Status.inactive) {
            // When both recording plans exist, they count as one offer, and only cvr_7's status is
            // checked.
            if (!service.selected && cvr_30?.selected == false) {
                return true
            }
        }

    } ?: // otherwise each recording plan is checked on its own
    run {
        cvr_30?.let {
            if (!it.selected && it.status == GaltalorServiceV2.Status.inactive) {
                return true
            }
        }
        cvr_7?.let {
            if (!it.selected && it.status == GaltalorServiceV2.Status.inactive) {
                return true
            }
        }
    }

    // From here the checks set result instead of returning, so every service is looked at, but one
    // match is enough for true.
    monitoring?.run {
        if (!selected && status == GaltalorServiceV2.Status.inactive) {
            result = true
        }
    }
    monitoringAxaFr?.run {
        if (!selected && status == GaltalorServiceV2.Status.inactive) {
            result = true
        }
    }
    onSiteIntervention?.run {
        if (!selected && status == GaltalorServiceV2.Status.inactive) {
            result = true
        }
    }
    onSiteInterventionAndMonitoring?.run {
        if (!selected && status == GaltalorServiceV2.Status.inactive) {
            result = true
        }
    }
    internetBackupLora?.run {
        if (!selected && status == GaltalorServiceV2.Status.inactive) {
            result = true
        }
    }
    internetBackupSms?.run {
        if (!selected && status == GaltalorServiceV2.Status.inactive) {
            result = true
        }
    }

    // If every service is null, selected or active, the result is false.
    return result
}
