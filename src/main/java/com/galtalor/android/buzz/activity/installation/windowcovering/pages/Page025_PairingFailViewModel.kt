/*
 * Builds the content for the window-covering pairing-failure screen: a close icon in the toolbar,
 * a failure illustration, a title with text, and a quit button. Quit posts the "button.next"
 * install event on the default EventBus. The toolbar close only emits on
 * leftToolbarButtonClickEvent, so any reaction to it belongs to whatever view subscribes.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page025_PairingFailViewModel() : LorvivikViewModel(TAG) {

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    companion object {
        const val TAG = "Page025_PairingFailVM"
    }

    /**
     * Goes through the default EventBus rather than a subject, so quitting does not depend on a
     * view having subscribed to this view model.
     */
    private val onQuitButtonClicked : () -> Unit = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClicked : () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel (
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    /**
     * Must stay below the lambdas and toolbarViewModel it reads, because Kotlin initializes
     * properties in declaration order.
     */
    var illustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_ttl,
            R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_txt
        ),
        PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Detection_IO_None_Quit_btn,
            onQuitButtonClicked
        ),
        toolbarViewModel
    )

}
