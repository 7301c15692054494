/*
 * Shows a contact screen whose texts depend on an AssistanceReason read from the intent extras,
 * with a button that opens ContactUsDialogFragment. initViewModel both obtains the view model and
 * initializes it with that reason. The create hook only builds the toolbar and wires the button.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class ContactUsActivity : LorvivikAbstractActivity() {

    private var viewModel10: ContactUsActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel10 = ViewModelProvider(this).get(ContactUsActivityViewModel::class.java)
        // ViewModelProvider returns the same instance after recreation, so init runs again with
        // the same extras and sets the same values.
        viewModel10?.apply {
            // A missing extra falls back to GLOBAL_ASSISTANCE. The value goes through toString and
            // valueOf, so a passed enum comes back as the same constant; a string that is not a
            // constant name makes valueOf throw IllegalArgumentException.
            val assistanceReasonStr =  intent.extras?.getSerializable(ASSISTANCE_REASON)?: AssistanceReason.GLOBAL_ASSISTANCE
            init(AssistanceReason.valueOf(assistanceReasonStr.toString()))
        }
        return viewModel10
    }

    companion object {
        const val TAG = "ContactUsActivity"
        const val ASSISTANCE_REASON = "AssistanceReason"
    }

    override fun getLayout(): Int
        = R.layout.activity_help_contact_us

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // Uses the helper's contact-us title when it provides one, otherwise emergency_app_title.
        ToolbarHelper.setToolbarTitle(this, getString(ResourcesHelper().iloContactUs ?: R.string.emergency_app_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back) { finish() }
        ToolbarHelper.endNewToolbar(this)

        findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnPrimary).setOnClickListener {
            // Each tap creates and shows a new dialog instance.
            ContactUsDialogFragment().show(supportFragmentManager, "CartDialogFragment")
        }

    }

}
