/*
 * Backs a pairing-result screen built from a content-and-buttons template. The template holds a
 * close toolbar, an animation, a title and text cell, a primary yes button and a secondary no
 * button. Each control's lambda pushes true into its own PublishSubject, and a hosting page reacts
 * by subscribing through the public getters. Because these are PublishSubjects, a click made
 * before anyone subscribes is dropped, not replayed.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page061_ResultRTSPairingViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page061_ResultRTSPairingVM"
    }

    /**
     * Emits true once per yes click; the getter returns this same subject instance, so every
     * subscriber sees each later emission.
     */
    private val btnYesEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onBtnYesEvent: PublishSubject<Boolean> get()= btnYesEvent

    private val btnNoEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onBtnNoEvent: PublishSubject<Boolean> get()= btnNoEvent

    private val leftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> get()= leftToolbarClickEvent

    /**
     * Records the analytics event before emitting, so it is logged even when no subscriber is
     * attached.
     */
    private val yesAction = {
        AnalyticsHub.getInstance().event(R.string.Btn_RTS_Wink_Yes)
        btnYesEvent.onNext(true)
    }
    private val noAction = {
        btnNoEvent.onNext(true)
    }
    private val closeAction = {
        leftToolbarClickEvent.onNext(true)
    }

    private val titleContentViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_ttl,
        R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_txt
    )
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_Yes_btn,
        yesAction)

    /**
     * The no button is wired through startButtonText and onStartButtonClick rather than a second
     * button cell.
     */
    var contentButtonsViewModel= ContentButtonsViewModel(
        toolbarViewModel =ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close,leftIconClick = closeAction),
        animationFile="lorvivik_vr_remote_test.json",
        titleContent =titleContentViewModel,
        primaryButton =primaryButtonViewModel,
        startButtonText =R.string.Link2Plus_IO_RTS_Detection_RTS_Ask_1W_No_btn,
        onStartButtonClick =noAction)
}
