/*
 * Backs the PIR install-timeout error page. Its description string resource is picked from the
 * site's master device type, and its help and retry actions post install events on the default
 * EventBus. The generic description stays when the site is null.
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
class PageErrorTimeoutViewModel : LorvivikViewModel(PageErrorTimeoutViewModel.TAG) {
    companion object {
        const val TAG = "PageErrorTimeoutVM"
    }

    val description = ObservableInt(R.string.pir_error_description)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        site?.let {
            // For example, an AllInOne master selects the "_one" description. A Link2Plus master
            // selects the "_link_advanced" one, and any other or null device keeps the generic
            // text.
            description.set(when (it.masterDevice) {
                is LorvivikProtectAllInOne -> R.string.pir_error_description_one
                is LorvivikProtectLink2Plus -> R.string.pir_error_description_link_advanced
                else -> R.string.pir_error_description
            })
        }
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
        // Retry posts "button.restart", the same key as the retry action on the test-timeout page.
        CommonHelpers.postInstallEvent("button.restart", EventBus.getDefault())
    }
}
