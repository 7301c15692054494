/*
 * Builds the state for a six-page pager of motion detector furniture advice, choosing metric or
 * imperial illustrations and text through Utils.isUsingMetricSystem(). init must run before
 * contentPagerViewModel is read, since it fills that lateinit field and adviceList. The toolbar
 * back icon and the pager's primary button feed two PublishSubjects that the owning screen
 * subscribes to. The one exception is when installFailed is true: the button then posts an
 * install.goto.fail InstallEvent on the EventBus instead. A subscription on the selected page
 * keeps the button hidden until the last page.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page040_FurnitureAdviceViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page040_FurnitureAdviceViewModel"
    }

    /**
     * Stays true until init overwrites it; when init sets it to false, the button label is
     * switched to the finish text.
     */
    var isInstall = true
    /**
     * Emits Unit on a primary button tap only when installFailed was false at init; a
     * PublishSubject does not replay, so taps before a subscriber attaches are lost.
     */
    val onButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * Emits Unit when the toolbar's back icon is tapped; the screen owning this view model decides
     * what back means.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Any> = PublishSubject.create()
    lateinit var contentPagerViewModel : ContentPagerViewModel

    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back, {
        leftToolbarButtonClickEvent.onNext(Unit)
    })

    private lateinit var adviceList : List<ContentPageItem>

    /**
     * installFailed is captured once by the click lambda of the button built below, so a changed
     * failure state needs another init call to take effect.
     */
    fun init(site: LorvivikProtectSite, isInstall: Boolean, installFailed: Boolean) {
        super.init(site)
        this.isInstall = isInstall

        // Three resources depend on the measurement system: the first page's drawable and text and
        // the last page's drawable; each is picked once per init.
        val motionDetectorFurnitureDrawable = if (Utils.isUsingMetricSystem()) R.drawable.motion_detector_furniture_advice_illustration else R.drawable.motion_detector_furniture_ft_advice_illustration
        val motionDetectorMotionHouseDrawable = if (Utils.isUsingMetricSystem()) R.drawable.motion_detector_position_house_advice_illustration else R.drawable.motion_detector_position_house_ft_advice_illustration
        val motionDetectorFurnitureTxt = (if (Utils.isUsingMetricSystem()) R.string.pir_advices_furniture_illus1 else R.string.pir_advices_furniture_illus1_us)

        // List order is page order, so the last entry sits at index adviceList.size - 1 = 5, the
        // only page on which the button is made visible.
        this.adviceList = arrayListOf(
            ContentPageItem(
                motionDetectorFurnitureDrawable, TitleContentCellViewModel(
                    R.string.pir_installation_furniture_ttl,
                    motionDetectorFurnitureTxt
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_pet_advice_illustration, TitleContentCellViewModel(
                    R.string.pir_installation_furniture_animals_ttl,
                    R.string.pir_advices_furniture_illus2
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_furniture_light_caution_advice_illustration, TitleContentCellViewModel(
                    R.string.pir_installation_furniture_light_ttl,
                    R.string.pir_advices_furniture_illus3
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_furniture_warm_caution_advice_illustration, TitleContentCellViewModel(
                    R.string.pir_installation_furniture_warm_ttl,
                    R.string.pir_advices_furniture_illus4
                )
            ),
            ContentPageItem(
                R.drawable.motion_detector_wet_caution_advice_illustration, TitleContentCellViewModel(
                    R.string.pir_installation_furniture_wet_ttl,
                    R.string.pir_advices_wall_furniture_illus6
                )
            ),
            ContentPageItem(
                motionDetectorMotionHouseDrawable, TitleContentCellViewModel(
                    R.string.pir_installation_furniture_position_ttl,
                    R.string.pir_installation_furniture_position_txt
                )
            )
        )


        val button = PrimaryButtonCellViewModel(
            R.string.pir_installation_furniture_next_btn, {
            // A failed install leaves through the global EventBus instead of onButtonClickEvent,
            // so the screen's own next handler never runs in that case.
            if (installFailed) {
                EventBus.getDefault().post(InstallEvent("install.goto.fail"))
            }
            else {
                onButtonClickEvent.onNext(Unit)
            }
        })
        // Only the label changes here; a tap still goes through the same failure or next branches
        // above.
        if (!isInstall) {
            button.text.onNext(R.string.btn_finish)
        }
        contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, button, adviceList)

        // The button is only shown on the last advice page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) { position ->
            contentPagerViewModel.buttonVisible.onNext(position != null && position == adviceList.size - 1)
        }
    }
}
