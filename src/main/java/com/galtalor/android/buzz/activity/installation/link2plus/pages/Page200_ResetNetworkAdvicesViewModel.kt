/*
 * Supplies the data for a two-page reset-network advice pager and drives its next button. The
 * close icon emits true on leftToolbarButtonClickEvent, which the fragment observes. The next
 * button posts a "button.next" InstallEvent on the global EventBus. init must be called once so
 * the button's visibility tracks the selected page.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page200_ResetNetworkAdvicesViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page200_ResetNetworkAdvicesVM"
    }

    // ------------------------------------------------------------------------
    // Observables
    // ------------------------------------------------------------------------

    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * List order is page order; the last entry is the page on which the next button appears.
     */
    private val contentPages: List<ContentPageItem> = arrayListOf(
        ContentPageItem(
            R.drawable.link_advanced_hatch_advice_illustration,
            TitleContentCellViewModel(
                R.string.ResetWifi_Link2Plus_screen1_title,
                R.string.ResetWifi_Link2Plus_screen1_text)
        ),
        ContentPageItem(
            R.drawable.link_advanced_remove_battery_advice_illustration,
            TitleContentCellViewModel(
                R.string.ResetWifi_Link2Plus_screen2_title,
                R.string.ResetWifi_Link2Plus_screen2_text)
        )
    )

    // ------------------------------------------------------------------------
    // VMs for views
    // ------------------------------------------------------------------------

    private val toolbarViewModel =
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            { leftToolbarButtonClickEvent.onNext(true) }
        )

    /**
     * Unlike the page fragments' events, this InstallEvent carries only the key, without an
     * activity.
     */
    private val nextButtonViewModel =
        PrimaryButtonCellViewModel(R.string.Link2Plus_03_Conseils_pose_meuble5_btn, {
            EventBus.getDefault().post(InstallEvent("button.next"))
        })

    /**
     * Content Pager.
     * @see ContentPagerViewModel
     */
    val contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, nextButtonViewModel, contentPages)

    /**
     * The subscription is held in this view model's compositeDisposable.
     */
    fun init() {
        // The button is only shown on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) {
            // With two pages, size - 1 is 1: position 0 hides the button, position 1 shows it, and
            // a null position hides it.
            contentPagerViewModel.buttonVisible.onNext(it != null && it == contentPages.size - 1)
        }
    }
}
