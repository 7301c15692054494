/*
 * Fetches the current site's device scenarios and room list together and merges them with
 * getScenariosInfos. It reports the outcome through three PublishSubjects that the activity
 * listens to. Loading state goes to progressBarIsLoading for data binding. invalidateScreen is the
 * public entry point; init calls it, and the host calls it again whenever it wants a refresh.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenariosInfos
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class ScenariosSettingsActivityViewModel :
    LorvivikViewModel("ScenariosSettingsActivityVM") {

    val finishEvent: PublishSubject<Boolean> = PublishSubject.create()
    val noDevicesEvent: PublishSubject<Boolean> = PublishSubject.create()
    val homeScenariosEvent: PublishSubject<ScenariosInfos> = PublishSubject.create()

    val progressBarIsLoading: ObservableInt = ObservableInt(View.INVISIBLE)

    private fun loadScenarioInfos(
        onLoading: (Boolean) -> Unit,
        onSuccess: (ScenariosInfos) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // Without a current site or site id, nothing is requested and no event or progress change
        // is emitted. Otherwise zip emits one combined value only when both requests succeed, and
        // fails if either one fails.
        currentSite?.siteId?.let { siteId ->
            Single.zip(
                galtalorApi?.automation?.getDataModelDeviceScenarios(siteId),
                galtalorApi?.roomManagement?.rooms(siteId),
                BiFunction { devices, roomList -> getScenariosInfos(devices, roomList) })
                .subscribe(object : ApiCallbackViewModel<ScenariosInfos>() {
                    override fun onApiSuccess(scenariosInfosResult: ScenariosInfos) = onSuccess(scenariosInfosResult)

                    override fun onApiError(ex: ApiException) = onError(ex)
                    override fun onApiLoading(isLoading: Boolean) = onLoading(isLoading)

                    override fun getTag(): String = this@ScenariosSettingsActivityViewModel.TAG
                })
        }
    }

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        invalidateScreen()
    }

    fun invalidateScreen() {
        // Loading maps to VISIBLE and idle maps to INVISIBLE, so the bar keeps its layout space
        // while hidden.
        loadScenarioInfos(
            { progressBarIsLoading.set(if (it) View.VISIBLE else View.INVISIBLE) },
            {
                // Only the alarm scenario's device list decides the no-device case; when that list
                // is empty, the rest of the loaded data is not shown.
                if (it.alarmScenario.siteDevices.isEmpty())
                    noDevicesEvent.onNext(true)
                else
                    homeScenariosEvent.onNext(it)
            },
            {
                // Any API error ends the screen, and the exception itself is not shown to the
                // user.
                finishEvent.onNext(true)
            }
        )
    }

    companion object {
        const val TAG = "ScenariosSettingsActivityVM"
    }
}
