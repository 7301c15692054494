/*
 * Describes the pairing instructions screen as a single ContentButtonsViewModel: a toolbar with a
 * close icon, an illustration, a title and text, a primary Yes button and a secondary No button.
 * Each clickable element has a lambda that emits true on its own PublishSubject. The view model
 * therefore makes no decision itself; the subscribing fragment chooses the response.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel

import io.reactivex.subjects.PublishSubject

class Page021_PairingInstructionsViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page021_PairingInstructionsVM"
    }

    /**
     * Each subject only ever carries true, so subscribers treat an emission purely as a click
     * signal. Clicks made while nothing is subscribed are not stored.
     */
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    val onBtnNoEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * The action lambdas sit above the cell models that receive them because initialisers run in
     * declaration order. Moving them below would hand those models unset values.
     */
    private val yesAction: () -> Unit = {
        onBtnYesEvent.onNext(true)
    }

    private val noAction: () -> Unit = {
        onBtnNoEvent.onNext(true)
    }

    private val leftToolbarAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    private val titleContentViewModel = TitleContentCellViewModel(
        title = R.string.Link2Plus_IO_RTS_Prog_1W_ttl,
        content = R.string.Link2Plus_IO_RTS_Prog_Process_1W_txt
    )
    private val yesButtonViewModel = PrimaryButtonCellViewModel(
        buttonTextRes = R.string.Link2Plus_IO_RTS_Warning_2W_Yes_btn,
        onClickAction = yesAction
    )

    var contentButtonsViewModel = ContentButtonsViewModel(
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarAction
        ),
        illustration = R.drawable.lorvivik_press_prog_advice_illustration,
        titleContent = titleContentViewModel,
        primaryButton = yesButtonViewModel,
        startButtonText = R.string.Link2Plus_IO_RTS_Warning_2W_No_btn,
        onStartButtonClick = noAction
    )
}
