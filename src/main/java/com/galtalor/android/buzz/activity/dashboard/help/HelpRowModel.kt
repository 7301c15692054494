/*
 * Builds the view model for one help row. It picks an icon and a title for the given HelpItem and
 * wraps them in an icon-title cell. A click on that cell reports the item to the parent help view
 * model's event stream.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class HelpRowModel(private val helpViewModel: HelpActivityViewModel, currentSite: LorvivikProtectSite?, private val helpItem: HelpItem) :
    LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "HelpRowModel"
    }

    var containerContentDesc: ObservableField<LorvivikViewTestIdentifier> = ObservableField()
    val cellViewModel: IconTitleCellViewModel

    init {

        super.init(currentSite)

        containerContentDesc.set(LorvivikViewTestIdentifier(R.string.advice))

        // A null drawable from ResourcesHelper falls back to -1, and a new helper is created for
        // each lookup.
        val drawableId = when (helpItem) {
            HelpItem.FAQ -> ResourcesHelper().drawableIloFaq ?: -1
            HelpItem.ADVICE -> ResourcesHelper().drawableIloAdvice ?: -1
            HelpItem.INTERVENTION -> ResourcesHelper().drawableIloEmergencyService ?: -1
            HelpItem.CONTACT_US -> ResourcesHelper().drawableIloContactUs ?: -1
        }

        // A missing title falls back to the empty string resource; for example, a CONTACT_US row
        // with a null iloContactUs shows a blank title.
        val titleId = when (helpItem) {
            HelpItem.FAQ -> ResourcesHelper().iloFaq ?: R.string.empty_string
            HelpItem.ADVICE -> ResourcesHelper().iloAdvice ?: R.string.empty_string
            HelpItem.INTERVENTION -> ResourcesHelper().iloEmergencyService ?: R.string.empty_string
            HelpItem.CONTACT_US -> ResourcesHelper().iloContactUs ?: R.string.empty_string
        }

        // The cell's click lambda calls onClick, so a tap on the cell and a direct onClick call
        // have the same effect.
        cellViewModel = IconTitleCellViewModel(drawableId, titleId) {
            onClick()
        }
    }

    fun onClick() {
        // Emits this row's item, for example HelpItem.FAQ, and leaves the choice of what to open
        // to whoever observes onClickEvent.
        helpViewModel.onClickEvent.onNext(helpItem)
    }
}
