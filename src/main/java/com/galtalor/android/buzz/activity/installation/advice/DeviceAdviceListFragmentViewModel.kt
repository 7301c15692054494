/*
 * Builds the ordered list of device rows for the advice screen and carries the subject through
 * which rows report a tap. init decides which optional ids are included, wraps each id in a
 * DeviceAdviceRowModel that points back at this view model, and emits the list on fillRowsEvent.
 */
package com.galtalor.android.buzz.activity.installation.advice

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.LinkedList

class DeviceAdviceListFragmentViewModel : LorvivikViewModel(TAG) {

    val deviceAdviceSelectedEvent: PublishSubject<String> = PublishSubject.create()
    val fillRowsEvent: BehaviorSubject<List<DeviceAdviceRowModel>> = BehaviorSubject.create()

    private var linkPremiumEnabled = false
    private var keypadEnabled = false

    companion object {
        const val TAG = "DevicesAdviceListFVM"
    }

    fun init(isLinkPremiumEnabled: Boolean, isKeypadEnabled: Boolean) {
        linkPremiumEnabled = isLinkPremiumEnabled
        keypadEnabled = isKeypadEnabled
        // Insertion order is the on-screen order; both flags true gives 12 rows, both false gives
        // 10.
        val listDeviceURI = LinkedList<String>()
        listDeviceURI.add("mss_plug")
        if (linkPremiumEnabled) listDeviceURI.add("LinkPremium")
        listDeviceURI.add("mss_aio_1")
        listDeviceURI.add("sp_outdoor_cam1")
        listDeviceURI.add("mss_camera_galtalor_1")
        listDeviceURI.add("mss_outdoor_siren")
        listDeviceURI.add("mss_siren")
        if (keypadEnabled) listDeviceURI.add("sp_keypad")
        listDeviceURI.add("mss_tag")
        listDeviceURI.add("mss_pir")
        listDeviceURI.add("sp_smoke_detector")
        listDeviceURI.add("mss_extender")

        val list = ArrayList<DeviceAdviceRowModel>(listDeviceURI.size)
        listDeviceURI.forEach {
            list.add(DeviceAdviceRowModel(this, it))
        }
        // The BehaviorSubject keeps this list for later subscribers; calling init again emits and
        // keeps a new one.
        fillRowsEvent.onNext(list)
    }
}
