/*
 * Builds the state for a three-page troubleshooting pager in the Link2Plus install flow, with a
 * close button in the toolbar and a next button. The toolbar and button get lambdas when they are
 * built. The close lambda pushes into leftToolbarButtonClickEvent for the fragment to observe. The
 * next lambda posts "button.next" as an install event on the default EventBus. After construction,
 * init must be called to tie the pager's selected position to the button's visibility.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page009_SetupCheckBatteryCheckViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page007_SetupCheckBatteryCheckVM"
    }

    /**
     * A PublishSubject delivers a close click only to subscribers present at that moment, so a
     * fragment that subscribes after the tap does not see it again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Declared above toolbarViewModel and buttonViewModel because property initializers run top to
     * bottom, and those view models take these lambdas when they are built.
     */
    private val onLeftToolbarButtonClick = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val onPrimaryButtonClick = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * List order is page order, and the last entry is the only page on which init makes the next
     * button visible.
     */
    private val contentPageItems = arrayListOf(
        ContentPageItem(
            R.drawable.link_advanced_remove_battery_advice_illustration,
            TitleContentCellViewModel(
                R.string.Link2Plus_A4_troubleshooting_removeBatteries_ttl,
                R.string.Link2Plus_A4_troubleshooting_removeBatteries_txt
            )
        ),
        ContentPageItem(
            R.drawable.link_advanced_reset_wifi_advice_illustration,
            TitleContentCellViewModel(
                R.string.Link2Plus_A5_troubleshooting_reset_ttl,
                R.string.Link2Plus_A5_troubleshooting_reset_txt
            )
        ),
        ContentPageItem(
            R.drawable.link_advanced_insert_battery_advice_illustration,
            TitleContentCellViewModel(
                R.string.Link2Plus_troubleshooting_insertBatteries_ttl,
                R.string.Link2Plus_troubleshooting_insertBatteries_txt
            )
        )
    )

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClick
    )

    private val buttonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_troubleshooting_insertBatteries_next_btn,
        onPrimaryButtonClick
    )

    /**
     * Public so the page can bind to it; init reads its selectedPagePosition and writes its
     * buttonVisible.
     */
    val contentPagerViewModel = ContentPagerViewModel(
        toolbarViewModel,
        buttonViewModel,
        contentPageItems
    )

    /**
     * Compares each selected position with the last index; with three items the last index is 2,
     * so positions 0 and 1 emit false and 2 emits true. The subscription is held in
     * compositeDisposable, so it ends when that is cleared.
     */
    fun init() {
        // The button is only shown on the last page
        contentPagerViewModel.selectedPagePosition
            .subscribe(
                compositeDisposable,
                doOnObserve = { position ->
                    contentPagerViewModel.buttonVisible.onNext(position == contentPageItems.size - 1)
                }
            )
    }
}
