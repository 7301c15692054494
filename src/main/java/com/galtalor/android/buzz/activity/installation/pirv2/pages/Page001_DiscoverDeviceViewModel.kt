/*
 * Holds the UI model for the discovery page: a flexible header with a close toolbar, an
 * illustration, a title, three icon rows and a start button. The toolbar and button are given
 * lambdas that push true into two PublishSubjects, which the fragment subscribes to. The view
 * model does nothing else with a click. A PublishSubject does not replay, so a click emitted
 * before the fragment subscribes is lost.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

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
        const val TAG ="Page001_DiscoverDeviceViewModel"
    }

    /**
     * The emitted Boolean is always true; only the emission itself matters as a click signal.
     */
    val onBtnStartEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Declared above flexibleHeaderViewModel because its initializer reads these lambdas, and
     * Kotlin initializes properties in declaration order.
     */
    private val btnStartAction = { onBtnStartEvent.onNext(true) }
    private val leftToolbarClickAction = { onLeftToolbarClickEvent.onNext(true) }

    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarClickAction),
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.motion_sensor_3d_medium,
        titleContent = TitleContentCellViewModel(R.string.pir_installation_discovery_ttl),
        cellList = arrayListOf(
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_deter, title = R.string.pir_installation_discovery_txt1, backgroundColor = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_pet, title = R.string.pir_installation_discovery_txt2, backgroundColor = R.drawable.draw_fill_white_background_app),
            IconTitleCellViewModel(iconLeft = R.drawable.discovery_ic_alarm, title = R.string.pir_installation_discovery_txt3, backgroundColor = R.drawable.draw_fill_white_background_app)
        ),
        primaryButton = PrimaryButtonCellViewModel(R.string.pir_installation_discovery_btn, btnStartAction)
    )
}
