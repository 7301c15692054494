/*
 * Builds the fixed content for the keypad installation success screen and exposes it as one
 * animated header template model. Two click handlers are passed into the child models when they
 * are built. The primary button posts the "button.done" install event on the default EventBus
 * through CommonHelpers. The toolbar close icon emits on leftToolbarButtonClickEvent for whichever
 * view subscribes. Property initializers run in declaration order, so each action must stay
 * declared above the model that captures it.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page004_SuccessViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Runs when the primary button is tapped. It reports completion on the shared default EventBus
     * rather than through a subject, so it needs no view subscription to take effect.
     */
    private val nextButtonAction:  () -> Unit = {
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault()) }

    private val leftToolbarButtonAction:  () -> Unit = { leftToolbarButtonClickEvent.onNext(true) }

    private val toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = leftToolbarButtonAction)

    private val titleContentViewModel = TitleContentCellViewModel(title = R.string.keypad_sha_installation_succes_title,
                                                                  content = R.string.keypad_sha_installation_succes_txt)

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.keypad_sha_installation_succes_btn, onClickAction = nextButtonAction)

    /**
     * Groups the toolbar, illustration, animation asset, text and button into the single template
     * model this ViewModel exposes for display.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(toolbar = toolbarViewModel,
                                                                        illustration = R.drawable.clavier_sha_3d_medium,
                                                                        animationFile = "animation_install_success.json",
                                                                        titleContent = titleContentViewModel,
                                                                        primaryButton = primaryButtonViewModel)
}
