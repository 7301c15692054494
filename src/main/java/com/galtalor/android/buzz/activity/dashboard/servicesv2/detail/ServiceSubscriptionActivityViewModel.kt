/*
 * Turns a subscription outcome into the title, text, icon and button label that the result screen
 * shows, and logs a matching analytics screen or error. init must run first: it passes the site to
 * the base class, sets the texts for the given State and sets the icon. On migration, refreshSite
 * reloads the site info in the background and shows the loading indicator. Whether the reload
 * succeeds or fails, it emits on goToServicesPage, which the activity turns into navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.Locale

class ServiceSubscriptionActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "ServiceSubscriptionActivityVM"
    }

    /**
     * These defaults match the modified-subscription outcome; each branch of init overwrites title
     * and text.
     */
    val title = ObservableInt(R.string.v2_services_subscription_success_modified_title)
    /**
     * Replaced only when the screen comes from installation.
     */
    val textButton = ObservableInt(R.string.btn_finish)
    val text = ObservableField<StringReplaceFormatter>(
        StringReplaceFormatter(R.string.v2_services_subscription_success_modified_explain, "", ""))
    val image = ObservableInt(R.drawable.ic_ok)
    /**
     * A View visibility constant, switched by refreshSite's loading callback.
     */
    val progressBarIsLoading = ObservableInt(View.INVISIBLE)
    /**
     * A BehaviorSubject replays its latest item to new subscribers, so an emission is not lost if
     * it happens before the activity subscribes.
     */
    val goToServicesPage = BehaviorSubject.create<Any>()

    /**
     * The site goes to the base init first; refreshSite later reads the inherited currentSite.
     */
    fun init(currentSite: LorvivikProtectSite?, state: State, comeFromMigration: Boolean, comeFromInstall: Boolean = false) {
        init(currentSite)
        when (state) {
            State.CancellingResiliationOk -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_modified_explain, "", ""))
                AnalyticsHub.instance.event(R.string.Screen_MyServices_Confirmation_CancelTermination)
            }
            State.ResiliationOk -> {
                title.set(R.string.v2_services_termination_success_title)
                text.set(StringReplaceFormatter(R.string.v2_services_termination_success_explain, "", ""))
                AnalyticsHub.instance.event(R.string.Screen_MyServices_Confirmation_Termination)
            }
            State.SubscriptionEdited -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_modified_explain, "", ""))
                AnalyticsHub.instance.event(R.string.Screen_MyServices_Confirmation_Modification)
            }
            // Sets a dateless text first, then replaces it when the site has a plan. %1$s is
            // replaced by the plan's term end as a short date in the default locale.
            State.ResiliationOkPostponed -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_postponed_explain, "", ""))
                // Without a plan, the dateless text set just above stays.
                currentSite?.plan?.let {
                    text.set(StringReplaceFormatter(
                        R.string.v2_services_subscription_success_postponed_explain, "%1\$s", DateFormat.getDateInstance(
                            DateFormat.SHORT, Locale.getDefault())
                        .format(Utils.iso8601ToCalendar(it.currentTermEndAt).time)))
                }
                AnalyticsHub.instance.event(R.string.Screen_MyServices_Confirmation_Termination)
            }
            // Unlike ResiliationOkPostponed, no date is filled in: the placeholder is passed with
            // an empty replacement.
            State.SubscriptionEditedPostponed -> {
                title.set(R.string.v2_services_subscription_success_modified_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_postponed_explain, "%1\$s", ""))
                AnalyticsHub.instance.event(R.string.Screen_MyServices_Confirmation_Modification)
            }
            State.SubscriptionOk -> {
                title.set(R.string.v2_services_subscription_success_new_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_success_new_explain, "", ""))
                AnalyticsHub.instance.event(R.string.Screen_MyServices_Confirmation_Subscription)
            }
            // Error states are logged through error rather than event.
            State.ResiliationKo -> {
                title.set(R.string.v2_services_termination_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_termination_error_explain, "", ""))
                AnalyticsHub.instance.error(R.string.Screen_MyServices_Confirmation_Error)
            }
            // Both states share one error title and text.
            State.CancellingResiliationKo, State.SubscriptionKo -> {
                title.set(R.string.v2_services_subscription_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_subscription_error_explain, "", ""))
                AnalyticsHub.instance.error(R.string.Screen_MyServices_Confirmation_Error)
            }
            // Title and text are the same either way; comeFromMigration only picks which analytics
            // screen is logged.
            State.MigrationOk -> {
                title.set(R.string.v2_services_migration_success_title)
                text.set(StringReplaceFormatter(R.string.v2_services_migration_success_text, "", ""))
                if (comeFromMigration) {
                    AnalyticsHub.instance.event(R.string.Screen_MyServices_Migration_Confirmation)
                } else {
                    AnalyticsHub.instance.event(R.string.Screen_MyServices_Migration_Termination)
                }
            }
            State.MigrationKo -> {
                title.set(R.string.v2_services_migration_error_title)
                text.set(StringReplaceFormatter(R.string.v2_services_migration_error_text, "", ""))
                if (comeFromMigration) {
                    AnalyticsHub.instance.error(R.string.Screen_MyServices_Migration_Confirmation_Error)
                } else {
                    AnalyticsHub.instance.error(R.string.Screen_MyServices_Migration_Termination_Error)
                }
            }
        }
        // The seven success states get the ok icon; the Ko states and any other State get the
        // alert icon.
        image.set(
            when(state) {
                State.CancellingResiliationOk, State.SubscriptionOk, State.ResiliationOk,
                State.ResiliationOkPostponed, State.SubscriptionEdited, State.SubscriptionEditedPostponed,
                State.MigrationOk -> {
                    R.drawable.ic_ok
                }
                else -> {
                    R.drawable.big_alert
                }
            }
        )
        // Only the install flow changes the label; otherwise it stays at the finish label set at
        // construction.
        if (comeFromInstall) {
            textButton.set(R.string.CS_001_btn_next)
        }
    }

    /**
     * Nothing happens when currentSite is null, and then goToServicesPage never emits, so the
     * screen stays open.
     */
    fun refreshSite() {
        currentSite?.apply {
            // Each ?. in the chain skips the request if the API or its service is null. The fetch
            // runs on a new thread, and the callbacks run on the main thread because they touch
            // observable UI fields.
            this@ServiceSubscriptionActivityViewModel.galtalorApi?.service?.getSiteInfo(siteId)?.subscribeOn(Schedulers.newThread())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallback<LorvivikProtectSite>() {
                override fun onApiError(ex: ApiException) {
                    // An error still sends the user to the services page, the same as a success.
                    goToServicesPage.onNext(Any())
                }

                override fun onApiLoading(loading: Boolean) {
                    // Shows the progress bar while the request runs and hides it again when
                    // loading ends.
                    progressBarIsLoading.set(if (loading) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    })
                }

                override fun onApiSuccess(site: LorvivikProtectSite) {
                    goToServicesPage.onNext(Any())
                }
            })
        }
    }
}
