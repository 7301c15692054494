/*
 * Shows the last screen of the control-account flow. newInstance packs the type and the account
 * display information into the fragment arguments, and initViewModel reads them back and hands
 * them to the view model. The finish button passes control to the hosting ControlAccount activity.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment

open class ControlAccountStepFinishFragment : LorvivikAbstractFragment() {
    companion object {
        fun newInstance(type: ControlAccount.Type, accountInfo: ControlAccount.AccountDisplayInformation): ControlAccountStepFinishFragment {
            return ControlAccountStepFinishFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                    putSerializable("accountinfo", accountInfo)
                }
            }
        }
    }

    //create VM link VM to binding attribute
    private var viewModel: ControlAccountStepFinishFragmentViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host activity is not a ControlAccount, the as? cast yields null and the click
        // does nothing.
        this.view?.findViewById<Button>(R.id.controlAccountFinishButton)?.setOnClickListener {
            (activity as? ControlAccount)?.nextStep()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_stepfinish
    }

    /**
     * initViewModel
     * use to instanciate view model
     */
    override fun initViewModel(): ControlAccountStepFinishFragmentViewModel? {
        // These keys must match the ones written in newInstance. type uses a plain cast, so it
        // must be present, while accountinfo may be absent and then reaches init as null.
        val type: ControlAccount.Type = arguments?.getSerializable("type") as ControlAccount.Type
        val arg = arguments?.getSerializable("accountinfo") as? ControlAccount.AccountDisplayInformation
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so init runs again on that instance each time initViewModel is
        // called.
        viewModel = ViewModelProvider(this).get(ControlAccountStepFinishFragmentViewModel::class.java)
        viewModel?.init(type,arg)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
