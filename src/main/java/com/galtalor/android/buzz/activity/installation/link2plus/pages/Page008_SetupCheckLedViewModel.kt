/*
 * Holds the state for the LED check step: a toolbar with close and help icons, an illustration, a
 * title and text cell, a yes button and a no button, combined into one ContentButtonsViewModel.
 * Yes, no and help each post an InstallEvent named "button.yes", "button.no" or "button.help" on
 * the default EventBus straight from the view model, with no activity attached. Only the close tap
 * goes through a subject, which lets the fragment navigate back.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page008_SetupCheckLedViewModel : LorvivikViewModel(TAG) {

    /**
     * Does not replay its last value, so a resubscribing view does not receive a close tap made
     * earlier and navigate back again.
     */
    private val leftToolbarClickSubject = PublishSubject.create<Boolean>()

    private val yesAction = { EventBus.getDefault().post(InstallEvent("button.yes")) }
    private val noAction = { EventBus.getDefault().post(InstallEvent("button.no")) }
    private val helpAction = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val toolbarClickAction = { leftToolbarClickSubject.onNext(true) }

    private val titleContentCell = TitleContentCellViewModel(R.string.Link2Plus_A3_troubleshooting_ledOnCheck_ttl, R.string.Link2Plus_A3_troubleshooting_ledOnCheck_txt)
    /**
     * This call passes a second icon and action pair, help, after the close pair. All four action
     * lambdas are declared above, so they are already set when this initializer runs.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, toolbarClickAction, R.drawable.ic_header_help, helpAction)
    private val primaryButtonCell = PrimaryButtonCellViewModel(R.string.Link2Plus_A3_troubleshooting_ledOnCheck_yes_btn, yesAction)

    private val contentButtons = ContentButtonsViewModel(toolbarViewModel,
            R.drawable.link_advanced_led_advice_illustration,
            titleContentCell,
            primaryButtonCell,
            R.string.Link2Plus_A3_troubleshooting_ledOnCheck_no_btn,
            noAction)

    val contentButtonsViewModel: ContentButtonsViewModel
        get() = contentButtons

    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = leftToolbarClickSubject

    companion object {
        const val TAG = "Page008_SetupCheckLedViewModel"
    }
}
