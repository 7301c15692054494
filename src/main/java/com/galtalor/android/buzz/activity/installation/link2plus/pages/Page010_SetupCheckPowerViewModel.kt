/*
 * Builds the state for a two-page power-check pager in the Link2Plus install flow, with a close
 * button in the toolbar and a next button. Clicking close pushes true into
 * leftToolbarButtonClickEvent for the fragment. Clicking next posts "button.next" as an install
 * event on the default EventBus. The toolbar, button and pages are combined in
 * contentPagerViewModel. After construction, init must run so the button shows only on the last
 * page.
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

class Page010_SetupCheckPowerViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page008_SetupCheckPowerVM"
    }

    /**
     * Emits close clicks to the fragment while it is subscribed, without replaying old ones.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Defined before the view models that take these lambdas, since properties initialize in
     * declaration order.
     */
    private val onLeftToolbarButtonClick = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val onPrimaryButtonClick = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * Two pages in display order; index 1 is the last one, which is where the next button appears.
     */
    private val contentPageItems = arrayListOf(
        ContentPageItem(
            R.drawable.link_advanced_plug_advice_illustration,
            TitleContentCellViewModel(
                R.string.Link2Plus_A6_troubleshooting_powerCheck_ttl,
                R.string.Link2Plus_A6_troubleshooting_powerCheck_txt
            )
        ),
        ContentPageItem(
            R.drawable.link_advanced_network_plug_advice_illustration,
            TitleContentCellViewModel(
                R.string.Link2Plus_A6_troubleshooting_powerCheck2_ttl,
                R.string.Link2Plus_A6_troubleshooting_powerCheck2_txt
            )
        )
    )

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClick
    )

    private val buttonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_A6_troubleshooting_powerCheck2_btn,
        onPrimaryButtonClick
    )

    /**
     * The page binds to this; init subscribes to its selectedPagePosition and pushes into its
     * buttonVisible.
     */
    val contentPagerViewModel = ContentPagerViewModel(
        toolbarViewModel,
        buttonViewModel,
        contentPageItems
    )

    /**
     * With two items the last index is 1: position 0 emits false and position 1 emits true.
     * Returning to page 0 hides the button again, because every position change emits.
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
