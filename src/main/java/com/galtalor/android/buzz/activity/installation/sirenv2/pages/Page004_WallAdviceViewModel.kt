/*
 * Builds the three-page wall-mounting advice pager for the indoor siren install flow. The
 * constructor creates the toolbar and primary button, and their callbacks only push onto the two
 * public subjects. init then picks the middle page from the site's master device, assembles the
 * pages and hands all three pieces to ContentPagerViewModel. init must run before
 * contentPagerViewModel is read, because both it and the page list are lateinit.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject

class Page004_WallAdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page004_WallAdviceViewModel"
    }

    /**
     * Fires on each tap of the toolbar's back icon, so listeners subscribe here rather than to the
     * toolbar.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Any>()
    private val toolbarViewModel: ToolbarViewModel
    private val primaryButtonViewModel: PrimaryButtonCellViewModel
    /**
     * Fires on each tap of the primary button, whose label is the wall-placement text or, outside
     * install mode, the finish text.
     */
    val onButtonClickEvent = PublishSubject.create<Any>()

    lateinit var contentPagerViewModel: ContentPagerViewModel
    private lateinit var adviceList: List<ContentPageItem>

    init {
        toolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back, { leftToolbarButtonClickEvent.onNext(Any()) })
        primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.indoorSiren_mounting_advice_place_wall_btn, { onButtonClickEvent.onNext(Any()) })
    }

    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        super.init(site)

        // Outside install mode only the label changes, and the tap still goes to
        // onButtonClickEvent.
        if (!isInstall)
        primaryButtonViewModel.text.onNext(R.string.btn_finish)

        val illu: Int
        val title: Int
        val subtitle: Int

        // If the site, the master device or its definition is null, the whole chain is null and
        // falls to the else branch, which shows the Link artwork and texts; any unlisted id does
        // the same.
        when (currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> {
                illu = R.drawable.indoor_siren_one_advice_illustration
                title = R.string.indoorSiren_mounting_advice_radio_One_ttl
                subtitle = R.string.moutingadvice_indoorsiren_radioOne
            }
            "LinkPremium" -> {
                illu = R.drawable.indoor_siren_link_advanced_advice_illustration
                title = R.string.indoorSiren_mounting_advice_radio_LinkAdvanced_ttl
                subtitle = R.string.moutingadvice_indoorsiren_radioLinkAdvanced
            }
            else -> {
                illu = R.drawable.indoor_siren_link_advice_illustration
                title = R.string.indoorSiren_mounting_advice_radio_Link_ttl
                subtitle = R.string.moutingadvice_indoorsiren_radioLink
            }
        }

        Utils.isUsingMetricSystem()

        // The page order is fixed: the first warning, then the device-specific advice, then the
        // wall distance. The button visibility rule below depends on the wall page being last.
        adviceList = arrayListOf(
                ContentPageItem(R.drawable.link_advanced_wait_fix_advice_illustration, TitleContentCellViewModel(R.string.indoorSiren_installation_firstwarning_ttl, R.string.indoorSiren_installation_firstwarning)),

                ContentPageItem(illu, TitleContentCellViewModel(title, subtitle)),

                ContentPageItem(R.drawable.indoor_siren_floor_distance_advice_illustration, TitleContentCellViewModel(R.string.indoorSiren_mounting_advice_place_wall_ttl, R.string.moutingadvice_indoorsiren_wall)))

        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, primaryButtonViewModel, adviceList)

        // With three pages, size - 1 is 2, so the button shows only on page 2 and stays hidden on
        // pages 0 and 1. The subscription is held in compositeDisposable.
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) { position -> contentPagerViewModel.buttonVisible.onNext(position == adviceList.size - 1) }

    }
}
