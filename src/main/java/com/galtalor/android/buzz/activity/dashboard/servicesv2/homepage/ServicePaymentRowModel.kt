/*
 * Drives the payment block of the services home page from a GaltalorPlan. hasPaymentContainer
 * shows the block when any of a fixed set of optional sub-services is active. hasPaymentDesc and
 * paymentDesc both rely on the card-expiry check. Invoice and payment-change clicks emit 0 on the
 * matching view model stream, so the value serves only as a trigger.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.view.View

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

import java.util.Calendar

class ServicePaymentRowModel(val mainViewModel: ServicesActivityViewModel, private val plan: GaltalorPlan):
    ServiceRowModel() {

    /**
     * This returns false when the plan has no payment. The cut-off is three months from now, so a
     * card expiring two months out counts as expiring soon and one expiring four months out does
     * not.
     */
    private fun hasCardExpiringSoon(plan: GaltalorPlan): Boolean {
        plan.payment?.let {
            // cardExpiresAt is an ISO 8601 string, which Utils turns into a Calendar before it is
            // compared.
            val expirationDate: Calendar = Utils.iso8601ToCalendar(it.cardExpiresAt)
            var cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.MONTH, 3)

            return expirationDate.before(cal)
        }
        return false
    }

    /**
     * Visibility starts GONE and becomes VISIBLE on any active status. No later check resets it,
     * so the order of checks does not matter, and a null sub-service or null status is skipped.
     */
    val hasPaymentContainer: Int get() {

        var visibility = View.GONE

        plan.hkpMaintenance?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                // return@let ends only this lambda, so the following checks still run, and they
                // can only set VISIBLE again.
                return@let
            }
        }

        plan.cvr_7?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.cvr_30?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.internetBackupSms?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.internetBackupLora?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.onSiteIntervention?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.onSiteInterventionAndMonitoring?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.monitoring?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.monitoringAxaFr?.status?.let {
            if (it == GaltalorServiceV2.Status.active) {
                visibility = View.VISIBLE
                return@let
            }
        }

        plan.linkOverGsm?.status?.let {
            // A status that is not active keeps the current value, so a VISIBLE set by an earlier
            // check survives.
            visibility = if (it == GaltalorServiceV2.Status.active) {
                View.VISIBLE
            } else {
                visibility
            }
            return@let
        }

        return visibility
    }

    val hasPaymentDesc: Boolean get() {
        return hasCardExpiringSoon(plan)
    }

    /* PAYMENT */
    val paymentDesc: Int get() {
        // Any plan whose card is not expiring soon, including one with no payment at all, gets the
        // payment-error string.
        return if (hasCardExpiringSoon(plan)) R.string.v2_services_state_payment_expire_soon else R.string.v2_services_state_payment_error
    }

    fun onInvoiceClick() {
        mainViewModel.displayInvoices.onNext(0)
    }

    fun onPaymentChangeClick() {
        mainViewModel.onPaymentChangeClicked.onNext(0)
    }
}
