/*
 * Shows the not-provisioned error page of the installation flow, which offers no way forward
 * except help. The toolbar close asks the install activity for exit confirmation, and the
 * customer-service button posts a help event to the EventBus for the install flow to act on.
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
import kotlinx.android.synthetic.main.fragment_install_soc_error280_not_provisioned.*
import org.greenrobot.eventbus.EventBus

class Page280_NotProvisioned : InstallPage<InstallSocActivity>() {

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
        // Wired in onViewCreated, after the fragment's view exists, since the synthetic
        // btn_customer_service lookup reads from that view.
        btn_customer_service.setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.help"))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_error280_not_provisioned
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
