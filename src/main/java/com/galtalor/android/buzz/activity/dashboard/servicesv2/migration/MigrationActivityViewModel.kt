/*
 * Builds the row list for a service-migration screen from the current site's plan, and sends one
 * request that ends the site's old services at once. `init` stores the site through the base class
 * and then publishes the rows on `rows`. `unsubscribedAllOldServices` reads that stored site, so
 * it does nothing until `init` has run with a non-null site. The request's outcome arrives as
 * `State.MigrationOk` or `State.MigrationKo` on `onUnsubscribe`, and `progressBarIsLoading`
 * follows the loading state.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.view.View
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class MigrationActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * A BehaviorSubject replays the last list, so a screen that subscribes after `init` still
     * receives the rows.
     */
    val rows: BehaviorSubject<List<MigrationBlockModel>> = BehaviorSubject.create()
    /**
     * Holds a View visibility constant, GONE or VISIBLE, for data binding.
     */
    val progressBarIsLoading = ObservableField<Int>(View.GONE)
    val onUnsubscribe = BehaviorSubject.create<State>()

    override fun init(currentSite: LorvivikProtectSite?) {
        super.init(currentSite)
        // With no site or no plan, `rows` never emits and the screen gets no list.
        val site = currentSite ?: return
        val plan = site.plan ?: return
        val items = ArrayList<MigrationBlockModel>()
        items.add(HeaderMigrationBlockModel())
        items.add(DescriptionMigrationBlockModel().apply {
            init(ServiceType.basic, null, plan.currency)
        })
        // At most one CVR row is added. cvr_7 alone gives a cvr_7 row, cvr_30 alone gives a cvr_30
        // row, and both give a combined `cvr` row priced with cvr_7's value. With neither, no CVR
        // row is added.
        if (null != plan.cvr_7 && null == plan.cvr_30) {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.cvr_7, plan.cvr_7!!, plan.currency)
            })
        } else if (null != plan.cvr_30 && null == plan.cvr_7) {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.cvr_30, plan.cvr_30!!, plan.currency)
            })
        } else if (null != plan.cvr_30 && null != plan.cvr_7) {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.cvr, plan.cvr_7!!, plan.currency)
            })
        }
        // Each optional service below adds a row only when its plan value is non-null, always in
        // this fixed order after the header, basic and CVR rows.
        plan.internetBackupLora?.let {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.internet_backup_lora, it, plan.currency)
            })
        }
        plan.onSiteIntervention?.let {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.on_site_intervention, it, plan.currency)
            })
        }
        plan.monitoring?.let {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.monitoring, it, plan.currency)
            })
        }
        plan.monitoringAxaFr?.let {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.monitoring_axa_fr, it, plan.currency)
            })
        }
        plan.onSiteInterventionAndMonitoring?.let {
            items.add(DescriptionMigrationBlockModel().apply {
                init(ServiceType.on_site_intervention_and_monitoring, it, plan.currency)
            })
        }

        rows.onNext(items)
    }

    fun unsubscribedAllOldServices() {
        // Without a stored site no request is made and `onUnsubscribe` stays silent. The same
        // happens when `galtalorApi` or its service is null.
        currentSite?.let { currentSite ->
            galtalorApi?.service?.unsubscribeServiceImmediately(
                    currentSite.siteId, LorvivikUnsubscribedImmediatelyEmail(true))
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallback<Any>() {
                    override fun onApiError(ex: ApiException) {
                        // Any API failure maps to the single `MigrationKo` state, and the
                        // exception is not passed on.
                        onUnsubscribe.onNext(State.MigrationKo)
                    }

                    override fun onApiLoading(currentlyLoading: Boolean) {
                        // Loading shows the progress bar and its end hides it again, whatever the
                        // result.
                        progressBarIsLoading.set(if (currentlyLoading) View.VISIBLE else View.GONE)
                    }

                    override fun onApiSuccess(result: Any?) {
                        onUnsubscribe.onNext(State.MigrationOk)
                    }
                })
        }
    }

    companion object {
        /**
         * Passed to the base view model's constructor.
         */
        const val TAG = "MigrationPresentationActivityVM"
    }
}
