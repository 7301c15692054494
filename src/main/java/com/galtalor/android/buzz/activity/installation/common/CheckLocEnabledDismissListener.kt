/*
 * Dialog dismiss listener that reports every dismissal as a denied permission by posting
 * permission.denied on the EventBus.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.content.DialogInterface
import org.greenrobot.eventbus.EventBus

internal object CheckLocEnabledDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        EventBus.getDefault().post(InstallEvent("permission.denied"))
    }
}
