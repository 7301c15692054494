/*
 * Builds the content and buttons model for the yes/no unpairing screen and exposes one event
 * subject per control. Each private action emits true on its own subject: the primary button sends
 * yes, the second button sends no, and the toolbar close icon sends quit. Quit is a
 * PublishSubject, while yes and no are BehaviorSubjects that replay their latest value to late
 * subscribers.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RTSRemoteUnpairingManipFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingManipFVM"
    }

    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val onYesClickEvent = BehaviorSubject.create<Boolean>()
    val onNoClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * Read-only view of manipContent; callers cannot replace the screen content.
     */
    val manipViewModel: ContentButtonsViewModel
        get() {
            return manipContent
        }

    /**
     * The actions are declared before the components that capture them, because properties
     * initialise in order.
     */
    private val onYesAction = {
        onYesClickEvent.onNext(true)
    }

    private val onNoAction = {
        onNoClickEvent.onNext(true)
    }

    private val onQuitAction = {
        onQuitClickEvent.onNext(true)
    }

    private val primaryButton: PrimaryButtonCellViewModel =
        PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Prog_Info_1W_Yes_btn,
            onYesAction
        )

    private val toolbar: ToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitAction)

    private val titleContent: TitleContentCellViewModel =
        TitleContentCellViewModel(
            R.string.Link2Plus_unpairing_RTS_Prog_1W_Warning_ttl,
            R.string.Link2Plus_IO_RTS_Prog_Process_1W_txt
        )

    /**
     * The no button's label and action are passed on their own, after the toolbar, illustration,
     * title and primary button.
     */
    private val manipContent: ContentButtonsViewModel =
        ContentButtonsViewModel(
            toolbar,
            R.drawable.lorvivik_press_prog_advice_illustration,
            titleContent,
            primaryButton,
            R.string.Link2Plus_IO_RTS_Prog_Info_1W_No_btn,
            onNoAction
        )
}
