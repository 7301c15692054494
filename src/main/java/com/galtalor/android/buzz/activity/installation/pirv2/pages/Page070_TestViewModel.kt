/*
 * Builds the view state for the motion test page as a ContentButtonsViewModel. It holds a close
 * toolbar, the pir_motion_detection_test.json animation, a title and a body joined from five
 * string resources, a yes primary button and a no start button. The close button emits into
 * onQuitToolbarClickEvent for the fragment. Yes and no post InstallEvent("button.yes") or
 * InstallEvent("button.no") on the default EventBus through ButtonAction, so the listener on that
 * bus decides where the flow goes.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

/**
 * Property initializers run top to bottom, so yesAction, noAction, quitToolbarClickAction and the
 * cell view models exist before contentButtonsViewModel is built from them.
 */
class Page070_TestViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page070_TestViewModel"
    }

    /**
     * Emits true on each tap of the close toolbar button, and because it is a PublishSubject, taps
     * made before the fragment subscribes are lost.
     */
    val onQuitToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Yes button action listener
     */
    private val yesAction = ButtonAction.yesAction

    /**
     * No button action listener
     */
    private val noAction = ButtonAction.noAction

    /**
     * Quit toolbar action button listener
     */
    private val quitToolbarClickAction = {
        onQuitToolbarClickEvent.onNext(true)
    }

    /**
     * Title content cell ViewModel container
     */
    private val titleContentViewModel = TitleContentCellViewModel(FormatStringFormats.StringRes(R.string.pir_test_testmode_ttl),
            FormatStringFormats.StringConcat(arrayOf(R.string.pir_test_testmode, R.string.double_return_line, R.string.pir_test_simulation,
                    R.string.return_line, R.string.pir_test_testmode_question)))

    /**
     * Primary button cell container
     */
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.pir_test_testmode_yes_btn, yesAction)

    /**
     * Content buttons ViewModel container
     */
    var contentButtonsViewModel = ContentButtonsViewModel(toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, quitToolbarClickAction),
            animationFile = "pir_motion_detection_test.json",
            titleContent = titleContentViewModel,
            primaryButton = primaryButtonViewModel,
            startButtonText = R.string.pir_test_testmode_no_btn,
            onStartButtonClick = noAction)

    class ButtonAction(val type: Int) : () -> Unit {
        companion object {
            /**
             * The numbering runs opposite to the field order above: no is 0 and yes is 1.
             */
            val noAction = ButtonAction(0)
            val yesAction = ButtonAction(1)
        }

        override fun invoke() {
            when(type) {
                // Tracing a tap: the start button labelled pir_test_testmode_no_btn calls
                // noAction, which has type 0 and lands here posting "button.no". The primary yes
                // button has type 1 and takes the next branch.
                0 -> EventBus.getDefault().post(InstallEvent("button.no"))
                1 -> EventBus.getDefault().post(InstallEvent("button.yes"))
                else -> throw NullPointerException()
            }
        }
    }
}
