/*
 * Supplies the battery-step warning text of the smoke detector installation as an observable field
 * for a bound layout.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter

class Page040_BatteryViewModel : LorvivikViewModel(TAG) {
    /**
     * Typed Any so it can hold either a resource id or a formatter; apply replaces the initial id
     * with a formatter of the full warning and its bold part.
     */
    var alertSirenText: ObservableField<Any> = ObservableField<Any>(R.string.smokedetector_installation_batteries_warning)
            .apply { set(StringBoldFormatter(R.string.smokedetector_installation_batteries_warning, R.string.smokedetector_installation_batteries_warning_bold)) }

    companion object {
        const val TAG = "Page040_BatteryViewModel"
    }
}
