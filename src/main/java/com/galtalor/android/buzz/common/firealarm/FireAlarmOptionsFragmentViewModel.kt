/*
 * View model for the fire alarm options screen: it holds observable fields for the banner text,
 * call button and progress visibility, and PublishSubjects the view listens to. updateCurrentAlarm
 * refreshes currentAlarm from currentAlarmSite, and both stopAlarm and updateBanner read
 * currentAlarm, so it has to run first for them to act on the right alarm. call chooses one of two
 * partner requests by the site's services version and reports the outcome through callEvent.
 * cancelAlarm only signals the view, while stopAlarm sends the stop request and emits
 * cancelAlarmSuccessEvent on success.
 */
package com.galtalor.android.buzz.common.firealarm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel
import com.galtalor.android.buzz.common.alarm.getFireAlarmRoomText
import com.galtalor.android.buzz.common.alarm.getMostRecentValidFireAlarm
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidFireAlarm
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class FireAlarmOptionsFragmentViewModel : AbstractAlarmOptionsFragmentViewModel(TAG) {
    /**
     * Replaced in updateBanner with the list from getFireAlarmRoomText(data), and it starts empty.
     */
    val alarmLocalisationText = ObservableField<List<Any>>(ArrayList())
    val alarmStartTime = ObservableField<String>("")
    /**
     * Assigned only in updateCurrentAlarm, so until then stopAlarm returns early and updateBanner
     * leaves the start time alone.
     */
    private var currentAlarm: GaltalorDomesticAlarm? = null

    /**
     * This flag and btnCallVisibility are set as opposites in onApiLoading, so the progress
     * indicator shows exactly while the call button is hidden.
     */
    val callProgressVisibility = ObservableBoolean(false)
    val btnCallVisibility = ObservableBoolean(true)
    /**
     * Emits true when cancel is tapped. It carries no API work; the stop request is made by
     * stopAlarm.
     */
    val onCancelLayoutClickedEvent = PublishSubject.create<Boolean>()
    /**
     * A value of false means the partner request succeeded, and true means it failed.
     */
    val callEvent = PublishSubject.create<Boolean>()

    // region User interactions
    ///////////////////////////////////////////////////////////////////////////
    fun call() {
        // Without a site, no request is made and callEvent never fires.
        val site = currentAlarmSite ?: return
        val version = site.servicesVersion
        // A services version of 2 or higher uses getPartnerInfo with a fixed partner key. For
        // example, version 1 falls to sitePartnerService.
        if (version >= 2) {
            galtalorApi?.service
                ?.getPartnerInfo(site.siteId, "axa")
                ?.subscribe(object: ApiCallbackViewModel<GaltalorServiceV2ProConfig?>() {
                    override fun onApiSuccess(t: GaltalorServiceV2ProConfig?) {
                        super.onApiSuccess(t)
                        callEvent.onNext(false)
                    }

                    override fun onApiError(ex: ApiException) {
                        callEvent.onNext(true)
                    }

                    // loading=true shows the progress indicator and hides the button, and
                    // loading=false reverses both.
                    override fun onApiLoading(loading: Boolean) {
                        callProgressVisibility.set(loading)
                        btnCallVisibility.set(!loading)
                    }

                })
        } else {
            galtalorApi?.service
                ?.sitePartnerService(site.siteId)
                ?.subscribe(object: ApiCallbackViewModel<GaltalorPartnerService?>() {
                    override fun onApiSuccess(t: GaltalorPartnerService?) {
                        super.onApiSuccess(t)
                        callEvent.onNext(false)
                    }

                    override fun onApiError(ex: ApiException) {
                        callEvent.onNext(true)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        callProgressVisibility.set(loading)
                        btnCallVisibility.set(!loading)
                    }
                })
        }
    }

    public override fun cancelAlarm() {
        onCancelLayoutClickedEvent.onNext(true)
    }

    override fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite? {
        return currentUser?.getSiteWithMostRecentValidFireAlarm()
    }

    /**
     * Both the site id and the alarm id are required. If either is missing, the method returns
     * before minimizing the dialog or sending anything.
     */
    fun stopAlarm() {
        val siteId = currentAlarmSite?.siteId ?: return
        val alarmId = currentAlarm?.alarmId ?: return

        // The dialog is minimized before the request is sent, whatever the outcome turns out to
        // be.
        minimizeAlarmDialogEvent.onNext(true)
        val api = galtalorApi
        (api?.user as ApiRequestsUserGaltalor?)?.siteStopDomesticAlarm(siteId, alarmId)
            ?.subscribe(object : ApiCallbackViewModel<Any?>(){
                // Uses the activity's API tag when one is set, falling back to this class's TAG.
                override fun getTag(): String = activityApiTag ?: this@FireAlarmOptionsFragmentViewModel.TAG
                override fun onApiSuccess(t: Any?) {
                    super.onApiSuccess(t)
                    // Only a successful stop emits cancelAlarmSuccessEvent. Errors go to the base
                    // callback handling.
                    cancelAlarmSuccessEvent.onNext(true)
                }
            })
    }
    // endregion

    override fun updateCurrentAlarm() {
        super.updateCurrentAlarm()
        // A null currentAlarmSite leaves currentAlarm null.
        currentAlarm = currentAlarmSite?.getMostRecentValidFireAlarm()
    }

    override fun updateBanner(data: GaltalorData?) {
        // startAt is parsed as ISO 8601 and shown as HH:mm in the device's default time zone. For
        // example, an alarm starting at 14:05 local time shows "14:05". A missing alarm or startAt
        // keeps the previous text.
        currentAlarm?.startAt?.apply {
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            val calendar = Utils.iso8601ToCalendar(this)
            alarmStartTime.set(formatter.format(calendar.time))
        }
        // Runs even without a site, in which case the field is set to null.
        alarmLocalisationText.set(currentAlarmSite?.getFireAlarmRoomText(data))
    }
    companion object {
        const val TAG = "FireAlarmOptionsFragmentVM"
    }
}
