/*
 * Shows the first confirmation step for a ControlAccount.Type variant carried in the fragment
 * arguments. newInstance stores the type under the "type" key. initViewModel reads it back and
 * passes it, with the SDK's current user, to the view model. The validate button logs an analytics
 * event tagged with that type before asking the host ControlAccount activity to advance.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountStep1Fragment : LorvivikAbstractFragment() {
    private var viewModel: ControlAccountStep1FragmentViewModel? = null
    /**
     * Set only in initViewModel; the click handler reads it, so a click before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: ControlAccount.Type

    companion object {
        fun newInstance(type: ControlAccount.Type): ControlAccountStep1Fragment {
            return ControlAccountStep1Fragment().apply {
                arguments = Bundle().apply { putSerializable("type", type) }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_step1
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.controlAccountS1BtnValidate)?.setOnClickListener {
            // The event is logged before advancing, so it is recorded even when the host cannot
            // advance.
            AnalyticsHub.instance.eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete, type)

            val activity = activity as? ControlAccount
            activity?.nextStep()
        }
    }

    override fun initViewModel(): ControlAccountStep1FragmentViewModel? {
        // The cast is non-null, so a fragment created without newInstance, which has no "type"
        // argument, fails here.
        type = arguments?.getSerializable("type") as ControlAccount.Type
        viewModel = ViewModelProvider(this).get(ControlAccountStep1FragmentViewModel::class.java)

        viewModel?.init(LorvivikProtect.getData().user, type)

        return viewModel
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
