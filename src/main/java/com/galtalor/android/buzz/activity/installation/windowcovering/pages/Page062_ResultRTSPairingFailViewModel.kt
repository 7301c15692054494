/*
 * Supplies the content for the pairing-failure screen: a close toolbar, an illustration, a title
 * and text cell, a yes primary button and a no start button. Each control emits true on its own
 * PublishSubject, read through the public getters. Page062_ResultRTSPairingFail maps yes and no to
 * EventBus events and close to exit confirmation. Clicks made before a subscriber attaches are not
 * replayed.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page062_ResultRTSPairingFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page062_ResultRTSPairingFailVM"
    }

    private val btnYesEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onBtnYesEvent: PublishSubject<Boolean> get()= btnYesEvent

    private val btnNoEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onBtnNoEvent: PublishSubject<Boolean> get()= btnNoEvent

    private val leftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> get()= leftToolbarClickEvent

    /**
     * Unlike the yes action in Page061_ResultRTSPairingViewModel, this one logs no analytics event
     * before emitting.
     */
    private val yesAction = {
        btnYesEvent.onNext(true)
    }
    private val noAction = {
        btnNoEvent.onNext(true)
    }
    private val closeAction = {
        leftToolbarClickEvent.onNext(true)
    }

    private val titleContentViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_IO_RTS_Missing1_RTS_Ask_1W_ttl,
        R.string.Link2Plus_IO_RTS_Missing1_RTS_Ask_1W_txt
    )
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_IO_RTS_Missing1_RTS_Ask_1W_Yes_btn,
        yesAction)

    /**
     * Uses a static illustration where Page061_ResultRTSPairingViewModel passes an animation file.
     */
    var contentButtonsViewModel= ContentButtonsViewModel(
        toolbarViewModel =ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,leftIconClick = closeAction),
        illustration = R.drawable.lorvivik_device_result_test_illustration,
        titleContent =titleContentViewModel,
        primaryButton =primaryButtonViewModel,
        startButtonText =R.string.Link2Plus_IO_RTS_Missing1_RTS_Ask_1W_No_btn,
        onStartButtonClick =noAction)
}
