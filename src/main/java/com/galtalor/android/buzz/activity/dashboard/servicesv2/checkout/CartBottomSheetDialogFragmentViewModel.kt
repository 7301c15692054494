/*
 * Shows a cart summary for a service plan and submits its checkout. init reads a GaltalorPlan into
 * observable name, price and visibility fields that a layout binds to, and keeps the plan.
 * onPayBtnClick later rebuilds a cart request from that stored plan, sends it to the checkout API
 * and emits the response on onCheckout. So init must run before onPayBtnClick; otherwise plan is
 * null and the request names no services. Edit clicks go out through onEditBtnClick.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The TAG constant is passed to the base view model's constructor.
 */
class CartBottomSheetDialogFragmentViewModel : LorvivikViewModel(CartBottomSheetDialogFragmentViewModel.TAG) {
    companion object {
        const val TAG = "CartDialogFragmentVM"
    }

    // OUTPUT
    val onEditBtnClick : PublishSubject<Any> = PublishSubject.create()

    /**
     * A PublishSubject does not replay, so a click emitted before anything subscribes is lost.
     */
    fun onEditBtnClick() {
        onEditBtnClick.onNext(true)
    }

    // OBSERVABLE VALUES
    val basicName : ObservableInt = ObservableInt(R.string.v2_services_0_basic_name)
    /**
     * The price fields typed Any hold either a string resource id, such as the included label, or
     * a value stored by the price formatters, so the layout binding has to accept both kinds.
     */
    val basicPrice : ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    val cvrName : ObservableInt = ObservableInt(R.string.v2_services_3_cvr_name)
    val cvrPrice : ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    /**
     * Visibility fields start as GONE and init only ever switches them to VISIBLE, so calling init
     * again with another plan leaves rows from the earlier plan shown.
     */
    val cvrVisibility : ObservableInt = ObservableInt(View.GONE)
    val editVisibility : ObservableInt = ObservableInt(View.VISIBLE)
    val backupPrice : ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    val backupVisibility : ObservableInt = ObservableInt(View.GONE)
    val securityName : ObservableInt = ObservableInt(R.string.v2_services_4_intervention_name)
    val securityPrice : ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    val securityVisibility : ObservableInt = ObservableInt(View.GONE)
    val security2Name : ObservableInt = ObservableInt(R.string.v2_services_5_pro_monitoring_name)
    val security2Price : ObservableField<Any> = ObservableField(R.string.v2_services_base_included)
    val security2Visibility : ObservableInt = ObservableInt(View.GONE)
    val linkOverGSMPrice : ObservableField<Any> = ObservableField(R.string.empty_string)
    val linkOverGSMVisibility : ObservableInt = ObservableInt(View.GONE)
    /**
     * totalPrice is the only price field typed as String; it starts empty and is filled by init.
     */
    val totalPrice : ObservableField<String> = ObservableField("")
    /**
     * Set by onApiLoading while the checkout request runs.
     */
    val btnPayLoaderVisibility : ObservableBoolean = ObservableBoolean(false)

    // DATA
    var plan : GaltalorPlan? = null

    /**
     * When plan is null only the base init runs: the stored plan is left as it was and every
     * observable keeps its value.
     */
    fun init(currentSite: LorvivikProtectSite?, plan: GaltalorPlan?, comeFromInstall: Boolean = false) {
        super.init(currentSite)

        plan?.let { p ->
            this.plan = p

            // Basic services
            when (p.planName) {
                // Each known plan name takes its label and its price from its own section of the
                // plan; a missing section or price becomes 0.0f, which is still passed to the
                // formatter rather than shown as included.
                GaltalorPlan.PlanName.axa_france_individual -> {
                    basicName.set(R.string.v2_services_6_axa_ind_name)
                    val price = p.axaIndividual?.price?.toFloat() ?: 0.0f
                    CommonHelpers.setFormattedPrice(p, price, basicPrice)
                }
                GaltalorPlan.PlanName.axa_france_professional -> {
                    basicName.set(R.string.v2_services_7_axa_pro_name)
                    val price = p.axaProfessional?.price?.toFloat() ?: 0.0f
                    CommonHelpers.setFormattedPrice(p, price, basicPrice)
                }
                GaltalorPlan.PlanName.leroy_merlin -> {
                    basicName.set(R.string.v2_services_9_lm_basic_name)
                    val price = p.leroyMerlin?.price?.toFloat() ?: 0.0f
                    CommonHelpers.setFormattedPrice(p, price, basicPrice)
                }
                GaltalorPlan.PlanName.ilo -> {
                    basicName.set(R.string.v2_services_12_ilo_basic_name)
                    val price = p.iloFrance?.price?.toFloat() ?: 0.0f
                    CommonHelpers.setFormattedPrice(p, price, basicPrice)
                }
                GaltalorPlan.PlanName.axa_italy -> {
                    basicName.set(R.string.v2_services_10_axa_it_basic_name)
                    val price = p.axaItaly?.price?.toFloat() ?: 0.0f
                    CommonHelpers.setFormattedPrice(p, price, basicPrice)
                }
                GaltalorPlan.PlanName.toon -> {
                    basicName.set(R.string.v2_services_11_toon_basic_name)
                    val price = p.toonNetherlands?.price?.toFloat() ?: 0.0f
                    CommonHelpers.setFormattedPrice(p, price, basicPrice)
                }
                else -> {
                    // Any other plan name falls back to the default basic label and the included
                    // text.
                    basicName.set(R.string.v2_services_0_basic_name)
                    basicPrice.set(R.string.v2_services_base_included)
                }
            }

            // Cvr
            p.cvr_7?.let {
                if (it.selected) {
                    cvrVisibility.set(View.VISIBLE)
                    cvrName.set(R.string.v2_services_3_cvr7_name)
                    // A totalPrice of 0 shows the included label. Any other amount is formatted
                    // with the plan's currency, so 12 is formatted as 12.0f.
                    if (it.totalPrice == 0) cvrPrice.set(R.string.v2_services_base_included)
                    else cvrPrice.set(Utils.getFormattedPrice(it.totalPrice.toFloat(), p.currency.toString()))
                }
            }
            // This runs after the 7-day block and writes the same fields, so if both are selected
            // the 30-day name and price win.
            p.cvr_30?.let {
                if (it.selected) {
                    cvrVisibility.set(View.VISIBLE)
                    cvrName.set(R.string.v2_services_3_cvr30_name)
                    if (it.totalPrice == 0) cvrPrice.set(R.string.v2_services_base_included)
                    else cvrPrice.set(Utils.getFormattedPrice(it.totalPrice.toFloat(), p.currency.toString()))
                }
            }

            // INTERNET BACKUP LORA
            p.internetBackupLora?.let {
                // Backup decides between included and a price from the included flag, not from a
                // zero total.
                if (it.selected) {
                    backupVisibility.set(View.VISIBLE)
                    if (it.included) backupPrice.set(R.string.v2_services_base_included)
                    else backupPrice.set(Utils.getFormattedPrice(it.totalPrice.toFloat(), p.currency.toString()))
                }
            }

            // INTERNET BACKUP SMS
            p.internetBackupSms?.let {
                // SMS backup shares the LoRa fields, so when both are selected the SMS price is
                // the one shown.
                if (it.selected) {
                    backupVisibility.set(View.VISIBLE)
                    if (it.included) backupPrice.set(R.string.v2_services_base_included)
                    else backupPrice.set(Utils.getFormattedPrice(it.totalPrice.toFloat(), p.currency.toString()))
                }
            }

            // ON SITE INTERVENTION
            p.onSiteIntervention?.let {
                // The let returns Unit even when the entry is not selected, so the combined
                // intervention-and-monitoring entry is read only when onSiteIntervention is null.
                if (it.selected) {
                    securityVisibility.set(View.VISIBLE)
                    securityName.set(R.string.v2_services_4_intervention_name)
                    if (it.included) securityPrice.set(R.string.v2_services_base_included)
                    else CommonHelpers.setFormattedPrice(p, it.totalPrice.toFloat(), securityPrice)
                }
            } ?: run {
                p.onSiteInterventionAndMonitoring?.let {
                    if (it.selected) {
                        securityVisibility.set(View.VISIBLE)
                        securityName.set(R.string.v2_services_2_intervention_pro_monitoring_name)
                        if (it.included) securityPrice.set(R.string.v2_services_base_included)
                        else CommonHelpers.setFormattedPrice(p, it.totalPrice.toFloat(), securityPrice)
                    }
                }
            }

            // MONITORING
            p.monitoring?.let {
                // Monitoring writes the same security fields as the intervention block above, so a
                // selected monitoring entry replaces the intervention name and price.
                if (it.selected) {
                    securityVisibility.set(View.VISIBLE)
                    securityName.set(R.string.v2_services_5_pro_monitoring_name)
                    if (it.included) securityPrice.set(R.string.v2_services_base_included)
                    else CommonHelpers.setFormattedPrice(p, it.totalPrice.toFloat(), securityPrice)
                }
            } ?: run {
                // The AXA monitoring entry has its own row, but it is read only when monitoring is
                // null.
                p.monitoringAxaFr?.let {
                    if (it.selected) {
                        security2Visibility.set(View.VISIBLE)
                        security2Name.set(R.string.v2_services_8_axa_pro_monitoring_name)
                        if (it.included) security2Price.set(R.string.v2_services_base_included)
                        else CommonHelpers.setFormattedPrice(p, it.totalPrice.toFloat(), security2Price)
                    }
                }
            }

            // COMMUNICATOR
            p.linkOverGsm?.let {
                // Unlike the other services, the communicator price is always formatted and has no
                // included case.
                if (it.selected) {
                    linkOverGSMVisibility.set(View.VISIBLE)
                    linkOverGSMPrice.set(Utils.getFormattedPrice(it.totalPrice.toFloat(), p.currency.toString()))
                }
            }

            // TOTAL PRICE
            CommonHelpers.setFormattedPrice(p, p.totalPrice.toFloat(), totalPrice)

            // EDIT BTN
            editVisibility.set(if (comeFromInstall) View.GONE else View.VISIBLE)
        }
    }

    /**
     * A BehaviorSubject replays the latest checkout to each new subscriber, so an observer that
     * attaches after the response still receives it.
     */
    val onCheckout : BehaviorSubject<GaltalorCheckoutV2> = BehaviorSubject.create()

    /**
     * Unlike init, this sends every selected entry, so both intervention variants or both
     * monitoring variants are included when the plan marks both as selected.
     */
    fun onPayBtnClick(
    ) {
        // CHECKOUT
        val updater = UpdaterApiParamCartService()

        // CVR
        val cvrParam = ApiParamCvrCartService()
        // The 7-day recording entry takes precedence: the 30-day entry is sent only when the 7-day
        // one is absent or not selected, and the camera ids come from whichever entry is chosen.
        cvrParam.selected = true
        if (plan?.cvr_7 != null && plan?.cvr_7?.selected == true) {
            cvrParam.cameraIds = plan?.cvr_7?.cameraIds as ArrayList<String>
            updater.cvr_7 = cvrParam
        }
        else if (plan?.cvr_30 != null && plan?.cvr_30?.selected == true) {
            cvrParam.cameraIds = plan?.cvr_30?.cameraIds as ArrayList<String>
            updater.cvr_30 = cvrParam
        }

        // PARAM
        val param = ApiParamCartService()
        // This one instance is assigned to every selected service, so all those updater fields
        // point to the same object and a change through one is seen by all.
        param.selected = true

        // INTERNET BACKUP
        plan?.internetBackupSms?.let {
            if (it.selected) {
                updater.internetBackupSms = param
            }
        }
        plan?.internetBackupLora?.let {
            if (it.selected) {
                updater.internetBackupLora = param
            }
        }

        // MONITORING
        plan?.monitoring?.let {
            if (it.selected) {
                updater.monitoring = param
            }
        }
        plan?.monitoringAxaFr?.let {
            if (it.selected) {
                updater.monitoringAxaFr = param
            }
        }

        // INTERVENTION
        plan?.onSiteIntervention?.let {
            if (it.selected) {
                updater.onSiteIntervention = param
            }
        }
        plan?.onSiteInterventionAndMonitoring?.let {
            if (it.selected) {
                updater.onSiteInterventionAndMonitoring = param
            }
        }

        // COMMUNICATOR
        plan?.linkOverGsm?.let {
            if (it.selected) {
                updater.linkOverGsm = param
            }
        }

        // SITE
        getCurrentSite()?.let { site ->

            // SERVICE
            val api = getGaltalorApi()?.service

            // CALL CHECKOUT API
            api?.checkoutServiceV2(site.siteId, updater)?.subscribeOn(Schedulers.newThread())?.observeOn(
                AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackViewModel<GaltalorCheckoutV2>() {
                override fun onApiSuccess(response: GaltalorCheckoutV2?) {
                    // A null response is ignored, so subscribers to onCheckout see no event for
                    // it.
                    response?.let {
                        onCheckout.onNext(it)
                    }
                }

                override fun onApiLoading(isRefreshing: Boolean) {
                    // The flag passed to this callback drives the pay button's progress indicator.
                    btnPayLoaderVisibility.set(isRefreshing)
                }
            })
        }
    }
}
