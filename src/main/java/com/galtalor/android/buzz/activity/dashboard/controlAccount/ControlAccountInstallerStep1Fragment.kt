/*
 * Builds the installer screen of the control-account flow. initViewModel feeds the current site's
 * installer to the view model. The validate button only asks the host ControlAccount activity to
 * advance.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.installer
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountInstallerStep1Fragment : LorvivikAbstractFragment() {
    private var viewModel: ControlAccountInstallerStep1FragmentViewModel? = null

    companion object {
        fun newInstance(): ControlAccountInstallerStep1Fragment {
            return ControlAccountInstallerStep1Fragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_installer_step1
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is null-safe, so a layout without this button simply gets no click handler.
        view.findViewById<AppCompatButton>(R.id.controlAccountS1BtnValidate)?.setOnClickListener {
            // With the safe cast, a click does nothing when the host is not a ControlAccount.
            val activity = activity as? ControlAccount
            activity?.nextStep()
        }
    }

    /**
     * ViewModelProvider(this) keeps one instance per fragment scope, but each call re-runs init,
     * so the picture is rebuilt from the installer at that moment.
     */
    override fun initViewModel(): ControlAccountInstallerStep1FragmentViewModel? {
        viewModel = ViewModelProvider(this).get(ControlAccountInstallerStep1FragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite().installer)
        return viewModel
    }





    override fun onDestroyView() {
        super.onDestroyView()
    }
}
