/*
 * Posts button.next or button.help as an InstallEvent on the default EventBus, with the case fixed
 * by caseId at construction. The companion holds one shared instance per case.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.view.View
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import org.greenrobot.eventbus.EventBus

internal class SetupClickListener(private val caseId: Int) : View.OnClickListener {

    /**
     * Any other caseId throws NullPointerException on click.
     */
    override fun onClick(view: View) = when (caseId) {
        0 -> EventBus.getDefault().post(InstallEvent("button.next"))
        1 -> EventBus.getDefault().post(InstallEvent("button.help"))
        else -> throw NullPointerException()
    }

    companion object {
        val NEXT_CLICK = SetupClickListener(0)
        val HELP_CLICK = SetupClickListener(1)
    }
}
