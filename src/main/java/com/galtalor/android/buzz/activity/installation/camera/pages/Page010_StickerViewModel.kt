/*
 * Holds the sticker page's primary-button action, which posts a "button.next" install event
 * through a shared helper.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import org.greenrobot.eventbus.EventBus
import app.common.helpers.CommonHelpers

class Page010_StickerViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_StickerViewModel"
    }

    fun onBtnPrimaryClicked() {
        // Uses the helper with the default EventBus, not a direct InstallEvent post, so no
        // activity is passed along.
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

}
