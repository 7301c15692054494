/*
 * Builds the wall-mounting advice screen of the motion detector installation as a seven-page
 * pager, with a back toolbar and a primary button that only shows on the last page. Callers must
 * run init before reading contentPagerViewModel. init picks metric or feet artwork and text,
 * assembles the pages in a fixed order and creates the button. It then ties the button's
 * visibility to the selected page. Taps leave through two subjects: leftToolbarButtonClickEvent
 * for the back icon, and onButtonClickEvent or the shared EventBus for the button.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page045_WallAdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page045_WallAdviceViewModel"
    }

    /**
     * Assigned only inside init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel

    private lateinit var adviceList: List<ContentPageItem>
    /**
     * Kept from the last init call; when false, the button reads as a finish action instead of
     * next.
     */
    var isInstall = true
    val leftToolbarButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * Built once when the view model is created, so every pager made by later init calls reuses
     * this same toolbar and its back-tap subject.
     */
    private val toolbarViewModel =
        ToolbarViewModel(leftIcon = R.drawable.ic_nav_back, {
            CommonHelpers.emitEmptyEvent(leftToolbarButtonClickEvent)
        })

    fun init(
        site: LorvivikProtectSite,
        isInstall: Boolean,
        fail: Boolean
    ) {
        super.init(site)
        this.isInstall = isInstall

        // Each unit-dependent choice is made separately at init time. illus3 is a string resource,
        // not a drawable, and becomes the body text of the first page.
        val illus1 = ((if (Utils.isUsingMetricSystem()) R.drawable.motion_detector_floor_distance_advice_illustration else R.drawable.motion_detector_floor_distance_ft_advice_illustration))
        val illus2 = ((if (Utils.isUsingMetricSystem()) R.drawable.motion_detector_position_house_advice_illustration else R.drawable.motion_detector_position_house_ft_advice_illustration))
        val illus3 = (if (Utils.isUsingMetricSystem()) R.string.pir_advices_wall_illus3 else R.string.pir_advices_wall_illus3_us)

        // The list order is the page order. Its size also decides which page shows the button, so
        // adding or removing a page moves the button with the last entry.
        adviceList = arrayListOf(
            ContentPageItem(
                illus1,
                TitleContentCellViewModel(
                    R.string.pir_installation_wall_ttl,
                    illus3
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_light_caution_advice_illustration,
                TitleContentCellViewModel(
                    R.string.pir_installation_wall_light_ttl,
                    R.string.pir_advices_wall_illus4
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_furniture_warm_caution_advice_illustration,
                TitleContentCellViewModel(
                    R.string.pir_installation_wall_warm_ttl,
                    R.string.pir_advices_wall_illus5
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_wet_caution_advice_illustration,
                TitleContentCellViewModel(
                    R.string.pir_installation_wall_wet_ttl,
                    R.string.pir_advices_wall_furniture_illus6
                )
            ),
            ContentPageItem(
                illus2,
                TitleContentCellViewModel(
                    R.string.pir_installation_wall_position_ttl,
                    R.string.pir_installation_wall_position_txt
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_support_advice_illustration,
                TitleContentCellViewModel(
                    FormatStringFormats.StringRes(R.string.pir_installation_wall_stick_ttl1),
                    FormatStringFormats.StringConcat(
                        arrayOf(
                            R.string.pir_advices_wall_stick1,
                            R.string.double_return_line,
                            R.string.pir_advices_wall_stick2
                        )
                    )
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_corner_advice_illustration,
                TitleContentCellViewModel(
                    R.string.pir_installation_wall_stick_ttl2,
                    R.string.pir_advices_wall_stick3
                )
            )
        )
        // The fail flag is captured by the click lambda, so a later change to the caller's value
        // has no effect on this button.
        val primaryButtonCellViewModel =
            PrimaryButtonCellViewModel(
                R.string.pir_installation_furniture_next_btn,
                {
                    // With fail set, the click posts an "install.goto.fail" install event to the
                    // default EventBus, and onButtonClickEvent subscribers receive nothing for
                    // that tap.
                    if (fail)
                        CommonHelpers.postInstallEvent(
                            "install.goto.fail",
                            EventBus.getDefault()
                        )
                    else
                        CommonHelpers.emitEmptyEvent(
                            onButtonClickEvent
                        )
                })
        // The label is swapped by pushing a new resource into the button's text subject after
        // construction.
        if (!isInstall) {
            primaryButtonCellViewModel.text.onNext(R.string.btn_finish)
        }
        // Calling init again replaces the pager. It also adds one more selection subscription to
        // compositeDisposable.
        contentPagerViewModel =
            ContentPagerViewModel(
                toolbarViewModel,
                primaryButtonCellViewModel,
                adviceList
            )
        // The button is only shown on the last advice page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) {
            // With seven pages the last index is 6: positions 0 to 5 hide the button and position
            // 6 shows it.
            contentPagerViewModel.buttonVisible.onNext(it == adviceList.size - 1)
        }
    }
}
