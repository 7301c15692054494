/*
 * Builds the display models for the how-to-use page: a close toolbar, a title and text, an
 * illustration and a next button, all combined into one ContentButtonsViewModel. The next button
 * posts "button.next" through CommonHelpers on the default EventBus. The close button only emits
 * on onLeftToolbarClickEvent and leaves the reaction to whoever subscribed. Properties are
 * initialized in declaration order, so the click lambdas must stay above the models that capture
 * them.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page046_HowToUseViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page046_HowToUseViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    // Next button
    private val onBtnOkClicked: () -> Unit = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    // Left toolbar button
    private val onLeftToolbarButtonClicked: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Private, so the screen reaches it only through contentButtonsViewModel below.
     */
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
        buttonTextRes = R.string.keypad_sha_installation_armDisarm_advice_next,
        onBtnOkClicked
    )

    val toolbar = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    val titleContentCellViewModel = TitleContentCellViewModel(
        title = R.string.keypad_sha_installation_armDisarm_advice_title,
        content = R.string.keypad_sha_installation_armDisarm_advice_txt
    )

    /**
     * Declared last because it takes toolbar, titleContentCellViewModel and
     * primaryButtonCellViewModel, which must already be initialized when it is constructed.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbarViewModel = toolbar,
        illustration = R.drawable.clavier_sha_press_key_advice_illustration,
        titleContent = titleContentCellViewModel,
        primaryButton = primaryButtonCellViewModel
    )
}
