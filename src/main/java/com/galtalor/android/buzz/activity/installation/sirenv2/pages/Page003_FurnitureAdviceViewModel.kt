/*
 * Builds a two-page advice pager for the furniture screen. The first page's illustration, title
 * and text are picked from the master device's definition id, and the second page is a fixed
 * furniture page. Clicks on the toolbar back icon and on the primary button are re-emitted through
 * two PublishSubjects that the fragment subscribes to. A subscription on the selected page shows
 * the button only on the last page. init must run before contentPagerViewModel is read.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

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

class Page003_FurnitureAdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page003_FurnitureAdviceViewModel"
    }

    // events
    val leftToolbarButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * PublishSubject does not replay, so a click emitted before the fragment subscribes is lost.
     */
    val onButtonClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * This is assigned only in init, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel

    /**
     * Tapping the left back icon emits on leftToolbarButtonClickEvent rather than navigating here.
     */
    private val toolbarViewModel: ToolbarViewModel =
        ToolbarViewModel(
                leftIcon = R.drawable.ic_nav_back,
                leftIconClick = { leftToolbarButtonClickEvent.onNext(Any()) })
    /**
     * This holds the install-flow button label by default, and init overrides it outside the
     * install flow.
     */
    private val primaryButtonViewModel: PrimaryButtonCellViewModel =
        PrimaryButtonCellViewModel(
                buttonTextRes = R.string.indoorSiren_mounting_advice_place_furniture_btn,
                onClickAction = { this.onButtonClickEvent.onNext(Any()) }
        )
    private lateinit var adviceList: List<ContentPageItem>

    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        super.init(site)

        // Outside installation the fragment finishes the activity on this tap, so the label
        // switches to the finish text.
        if (!isInstall) {
            primaryButtonViewModel.text.onNext(R.string.btn_finish)
        }

        // The same id drives all three selections: "mss_aio_1" and "LinkPremium" get their own
        // resources. Any other id, including null when the site, master device or definition is
        // missing, falls back to the Link variant.
        val illustrationIdRes = when (getCurrentSite()?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.drawable.indoor_siren_one_advice_illustration
            "LinkPremium" -> R.drawable.indoor_siren_link_advanced_advice_illustration
            else -> R.drawable.indoor_siren_link_advice_illustration
        }
        val title = when (getCurrentSite()?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.indoorSiren_mounting_advice_radio_One_ttl
            "LinkPremium" -> R.string.indoorSiren_mounting_advice_radio_LinkAdvanced_ttl
            else -> R.string.indoorSiren_mounting_advice_radio_Link_ttl
        }
        val content = when (getCurrentSite()?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.moutingadvice_indoorsiren_radioOne
            "LinkPremium" -> R.string.moutingadvice_indoorsiren_radioLinkAdvanced
            else -> R.string.moutingadvice_indoorsiren_radioLink
        }

        // Page order matters: the device-specific page sits at index 0 and the furniture page at
        // index 1, which is the last index.
        adviceList = arrayListOf(
                ContentPageItem(
                        illustrationIdRes,
                        TitleContentCellViewModel(title, content)),
                ContentPageItem(
                        R.drawable.indoor_siren_furniture_advice_illustration,
                        TitleContentCellViewModel(R.string.indoorSiren_mounting_advice_place_furniture_ttl, R.string.moutingadvice_indoorsiren_furniture))
        )

        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, primaryButtonViewModel, adviceList)

        // With two pages the last index is 1. Selecting position 1 emits true and shows the
        // button, while position 0 emits false and hides it.
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size - 1)
        }
    }
}
