/*
 * Holds the state for the readiness step: a toolbar with a close icon, an illustration, a title
 * and text cell, a yes button and a no button, all bundled into one ContentButtonsViewModel for
 * the layout. Taps leave by two routes. Yes and close are pushed into PublishSubjects that the
 * fragment observes. No posts InstallEvent "button.no" on the default EventBus directly, without
 * an activity.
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

class Page007_SetupCheckReadyViewModel : LorvivikViewModel(TAG) {

    /**
     * A PublishSubject delivers a tap only to subscribers present at that moment, so a recreated
     * view does not receive an earlier tap again and re-post the event.
     */
    private val btnOkSubject = PublishSubject.create<Boolean>()

    private val leftToolbarClickSubject = PublishSubject.create<Boolean>()

    /**
     * These lambdas are declared before the cells that take them because property initializers run
     * top to bottom. A lambda read before its own initializer has run would be passed as null.
     */
    private val btnOkAction = { btnOkSubject.onNext(true) }
    private val btnKoAction = { EventBus.getDefault().post(InstallEvent("button.no")) }
    private val toolbarClickAction = { leftToolbarClickSubject.onNext(true) }

    private val titleContentCell = TitleContentCellViewModel(R.string.Link2Plus_04_install_readyCheck_ttl, R.string.Link2Plus_04_install_readyCheck_txt)
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, toolbarClickAction)
    private val primaryButtonCell = PrimaryButtonCellViewModel(R.string.Link2Plus_04_install_readyCheck_yes_btn, btnOkAction)

    private val contentButtons = ContentButtonsViewModel(toolbarViewModel,
            R.drawable.link_advanced_network_plug_advice_illustration,
            titleContentCell,
            primaryButtonCell,
            R.string.Link2Plus_04_install_readyCheck_no_btn,
            btnKoAction)

    /**
     * Exposes the bundle built at construction, so each read returns the same instance.
     */
    val contentButtonsViewModel: ContentButtonsViewModel
        get() = contentButtons

    val onBtnOkEvent: PublishSubject<Boolean>
        get() = btnOkSubject
    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = leftToolbarClickSubject


    companion object {
        const val TAG = "Page007_SetupCheckReadyViewModel"
    }
}
