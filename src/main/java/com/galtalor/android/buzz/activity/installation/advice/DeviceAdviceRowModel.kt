/*
 * Turns one device id into a list row. Its init block maps the id to a test identifier string, an
 * illustration drawable and a title string. It then packs the image and title into an
 * IconTitleCellViewModel whose click action sends the id back through the parent
 * DeviceAdviceListFragmentViewModel. The three when mappings are separate, so a new device id
 * needs a branch in each of them.
 */
package com.galtalor.android.buzz.activity.installation.advice

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

class DeviceAdviceRowModel(
    private val deviceAdviceListViewModel: DeviceAdviceListFragmentViewModel,
    private val deviceID: String
) : LorvivikViewModel(TAG) {

    var deviceViewModel: IconTitleCellViewModel
    var containerTestId = ObservableField<LorvivikViewTestIdentifier>()

    companion object {
        const val TAG = "DeviceAdviceRowModel"
    }

    init {
        // An id without a branch gets R.string.empty, so the row is still built, with that test
        // identifier.
        val testId = when (deviceID) {
            "mss_plug" -> R.string.mss_plug_def
            "LinkPremium" -> R.string.LinkPremium_def
            "mss_camera_galtalor_1" -> R.string.mss_camera_galtalor_1_def
            "mss_aio_1" -> R.string.mss_aio_1_def
            "mss_siren" -> R.string.mss_siren_def
            "mss_outdoor_siren" -> R.string.mss_outdoor_siren_def
            "mss_pir" -> R.string.mss_pir_def
            "mss_tag" -> R.string.mss_tag_def
            "sp_keypad" -> R.string.sp_keypad_def
            "sp_outdoor_cam1" -> R.string.sp_outdoor_cam1_def
            "mss_extender" -> R.string.mss_extender_def
            "sp_smoke_detector" -> R.string.sp_smoke_detector_def
            else -> R.string.empty
        }
        containerTestId.set(LorvivikViewTestIdentifier(testId))

        // "mss_remote" has an image here but falls to the else branch of the test-id and name
        // mappings, so such a row would show this illustration with the empty title; ids unknown
        // to all three mappings get R.drawable.none.
        val deviceImageResId = when (deviceID) {
            "mss_plug" -> R.drawable.link_illustration
            "LinkPremium" -> R.drawable.lp_3d_medium
            "mss_camera_galtalor_1" -> R.drawable.camera_illustration
            "mss_aio_1" -> R.drawable.one_illustration
            "mss_siren" -> R.drawable.siren_illustration
            "mss_outdoor_siren" -> R.drawable.ic_install_outdoor_siren
            "mss_pir" -> R.drawable.pir_illustration
            "mss_tag" -> R.drawable.tag_illustration
            "sp_keypad" -> R.drawable.clavier_sha_illustration
            "sp_outdoor_cam1" -> R.drawable.soc_illustration
            "mss_extender" -> R.drawable.extender_illustration
            "sp_smoke_detector" -> R.drawable.daaf_illustration
            "mss_remote" -> R.drawable.fob_illustration
            else -> R.drawable.none
        }
        val deviceNameResId = when (deviceID) {
            "mss_plug" -> R.string.box
            "LinkPremium" -> R.string.install_link2plus_page_title
            "mss_camera_galtalor_1" -> R.string.camera
            "mss_aio_1" -> R.string.aio_device_name
            "mss_siren" -> R.string.siren
            "mss_outdoor_siren" -> R.string.outdoorsiren
            "mss_pir" -> R.string.pir
            "mss_tag" -> R.string.tag
            "sp_keypad" -> R.string.keypad_sha_deviceList
            "sp_outdoor_cam1" -> R.string.soc_mountingadvice_helpcenter
            "mss_extender" -> R.string.extender
            "sp_smoke_detector" -> R.string.smokedetector_installation_device_list
            else -> R.string.empty
        }

        // Every row shows a chevron; the lambda calls onClickDeviceAdvice, so a tap forwards this
        // row's deviceID.
        deviceViewModel = IconTitleCellViewModel(
            iconLeft = deviceImageResId,
            title = deviceNameResId,
            isChevronVisible = true,
            onClickAction = { onClickDeviceAdvice() }
        )
    }

    /**
     * Emitting on a PublishSubject delivers the selected id only to subscribers present at that
     * moment, so a new subscriber does not receive an earlier selection.
     */
    private fun onClickDeviceAdvice() {
        // The fragment's subscription on this subject then calls showDeviceAdvice with this id.
        deviceAdviceListViewModel.deviceAdviceSelectedEvent.onNext(deviceID)
    }

}
