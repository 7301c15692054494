/*
 * Backs the advice step with a two-page content pager that has a close toolbar and a next button.
 * The pager exists only after init, so init must be called before contentPagerViewModel is read.
 * init stores the site and mode, builds the pages and the pager, and links the selected page to
 * the button's visibility. The close icon emits on leftToolbarButtonClickEvent for the fragment to
 * handle. The next button posts "button.next" on the default EventBus itself.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page020_AdviceViewModel : LorvivikViewModel(Page020_AdviceViewModel.TAG) {

    companion object {
        const val TAG = "Page020_AdviceViewModel"
    }

    //---------------------------------------
    // Common
    //---------------------------------------

    var isInstall: Boolean = true

    /**
     * Tabs and pager logic
     */
    lateinit var contentPagerViewModel : ContentPagerViewModel


    //---------------------------------------
    // Interaction
    //---------------------------------------

    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    //---------------------------------------
    // Data
    //---------------------------------------

    private lateinit var adviceList : List<ContentPageItem>
    /**
     * Built at construction, before init, and handed to the pager in init; the click only pushes
     * true, so the fragment decides how to close.
     */
    private val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = {
                leftToolbarButtonClickEvent.onNext(true)
            }
    )

    /**
     * Unlike the close icon, the next button posts the install event directly instead of going
     * through a subject.
     */
    private val buttonViewModel = PrimaryButtonCellViewModel(R.string.outdoorsiren_installation_next, {
        CommonHelpers.postInstallEvent(
                "button.next",
                EventBus.getDefault()
        )
    })

    /**
     * Init view model with current site and whether we are in install mode
     */
    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        super.init(site)
        this.isInstall = isInstall

        // List order is page order: the first-warning page is index 0 and the flip page is index
        // 1.
        adviceList = arrayListOf(
                ContentPageItem(R.drawable.link_advanced_wait_fix_advice_illustration, TitleContentCellViewModel(R.string.outdoorSiren_installation_firstwarning_ttl, R.string.outdoorsiren_installation_firstwarning)),
                ContentPageItem(R.drawable.outdoor_siren_turn_advice_illustration, TitleContentCellViewModel(
                        R.string.outdoorsiren_installation_flip_ttl,
                        R.string.outdoorsiren_installation_flip))
        )

        // Each call to init builds a new pager and adds another subscription to
        // compositeDisposable.
        contentPagerViewModel = ContentPagerViewModel(
                                        toolbarViewModel = toolbarViewModel,
                                        primaryButton = buttonViewModel,
                                        pages = adviceList
                )

        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // The button is shown only on the last page: with two pages the last index is 1, so
            // position 0 emits false and position 1 emits true.
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size - 1)
        }
    }
}
