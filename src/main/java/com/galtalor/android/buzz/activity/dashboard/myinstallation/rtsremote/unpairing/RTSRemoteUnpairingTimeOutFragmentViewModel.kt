/*
 * Describes the timeout screen of remote unpairing as one IllustrationContentViewModel: an error
 * illustration, a title and text, a Retry button and a Quit button under a toolbar with a close
 * icon. Button and icon clicks become emissions on two subjects, which
 * RTSRemoteUnpairingTimeOutFragment subscribes to in order to navigate.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RTSRemoteUnpairingTimeOutFragmentViewModel : LorvivikDataModelViewModel(TAG) {
    companion object {
        internal const val TAG = "UnpairingTimeOutFVM"
    }

    /**
     * onRetryClickEvent is a BehaviorSubject and replays its last value to a fragment that
     * subscribes again after a click; onQuitClickEvent, a PublishSubject, does not.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val onRetryClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * Both actions emit a constant true; only the fact of the emission matters to subscribers.
     */
    private val retryClickAction = {onRetryClickEvent.onNext(true)}
    private val quitClickAction = {onQuitClickEvent.onNext(true)}

    /**
     * The close icon and the secondary Quit button share quitClickAction, so both produce the same
     * event on onQuitClickEvent.
     */
    private val toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = quitClickAction, alternativeBackgroundMode = true)
    /**
     * Property initializers run in declaration order, so the actions and toolbarViewModel above
     * must be initialized before this line reads them; moving it higher would hand the cells
     * uninitialized lambdas.
     */
    var timeOutViewModel = IllustrationContentViewModel(illustration = R.drawable.illustration_installation_fail,
                                                    titleContentCellViewModel = TitleContentCellViewModel(title = R.string.Link2Plus_IO_RTS_TechnicalError_1W_ttl,content = R.string.Link2Plus_IO_RTS_TechnicalError_1W_txt),
                                                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_TechnicalError_1W_Retry_btn, retryClickAction),
                                                    toolbarViewModel = toolbarViewModel,
                                                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_TechnicalError_1W_Quit_btn, quitClickAction))

}
