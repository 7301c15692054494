/*
 * Describes the timeout error screen of the siren installation as a fixed set of view models: a
 * toolbar with a close icon, a failure illustration, a title and body text, a retry button and a
 * quit button. Retry posts an InstallEvent with key "button.error.retry" on the default EventBus.
 * The close icon and the quit button both emit true on onQuitClickEvent, so whoever subscribes
 * decides how quitting works. Everything is built at construction, with no init step.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_ErrorTimeoutViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG: String = "Page100_ErrorTimeoutViewModel"
    }

    /**
     * A PublishSubject only delivers to subscribers present at emission time, so a click before
     * anyone subscribes is lost.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    private val onRetryButtonClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.error.retry")) }

    /**
     * Kotlin initializes properties in declaration order, so onQuitClick must stay above this line
     * and this toolbar above the content below, or null would be captured.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        alternativeBackgroundMode = true
    )

    var illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_installation_fail,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.Setup_product_fail,
            content = R.string.MHA_150619_12,
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.Setup_product_retry,
            onClickAction = onRetryButtonClick
        ),
        secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
            buttonText = R.string.Setup_product_fail_quit_btn,
            onClickAction = onQuitClick
        ),
        toolbarViewModel = toolbarViewModel,
    )
}
