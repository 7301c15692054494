package com.galtalor.android.buzz.startup

import android.view.View
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class InvitationCommunityActivityImpl : InvitationCommunityActivity() {

    override fun addToolbar() {
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.setNavigationOnClick(this, View.OnClickListener { onBackPressedSafe() })
    }

    override fun handleSendInvitationSuccess(accept: Boolean) {
        setResult(RESULT_OK)
        finish()
    }
}
