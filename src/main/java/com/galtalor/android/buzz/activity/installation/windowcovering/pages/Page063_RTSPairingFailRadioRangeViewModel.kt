/*
 * Builds the model for a pairing-failure page with a title and text cell, one primary button and a
 * close toolbar, and turns the two clicks into events on two subjects. Each clickable element
 * holds a ViewModelClickAction that keeps an index and the owning view model; when invoked, it
 * emits true on the matching PublishSubject. Fields initialise top to bottom, so the subjects
 * exist before the actions and cells that capture them.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class Page063_RTSPairingFailRadioRangeViewModel : LorvivikViewModel(TAG){
    companion object{
        const val TAG = "Page063_RTSPairingFailRadioRangeVM"
    }

    /**
     * Emits true on each tap of the primary button; a subscriber attached after a tap does not
     * receive it.
     */
    val onBtnNextEvent = PublishSubject.create<Boolean>()
    /**
     * PublishSubject delivers the close click only to subscribers present at that moment; earlier
     * clicks are not replayed.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Both actions capture this during construction, but they only read the subjects when invoked,
     * which happens after every field here is set.
     */
    private val nextClickAction = ViewModelClickAction(ViewModelClickAction.BTN_NEXT, this)
    private val closeClickAction = ViewModelClickAction(ViewModelClickAction.BTN_LEFT_TOOLBAR, this)

    //region contentButtonsViewModel
    private val titleContentCellViewModel : TitleContentCellViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_IO_RTS_Missing3_RTS_Ask_1W_ttl,
        R.string.Link2Plus_IO_RTS_Missing3_RTS_Ask_1W_txt
    )
    private val primaryButtonCellViewModel : PrimaryButtonCellViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_IO_RTS_Missing3_RTS_Ask_1W_OK_btn,
        nextClickAction
    )
    val toolbar : ToolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        closeClickAction
    )
    /**
     * Joins the toolbar, illustration, text cell and button into the template that a view binds.
     * It is declared var, so the instance can be replaced.
     */
    var contentButtonsViewModel : ContentButtonsViewModel = ContentButtonsViewModel(
        toolbar,
        R.drawable.lorvivik_vr_signal_illustration,
        titleContentCellViewModel,
        primaryButtonCellViewModel
    )
    //endregion

    class ViewModelClickAction(private val index : Int, private val viewModel: Page063_RTSPairingFailRadioRangeViewModel) : () -> Unit {
        companion object{
            const val BTN_NEXT = 0
            const val BTN_LEFT_TOOLBAR = 1
        }
        // Dispatches on the index fixed at construction: 0 emits on onBtnNextEvent and 1 on
        // onLeftToolbarClickEvent. Any other index throws NullPointerException only when the click
        // happens, not when the action is built.
        override fun invoke() {
            when (index){
                BTN_NEXT -> viewModel.onBtnNextEvent.onNext(true)
                BTN_LEFT_TOOLBAR -> viewModel.onLeftToolbarClickEvent.onNext(true)
                else -> {
                    throw NullPointerException()
                }
            }
        }

    }
}
