/*
 * Shows the GSM link service detail screen inside an installation flow. It reuses
 * ServiceDetailFragment with a fixed service type, the install flag and a layout that has a
 * toolbar. The back press and the toolbar close button both lead to exitConfirmation on the
 * hosting install activity.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page070_GsmService<T: AbstractInstallActivity<*,*>>: ServiceDetailFragment() {

    @Suppress( "UNCHECKED_CAST")
    fun getInstall() = activity as? T

    override val serviceType: ServiceType
        get() = ServiceType.link_over_gsm

    override val comeFromInstall: Boolean = true
    override fun getLayout() = R.layout.fragment_service_detail_v2_toolbar

    override fun onBackPressedDelegate(): Boolean {
        // Asks for exit confirmation and reports true even when no install activity is attached.
        getInstall()?.exitConfirmation()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        getLorvivikActivity()?.setStatusBarTheme(false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        getInstall()?.exitConfirmation()
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
