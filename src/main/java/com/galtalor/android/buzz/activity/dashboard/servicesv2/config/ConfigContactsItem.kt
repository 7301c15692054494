/*
 * Holds observable picture, colour and name state for a row of two contacts, starting from
 * placeholder values and replacing them in init with the names found in a
 * GaltalorServiceV2ProConfig. A tap on either contact sends its slot and the stored config to the
 * parent view model's user-click stream, so init must have received a non-null config before any
 * click, or reading the lateinit config throws.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig

class ConfigContactsItem(val mainViewModel: ConfigMultiAssistanceActivityViewModel) : ConfigMultiAssistanceItem() {

    val contact1Pic: ObservableInt = ObservableInt(R.drawable.ic_services_contact_warning)
    val contact2Pic: ObservableInt = ObservableInt(R.drawable.ic_services_no_contact_2)
    val contact1Color: ObservableInt = ObservableInt(R.color.red)
    val contact1Name: ObservableField<String> = ObservableField(ApplicationBuzz.getContext().getString(R.string.v2_services_professional_monitoring_config_cell_select_user))
    val contact2Name: ObservableField<String> = ObservableField(ApplicationBuzz.getContext().getString(R.string.v2_services_professional_monitoring_config_cell_no_user))

    lateinit var config: GaltalorServiceV2ProConfig

    /**
     * Fields change only when a contact has a non-empty first name, and nothing resets them, so a
     * later call without contacts keeps the earlier values.
     */
    fun init(config: GaltalorServiceV2ProConfig?) {
        super.init(null, null, null)
        config?.let { this.config = it }

        config?.configuration?.contact1?.let {
            if (!it.firstName.isNullOrEmpty()) {
                contact1Pic.set(R.drawable.ic_services_contact_1)
                contact1Name.set("${it.firstName} ${it.lastName}")
                contact1Color.set(R.color.secondary_dark)
            }
        }

        config?.configuration?.contact2?.let {
            if (!it.firstName.isNullOrEmpty()) {
                contact2Pic.set(R.drawable.ic_services_contact_2)
                contact2Name.set("${it.firstName} ${it.lastName}")
            }
        }
    }

    fun onClick(userClicked: Pair<UserType, GaltalorServiceV2ProConfig>) {
        mainViewModel.getUserClicked().onNext(userClicked)
    }

    fun onUser1Click() {
        onClick(Pair(UserType.User1, config))
    }

    fun onUser2Click() {
        onClick(Pair(UserType.User2, config))
    }
}
