/*
 * Builds the fixed content of the test-mode failure screen as one illustration-content template.
 * The template holds a toolbar, a title and content cell, and restart and quit buttons. Nothing
 * changes these texts after construction. Quit clicks go out on a PublishSubject for the fragment
 * to handle. Help and restart clicks are posted as InstallEvent on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page130_InstallTestFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page130_InstallTestFailViewModel"
    }

    /**
     * Taps made while no one is subscribed are not replayed later.
     */
    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    private val onQuitClick = { onQuitClickEvent.onNext(Unit) }
    private val helpClick = { EventBus.getDefault().post(InstallEvent("button.help")) }
    /**
     * The restart button posts the same "button.retry" event as the install failure screen's retry
     * button.
     */
    private val retryClick = { EventBus.getDefault().post(InstallEvent("button.retry")) }
    val illustrationContentViewModel get() = illustrationContent

    private val toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClick,
            rightIcon = R.drawable.ic_header_help,
            rightIconClick = helpClick,
            alternativeBackgroundMode = true
    )
    /**
     * Unlike the install failure screen, these texts are final and never updated.
     */
    private val titleContent = TitleContentCellViewModel(
            title = R.string.outdoorsiren_installation_testmode_failure_title,
            content = R.string.outdoorsiren_installation_testmode_failure_text
    )
    private var primaryButton = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.outdoorsiren_installation_testmode_failure_restart,
            onClickAction = retryClick
    )

    private var secondaryButton = SecondaryButtonCellViewModel(
            buttonText = R.string.Setup_product_fail_quit_btn,
            onClickAction = onQuitClick
    )

    /**
     * Illustration content ViewModel
     */
    private val illustrationContent = IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            titleContentCellViewModel = titleContent,
            primaryButtonCellViewModel = primaryButton,
            toolbarViewModel = toolbar,
            secondaryButtonCellViewModel = secondaryButton
    )
}
