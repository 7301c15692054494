/*
 * Builds the illustration, text and button content for the failure screen and turns its two
 * controls into one event stream. The toolbar close icon and the quit button share onQuitAction,
 * so a tap on either emits true on onQuitClickEvent. The fragment subscribes to that subject and
 * finishes its activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject

class RTSRemoteUnpairingManipFailureFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingManipFailureFVM"
    }

    /**
     * A PublishSubject does not replay its last value, so a subscriber added after a click does not
     * receive it.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Public accessor over illustrationContent. A value assigned here carries its own click
     * actions, so it only feeds onQuitClickEvent if the caller wires those actions to it.
     */
    var manipFailureViewModel: IllustrationContentViewModel
        get() {
            return illustrationContent
        }
        set(value) {
            illustrationContent = value
        }

    /**
     * The value is always true; subscribers react only to the fact that a tap happened.
     */
    private val onQuitAction = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * Kotlin initialises properties in declaration order. onQuitAction and toolbar must stay above
     * illustrationContent, or they would still be null when it is built.
     */
    private val toolbar: ToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitAction)

    private var illustrationContent: IllustrationContentViewModel =
        IllustrationContentViewModel(
            R.drawable.illustration_installation_fail,
            TitleContentCellViewModel(
                R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_ttl,
                R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_txt
            ),
            PrimaryButtonCellViewModel(
                R.string.Link2Plus_IO_RTS_Detection_IO_None_Quit_btn,
                onQuitAction
            ),
            toolbar
        )
}
