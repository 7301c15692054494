/*
 * Holds the resource IDs that the contact screen binds to and fills them in init. For each value,
 * a non-null ResourcesHelper result is used, otherwise a default resource.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel

class ContactUsActivityViewModel : LorvivikViewModel(TAG) {

    val image = ObservableInt(R.drawable.illustration_service_basic)
    val descriptionCellViewModel: ObservableField<DescriptionCellViewModel> = ObservableField()
    /**
     * Only the GLOBAL_ASSISTANCE branch sets this, so for ADD_ACCESSORIES_BLOCKED it stays
     * empty_string.
     */
    val description2 = ObservableInt(R.string.empty_string)
    val btn = ObservableInt(R.string.empty_string)

    companion object {
        const val TAG = "ContactUsVM"
    }


    fun init(assistanceReason: AssistanceReason) {

        image.set(ResourcesHelper().drawableIloContactUsIllus ?: R.drawable.illustration_service_basic)
        when (assistanceReason) {
            AssistanceReason.GLOBAL_ASSISTANCE -> {
                // Takes the description, an empty second text and false. The accessories branch
                // instead passes availability first, description second and true.
                descriptionCellViewModel.set(DescriptionCellViewModel(ResourcesHelper().iloGlobalContactUsDesc ?: R.string.empty_string, R.string.empty_string, false))
                description2.set(ResourcesHelper().iloGlobalContactUsAvailability ?: R.string.empty_string)
            }
            AssistanceReason.ADD_ACCESSORIES_BLOCKED -> {
                descriptionCellViewModel.set(DescriptionCellViewModel(ResourcesHelper().iloAddAccessoriesContactUsAvailability  ?: R.string.empty_string, ResourcesHelper().iloAddAccessoriesContactUsDesc ?: R.string.empty_string, true))
            }
        }
        // Set after the branch, so the button label is the same for both reasons.
        btn.set(ResourcesHelper().iloContactUsBtn ?: R.string.empty_string)
    }
}
