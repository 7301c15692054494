/*
 * Handles two view model events for ProductInstallationChoiceActivity. The event payload is
 * ignored and the code given at construction picks the action: 0 opens the store link, and 1 opens
 * the contact screen with the add-accessories-blocked reason. Any other code throws
 * NullPointerException when an event arrives.
 */
package com.galtalor.android.buzz.activity.installation

import android.content.Intent
import android.net.Uri
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.help.AssistanceReason
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivity
import com.lorvivik.protect.sdk.LorvivikProtect

class EventSubscriber(private val eventType: Int, private val activity: ProductInstallationChoiceActivity) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (eventType) {
            0 -> {
                var url = activity.getString(R.string.addDevice_store_link)
                // When isIloBranding is true, the {{site_id}} placeholder is replaced with the
                // current site's id; otherwise the link opens unchanged.
                if (activity.viewModel?.isIloBranding == true) {
                    val siteId = LorvivikProtect.getCurrentSite().siteId
                    url = url.replace("{{site_id}}", siteId)
                }
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            1 -> {
                activity.startActivity(Intent(activity, ContactUsActivity::class.java)
                        .putExtra("AssistanceReason", AssistanceReason.ADD_ACCESSORIES_BLOCKED.toString()))
            }
            else -> throw NullPointerException()
        }
    }
}
