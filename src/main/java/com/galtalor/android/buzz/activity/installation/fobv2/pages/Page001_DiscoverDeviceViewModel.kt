/*
 * Builds the discovery screen as a tree of component view models and exposes its start and close
 * buttons as event streams. Each button gets a lambda that pushes true into its PublishSubject,
 * and the fragment subscribes to those subjects. A PublishSubject replays nothing, so a click
 * emitted before anyone subscribes is lost.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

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
         * Kept const in the companion object so it can be passed to the superclass constructor
         * before any instance field exists.
         */
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    // Event channel
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    /**
     * Emits only true; the value marks that a click happened and carries nothing else.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    // Actions
    private val btnStartAction: () -> Unit = { onBtnStartEvent.onNext(true) }
    /**
     * Both actions must stay above flexibleHeaderViewModel, because property initializers run in
     * declaration order. A lambda declared below would still be null when the header captures it.
     */
    private val leftToolbarClickAction: () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    // ViewModels
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarClickAction
        ),
        R.drawable.header_bg,
        R.drawable.keyfob_3d_medium,
        TitleContentCellViewModel(
            R.string.addDevice_keyfob_discovery_ttl
        ),
        arrayListOf(
            IconTitleCellViewModel(
                R.drawable.discovery_ic_protect,
                R.string.addDevice_keyfob_discovery_txt1,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                R.drawable.discovery_ic_hand_free,
                R.string.addDevice_keyfob_discovery_txt2,
                backgroundColor = R.drawable.draw_fill_white_background_app
            ),
            IconTitleCellViewModel(
                R.drawable.discovery_ic_alarm,
                R.string.addDevice_keyfob_discovery_txt3,
                backgroundColor = R.drawable.draw_fill_white_background_app
            )
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.addDevice_keyfob_discovery_btn,
            btnStartAction
        )
    )
}
