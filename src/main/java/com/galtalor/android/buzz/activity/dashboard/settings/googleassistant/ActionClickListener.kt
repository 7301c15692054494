/*
 * Routes clicks on the Google Assistant settings screen by an integer action code. Code 0 logs an
 * analytics event and opens the learn-more link with a view intent. Codes 1 and 2 ask the hosting
 * GoogleAssistantActivity to swap in the setup or commands fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub

/**
 * fragment must be a GoogleAssistantSettingsFragment hosted by a GoogleAssistantActivity, because
 * the casts only run at click time, not at construction.
 */
class ActionClickListener(
    val action: Int,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Learn more
            0 -> {
                val site = fragment as GoogleAssistantSettingsFragment
                AnalyticsHub.getInstance().event(R.string.Btn_Google_MoreInfo)
                site.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            site.getString(R.string.google_assistant_knowmore_link)
                        )
                    )
                )
            }
            // Setup
            1 -> {
                val activity =
                    (fragment as GoogleAssistantSettingsFragment).activity as GoogleAssistantActivity
                activity.changeFragment(GoogleAssistantSetupFragment())
            }
            // Commands
            2 -> {
                val activity =
                    (fragment as GoogleAssistantSettingsFragment).activity as GoogleAssistantActivity
                activity.changeFragment(GoogleAssistantCommandsFragment())
            }
            else -> throw NullPointerException()
        }
    }


}
