/*
 * Describes the discovery screen as nested component view models and exposes its two clicks as
 * PublishSubject streams. The flexible header holds a toolbar with a close icon, header and device
 * images, a title, three icon-and-text cells and a start button. Each clickable part gets a lambda
 * that pushes true into its subject, and the page subscribes to those subjects to react.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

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
        /**
         * Also passed to the base class as this view model's tag.
         */
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    /* Actions */
    private val onBtnStartAction = { onBtnStartEvent.onNext(true) }
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> =
        PublishSubject.create<Boolean>()
    /**
     * The action lambdas read the subjects only when clicked, so declaring onBtnStartEvent after
     * onBtnStartAction is harmless. flexibleHeaderViewModel, however, captures both action values
     * during construction, so it must stay declared below them, or it would receive null.
     */
    private val onLeftToolbarClickAction = { onLeftToolbarClickEvent.onNext(true) }
    // On the event
    val onBtnStartEvent: PublishSubject<Boolean> =
        PublishSubject.create<Boolean>()
    /* View models */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        // TOOLBAR
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onLeftToolbarClickAction
        ),
        R.drawable.header_bg,
        R.drawable.lp_3d_medium,
        TitleContentCellViewModel(R.string.Link2Plus_02_Discovery_ttl),
        arrayListOf(
            IconTitleCellViewModel(
                R.drawable.discovery_ic_protect,
                R.string.Link2Plus_02_Discovery_txt1,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                R.drawable.discovery_ic_deter,
                R.string.Link2Plus_02_Discovery_txt2,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                R.drawable.discovery_ic_alarm,
                R.string.Link2Plus_02_Discovery_txt3,
                backgroundColor = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton = PrimaryButtonCellViewModel(R.string.Link2Plus_02_Discovery_btn, onBtnStartAction)
    )
}
