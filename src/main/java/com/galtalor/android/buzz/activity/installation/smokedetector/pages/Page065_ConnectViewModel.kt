/*
 * Backs the connect step with text about second sensors, bold-formatted, and a next action that
 * posts to the installation flow.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableField
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import org.greenrobot.eventbus.EventBus

class Page065_ConnectViewModel : LorvivikViewModel(TAG) {

    /**
     * Starts as a plain resource id and is replaced at construction by a formatter that bolds the
     * given part of that string.
     */
    var secondSensorText: ObservableField<Any> = ObservableField<Any>(R.string.smokedetector_installation_test_text_second_sensors)
            .apply { set(StringBoldFormatter(R.string.smokedetector_installation_test_text_second_sensors, R.string.smokedetector_installation_test_text_second_sensors_bold)) }

    /**
     * Posts the same "button.next" event as the other steps, through the shared helper on the
     * default EventBus.
     */
    fun onBtnNextClick() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    companion object {
        const val TAG = "Page065_ConnectViewModel"
    }
}
