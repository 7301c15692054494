/*
 * Supplies the content and click events for the unpairing warning screen. infoViewModel bundles an
 * illustration, a warning title and text, a primary Next button and a toolbar with a close icon.
 * The button and the icon call private lambdas that push true into onNextClickEvent and
 * onQuitClickEvent. The fragment subscribes to those subjects and handles navigation, so this
 * class holds no device id. Only the fact of each emission matters, not the true value it carries.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RTSRemoteUnpairingInfoFragmentViewModel : LorvivikDataModelViewModel(TAG) {
    companion object {
        /**
         * Passed to the LorvivikDataModelViewModel constructor.
         */
        const val TAG = "UnpairingInfoFVM"
    }

    /**
     * onNextClickEvent is a BehaviorSubject and replays its last value to a subscriber added after a
     * click (for example on view recreation); onQuitClickEvent, a PublishSubject, does not.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val onNextClickEvent = BehaviorSubject.create<Boolean>()
    /**
     * These lambdas are declared before toolbarViewModel and infoViewModel because Kotlin runs
     * property initializers in order, and a reference made earlier would still be null.
     */
    private val onNextClickAction = { onNextClickEvent.onNext(true) }
    private val onQuitClickAction = { onQuitClickEvent.onNext(true) }

    /**
     * The toolbar is private and reaches the screen only through infoViewModel.
     */
    private val toolbarViewModel =
        ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClickAction,
            alternativeBackgroundMode = true
        )

    val infoViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_system_warning,
        titleContentCellViewModel = TitleContentCellViewModel(
            R.string.Link2Plus_unpairing_RTS_Prog_1W_Warning_ttl,
            R.string.Link2Plus_IO_RTS_Prog_1W_Warning_txt,
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn,
            onNextClickAction
        ),
        toolbarViewModel = toolbarViewModel,
    )


}
