/*
 * Builds the screen model for a test-command step of remote unpairing: a toolbar with a close
 * icon, a title and text cell, a JSON asset name and a Next button, combined into one
 * ContentButtonsViewModel. Controls never call the fragment directly; each control's lambda pushes
 * true into one of two subjects that the hosting fragment subscribes to.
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

class RTSRemoteUnpairingTestCommandFragmentViewModel : LorvivikDataModelViewModel(TAG) {
    companion object {
        internal const val TAG = "UnpairingTestCommandFVM"
    }

    /**
     * onNextClickEvent is a BehaviorSubject and replays its latest value to a subscriber attached
     * after a click; onQuitClickEvent, a PublishSubject, does not.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val onNextClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * Each action emits a constant true, so subscribers react to the emission itself, not to its
     * value.
     */
    private val nextClickAction = {onNextClickEvent.onNext(true)}
    private val quitClickAction = {onQuitClickEvent.onNext(true)}

    /**
     * Kotlin runs property initializers top to bottom, so the actions above must stay declared
     * before the cell models that capture them.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = quitClickAction)

    private val titleContentViewModel = TitleContentCellViewModel(R.string.Link2Plus_IO_RTS_Test_Device_1W_ttl, R.string.Link2Plus_IO_RTS_Test_Device_1W_txt)

    private val nextButtonViewModel = PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn, nextClickAction)

    val testCommandViewModel = ContentButtonsViewModel(toolbarViewModel, "lorvivik_vr_remote_test.json", titleContentViewModel, nextButtonViewModel)

}
