package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page007_SetupCheckReadyViewModel : LorvivikViewModel(TAG) {

    /**
     * A BehaviorSubject replays its last value, so after one tap a later subscriber, such as a
     * recreated view, receives true again at once and re-posts the event.
     */
    private val btnOkSubject = BehaviorSubject.create<Boolean>()

    private val leftToolbarClickSubject = BehaviorSubject.create<Boolean>()

    /**
     * "OK" only emits on the subject; the fragment turns it into the "button.yes" event with its
     * activity attached.
     */
    private val btnOkAction = { btnOkSubject.onNext(true) }
    /**
     * "No" skips the subject and posts directly, so it needs no fragment subscription and carries
     * no activity.
     */
    private val btnKoAction = { EventBus.getDefault().post(InstallEvent("button.no")) }
    private val toolbarClickAction = { leftToolbarClickSubject.onNext(true) }

    private val titleContentCell = TitleContentCellViewModel(R.string.Link2Plus_04_install_readyCheck_ttl, R.string.Link2Plus_04_install_readyCheck_txt)
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, toolbarClickAction)
    private val primaryButtonCell = PrimaryButtonCellViewModel(R.string.Link2Plus_04_install_readyCheck_yes_btn, btnOkAction)

    /**
     * Argument order matters: toolbar, illustration, title cell, primary button, then the
     * secondary button label and its action.
     */
    private val contentButtons = ContentButtonsViewModel(toolbarViewModel,
            R.drawable.link_advanced_network_plug_advice_illustration,
            titleContentCell,
            primaryButtonCell,
            R.string.Link2Plus_04_install_readyCheck_no_btn,
            btnKoAction)

    val contentButtonsViewModel: ContentButtonsViewModel
        get() = contentButtons

    val onBtnOkEvent: BehaviorSubject<Boolean>
        get() = btnOkSubject
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean>
        get() = leftToolbarClickSubject


    companion object {
        const val TAG = "Page007_SetupCheckReadyViewModel"
    }
}
