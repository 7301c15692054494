package com.galtalor.android.buzz.activity.installation.camera

import android.content.DialogInterface
import app.common.helpers.CommonHelpers
import org.greenrobot.eventbus.EventBus

/**
 * Dismiss listener for the location dialog: reports the permission as denied.
 */
internal object LocationDismissListener : DialogInterface.OnDismissListener {
    /**
     * Any way of dismissing the dialog counts as a refusal, so the flow moves to the
     * permission-refused step.
     */
    override fun onDismiss(di: DialogInterface) {
        CommonHelpers.postInstallEvent("permission.denied", EventBus.getDefault())
    }
}
