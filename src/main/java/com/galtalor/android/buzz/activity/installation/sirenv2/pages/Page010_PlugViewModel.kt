/*
 * Holds the pairing page's content: a close toolbar, the open-association illustration and a
 * battery title and text. The fragment subscribes to onLeftToolbarClickEvent. onStateChanged swaps
 * the battery text depending on whether the battery tab is already removed, then republishes the
 * whole content model through an ObservableField so bound layouts redraw.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page010_PlugViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_PlugViewModel"
    }

    /*
     -------------------------------------------------------------------------------------------*
     *   Fields
     *-------------------------------------------------------------------------------------------
     */

    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    /**
     * Emits true on each close-icon tap; the fragment shown here ignores the value and reacts only
     * to the event.
     */
    private val leftToolbarClickAction: () -> Unit = { onLeftToolbarClickEvent.onNext(true)}
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarClickAction)
    /**
     * Starts with the text for a battery tab still in place, the same as the else branch of
     * onStateChanged, so the page is correct before any state arrives.
     */
    private var batteryCellViewModel = TitleContentCellViewModel(title = R.string.indoorSiren_installation_battery_ttl, content = R.string.IS_001a_txt)
    var contentButtonViewModel = ContentButtonsViewModel(
            toolbarViewModel = toolbarViewModel,
            illustration = R.drawable.indoor_siren_open_association_advice_illustration,
            titleContent = batteryCellViewModel,
            null)
    var contentButtonViewModelObservable: ObservableField<ContentButtonsViewModel> = ObservableField(contentButtonViewModel)

    /*
     -------------------------------------------------------------------------------------------*
     *   Events
     *-------------------------------------------------------------------------------------------
     */

    fun onStateChanged(state: InstallSirenV2State) {
        // True picks the text for a removed tab and false restores the starting text; the title is
        // the same either way.
        if (state.batteryTabAlreadyRemoved) {
            batteryCellViewModel = TitleContentCellViewModel(title = R.string.indoorSiren_installation_battery_ttl, content = R.string.MHA_150619_11)
        } else {
            batteryCellViewModel = TitleContentCellViewModel(title = R.string.indoorSiren_installation_battery_ttl, content = R.string.IS_001a_txt)
        }
        // A new instance is built instead of changing the old one, because ObservableField.set
        // notifies only when the stored reference differs.
        contentButtonViewModel = ContentButtonsViewModel(toolbarViewModel = toolbarViewModel,
                illustration = R.drawable.indoor_siren_open_association_advice_illustration,
                titleContent = batteryCellViewModel,
                null)
        contentButtonViewModelObservable.set(contentButtonViewModel)
    }

}
