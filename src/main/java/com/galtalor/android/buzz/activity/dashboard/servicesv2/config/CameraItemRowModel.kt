/*
 * Row model for one camera in the CVR configuration list: it carries the device, a price and a
 * SubtitleType that picks which string resource describes the camera's recording status, and a tap
 * selects the camera in the shared view model by MAC address.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

class CameraItemRowModel(private val mainViewModel: ConfigCVRActivityViewModel,
                         val device: LorvivikProtectDeviceVideo,
                         val subtitleType: SubtitleType,
                         val price: Int?) : ConfigCVRItem() {

    enum class SubtitleType {
        FREE,
        INCLUDED_7D,
        INCLUDED_30D,
        PRICE_7D,
        PRICE_30D
    }
    val subtitle
        get() =
            when(subtitleType){
                SubtitleType.FREE ->
                    R.string.v2_services_cvr_cell_free
                SubtitleType.INCLUDED_7D ->
                    R.string.v2_services_cvr_cell_7days_included
                SubtitleType.INCLUDED_30D  ->
                    R.string.v2_services_cvr_cell_30days_included
                SubtitleType.PRICE_7D ->
                    R.string.v2_services_cvr_cell_7days
                SubtitleType.PRICE_30D ->
                    R.string.v2_services_cvr_cell_30days
            }

    fun onClick(){
        mainViewModel.selectCamera(device.mac)
    }
}
