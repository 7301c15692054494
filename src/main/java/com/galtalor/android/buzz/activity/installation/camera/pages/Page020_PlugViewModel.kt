/*
 * Supplies the plug step's negative answer, posting "button.no" to the default EventBus through
 * the shared install-event helper.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import org.greenrobot.eventbus.EventBus
import app.common.helpers.CommonHelpers

class Page020_PlugViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_PlugViewModel"
    }

    fun onBtnKoClicked() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault())
    }

}
