/*
 * Builds the success screen's model: a close-icon toolbar, a drawable, an animation JSON name, a
 * title/content cell and a primary button are combined into one AnimatedHeaderContentViewModel.
 * The button posts a done event on the default EventBus, and the close icon emits on
 * leftToolbarButtonClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_SuccessViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page080_SuccessViewModel"
    }

    /**
     * A PublishSubject keeps no past values, so any tap made before the fragment subscribes is
     * lost.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val onButtonClicked = {
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
    }
    private val onLeftToolbarButtonClicked = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Both click lambdas are declared above the cells that take them because initializers run in
     * declaration order.
     */
    private val toolbar = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    private val titleContent = TitleContentCellViewModel(R.string.pir_installation_end_ttl, R.string.pir_advice_link)
    private val primaryButton = PrimaryButtonCellViewModel(R.string.pir_installation_end_btn, onButtonClicked)

    val animatedHeaderContentViewModel: AnimatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbar,
        R.drawable.motion_sensor_3d_medium,
        animationFile = "animation_install_success.json",
        titleContent = titleContent,
        primaryButton = primaryButton
    )
}
