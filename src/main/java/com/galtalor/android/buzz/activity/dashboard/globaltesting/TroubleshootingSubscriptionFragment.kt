/*
 * Shows a fixed subscription troubleshooting screen whose one visible button opens the service
 * detail page for the service type the fragment was created with. getInstance puts the type into
 * the arguments under "service_type_required". onViewCreated reads it back into a field, builds
 * the toolbar, fills the troubleshooting layout with subscription strings and wires the button to
 * help. help forwards the stored type to ServiceDetailActivity under the different key
 * "serviceType". Bottom navigation is hidden while the fragment is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class TroubleshootingSubscriptionFragment : GaltalorFragment() {
    /**
     * Set only in onViewCreated, so help relies on the view having been created. It stays null
     * when the fragment was built with a null type, and that null is then forwarded as the extra.
     */
    private var serviceType: ServiceType? = null

    fun help() {
        val intent: Intent = Intent(getActivity(), ServiceDetailActivity::class.java)
        intent.putExtra("serviceType", serviceType)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // A null activity skips the call. A host that is not a DashboardActivity makes the cast
        // throw.
        val lorvivikActivity: AbstractDashboardActivity? = lorvivikActivity as DashboardActivity?
        lorvivikActivity?.hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        val lorvivikActivity: AbstractDashboardActivity? = lorvivikActivity as DashboardActivity?
        lorvivikActivity?.hideBottomNavigationView(true)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the stored value is some other Serializable. A missing argument or
        // missing bundle gives null.
        val serviceType: ServiceType? = getArguments()?.getSerializable("service_type_required") as ServiceType?
        this.serviceType = serviceType
        val lorvivikActivity: LorvivikAbstractActivity? = this.lorvivikActivity
        if (lorvivikActivity != null) {
            ToolbarHelper.startNewToolbar(lorvivikActivity)
            ToolbarHelper.addComponent(lorvivikActivity, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(lorvivikActivity, getString(R.string.Link2Plus_Subscription_GSM_KO_nav_tlt))
            ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(lorvivikActivity)
        }
        // Each lookup is null-checked, so a layout without one of these ids is left unchanged
        // instead of failing.
        val title: AppCompatTextView? = requireView().findViewById(R.id.title)
        if (title != null) {
            title.setText(R.string.Link2Plus_Subscription_GSM_KO_tlt)
        }
        val imageView: ImageView? = requireView().findViewById(R.id.image)
        if (imageView != null) {
            imageView.setImageResource(R.drawable.illustration_permission_payment)
        }
        val description: TextView? = requireView().findViewById(R.id.text)
        if (description != null) {
            description.setText(R.string.Link2Plus_Subscription_GSM_KO_txt)
        }
        val primaryButton: AppCompatButton? = requireView().findViewById(R.id.button_primary)
        if (primaryButton != null) {
            // Of the two buttons in the layout, only button_primary is shown, and the plain button
            // is hidden.
            primaryButton.setVisibility(View.VISIBLE)
        }
        val secondaryButton: AppCompatButton? = requireView().findViewById(R.id.button)
        if (secondaryButton != null) {
            secondaryButton.setVisibility(View.GONE)
        }
        // This lookup and the next both resolve button_primary again. They give the visible button
        // its continue label and a click that calls help.
        val secondaryButtonLabel: AppCompatButton? = requireView().findViewById(R.id.button_primary)
        if (secondaryButtonLabel != null) {
            secondaryButtonLabel.setText(R.string.Link2Plus_Subscription_GSM_KO_continue_btn)
        }
        val secondaryButtonClick: AppCompatButton? = requireView().findViewById(R.id.button_primary)
        if (secondaryButtonClick != null) {
            secondaryButtonClick.setOnClickListener(View.OnClickListener({ v -> help() }))
        }
    }

    override fun getLayout(): Int
        {
            return R.layout.fragment_troubleshooting
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getInstance(serviceTypeRequired: ServiceType?): TroubleshootingSubscriptionFragment {
            val args: Bundle = Bundle()
            // The key must match the one read in onViewCreated. Null is allowed and later reaches
            // help as a null extra.
            args.putSerializable("service_type_required", serviceTypeRequired)
            val fragment: TroubleshootingSubscriptionFragment = TroubleshootingSubscriptionFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
