/*
 * Builds the model for the screen shown when an installation fails: an illustration, a title and
 * text, a retry button, and a quit action that sits both on the toolbar close icon and on the
 * secondary button. Retry posts the "button.error.retry" install event on the default EventBus,
 * and quit emits true on onQuitClickEvent for whoever subscribes. The click lambdas are declared
 * above the models that take them because Kotlin runs property initializers in declaration order.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_FailViewModel
    : LorvivikViewModel(Page100_FailViewModel.TAG) {

    companion object {
        const val TAG = "Page100_FailVM"
    }

    // A PublishSubject reaches only the subscribers present when it emits, so a quit click made
    // before anything subscribes is dropped.
    val onQuitClickEvent = PublishSubject.create<Boolean>()

    // One lambda serves both the toolbar close icon and the secondary quit button, so both give
    // the same single emission.
    private val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }

    private val onRetryButtonClick: () -> Unit = {
        CommonHelpers.postInstallEvent("button.error.retry", EventBus.getDefault())
    }

    // This must stay below onQuitClick, or the toolbar would receive the lambda before its
    // initializer has run, and that value would be null.
    private val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClick,
            alternativeBackgroundMode = true
    )

    var illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            titleContentCellViewModel = TitleContentCellViewModel(
                    title = R.string.Link2Plus_IO_RTS_TechnicalError_1W_ttl,
                    content = R.string.Link2Plus_IO_RTS_TechnicalError_1W_txt
            ),
            primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                    buttonTextRes = R.string.Link2Plus_IO_RTS_TechnicalError_1W_Retry_btn,
                    onClickAction = onRetryButtonClick
            ),
            toolbarViewModel = toolbarViewModel,
            secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                    buttonText = R.string.Link2Plus_IO_RTS_TechnicalError_1W_Quit_btn,
                    onClickAction = onQuitClick
            )
    )

}
