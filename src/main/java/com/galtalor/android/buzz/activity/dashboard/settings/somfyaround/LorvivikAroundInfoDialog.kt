/*
 * Help card dialog showing the dialog_mfa_help layout.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.HelpCardDialog

class LorvivikAroundInfoDialog: HelpCardDialog() {

    override fun getLayout(): Int {
        return R.layout.dialog_mfa_help
    }

    override fun needHelpOpenViewURI(): String {
        // Without an attached context, the help link URL is an empty string.
        return context?.getString(R.string.mfa_info_help_center_url).orEmpty()
    }
}
