/*
 * Holds the UI models for the RTS test step: a title and text cell, a next button and a toolbar
 * with a close icon, combined into contentButtonsViewModel. The button and toolbar lambdas emit
 * true on the two subjects that the fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page060_TestRTSPairingViewModel : LorvivikViewModel(TAG) {

    val onBtnNextEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * These are declared before the models that take them because Kotlin runs property
     * initializers in order. Declared after those models, they would still be null when passed in.
     */
    private val nextButtonAction = { onBtnNextEvent.onNext(true) }
    private val toolbarCloseAction = { onLeftToolbarClickEvent.onNext(true) }

    private val titleContentCellViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_IO_RTS_Detection_RTS_TestWink_1W_ttl,
        R.string.Link2Plus_IO_RTS_Detection_RTS_TestWink_1W_txt
    )

    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_IO_RTS_Detection_RTS_TestWink_1W_Next_btn,
        nextButtonAction
    )
    val toolbar = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = toolbarCloseAction)

    /**
     * Built during construction from the properties above, so it must stay below them.
     */
    var contentButtonsViewModel = ContentButtonsViewModel(
        toolbarViewModel = toolbar,
        illustration = R.drawable.lorvivik_device_test_advice_illustration,
        titleContent = titleContentCellViewModel,
        primaryButton = primaryButtonCellViewModel
    )

    companion object {
        // Passed to the LorvivikViewModel constructor.
        const val TAG = "Page060_TestRTSPairingVM"
    }
}
