/*
 * Shows the screen for managing account data, where two cells open ControlAccountActivity to
 * delete either the account or its data. The base class inflates the layout in onCreateView, and
 * this class then builds a back-enabled toolbar titled from a string resource. onViewCreated wires
 * both cells, and each click picks an ILO or standard request type from the current branding.
 * While the screen is resumed, the dashboard's bottom navigation is hidden, and it is shown again
 * on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.cell.title.TitleCell
import com.lorvivik.protect.sdk.LorvivikProtect

class AccountPropertiesFragment : LorvivikAbstractFragment() {

    private var viewModel: AccountPropertiesFragmentViewModel? = null

    override fun getLayout() = R.layout.fragment_account_properties

    override fun initViewModel(): AccountPropertiesFragmentViewModel? {
        // Scoped to this fragment, so it survives configuration changes; the field keeps the
        // instance and it is also returned to the caller.
        viewModel = ViewModelProvider(this).get(AccountPropertiesFragmentViewModel::class.java)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val c = activity
        // Title and back components are added between the start and end calls that bracket this
        // toolbar's construction.
        ToolbarHelper.startNewToolbar(c)
        ToolbarHelper.addComponent(c, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(c, getString(R.string.account_manage_data))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(c)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from ControlAccountActivity records the screen
        // again.
        AnalyticsHub.getInstance().event(R.string.Screen_MyAccount_ControlAccount)
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val deleteAccount = requireView().findViewById<TitleCell>(R.id.deleteAccount)
        // If the fragment is no longer attached, activity is null and the click does nothing.
        deleteAccount?.setCellClickListener {
            this.activity?.let {
                val intent = Intent(it, ControlAccountActivity::class.java)
                // With ILO branding the account request becomes DeleteILOAccount, otherwise
                // DeleteAccount, passed under the "type" key.
                if (LorvivikProtect.isIloBranding()) {
                    intent.putExtra(
                        "type",
                         ControlAccount.Type.DeleteILOAccount
                    )
                } else {
                    intent.putExtra(
                        "type",
                        ControlAccount.Type.DeleteAccount
                    )
                }
                startActivity(intent)
            }
        }

        val deleteData = requireView().findViewById<TitleCell>(R.id.deleteData)
        deleteData?.setCellClickListener {
            this.activity?.let {
                val intent = Intent(it, ControlAccountActivity::class.java)
                // Same branding split as the account cell, here choosing DeleteILOData or
                // DeleteData.
                if (LorvivikProtect.isIloBranding()) {
                    intent.putExtra(
                        "type",
                        ControlAccount.Type.DeleteILOData
                    )
                } else {
                    intent.putExtra(
                        "type",
                        ControlAccount.Type.DeleteData
                    )
                }
                startActivity(intent)
            }
        }

    }
}
