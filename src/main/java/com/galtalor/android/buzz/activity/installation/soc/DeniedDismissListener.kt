package com.galtalor.android.buzz.activity.installation.soc

import android.content.DialogInterface
import app.common.helpers.CommonHelpers
import org.greenrobot.eventbus.EventBus

// Posts the permission denied event when the dialog is dismissed.
internal object DeniedDismissListener : DialogInterface.OnDismissListener {
    /**
     * Fires on every dismissal, whatever closed the dialog, so the event is posted once per
     * dismiss.
     */
    override fun onDismiss(di: DialogInterface?) {
        CommonHelpers.postInstallEvent("permission.denied", EventBus.getDefault())
    }
}
