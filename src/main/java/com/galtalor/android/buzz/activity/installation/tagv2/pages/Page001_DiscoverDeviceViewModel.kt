/*
 * Holds the content of the discovery page and exposes two button clicks as Rx signals. The
 * flexible header bundles a close toolbar, a title, a background, an illustration, a start button
 * and three icon-title cells. Its click callbacks push true into the matching subject. The page
 * subscribes through getOnBtnStartEvent and getOnLeftToolbarClickEvent, so a click reaches it only
 * while it is subscribed.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page001_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }


    /**
     * A PublishSubject keeps no value, so a click emitted while nothing is subscribed is dropped.
     * The Boolean is always true, so only the arrival of an item matters.
     */
    private val startButtonSubject = PublishSubject.create<Boolean>()
    private val leftToolbarSubject = PublishSubject.create<Boolean>()
    /**
     * These lambdas must be declared above flexibleHeader. Kotlin runs property initializers in
     * declaration order, and the header captures these lambdas when it is built.
     */
    private val startButtonAction = { startButtonSubject.onNext(true) }
    private val closeToolbarAction: () -> Unit = { leftToolbarSubject?.onNext(true) }


    private val flexibleHeader = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                    leftIcon = R.drawable.ic_rsz_nav_close,
                    leftIconClick = closeToolbarAction
            ),
            titleContent = TitleContentCellViewModel(
                    title = R.string.intellitag_installation_discovery_ttl
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.intellitag_3d_medium,
            primaryButton = PrimaryButtonCellViewModel(
                    buttonTextRes = R.string.installation_start_button,
                    onClickAction = startButtonAction
            ),
            cellList = arrayListOf(
                    IconTitleCellViewModel(
                            iconLeft = R.drawable.discovery_ic_deter,
                            title = R.string.intellitag_installation_discovery_txt1,
                            backgroundColor = R.drawable.draw_fill_white_background_app
                    ),
                    IconTitleCellViewModel(
                            iconLeft = R.drawable.discovery_ic_install,
                            title = R.string.intellitag_installation_discovery_txt2,
                            backgroundColor = R.drawable.draw_fill_white_background_app
                    ),
                    IconTitleCellViewModel(
                            iconLeft = R.drawable.discovery_ic_alarm,
                            title = R.string.intellitag_installation_discovery_txt3,
                            backgroundColor = R.drawable.draw_fill_white_background_app
                    )
    ))

    fun getFlexibleHeaderViewModel() = flexibleHeader
    fun getOnBtnStartEvent(): PublishSubject<Boolean> {
        return startButtonSubject
    }

    fun getOnLeftToolbarClickEvent(): PublishSubject<Boolean> {
        return leftToolbarSubject
    }
}
