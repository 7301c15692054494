/*
 * Shows the already-installed error page of the installation flow, with no title and no state
 * listener. Two exits are offered: the toolbar close goes through the activity's exit
 * confirmation, while the quit button leaves straight away.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import kotlinx.android.synthetic.main.fragment_install_soc_error250_already_installed.*

class Page250_AlreadyInstalled : InstallPage<InstallSocActivity>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
            .close()
            .buildClose { install?.exitConfirmation() }
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is wired in onViewCreated because btn_quit is found in the fragment's view,
        // which only exists from that point; with install null the click does nothing.
        btn_quit.setOnClickListener {
            install?.exitWithoutConfirmation()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_error250_already_installed
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
