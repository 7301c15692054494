/*
 * Holds the state of the unpairing-in-progress screen and starts the device deletion. init hands
 * the device and site to the base class and then calls deleteDevice. deleteDevice calls the site
 * API with the site id and device id, and pushes true into unpairingSuccess when the call
 * succeeds. The toolbar's close button pushes into onQuitClickEvent, and the fragment observes
 * both subjects. onGoingViewModel exposes the animated header built from the toolbar, the title
 * text, the illustration and the animation file.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RTSRemoteUnpairingOnGoingFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingOnGoingFVM"
    }

    /**
     * A PublishSubject does not replay its last value to new subscribers, so a re-subscription
     * after a view rebuild does not fire the quit handler again.
     */
    val onQuitClickEvent : PublishSubject<Boolean> = PublishSubject.create()

    /**
     * This is a getter, so it reads animatedHeaderViewModel at call time. Declaring it above that
     * field does not leave it null once construction has finished.
     */
    val onGoingViewModel : AnimatedHeaderContentViewModel get() = animatedHeaderViewModel

    /**
     * A BehaviorSubject, so a resubscribed view sees a past success again and repeats the
     * snackbar and close.
     */
    val unpairingSuccess : BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Passed to the toolbar as the left button action, so a tap is turned into an event on the
     * subject.
     */
    private val onLeftToolbarButtonClicked : () -> Unit = {
        onQuitClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    private val titleContentViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_RTS_cancellation_1W_ttl, R.string.Link2Plus_RTS_cancellation_1W_txt
    )

    private val animatedHeaderViewModel = AnimatedHeaderContentViewModel(
        toolbar = toolbarViewModel,
        illustration = R.drawable.lorvivik_vr_3d_medium,
        animationFile = "animation_detect.json",
        titleContent = titleContentViewModel
    )


    /**
     * If either the site id or the device id is null, no request is made and neither subject emits
     * from here.
     */
    private fun deleteDevice(){
        currentSite?.siteId?.let { siteId ->
            currentDevice?.deviceInfo?.deviceId?.let { deviceId->
                galtalorApi?.site?.deleteDevice(siteId = siteId, deviceId = deviceId)?.subscribe(object : ApiCallbackViewModel<Any?>(){
                    override fun onApiSuccess(response: Any?) {
                        unpairingSuccess.onNext(true)
                    }
                })
            }
        }
    }

    /**
     * deleteDevice reads currentSite and currentDevice, so it runs after the base init that
     * receives them. Each call to init sends a new delete request.
     */
    fun init(device : Device?, site: LorvivikProtectSite?) {
        super.init(device, site = site, user = null)
        deleteDevice()
    }
}
