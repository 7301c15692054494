package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.BehaviorSubject

/**
 * These subjects are BehaviorSubjects, so they replay their last value to each new subscriber. A
 * view recreated after a click would receive that click again on subscribe.
 */
class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {

    // RX Event
    val onBtnStartEvent = BehaviorSubject.create<Boolean>()
    /**
     * Only the value true is ever emitted. Subscribers react to the emission itself, not to the
     * Boolean.
     */
    val onLeftToolbarClickEvent = BehaviorSubject.create<Boolean>()

    // RxAction
    private val onStartAction: () -> Unit = {
        onBtnStartEvent.onNext(true)
    }

    /**
     * These lambdas are declared before flexibleHeaderViewModel because property initializers run
     * in order. If they were moved below it, the header would capture null actions.
     */
    private val onLeftToolbarClickAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * This header is built once when the view model is constructed. It never changes, because this
     * page has no install or edit variant.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(
            toolbarLeftDrawableResId = R.drawable.ic_rsz_nav_close,
            toolbarLeftOnClick = onLeftToolbarClickAction
        ),
        topImageResId = R.drawable.header_bg,
        bottomImageResId = R.drawable.indoor_siren_3d_medium,
        contentCell = TitleContentCellViewModel(
            titleResId = R.string.addDevice_IS_discovery_ttl
        ),
        buttonCell = PrimaryButtonCellViewModel(
            buttonTextResId = R.string.addDevice_IS_discovery_btn,
            onClickAction = onStartAction
        ),
        mediaCellViewModelList = arrayListOf(
            IconTitleCellViewModel(
                drawableId = R.drawable.discovery_ic_deter,
                titleResId = R.string.addDevice_IS_discovery_txt1,
                drawableBackgroundId = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                drawableId = R.drawable.discovery_ic_alarm,
                titleResId = R.string.addDevice_IS_discovery_txt2,
                drawableBackgroundId = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                drawableId = R.drawable.discovery_ic_tune,
                titleResId = R.string.addDevice_IS_discovery_txt3,
                drawableBackgroundId = R.drawable.draw_fill_white_background_app
            )
        )
    )

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

}
