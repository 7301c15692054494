/*
 * Builds the fixed content of the tag installation success screen: a toolbar with a close icon, a
 * title with text, and a done button, all wrapped in one AnimatedHeaderContentViewModel. Clicks go
 * two ways. Done posts a "button.done" install event on the default EventBus, while close only
 * emits on leftToolbarButtonClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page090_SuccessViewModel : LorvivikViewModel(TAG) {
    /**
     * This is a PublishSubject, so a close click made before the fragment subscribes is not
     * replayed.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Property initializers run in declaration order, so both click lambdas are declared above the
     * view models that take them.
     */
    private val onButtonClicked: () -> Unit = {
        CommonHelpers.postInstallEvent(
            "button.done",
            EventBus.getDefault()
        )
    }

    private val onLeftToolbarButtonClicked = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    private val titleContentViewModel =
        TitleContentCellViewModel(
            R.string.intellitag_installation_success_ttl, R.string.intellitag_installation_success_txt)

    private val primaryButtonViewModel =
        PrimaryButtonCellViewModel(
            R.string.intellitag_installation_success_btn, onButtonClicked)

    val animatedHeaderContentViewModel =
        AnimatedHeaderContentViewModel(toolbarViewModel,
            R.drawable.intellitag_3d_medium, "animation_install_success.json",titleContentViewModel, primaryButtonViewModel)

    companion object {
        const val TAG = "Page090_SuccessViewModel"
    }

}
