/*
 * Builds the three-page keyfob advice pager and its events. The first page's illustration, title
 * and text depend on the current site's master device definition id. The second and third pages
 * are fixed. The primary button appears only on the last page. Toolbar and button clicks are
 * passed on as `true` values on two subjects. `init` must run before `contentPagerViewModel` is
 * read.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.addDispose
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class Page020_AdviceViewModel : LorvivikViewModel(Page020_AdviceViewModel.TAG) {

    companion object {
        internal const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    /**
     * Assigned only in `init`, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel : ContentPagerViewModel
    private lateinit var adviceList: MutableList<ContentPageItem>
    /**
     * Set by `init`. True gives the left toolbar icon a close glyph, false gives it a back arrow.
     */
    var isInstall : Boolean = true

    /**
     * Emits `true` on each left toolbar icon click, through the `ClickHandler` with type 1.
     */
    val  leftToolbarButtonClickEvent : PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits `true` on each primary button click, through the `ClickHandler` with type 0.
     */
    val primaryButtonClickEvent : PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Built when the object is created, before `init`. Its left icon is set later in `init`
     * through `leftIconRes`.
     */
    private val toolbarViewModel = ToolbarViewModel(leftIconClick = ClickHandler(1, this))
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.close_keyfob_next_btn, ClickHandler(0, this))

    fun init(site: LorvivikProtectSite?, isInstall : Boolean) {
        super.init(site)
        this.isInstall = isInstall

        // A null anywhere in the chain (no site, no master device, no definition) falls through to
        // the `else` branch, the same as an unknown id.
        val illustrationRes = when (getCurrentSite()?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.drawable.keyfob_one_advice_illustration
            "LinkPremium" -> R.drawable.keyfob_link_advanced_advice_illustration
            else -> R.drawable.keyfob_link_advice_illustration
        }
        // Uses the same id match as the illustration, so the picture, title and text of page one
        // always belong to the same device family.
        val titleRes = when (getCurrentSite()?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.addDevice_keyfob_instruction_one_ttl
            "LinkPremium" -> R.string.addDevice_keyfob_instruction_link2_ttl
            else -> R.string.addDevice_keyfob_instruction_link_ttl
        }
        val textRes = when (getCurrentSite()?.masterDevice?.deviceDefinition?.deviceDefinitionId) {
            "mss_aio_1" -> R.string.addDevice_keyfob_one_instruction
            "LinkPremium" -> R.string.addDevice_keyfob_link2_instruction
            else -> R.string.addDevice_keyfob_instruction
        }

        // The order matters. The closing page must stay last, because button visibility is tied to
        // the last index.
        adviceList = arrayListOf(
            ContentPageItem(illustrationRes, TitleContentCellViewModel(titleRes,textRes)),
            ContentPageItem(R.drawable.keyfob_open_advice_illustration, TitleContentCellViewModel(R.string.MR_010a_newTemplate_ttl,R.string.MR_010a_desc)),
            ContentPageItem(R.drawable.keyfob_close_advice_illustration, TitleContentCellViewModel(R.string.close_keyfob_ttl, R.string.close_keyfob_text))
        )
        contentPagerViewModel =
                ContentPagerViewModel(toolbarViewModel, primaryButtonViewModel, adviceList)
        // Applied after the pager is built, so it overrides whatever left icon the toolbar was
        // created with.
        contentPagerViewModel.toolbar.leftIconRes.onNext(if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back)

        contentPagerViewModel.selectedPagePosition
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                run {
                    // With three items the button is shown only at position 2. Positions 0 and 1,
                    // or a null position, hide it.
                    contentPagerViewModel.buttonVisible.onNext(
                        position != null && position == adviceList.size - 1
                    )
                }
            }
            .addDispose(compositeDisposable)
    }
    /**
     * Turns a type code into a click callback. Type 0 feeds `primaryButtonClickEvent` and type 1
     * feeds `leftToolbarButtonClickEvent`.
     */
    class ClickHandler (private val type: Int, val owner : Page020_AdviceViewModel) : () -> Unit {
        override fun invoke() {
            when (type) {
                0 -> owner.primaryButtonClickEvent.onNext(true)
                1 -> owner.leftToolbarButtonClickEvent.onNext(true)
                else -> throw NullPointerException()


            }
        }
    }

}
