package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.BehaviorSubject

class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    // events
    val onBtnStartEvent = BehaviorSubject.create<Boolean>()
    val onLeftToolbarClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * Lambdas are declared before flexibleHeaderViewModel because property initialisers run in
     * order; moving them below would pass null callbacks.
     */
    private val onNextButtonClick = {
        onBtnStartEvent.onNext(true)
    }

    private val onCloseButtonClick = {
        onLeftToolbarClickEvent.onNext(true)
    }

    // view models

    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        leftToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onCloseButtonClick),
        firstPartBackgroundDrawableId = R.drawable.header_bg,
        backgroundDrawableId = R.drawable.clavier_sha_3d_medium,
        titleContentViewModel = TitleContentCellViewModel(R.string.keypad_sha_installation_marketing_title),
        iconContentViewModelList = arrayListOf(
            IconTitleCellViewModel(iconDrawableId = R.drawable.discovery_ic_protect, content = R.string.keypad_sha_installation_marketing_txt1, backgroundDrawableId = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconDrawableId = R.drawable.discovery_ic_install, content = R.string.keypad_sha_installation_marketing_txt2, backgroundDrawableId = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconDrawableId = R.drawable.discovery_ic_alarm, content = R.string.keypad_sha_installation_marketing_txt3, backgroundDrawableId = R.drawable.draw_fill_white_background_app)
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.keypad_sha_installation_marketing_next, onNextButtonClick)
    )

}
