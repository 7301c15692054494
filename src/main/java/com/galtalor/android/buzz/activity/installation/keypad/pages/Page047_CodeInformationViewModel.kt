/*
 * Assembles the code-information page content into one IllustrationContentViewModel: a warning
 * illustration, a title and text, a next button and a close toolbar in alternative background
 * mode. Next posts "button.next" through CommonHelpers on the default EventBus. Close emits on
 * onQuitClickEvent, which the fragment turns into exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page047_CodeInformationViewModel: LorvivikViewModel(TAG) {

    companion object {
        /**
         * The logging tag passed to LorvivikViewModel comes from this constant, so it is what logs
         * for this model show.
         */
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * ----- UI - Observables
     */
    var illustrationContentViewModel: IllustrationContentViewModel

    // Left toolbar button
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true on each close tap. A PublishSubject delivers only to subscribers present at that
     * moment, so a tap while no view is subscribed is lost.
     */
    private val onQuitClick: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }
    private val onNextButtonClick: () -> Unit = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    private val toolbar = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onQuitClick,
        alternativeBackgroundMode = true
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below toolbar and onNextButtonClick, which it captures.
     */
    init {

        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_keyboard_warning,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.keypad_sha_installation_brutForce_advice_title,
                content = R.string.keypad_sha_installation_brutForce_advice_txt
            ),
            primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                buttonTextRes = R.string.keypad_sha_installation_brutForce_advice_next,
                onNextButtonClick
            ),
            toolbarViewModel = toolbar
        )

    }
}
