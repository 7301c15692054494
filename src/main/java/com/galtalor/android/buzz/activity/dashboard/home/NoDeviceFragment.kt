/*
 * Home dashboard screen for an owner with no device: it hands its layout id to the base fragment,
 * sets up the toolbar once the view exists, and sends taps on the add-equipment button to the
 * product installation choice screen.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub

class NoDeviceFragment : AbstractHomeFragment() {

    fun add() {
        startActivity(Intent(activity, ProductInstallationChoiceActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so the event fires again each time the screen returns to the
        // foreground, for example after coming back from the installation screen.
        AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_Owner_Empty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // requireView returns the view just created here; calling it before onViewCreated or after
        // onDestroyView would throw.
        requireView().findViewById<Button>(R.id.btn_addequip).setOnClickListener {
            add()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_no_device
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
