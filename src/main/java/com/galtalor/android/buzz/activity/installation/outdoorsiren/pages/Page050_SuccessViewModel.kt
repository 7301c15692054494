/*
 * Holds the success message as a string resource id and the two follow-up actions for the outdoor
 * siren install. Each action posts an InstallEvent on the default EventBus instead of navigating
 * directly.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {

    /**
     * Starts with the default message until init chooses.
     */
    val txtSuccessInstall: ObservableInt = ObservableInt(R.string.outdoorsiren_installation_associationdone)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // Any null along this chain falls to the else branch. A site whose master device
        // definition id is "LinkPremium" shows the link_advanced text; a null site or any other id
        // shows the default text.
        val deviceDefinitionId = currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId
        when (deviceDefinitionId) {
            "LinkPremium" -> {
                txtSuccessInstall.set(R.string.outdoorsiren_install_associationdone_link_advanced)
            }
            else -> {
                txtSuccessInstall.set(R.string.outdoorsiren_installation_associationdone)
            }
        }

    }

    /**
     * Posts "button.next".
     */
    fun mountSirenNow() {
        EventBus.getDefault().post(InstallEvent("button.next"))
    }

    fun mountSirenLater() {
        // Posts "button.later" for deferring the mounting.
        EventBus.getDefault().post(InstallEvent("button.later"))
    }

    companion object {
        const val TAG = "Page050_SuccessViewModel"
    }
}
