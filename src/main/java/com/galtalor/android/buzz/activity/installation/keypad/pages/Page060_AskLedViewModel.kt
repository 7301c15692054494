/*
 * Supplies the content and click handling for the LED check question in the keypad installation.
 * Each of the three actions pushes true into its own PublishSubject, which the fragment observes;
 * the yes and no actions first log a button analytics event. The actions go to the
 * ContentButtonsViewModel at construction: yes to the primary button, no to the start button and
 * close to the toolbar icon. init logs the screen event and is not called by the constructor, so
 * the owner must call it.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page060_AskLedViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page060_AskLedViewModel"
    }

    /**
     * The value true carries no meaning of its own; each emission only signals one tap.
     */
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    val onBtnNoEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * The analytics event is sent before the emission, so it is logged even when no subscriber
     * receives the tap.
     */
    private val yesAction:  () -> Unit = { AnalyticsHub.instance.event(R.string.Btn_Installation_Keypad_CheckLeds_Ok);  onBtnYesEvent.onNext(true) }

    private val noAction:  () -> Unit = { AnalyticsHub.instance.event(R.string.Btn_Installation_Keypad_CheckLeds_Ko); onBtnNoEvent.onNext(true) }

    private val leftToolbarAction:  () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    private val titleContentViewModel =  TitleContentCellViewModel(title = R.string.keypad_sha_reset_ledBehaviour_title, content = R.string.keypad_sha_reset_ledBehaviour_txt)

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.keypad_sha_reset_ledBehaviour_ok, onClickAction = yesAction)

    /**
     * Declared as var, so it can be replaced after construction; a replacement does not reuse the
     * actions wired here unless they are passed again.
     */
    var contentButtonsViewModel: ContentButtonsViewModel = ContentButtonsViewModel(toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = leftToolbarAction),
                                                                      illustration = R.drawable.clavier_sha_led_advice_illustration,
                                                                      titleContent = titleContentViewModel,
                                                                      primaryButton = primaryButtonViewModel,
                                                                      startButtonText = R.string.keypad_sha_reset_ledBehaviour_ko,
                                                                      onStartButtonClick = noAction)
    fun init() {
        AnalyticsHub.instance.event(R.string.Screen_Installation_Keypad_CheckLeds)
    }
}
