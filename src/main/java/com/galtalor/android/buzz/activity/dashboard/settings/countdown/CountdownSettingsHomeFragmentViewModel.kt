/*
 * Holds a site's arming countdown choice and syncs it with the server. init first registers a
 * callback that maps each CountdownState to a test identifier. It then seeds countdownState from
 * the site's countdown seconds. A button click maps a container id to a state and sends a site
 * update, then reloads the site users. countdownState changes only after that chained request
 * succeeds, and progressBarVisibility follows the request's loading flag.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.countdown

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite

class CountdownSettingsHomeFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * Starts at THIRTY_SEC, which is also the fallback when the site's value matches no option.
     */
    var countdownState: ObservableField<CountdownState> = ObservableField(CountdownState.THIRTY_SEC)

    var tagChoiceSelected: ObservableField<LorvivikViewTestIdentifier> =
            ObservableField(LorvivikViewTestIdentifier(R.string.countdown_thirtyseconds_selected))

    val progressBarVisibility = ObservableBoolean(false)

    companion object {
        const val TAG = "CountdownSettingsHomeFragmentViewModel"
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        data?.getSite(currentSite?.siteId)?.countdown
    }

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // The callback is registered before countdownState.set below so that the initial state
        // also updates tagChoiceSelected; setting THIRTY_SEC again fires nothing, but the tag
        // already matches that default.
        countdownState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This default is used when countdownState holds null.
                var resId = R.string.countdown_thirtyseconds_selected
                countdownState.get()?.let {
                    resId = when (it) {
                        CountdownState.IMMEDIATE -> R.string.countdown_immediate_selected
                        CountdownState.THIRTY_SEC -> R.string.countdown_thirtyseconds_selected
                        CountdownState.ONE_MIN -> R.string.countdown_oneminute_selected
                        CountdownState.TWO_MIN -> R.string.countdown_twominutes_selected
                        CountdownState.THREE_MIN -> R.string.countdown_threeminutes_selected
                        CountdownState.FOUR_MIN -> R.string.countdown_fourminutes_selected
                    }
                }
                tagChoiceSelected.set(LorvivikViewTestIdentifier(resId))
            }
        })

        val countdown = site?.countdown
        // Example: a countdown of 60 gives ONE_MIN; 45 or null gives THIRTY_SEC.
        val state: CountdownState =
                CountdownState.values().firstOrNull {
                    it.countdownSec == countdown
                } ?: CountdownState.THIRTY_SEC
        countdownState.set(state)
    }

    fun onButtonClicked(id: Int) {
        // An unrecognized id still yields THIRTY_SEC, and that value is sent to the server.
        val newState = when (id) {
            R.id.fourMinContainer -> CountdownState.FOUR_MIN
            R.id.threeMinContainer -> CountdownState.THREE_MIN
            R.id.twoMinContainer -> CountdownState.TWO_MIN
            R.id.oneMinContainer -> CountdownState.ONE_MIN
            R.id.thirtySecContainer -> CountdownState.THIRTY_SEC
            R.id.immediateContainer -> CountdownState.IMMEDIATE
            else -> CountdownState.THIRTY_SEC
        }

        changeCountdownState(newState)
    }

    private fun changeCountdownState(state: CountdownState) {
        // The analytics event is logged before the request, whatever its outcome.
        AnalyticsHub.getInstance().event(R.string.Screen_ArmingDelay, state)
        val updateSitePayload = UpdaterSite().setCountdown(state.countdownSec)
        currentSite?.apply {
            // Nothing is sent when currentSite, galtalorApi or its user is null.
            val userObservable = (galtalorApi?.user as ApiRequestsUserGaltalor?)?.updateSite(siteId, updateSitePayload)
            // The site users are fetched only after the update emits, through
            // LorvivikProtect.getApi() rather than galtalorApi.
            userObservable?.flatMap {
                (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteUsers(siteId)
            }?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiLoading(loading: Boolean) {
                    progressBarVisibility.set(loading)
                }

                override fun onApiSuccess(data: Any?) {
                    // On failure the previous selection stays shown.
                    countdownState.set(state)
                }
            })
        }
    }

    /**
     * countdownSec is the number of seconds sent to and matched against the site's countdown, e.g.
     * TWO_MIN is 120.
     */
    enum class CountdownState(val countdownSec: Int) {
        IMMEDIATE(0),
        THIRTY_SEC(30),
        ONE_MIN(60),
        TWO_MIN(120),
        THREE_MIN(180),
        FOUR_MIN(240),
    }
}
