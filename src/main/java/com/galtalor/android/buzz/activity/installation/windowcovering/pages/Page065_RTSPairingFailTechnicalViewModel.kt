/*
 * Builds the model for the technical-failure page: an illustration, a title and text cell, a quit
 * button, and a toolbar with close and help icons. Quit and help clicks become InstallEvent
 * objects posted on the default EventBus. The close click is emitted on
 * leftToolbarButtonClickEvent instead, for the page fragment to handle. The two bus actions are
 * companion singletons, so every instance of this view model shares the same action objects.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page065_RTSPairingFailTechnicalViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page065_RTSPairingFailTechnicalVM"
    }

    /**
     * Index 0 posts "button.help" and index 1 posts "button.next"; any other index throws
     * NullPointerException when invoked. The shown code creates only the two companion instances.
     */
    private class InstallEventAction(private val index: Int) : () -> Unit {
        companion object {
            val nextAction = InstallEventAction(1)
            val helpAction= InstallEventAction(0)
        }

        override fun invoke() {
            val event : InstallEvent = when (index) {
                0 -> InstallEvent("button.help")
                1 -> InstallEvent("button.next")
                else -> throw NullPointerException()
            }
            // Any subscriber registered on the default EventBus for InstallEvent receives this
            // event, not this view model.
            EventBus.getDefault().post(event)
        }
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * The quit button reuses nextAction, so tapping it posts "button.next" rather than a quit
     * event.
     */
    private val quitAction = InstallEventAction.nextAction
    private val helpAction = InstallEventAction.helpAction

    private val closeAction = { leftToolbarButtonClickEvent.onNext(true) }

    /**
     * The close icon is wired to closeAction and the help icon to helpAction; null and true go to
     * the remaining constructor parameters by position.
     */
    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        closeAction,
        R.drawable.ic_header_help,
        helpAction,
        null, true
    )

    val illustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            R.string.Link2Plus_IO_RTS_Err_TestWink_1W_ttl,
            R.string.Link2Plus_IO_RTS_Err_TestWink_1W_txt
        ),
        PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Err_TestWink_1W_Quit_btn,
            quitAction
        ),
        toolbarViewModel
    )
}
