/*
 * Home dashboard screen for when there is no site. It follows the same flow as the empty-device
 * screen, with its own layout and an add-site button that opens the product installation choice
 * screen, but logs no analytics event on resume.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity

class NoSiteFragment : AbstractHomeFragment() {

    fun add() {
        startActivity(Intent(activity, ProductInstallationChoiceActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        requireView().findViewById<Button>(R.id.btn_addsite).setOnClickListener {
            add()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_no_site
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
