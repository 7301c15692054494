/*
 * Builds the screen model for the pairing warning page: an illustration, a title and text, a next
 * button, and a toolbar with a close icon. The next button posts an InstallEvent tagged
 * "button.next" straight onto the default EventBus. The close icon only emits on
 * leftToolbarButtonClickEvent and leaves the reaction to the fragment observing it.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page020_PairingWarningViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_PairingWarningVM"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent : PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Must stay declared above toolbarViewModel because property initialisers run from top to
     * bottom. If it were declared later, it would still be unset when ToolbarViewModel receives
     * it.
     */
    private val leftToolbarButtonAction: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Also declared before illustrationContentViewModel for the same initialisation-order reason.
     * Its event goes to whatever is registered on the default bus, not through this page's
     * fragment.
     */
    private val nextButtonAction: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.next"))
    }

    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarButtonAction)

    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_system_warning,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_ttl,
            content = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_txt
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn,
            onClickAction = nextButtonAction
        ),
        toolbarViewModel = toolbarViewModel
    )
}
