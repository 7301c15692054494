/*
 * Drives the dashboard screen: the activity passes the current site and user into init, onResume
 * or updateData, and the view model answers through Rx subjects that the activity observes.
 * updateData either routes to the pending invitation or silently loads missing site data. Three
 * block flags hold back fragment changes, popups and repeat loads until a one-second timer clears
 * them. BehaviorSubjects replay their latest value to a new subscriber, so an event raised before
 * the activity subscribes is still delivered.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtalor.android.buzz.activity.DashboardActivityCallback
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

class DashboardActivityViewModel : LorvivikViewModel("DashboardActivityViewModel"), DashboardActivityCallback {

    /**
     * Only cleared here, by unblockAfterDelay; setting it to true is left to callers.
     */
    var blockFragmentChange = false
    var blockPopupDisplay = false
    override val menuSelectedEvent = PublishSubject.create<MenuItem>()
    override val settingsSelectedEvent = PublishSubject.create<SettingsItem>()

    /**
     * A SingleSubject delivers a single value, so once the routing signal is sent, later onSuccess
     * calls have no effect.
     */
    val routeToPendingInvitationEvent = SingleSubject.create<Boolean>()
    val showConfigureSiteInterventionDialogEvent = BehaviorSubject.create<Boolean>()
    val saveSiteInterventionStatusEvent = BehaviorSubject.create<GaltalorServiceV2.Status>()
    val onDataUpdateEvent = BehaviorSubject.create<Boolean>()
    val hardReloadDashboardIfNeededEvent = BehaviorSubject.create<Boolean>()

    /**
     * Set while a siteData request is in flight so that a second request is not started; on the
     * request path, only the error callback schedules clearing it.
     */
    private var blockCurrentSiteDataLoading = false

    companion object {
        const val EMAIL_FIREBASE_CRASHLYTICS: String = "email"
    }

    /**
     * Each call posts its own runnable, so every call clears the flags one second after it is
     * made; the main looper keeps these writes on the UI thread.
     */
    private fun unblockAfterDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            blockFragmentChange = false
            blockPopupDisplay = false
            blockCurrentSiteDataLoading = false
        }, 1000)
    }

    private fun loadSilentlySiteData() {
        // With a null site the comparison is false, so a missing site, data already loaded or a
        // load in progress all fall to the else branch.
        if (currentSite?.isUsersDevicesDataLoaded == false && !blockCurrentSiteDataLoading) {
            currentSite?.siteId?.let { siteId ->
                blockCurrentSiteDataLoading = true
                (galtalorApi?.user as ApiRequestsUserGaltalor?)?.siteData(siteId)
                        ?.subscribe(object : ApiCallbackViewModel<Any>() {
                            override fun onApiError(ex: ApiException) {
                                apiErrorEvent.onNext(ex)
                                unblockAfterDelay()
                            }
                        })
            }
        } else {
            // Nothing to load, so the dashboard is asked to reload and the blocks are released
            // after the delay.
            hardReloadDashboardIfNeededEvent.onNext(true)
            unblockAfterDelay()
        }
    }

    /**
     * The plan is requested only for an admin's site that has devices and no valid or recent
     * alarm, when this is not the first launch and neither the dialog nor the service has been
     * handled yet.
     */
    fun checkDialogMonitoringServiceConfigured(isFirstLaunchForUser: Boolean, serviceAlreadyConfigured: Boolean, dialogAlreadyShown: Boolean) {
        val site = currentSite
        if (site != null && !site.hasValidOrRecentSecurityOrDomesticAlarm()
                && !isFirstLaunchForUser
                && !dialogAlreadyShown
                && site.devices.isNotEmpty()
                && site.profiles.isAdmin
                && !serviceAlreadyConfigured) {

            // The request runs on a new thread and its results arrive on the main thread, where
            // the subjects emit.
            galtalorApi?.service?.getServices(site.siteId)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
                        override fun onApiError(ex: ApiException) {
                            Log.e(TAG, ex.messageToShare)
                        }

                        // Any status present is saved, but only incomplete raises the dialog
                        // event; every other status is stored and shows nothing.
                        override fun onApiSuccess(plan: GaltalorPlan) {
                            val siteInterventionAndMonitoring = plan.onSiteInterventionAndMonitoring
                            if(siteInterventionAndMonitoring != null) {
                                val siteInterventionStatus = siteInterventionAndMonitoring.status
                                if(siteInterventionStatus != null) {
                                    saveSiteInterventionStatusEvent.onNext(siteInterventionStatus)
                                    if (siteInterventionStatus == GaltalorServiceV2.Status.incomplete) {
                                        showConfigureSiteInterventionDialogEvent.onNext(true)
                                    }
                                }
                            }
                        }
                    })
            }
        }

    /**
     * Passes null as the first argument of the base init and keeps the given site and user.
     */
    fun init(currentSite: LorvivikProtectSite?, currentUser: LorvivikProtectUser?) {
        super.init(null, currentSite, currentUser)
    }

    fun onResume(currentSite: LorvivikProtectSite?, currentUser: LorvivikProtectUser?) {
        init(null, currentSite, currentUser)
        unblockAfterDelay()

        val selectedDashboardSite = this.currentSite
        // The Crashlytics keys and the reload event are set only when a user is known; a missing
        // site id is sent as an empty string, and a Crashlytics failure is only logged.
        this.currentUser?.let {
            try {
                FirebaseCrashlytics.getInstance().setUserId(selectedDashboardSite?.siteId ?: "")
                FirebaseCrashlytics.getInstance().setCustomKey(EMAIL_FIREBASE_CRASHLYTICS, it.userId)
            } catch (e: Exception) {
                Log.e("Buzz/DashboardActivity", "failed to register additional data in Firebase crashlytics")
            }
            hardReloadDashboardIfNeededEvent.onNext(true)
        }
    }

    fun updateData(currentSite: LorvivikProtectSite?, currentUser: LorvivikProtectUser?) {
        init(null, currentSite, currentUser)
        // Without a site, or with an empty site the user administers, route to the pending invitation
        if (ApplicationConfig.isIloBranding() && (this.currentSite == null ||
                (this.currentSite?.devices?.size == 0 && this.currentSite?.profiles?.isAdmin == true))) {
            // On this early return no site data load starts, so the block flags keep their current
            // values.
            routeToPendingInvitationEvent.onSuccess(true)
            return
        }
        loadSilentlySiteData();
    }

    /**
     * Every update, cached or fresh, only signals the dashboard; the data itself is not passed on.
     */
    override fun onDataUpdate(galtalorData: GaltalorData?, isCache: Boolean) {
        onDataUpdateEvent.onNext(true)
    }
}
