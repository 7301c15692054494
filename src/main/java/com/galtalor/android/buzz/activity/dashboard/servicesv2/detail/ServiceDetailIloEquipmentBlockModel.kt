/*
 * Builds one description cell for an ilo device entry, taken from either the included or the
 * additional device list. The cell combines the device's name resource with its count. Both init
 * overloads follow the same steps and differ only in which section title ResourcesHelper supplies.
 * resolveDeviceName turns a device definition id into a name resource. The result lands in
 * descriptionCellViewModel, which stays null until one of the init overloads is called.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.sdk.model.IloAdditionalDevices
import com.lorvivik.protect.sdk.model.IloIncludedDevices

class ServiceDetailIloEquipmentBlockModel: ServiceDetailBlockModel() {

    /**
     * Starts false, and only init changes it.
     */
    val isMarginVisible = ObservableBoolean(false)

    var descriptionCellViewModel: DescriptionCellViewModel? = null

    @StringRes
    private fun resolveDeviceName(deviceDefinitionId: String) : Int {
        val deviceName = when (deviceDefinitionId) {
            "sp_indoor_cam1" -> ResourcesHelper().getSicName()
            "sp_outdoor_cam1" -> ResourcesHelper().getSocName()
            "mss_siren" -> ResourcesHelper().getSirenName()
            "mss_outdoor_siren" -> ResourcesHelper().getOutdoorSirenName()
            "mss_aio_1" -> ResourcesHelper().getOnePlusName()
            "mss_remote" -> ResourcesHelper().getRemoteName()
            "mss_tag" -> ResourcesHelper().getIntelliTagName()
            "mss_plug" -> ResourcesHelper().getLinkName()
            "sp_smoke_detector" -> ResourcesHelper().getDaafName()
            "mss_pir" -> ResourcesHelper().getPirName()
            else -> ResourcesHelper().getExtenderName()
        }
        return deviceName ?: R.string.empty_string
    }

    fun init(device: IloIncludedDevices, hasTitle : Boolean, hasMargin : Boolean) {
        isMarginVisible.set(hasMargin)
        // The title is resolved even when hasTitle is false; isTitleVisible only hides it in the
        // cell.
        val deviceName = ResourcesHelper().getIncludedDeviceTitle() ?: R.string.empty_string

        descriptionCellViewModel = DescriptionCellViewModel(
            descriptionSrc = FormatStringFormats.PrefixString(resolveDeviceName(device.deviceDefinitionId), device.count.toString()),
            titleResource = deviceName,
            isTitleVisible = hasTitle
        )
    }

    fun init(device: IloAdditionalDevices, hasTitle : Boolean, hasMargin : Boolean) {
        isMarginVisible.set(hasMargin)
        // Same steps as the included overload; only the section title comes from the
        // additional-device title.
        val deviceName = ResourcesHelper().getAdditionalDeviceTitle() ?: R.string.empty_string

        descriptionCellViewModel = DescriptionCellViewModel(
            descriptionSrc = FormatStringFormats.PrefixString(resolveDeviceName(device.deviceDefinitionId), device.count.toString()),
            titleResource = deviceName,
            isTitleVisible = hasTitle
        )
    }

}
