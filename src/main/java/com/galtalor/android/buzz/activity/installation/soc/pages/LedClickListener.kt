/*
 * Click listener for the yes/no page that posts a button.yes or button.no InstallEvent on the
 * default EventBus, chosen by caseId.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.view.View
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import org.greenrobot.eventbus.EventBus

internal class LedClickListener(private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) = when (caseId) {
        0 -> EventBus.getDefault().post(InstallEvent("button.yes"))
        1 -> EventBus.getDefault().post(InstallEvent("button.no"))
        else -> throw NullPointerException()
    }

    companion object {

        /**
         * These instances hold only their caseId, so one object can serve every button view.
         */
        val YES_CLICK = LedClickListener(0)
        val NO_CLICK = LedClickListener(1)
    }
}
