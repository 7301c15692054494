/*
 * Runs the password step. The fragment and view model talk through three event streams, each
 * subscribed into compositeDisposable. API errors go to handleServerFailure, and a wrong-password
 * event shows an error snackbar. nextStep logs a success event chosen by type and then advances
 * the host. Pressing the keyboard's Done action hides the keyboard and calls handleClick. The
 * subscriptions rely on initViewModel having already set viewModel and type.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountStep2Fragment : LorvivikAbstractFragment() {
    /**
     * Filled from the arguments in initViewModel and read when nextStep fires.
     */
    lateinit var type: ControlAccount.Type
    private var viewModel: ControlAccountStep2FragmentViewModel? = null

    companion object {
        fun newInstance(type: ControlAccount.Type): ControlAccountStep2Fragment {
            return ControlAccountStep2Fragment().apply {
                arguments = Bundle().apply { putSerializable("type", type) }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_control_account_step2
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each subscription is added to compositeDisposable, which holds it alongside the others.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { this.handleServerFailure(it) }
        // The snackbar appears only when the host is a LorvivikAbstractActivity.
        viewModel?.showPasswordSnackBar.subscribe(compositeDisposable) {
            (activity as? LorvivikAbstractActivity)?.snackbarError(
                getString(R.string.account_data_delete_wrong_password), null, -1
            )
        }
        // DeleteInstaller logs a fixed event without the type; every other type logs the
        // account-delete success event with its type. Advancing needs a ControlAccountActivity
        // host; with any other host the event is still logged but nothing advances.
        viewModel?.nextStep.subscribe(compositeDisposable) {
            when (type) {
               ControlAccount.Type.DeleteInstaller->{
                    AnalyticsHub.instance.event(R.string.Screen_MyHKPInstaller_Delete_Success)
               }
               else->
               AnalyticsHub.instance.eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_Success, type)
            }

            (activity as? ControlAccountActivity)?.nextStep()
        }

        // Returning true consumes Done; any other action returns false and is left to default
        // handling.
        view.findViewById<EditText>(R.id.controlAccountS2PwdEdit)
            ?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideSoftKeyboard(activity)
                    // The keyboard is hidden before the view model starts the submit.
                    viewModel?.handleClick()
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }
    }

    override fun initViewModel(): ControlAccountStep2FragmentViewModel? {

        // Same precondition as step 1: without a "type" argument this cast fails.
        type = arguments?.getSerializable("type") as ControlAccount.Type
        viewModel = ViewModelProvider(this).get(ControlAccountStep2FragmentViewModel::class.java)

        // Passes the current site, the current user and the type.
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user, type)

        return viewModel
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
