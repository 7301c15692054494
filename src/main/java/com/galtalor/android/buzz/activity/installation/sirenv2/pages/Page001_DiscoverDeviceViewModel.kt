/*
 * Holds the fixed content of the discovery screen and turns its two clicks into Rx events. The
 * toolbar close icon and the primary button each get a lambda that pushes true into a
 * PublishSubject. The fragment subscribes to those subjects and decides what each click does, so
 * this class keeps no reference to the fragment. flexibleHeaderViewModel is built once, when the
 * instance is created, from resource ids: a toolbar, a header, an illustration, a title, a button
 * and three icon-title cells.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Both subjects are PublishSubjects, so a view recreated after a click does not receive that click
 * again on subscribe.
 */
class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {

    // RX Event
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    /**
     * Both subjects only ever emit true, so subscribers react to the emission itself, not to its
     * value.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    // RxAction
    private val onStartAction: () -> Unit = {
        onBtnStartEvent.onNext(true)
    }

    private val onLeftToolbarClickAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Property initializers run in declaration order, so both action lambdas must stay declared
     * above this property, which captures them. The header model is created once per view model
     * instance and never replaced.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClickAction
        ),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.indoor_siren_3d_medium,
        titleContent = TitleContentCellViewModel(
            title = R.string.addDevice_IS_discovery_ttl
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.addDevice_IS_discovery_btn,
            onClickAction = onStartAction
        ),
        cellList = arrayListOf(
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_deter,
                title = R.string.addDevice_IS_discovery_txt1,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_alarm,
                title = R.string.addDevice_IS_discovery_txt2,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                iconLeft = R.drawable.discovery_ic_tune,
                title = R.string.addDevice_IS_discovery_txt3,
                backgroundColor = R.drawable.draw_fill_white_background_app
            )
        )
    )

    companion object {
        // TAG is a constant in the companion so that it can be passed to the superclass
        // constructor before the instance exists.
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

}
