/*
 * Builds the pages and the pager model for the outdoor siren mounting advice. init picks the title
 * and range text from the master device type. It picks the height text and distance illustration
 * from the unit system. Outside installation it adds three drilling steps and relabels the button
 * "finish". Taps leave through two subjects carrying Any, and contentPagerViewModel can only be
 * read after init has run.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject

class Page060_PositioningAdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page060_PositioningAdviceVM"
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException, because only init
     * assigns it.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel

    private lateinit var adviceList: ArrayList<ContentPageItem>

    /**
     * Starts as true and is overwritten by init.
     */
    var isInstall = true

    /**
     * The payload is a throwaway Any, because observers only react to the fact that an emission
     * happened.
     */
    private val leftToolbarButtonClickSubject = PublishSubject.create<Any>()

    val leftToolbarButtonClickEvent: PublishSubject<Any>
        get() = leftToolbarButtonClickSubject

    private val onButtonClickSubject = PublishSubject.create<Any>()

    val onButtonClickEvent: PublishSubject<Any>
        get() = onButtonClickSubject

    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_nav_back,
        leftIconClick = { leftToolbarButtonClickSubject.onNext(Any()); }
    )

    /**
     * Starts with the "next" label, and init swaps it for "finish" outside installation.
     */
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.btn_next,
        { onButtonClickSubject.onNext(Any()) })

    fun init(site: LorvivikProtectSite, isInstall: Boolean) {
        super.init(site)
        this.isInstall = isInstall
        val title: Int
        // LorvivikProtectLink2Plus is tested before LorvivikProtectLink; if that order changes,
        // Link2Plus sites would get the plain Link text if Link2Plus is a subtype of Link.
        when (site.masterDevice) {
            is LorvivikProtectLink2Plus -> title = R.string.outdoorSiren_mounting_advice_radio_LinkAdvanced_ttl
            is LorvivikProtectLink -> title = R.string.outdoorSiren_mounting_advice_radio_Link_ttl
            else -> title = R.string.outdoorSiren_mounting_advice_radio_One_ttl
        }
        val content: Int
        // This uses the same type order as the title check, so the title and content always
        // describe the same device; both must change together.
        when (site.masterDevice) {
            is LorvivikProtectLink2Plus -> content = R.string.outdoorsiren_install_moutingadvice_link_advanced
            is LorvivikProtectLink -> content = R.string.outdoorsiren_installation_moutingadvice_range
            else -> content = R.string.outdoorsiren_install_moutingadvice_range_one
        }

        // isUsingMetricSystem is called again for the third page's illustration, so the height
        // text and the metre or feet drawing come from two separate calls.
        val height = if (Utils.isUsingMetricSystem()) R.string.outdoorsiren_installation_moutingadvice_height_EU else R.string.outdoorsiren_installation_moutingadvice_height_US

        // Three pages always come first: drilling, radio range, and mounting height. Their indexes
        // are 0, 1 and 2.
        adviceList = arrayListOf(
            ContentPageItem(
                R.drawable.outdoor_siren_advice_illustration,
                TitleContentCellViewModel(
                    FormatStringFormats.StringRes(R.string.outdoorsiren_installation_drilling_ttl),
                    FormatStringFormats.StringConcat(arrayOf(R.string.outdoorsiren_installation_drilling_txt, R.string.double_return_line, R.string.outdoorsiren_installation_drilling_toolsneeded))
                )
            ),
            ContentPageItem(
                R.drawable.outdoor_siren_link_advanced_advice_illustration,
                TitleContentCellViewModel(
                    title,
                    content
                )
            ),
            ContentPageItem(
                if (Utils.isUsingMetricSystem()) R.drawable.outdoor_siren_distance_advice_illustration else R.drawable.outdoor_siren_distance_ft_advice_illustration,
                TitleContentCellViewModel(
                    R.string.outdoorSiren_mounting_advice_high_ttl,
                    height
                )
            )
        )
        // Outside installation the three fixing steps are appended, giving six pages with indexes
        // 0 to 5.
        if (!isInstall) {
            adviceList.add(ContentPageItem(
                idRes = R.drawable.outdoor_siren_guide_advice_illustration,
                cellVm = TitleContentCellViewModel(R.string.outdoorsiren_installation_drilling_step1_ttl, R.string.outdoorsiren_installation_drilling_step1)
            ))
            adviceList.add(ContentPageItem(
                idRes = R.drawable.link_advanced_fix_advice_illustration,
                cellVm = TitleContentCellViewModel(R.string.outdoorsiren_installation_drilling_step2_ttl, R.string.outdoorsiren_installation_drilling_step2)
            ))
            adviceList.add(ContentPageItem(
                idRes = R.drawable.outdoor_siren_fix_on_base_advice_illustration,
                cellVm = TitleContentCellViewModel(R.string.outdoorsiren_installation_drilling_step3_ttl, R.string.outdoorsiren_installation_drilling_step3)
            ))

            // The fragment then treats the button tap as the end and finishes the activity instead
            // of posting "button.next".
            primaryButtonViewModel.text.onNext(R.string.btn_finish)
        }

        // The pager receives the same primaryButtonViewModel, so the label change above shows up
        // in the pager.
        contentPagerViewModel = ContentPagerViewModel(
            toolbarViewModel = toolbarViewModel,
            primaryButton = primaryButtonViewModel,
            pages = adviceList)

        // The button only shows on the last page
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // Worked example: in the install flow size is 3, so only position 2 shows the button.
            // Outside installation size is 6, so only position 5 shows it. The size is read at
            // each emission, not when the subscription is made.
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size - 1)
        }
    }
}
