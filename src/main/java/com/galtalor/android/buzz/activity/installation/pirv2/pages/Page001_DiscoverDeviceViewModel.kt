package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Holds the discovery screen content and turns cell clicks into events the fragment subscribes to.
 */
class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG ="Page001_DiscoverDeviceViewModel"
    }

    /**
     * Emits true on each tap of the start button; PublishSubject drops taps made before the
     * fragment subscribes.
     */
    val onBtnStartEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Handed to the button cell so the cell never refers to the fragment.
     */
    private val btnStartAction = { onBtnStartEvent.onNext(true) }
    private val leftToolbarClickAction = { onLeftToolbarClickEvent.onNext(true) }

    /**
     * Built once per view model, so the header, three feature cells and button keep their state
     * across view recreation.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarClickAction),
        bgImageRes = R.drawable.header_bg,
        illustrationImageRes = R.drawable.motion_sensor_3d_medium,
        title = TitleContentCellViewModel(R.string.pir_installation_discovery_ttl),
        multiTexts = arrayListOf(
            IconTitleCellViewModel(iconRes = R.drawable.discovery_ic_deter, titleRes = R.string.pir_installation_discovery_txt1, backgroundImageRes = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconRes = R.drawable.discovery_ic_pet, titleRes = R.string.pir_installation_discovery_txt2, backgroundImageRes = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconRes = R.drawable.discovery_ic_alarm, titleRes = R.string.pir_installation_discovery_txt3, backgroundImageRes = R.drawable.draw_fill_white_background_app)
        ),
        primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.pir_installation_discovery_btn, btnStartAction)
    )
}
