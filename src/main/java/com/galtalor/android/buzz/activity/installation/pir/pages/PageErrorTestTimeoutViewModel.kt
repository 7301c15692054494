/*
 * Backs the PIR test-timeout error page with one observable string resource for the third advice
 * point and three buttons that each post an install event on the default EventBus. Until init runs
 * with a non-null site, point3 keeps the generic text.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import androidx.databinding.ObservableInt
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import org.greenrobot.eventbus.EventBus

/**
 * Error page view model
 */
class PageErrorTestTimeoutViewModel : LorvivikViewModel(PageErrorTestTimeoutViewModel.TAG) {
    companion object {
        const val TAG = "PageErrorTestTimeoutVM"
    }

    val point3 = ObservableInt(R.string.pir_test_error_point3)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        site?.let {
            // The string is chosen by the type of the master device. For example, an AllInOne
            // master gives the "_one" text, and a Link2Plus master gives the "_link_advanced"
            // text. Any other type, including a null master device, falls to the generic string.
            point3.set(when (it.masterDevice) {
                is LorvivikProtectAllInOne -> R.string.pir_test_error_point3_one
                is LorvivikProtectLink2Plus -> R.string.pir_test_error_point3_link_advanced
                else -> R.string.pir_test_error_point3
            })
        }
    }

    /**
     * Go to advices
     */
    fun advices() {
        // The posted key, not the method name, names the action: advices sends "button.next".
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * Go to Help
     */
    fun help() {
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault())
    }

    /**
     * Retry install
     */
    fun retry() {
        CommonHelpers.postInstallEvent("button.restart", EventBus.getDefault())
    }
}
