/*
 * Shows the update-failed error page of the installation flow. The toolbar close asks the install
 * activity for exit confirmation. The single button posts a next event to the EventBus, leaving
 * the install flow's subscriber to decide what follows; the page itself reads no state.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import kotlinx.android.synthetic.main.fragment_install_soc_error260_update_fail.*
import org.greenrobot.eventbus.EventBus

class Page260_UpdateFail : InstallPage<InstallSocActivity>() {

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
        // Bound once in onViewCreated because this page doesn't listen to state, so the posted
        // event never changes with the mode.
        btn_next.setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_error260_update_fail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
