/*
 * Builds the content for the screen shown after a window covering has been installed, and turns
 * its button presses into events. Calling init picks the success text for the given pairing type
 * and publishes one animated header that combines the close toolbar, the text cell, a done button
 * and an add-new button. The two buttons post InstallEvent objects on the default EventBus. The
 * close icon only emits on leftToolbarButtonClickEvent, leaving any reaction to whoever
 * subscribes.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_SuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page080_SuccessViewModel"
    }


    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Posts the same "button.done" event that the scenarios page posts when the user quits, so
     * both screens end the flow with an identical event.
     */
    private val doneAction: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.done"))
    }

    private val newDeviceAction: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.new.device"))
    }

    private val leftToolbarAction: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * The action lambdas are declared above this and above the button view models because property
     * initializers run top to bottom, and these constructors need them already set.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarAction)

    var titleContentCellViewModel = ObservableField<TitleContentCellViewModel>()

    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Installation_Success_End_btn,
            doneAction
    )

    private val secondaryButtonCellViewModel = SecondaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_Installation_Success_AddNew_btn, newDeviceAction)

    /**
     * Stays empty until init runs; a second call to init replaces it with a new header that reuses
     * the same toolbar and button view models.
     */
    var animatedHeaderContentViewModel = ObservableField<AnimatedHeaderContentViewModel>()

    fun init(pairingType: InstallWindowCoveringState.PairingType) {
        // Text depends on the pairing type: single IO, multiple IO, otherwise RTS
        val contentView = when (pairingType.ordinal) {
            // Matching on ordinal ties the choice to the declaration order of PairingType, so
            // reordering or inserting its constants changes which text appears. For example, a
            // constant at position 2 selects this single text, and one at position 3 selects the
            // multiple text.
            2 -> TitleContentCellViewModel(
                    R.string.Link2Plus_IO_RTS_Installation_Success_ttl,
                    R.string.Link2Plus_Single_IO_Installation_Succes_txt
            )
            3 -> TitleContentCellViewModel(
                    R.string.Link2Plus_IO_RTS_Installation_Success_ttl,
                    R.string.Link2Plus_Multiple_IO_Installation_Succes_txt
            )
            else -> TitleContentCellViewModel(
                    R.string.Link2Plus_IO_RTS_Installation_Success_ttl,
                    R.string.Link2Plus_RTS_Installation_Succes_txt
            )
        }

        animatedHeaderContentViewModel.set(
                AnimatedHeaderContentViewModel(
                        toolbarViewModel,
                        R.drawable.lorvivik_vr_3d_medium,
                        "animation_install_success.json",
                        contentView,
                        primaryButtonCellViewModel,
                        secondaryButtonCellViewModel
                )
        )
    }
}
