/*
 * Holds the discovery screen's content: a flexible header with a close toolbar, an illustration, a
 * title, three icon rows and a start button. The whole model is built once, when the instance is
 * created. The close icon and the start button only push true onto PublishSubjects, which the
 * fragment subscribes to. A PublishSubject delivers only to current subscribers, so a tap emitted
 * before the fragment subscribes is not replayed.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Properties initialize in declaration order, so the two action lambdas are declared above
 * flexibleHeaderViewModel and already exist when the header model captures them.
 */
class Page010_DiscoverDeviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_DiscoverDeviceViewModel"
    }

    // Events published to the fragment
    val onBtnStartEvent = PublishSubject.create<Boolean>()
    /**
     * Like onBtnStartEvent, this emits a constant true; only the arrival of an item matters, not
     * its value.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    // callbacks for components
    private val btnStartAction = {
        onBtnStartEvent.onNext(true)
    }

    /**
     * This is the left-icon click of the header toolbar, so tapping the close icon reaches the
     * fragment through onLeftToolbarClickEvent.
     */
    private val toolbarCloseAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    // data for viewModel
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, toolbarCloseAction),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.outdoor_siren_3d_medium,
            titleContent = TitleContentCellViewModel(R.string.outdoorSiren_installation_discovery_ttl),
            cellList = arrayListOf(
                    IconTitleCellViewModel(R.drawable.discovery_ic_deter, R.string.outdoorSiren_installation_discovery_txt1, backgroundColor = R.drawable.draw_fill_white_background_app),
                    IconTitleCellViewModel(R.drawable.discovery_ic_alarm, R.string.outdoorSiren_installation_discovery_txt2, backgroundColor = R.drawable.draw_fill_white_background_app),
                    IconTitleCellViewModel(R.drawable.discovery_ic_install, R.string.outdoorSiren_installation_discovery_txt3, backgroundColor = R.drawable.draw_fill_white_background_app)
            ),
            primaryButton = PrimaryButtonCellViewModel(R.string.outdoorsiren_installation_start, btnStartAction)
    )

}
