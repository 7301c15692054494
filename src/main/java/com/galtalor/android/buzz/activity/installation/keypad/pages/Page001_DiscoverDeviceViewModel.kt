/*
 * Builds the discovery screen as a FlexibleHeaderViewModel tree of resource ids: a close toolbar,
 * header art, a title, three icon rows and a next button. Button taps call private lambdas that
 * push true into the public PublishSubjects, which Page001_DiscoverDevice subscribes to. These
 * subjects reach only current subscribers, so a tap made while nothing is subscribed is dropped.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    // events
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Declared above flexibleHeaderViewModel because property initializers run in declaration
     * order and the header captures these lambdas when it is built.
     */
    private val onNextButtonClick = {
        onBtnStartEvent.onNext(true)
    }

    private val onCloseButtonClick = {
        onLeftToolbarClickEvent.onNext(true)
    }

    // view models

    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onCloseButtonClick),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.clavier_sha_3d_medium,
        titleContent = TitleContentCellViewModel(R.string.keypad_sha_installation_marketing_title),
        cellList = arrayListOf(
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_protect, title = R.string.keypad_sha_installation_marketing_txt1, backgroundColor = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_install, title = R.string.keypad_sha_installation_marketing_txt2, backgroundColor = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_alarm, title = R.string.keypad_sha_installation_marketing_txt3, backgroundColor = R.drawable.draw_fill_white_background_app)
        ),
        primaryButton = PrimaryButtonCellViewModel(R.string.keypad_sha_installation_marketing_next, onNextButtonClick)
    )

}
