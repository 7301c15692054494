/*
 * Supplies the content for the battery removal reset page, which has one primary button and a
 * close icon. Taps become true emissions on onBtnNextEvent and onLeftToolbarClickEvent, which the
 * fragment observes. This class sends no analytics. Unlike the LED question page, it passes no
 * start button text or action to ContentButtonsViewModel, so those parameters keep their defaults.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page070_ResetViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page070_ResetViewModel"
    }

    val onBtnNextEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Emits without any analytics call, unlike the LED page actions; the fragment reacts by
     * posting the next install event.
     */
    private val nextAction:  () -> Unit = { onBtnNextEvent.onNext(true) }

    private val leftToolbarAction:  () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    private val titleContentViewModel =  TitleContentCellViewModel(title = R.string.keypad_sha_reset_remove_battery_title, content = R.string.keypad_sha_reset_remove_battery_txt)

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.keypad_sha_reset_remove_battery_next, onClickAction = nextAction)

    var contentButtonsViewModel = ContentButtonsViewModel(toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = leftToolbarAction),
                                                                             illustration = R.drawable.clavier_sha_battery_advice_illustration,
                                                                             titleContent = titleContentViewModel,
                                                                             primaryButton = primaryButtonViewModel)
}
