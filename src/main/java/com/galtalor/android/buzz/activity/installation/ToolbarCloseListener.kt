/*
 * Routes the toolbar close tap to exit() on the installation choice screen.
 */
package com.galtalor.android.buzz.activity.installation

import android.view.View

class ToolbarCloseListener(private val activity: ProductInstallationChoiceActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.exit()
    }
}
