/*
 * Loads the current site's plan from the service API and, through the observable flags, shows one
 * of three screens: update needed, migration, or the list of services, for which it builds the
 * ordered row models published on rows. init must run first, because it stores the app's service
 * version and the Link2Plus flag that loadPlan reads, then fetches the plan on a new thread and
 * delivers it on the main thread. refreshTerminated fires after each fetch, whether it succeeds or
 * fails. Each row model is built with this view model. unsubscribedAllOldServices reports its
 * outcome on onUnsubscription and drives the progress bar.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceBasicRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceCvrRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceHeaderRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceIloRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceNetworkRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServicePaymentRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceSecurityRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ServicesActivityViewModel : LorvivikViewModel("ServicesActivityVM") {

  companion object {
    const val TAG = "ServicesActivityVM"
    /**
     * loadPlan compares the result of Utils.compareVersion(planVersion, appVersion) against this
     * value; only this exact result selects the update screen, and any other result falls through
     * to the migration or services branches.
     */
    const val CLOUD_VERSION_IS_SUPERIOR = 1
  }

  /**
   * Set by init; while false, the GSM backup and link-over-GSM rows are never added, even when the
   * master device is a Link2Plus.
   */
  private var supportLink2Plus: Boolean = false

  /**
   * Read by loadPlan, so calling loadPlan before init throws UninitializedPropertyAccessException.
   */
  private lateinit var versionServiceApp: String

  /**
   * Keeps the latest list, so a subscriber that attaches after loadPlan still receives it.
   */
  val rows: BehaviorSubject<List<ServiceRowModel>> = BehaviorSubject.create()

  val serviceSelected: PublishSubject<ServiceType> = PublishSubject.create()

  /**
   * Carries only a bare Any as a signal; as a BehaviorSubject it replays the last signal to late
   * subscribers.
   */
  val refreshTerminated: BehaviorSubject<Any> = BehaviorSubject.create()

  val onPaymentChangeClicked: PublishSubject<Any> = PublishSubject.create()

  val displayInvoices: PublishSubject<Any> = PublishSubject.create()

  /**
   * Each loadPlan branch sets exactly one of servicesVisibility, updateVisibility and
   * migrationVisibility to true and the other two to false.
   */
  val servicesVisibility = ObservableBoolean(false)

  val updateVisibility = ObservableBoolean(false)

  val migrationVisibility = ObservableBoolean(false)

  /**
   * Only ever set to true here, so it stays on for later plans once an AXA FR site has been seen.
   */
  val axaVisibility = ObservableBoolean(false)

  /**
   * Holds a string resource id; loadPlan swaps in the AXA description and never sets it back.
   */
  val migrationDescription = ObservableInt(R.string.v2_services_migration_description)

  /**
   * Holds a View visibility constant, toggled between VISIBLE and GONE by the unsubscribe call's
   * loading callback.
   */
  val progressBarIsLoading = ObservableInt(View.GONE)

  fun init(currentSite: LorvivikProtectSite?, version: String, supportLink2Plus: Boolean) {
    super.init(currentSite)
    this.supportLink2Plus = supportLink2Plus
    this.versionServiceApp = version

    // With a null site nothing is requested and refreshTerminated never fires; the same happens
    // when galtalorApi or its service is null, since single is then null.
    currentSite?.let {
      val single = galtalorApi?.service?.getServices(it.siteId)
          ?.subscribeOn(Schedulers.newThread())
          ?.observeOn(AndroidSchedulers.mainThread())
      single?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
        override fun onApiSuccess(myPlan: GaltalorPlan) {
          // Signalled before loadPlan runs, so the refresh ends even on the branches that publish
          // no rows.
          refreshTerminated.onNext(Any())
          loadPlan(myPlan)
        }

        override fun onApiError(ex: ApiException) {
          refreshTerminated.onNext(Any())
        }
      })
    }
  }

  /**
   * Load the myServices page with the list of service or warning about the update to do
   */
  fun loadPlan(plan: GaltalorPlan) {
    val planVersion = plan.serviceVersion
    // Branch order matters: an update-needed result wins even over a site whose servicesVersion is
    // 1.
    val serviceVersionCompare = Utils.compareVersion(planVersion, versionServiceApp)
    when {
      CLOUD_VERSION_IS_SUPERIOR == serviceVersionCompare -> {
        AnalyticsHub.instance.event(R.string.Screen_MyServices_UpdateNeeded)
        servicesVisibility.set(false)
        migrationVisibility.set(false)
        updateVisibility.set(true)
      }

      // A site on services version 1 gets the migration screen and the plan's rows are not built.
      null != currentSite && 1 == currentSite!!.servicesVersion -> {
        updateVisibility.set(false)
        servicesVisibility.set(false)
        migrationVisibility.set(true)

        // The == true checks treat null flags as false.
        if (currentSite?.isAxaFr == true || currentSite?.isAxaFrPro == true) {
          AnalyticsHub.instance.event(R.string.Screen_MyServices_Migration_AXA)
          axaVisibility.set(true)
          migrationDescription.set(R.string.v2_services_migration_axa_description)
        } else {
          AnalyticsHub.instance.event(R.string.Screen_MyServices_Migration)
        }
      }

      else -> {
        AnalyticsHub.instance.event(R.string.Screen_MyServices, plan.planId)
        migrationVisibility.set(false)
        updateVisibility.set(false)
        servicesVisibility.set(true)

        val mutableRows = mutableListOf<ServiceRowModel>()
        // On an ILO plan the ILO row takes the basic row's place; when iloFrance is null, no
        // service row follows the header.
        val isIloSite = plan.planName == GaltalorPlan.PlanName.ilo

        mutableRows.add(ServiceHeaderRowModel())
        if (isIloSite) {
          val iloService = plan.iloFrance
          if (iloService != null) {
            mutableRows.add(ServiceIloRowModel(this@ServicesActivityViewModel, iloService))
          }
        } else {
          // Basic service
          val basicService = ServiceBasicRowModel(this@ServicesActivityViewModel, plan)
          mutableRows.add(basicService)
        }

        // CVR option (7 or 30 days)
        if (plan.cvr_7 != null || plan.cvr_30 != null) {
          mutableRows.add(ServiceCvrRowModel(this@ServicesActivityViewModel, plan))
        }

        // Only the first security row after a basic row gets hasHeader true, and each added row
        // clears the flag; for example, a non-ILO plan with SMS backup and monitoring gives SMS
        // true and monitoring false, while an ILO plan gives false everywhere.
        var addPaddingTop = !isIloSite
        // LoRa only for non-Link2 sites
        if (currentSite?.masterDevice !is LorvivikProtectLink2Plus) {
          val internetBackupLora = plan.internetBackupLora
          if (internetBackupLora != null) {
            val loraServiceModel = ServiceSecurityRowModel(this@ServicesActivityViewModel, service = internetBackupLora, hasHeader = addPaddingTop, serviceType = ServiceType.internet_backup_lora)
            mutableRows.add(loraServiceModel)
            addPaddingTop = false
          }
        }

        val internetBackupSms = plan.internetBackupSms
        if (internetBackupSms != null) {
          val smsServiceModel = ServiceSecurityRowModel(this@ServicesActivityViewModel, service = internetBackupSms, hasHeader = addPaddingTop, serviceType = ServiceType.internet_backup_sms)
          mutableRows.add(smsServiceModel)
          addPaddingTop = false
        }

        // Needs both the app-level flag and a Link2Plus master device.
        if (supportLink2Plus && currentSite?.masterDevice as? LorvivikProtectLink2Plus != null) {
          val gsmService = plan.internetBackupGsm
          if (gsmService != null) {
            val validGsmService = ServiceSecurityRowModel(mainViewModel = this@ServicesActivityViewModel, service = gsmService, hasHeader = addPaddingTop, serviceType = ServiceType.internet_backup_gsm)
            mutableRows.add(validGsmService)
            addPaddingTop = false
          }
        }
        // Service OSI
        val onSiteIntervention = plan.onSiteIntervention
        if (onSiteIntervention != null) {
          mutableRows.add(
              ServiceSecurityRowModel(this@ServicesActivityViewModel, ServiceType.on_site_intervention, onSiteIntervention, addPaddingTop))
          addPaddingTop = false
        }

        // Service for Monitoring
        val monitoring = plan.monitoring
        if (monitoring != null) {
          mutableRows.add(ServiceSecurityRowModel(this@ServicesActivityViewModel, ServiceType.monitoring, monitoring, addPaddingTop))
          addPaddingTop = false
        }

        // AXA FR Service for Monitoring
        val monitoringAxaFr = plan.monitoringAxaFr
        if (monitoringAxaFr != null) {
          val validMonitoringAxaFr = ServiceSecurityRowModel(mainViewModel = this@ServicesActivityViewModel, service = monitoringAxaFr, hasHeader = addPaddingTop, serviceType = ServiceType.monitoring_axa_fr)
          mutableRows.add(validMonitoringAxaFr)
          addPaddingTop = false
        }

        val onSiteInterventionAndMonitoring = plan.onSiteInterventionAndMonitoring
        if (onSiteInterventionAndMonitoring != null) {
          // addPaddingTop is not cleared here, but no security row after this one reads it.
          mutableRows.add(ServiceSecurityRowModel(this@ServicesActivityViewModel,
              ServiceType.on_site_intervention_and_monitoring, onSiteInterventionAndMonitoring, addPaddingTop))
        }

        if (supportLink2Plus && currentSite?.masterDevice as? LorvivikProtectLink2Plus != null) {
          val linkServiceOverGsm = plan.linkOverGsm
          if (linkServiceOverGsm != null) {
            val validLinkServiceOverGsm = ServiceNetworkRowModel(this@ServicesActivityViewModel, linkServiceOverGsm)
            mutableRows.add(validLinkServiceOverGsm)
          }
        }
        // The payment row is always last, after whatever service rows were added.
        mutableRows.add(ServicePaymentRowModel(this@ServicesActivityViewModel, plan))
        // Emitted only on this branch; the update and migration screens leave the previous list in
        // place.
        rows.onNext(mutableRows)
      }
    }
  }

  /**
   * Replays the last outcome to a subscriber that attaches after the call.
   */
  val onUnsubscription: BehaviorSubject<State> = BehaviorSubject.create()

  /**
   * Unsubscribe all old service immediately
   */
  fun unsubscribedAllOldServices() {
    // With no current site, no request is made and no state is emitted.
    currentSite?.let {
      // The false argument goes into LorvivikUnsubscribedImmediatelyEmail; its effect depends on that
      // model.
      val single = galtalorApi?.service?.unsubscribeServiceImmediately(it.siteId, LorvivikUnsubscribedImmediatelyEmail(false))
          ?.subscribeOn(Schedulers.newThread())
          ?.observeOn(AndroidSchedulers.mainThread())
      single?.subscribe(object : ApiCallback<Any>() {
        override fun onApiLoading(loading: Boolean) {
          progressBarIsLoading.set(if (loading) View.VISIBLE else View.GONE)
        }

        override fun onApiSuccess(t: Any?) {
          // Any success counts as ResiliationOk, including a null body.
          onUnsubscription.onNext(State.ResiliationOk)
        }

        override fun onApiError(ex: ApiException) {
          onUnsubscription.onNext(State.ResiliationKo)
        }
      })
    }
  }
}
