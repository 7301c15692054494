package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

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

/**
 * Fixed content for the siren test failure screen; nothing updates it after it is built.
 */
class Page130_InstallTestFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page130_InstallTestFailViewModel"
    }

    /**
     * Emits Unit on each quit tap; PublishSubject gives no replay, so taps made before the
     * fragment subscribes are lost.
     */
    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    private val onQuitClick = { onQuitClickEvent.onNext(Unit) }
    /**
     * Help and retry are posted on the default EventBus as InstallEvent keys that the install flow
     * handles.
     */
    private val helpClick = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val retryClick = { EventBus.getDefault().post(InstallEvent("button.retry")) }
    /**
     * Reads illustrationContent through a getter because that property is declared further down.
     */
    val illustrationContentViewModel get() = illustrationContent

    /**
     * The close icon shares onQuitClick with the secondary button, so both open the same exit
     * confirmation.
     */
    private val toolbar = ToolbarViewModel(
            leftResourceId = R.drawable.ic_rsz_nav_close,
            leftAction = onQuitClick,
            rightResourceId = R.drawable.ic_header_help,
            rightAction = helpClick,
            isTransparent = true
    )
    private val titleContent = TitleContentCellViewModel(
            titleRes = R.string.outdoorsiren_installation_testmode_failure_title,
            contentRes = R.string.outdoorsiren_installation_testmode_failure_text
    )
    /**
     * Primary button restarts the test by posting the retry event rather than quitting.
     */
    private var primaryButton = PrimaryButtonCellViewModel(
            textResourceId = R.string.outdoorsiren_installation_testmode_failure_restart,
            clickAction = retryClick
    )

    private var secondaryButton = SecondaryButtonCellViewModel(
            textResourceId = R.string.Setup_product_fail_quit_btn,
            clickAction = onQuitClick
    )

    /**
     * Illustration content ViewModel
     */
    private val illustrationContent = IllustrationContentViewModel(
            imageResourceId = R.drawable.illustration_installation_fail,
            contentViewModel = titleContent,
            primaryButton = primaryButton,
            topToolBar = toolbar,
            secondaryButton = secondaryButton
    )
}
