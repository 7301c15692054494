/*
 * Holds the display model for the step that reports an already-defined code: an illustration, a
 * title and text, a next button, and a toolbar with a close icon and no title. The next button
 * posts a "button.next" install event on the default EventBus, while the close button emits on
 * leftToolbarButtonClickEvent for the fragment to handle.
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

/**
 * This view model manages the info that a code is already defined for the keypads.
 */
class Page045_CodeAlreadyDefinedViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page004_SuccessViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    private val leftToolbarButtonClickSubject = PublishSubject.create<Boolean>()
    /**
     * Unlike the close button, this action goes out on the EventBus rather than through a subject.
     */
    private val nextButtonAction: () -> Unit = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }
    private val leftToolbarAction: () -> Unit = {
        leftToolbarButtonClickSubject.onNext(true)
    }

    val leftToolbarButtonClickEvent: PublishSubject<Boolean>
        get() = leftToolbarButtonClickSubject

    /**
     * Built during construction. Kotlin initializes properties in declaration order, so both
     * actions above must stay declared before this property, or null would be passed in their
     * place.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_advice_code_keyboard,
        titleContentCellViewModel = TitleContentCellViewModel(
            R.string.keypad_sha_installation_severalKeypad_existingCode_title,
            R.string.keypad_sha_installation_severalKeypad_existingCode_txt
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.keypad_sha_installation_severalKeypad_existingCode_next,
            nextButtonAction
        ),
        toolbarViewModel = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close, leftToolbarAction,
            null, null,
            null
        )
    )

}
