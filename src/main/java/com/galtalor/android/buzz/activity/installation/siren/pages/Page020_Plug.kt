/*
 * A waiting page of the siren installation with no button besides close. It implements
 * InstallStateListener so that the flow can push each new InstallSirenState into onStateChanged,
 * which only shows or hides the progress indicator. Moving on is left entirely to the flow.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

/**
 * Asks to plug the siren while the hub is in learn mode; the flow moves on when the siren is learned.
 */
class Page020_Plug : InstallPage<InstallSirenActivity>(), InstallStateListener<InstallSirenState> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })
    }

    override fun onStateChanged(newState: InstallSirenState) {
        // view is null before the view exists or after it is destroyed, so a state arriving then
        // is dropped. INVISIBLE rather than GONE keeps the indicator's space, so the layout does
        // not shift.
        view?.findViewById<View>(R.id.progress)?.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_siren_step1
    }
}
