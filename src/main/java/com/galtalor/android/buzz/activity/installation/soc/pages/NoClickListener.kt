/*
 * Stateless click listener that posts the button.no install event on the default EventBus through
 * CommonHelpers, whichever view was clicked.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.view.View
import app.common.helpers.CommonHelpers
import org.greenrobot.eventbus.EventBus

internal class NoClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault())
    }

    companion object {
        val NO_CLICK_LISTENER = NoClickListener()
    }
}
