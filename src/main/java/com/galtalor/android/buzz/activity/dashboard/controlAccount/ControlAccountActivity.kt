/*
 * Runs the account and data deletion flow as one screen whose fragment follows the step stream of
 * a retained view model. initViewModel reads the deletion type from the launching intent and
 * initialises the view model. onGaltalorCreate builds a toolbar for that type, subscribes to step
 * changes and shows the first fragment. nextStep forwards to the view model. Each emitted step
 * swaps in the matching fragment, and End calls end(), which closes the flow in a way chosen by
 * type.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ControlAccountActivity : LorvivikAbstractActivity(), ControlAccount {
    companion object {
        const val ACCOUNTINFO = "accountinfo"
        const val TYPE = "type"
    }

    private lateinit var viewModel: ControlAccountActivityViewModel

    override fun getLayout(): Int = R.layout.activity_control_account


    override fun initViewModel(): LorvivikViewModel {
        viewModel = ViewModelProvider(this).get(ControlAccountActivityViewModel::class.java)
        // A missing extra, or one that is not a Type, falls back to DeleteAccount because the safe
        // cast yields null.
        val type = (intent?.extras?.getSerializable(TYPE) as? ControlAccount.Type) ?: ControlAccount.Type.DeleteAccount


        // Must run before onGaltalorCreate, which reads viewModel.type for the title and first
        // fragment.
        viewModel.init(LorvivikProtect.getCurrentSite(), type)

        return viewModel
    }

    /**
     * DeleteInstaller has its own first screen, which takes no type; every other type shares the
     * generic first fragment and passes it the type.
     */
    private fun createStartFragment(): Fragment {
        return when (viewModel.type) {
            ControlAccount.Type.DeleteInstaller -> {
                ControlAccountInstallerStep1Fragment.newInstance()
            }
            else -> ControlAccountStep1Fragment.newInstance(viewModel.type)
        }
    }

    override fun nextStep() {
        viewModel.nextStep()
    }

    /**
     * At StepFinish a back press completes the flow through end(), as the End step would, and
     * returns true. At any earlier step it only rewinds viewModel.currentStep, which emits nothing
     * on goToStepEvent, and returns false.
     */
    override fun onBackPressedDelegate(): Boolean {
        return when(viewModel.currentStep) {
            ControlAccount.Step.StepFinish -> {
                end()
                true
            }
            else -> {
                viewModel.backPressed()
                false
            }
        }
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)

        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this,
            when(viewModel.type) {
                ControlAccount.Type.DeleteData, ControlAccount.Type.DeleteILOData -> R.string.account_data_delete_btn
                ControlAccount.Type.DeleteInstaller -> R.string.hkp_installer_delete_title
                else ->  R.string.account_lorvivik_delete_title
            })
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)

        ToolbarHelper.endNewToolbar(this)


        // The subject replays its last step to a new subscriber, so a resubscription reapplies the
        // current fragment; a replayed End after recreation is skipped once.
        var skipReplayedEnd = savedInstanceState != null && viewModel.goToStepEvent.value == ControlAccount.Step.End
        viewModel.goToStepEvent.subscribe(compositeDisposable) { step ->
            if (step == ControlAccount.Step.End && skipReplayedEnd) {
                skipReplayedEnd = false
                return@subscribe
            }
            // Any emission clears the flag, so only the first replayed value can ever be skipped.
            skipReplayedEnd = false
            when(step) {
                ControlAccount.Step.Initial -> changeFragment(createStartFragment())
                ControlAccount.Step.Step2 -> changeFragment(ControlAccountStep2Fragment.newInstance(viewModel.type))
                ControlAccount.Step.StepFinish -> changeFragment(ControlAccountStepFinishFragment.newInstance(viewModel.type, viewModel.accountInformation))
                ControlAccount.Step.End -> end()
            }
        }

        // A fresh view model's subject holds no value, so nothing is emitted before this first
        // screen is shown.
        startFragment(createStartFragment())
    }

    /**
     * Only DeleteData and DeleteInstaller finish this activity; the two ILO types open a page with
     * ACTION_VIEW and leave this screen in place.
     */
    fun end() {
        when(viewModel.type) {
            ControlAccount.Type.DeleteAccount -> {
                clearSession(restartApp())
            }
            ControlAccount.Type.DeleteILOAccount -> {
                // The URL comes from a string resource id, and the empty_string resource is used
                // when ResourcesHelper provides none.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    getString(ResourcesHelper().iloDeleteAccountURL ?: R.string.empty_string)
                )))
            }
            ControlAccount.Type.DeleteData -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TOP removes the activities above an existing DashboardActivity in the
                // task. finish() then closes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                this.finish()
            }
            ControlAccount.Type.DeleteILOData -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    getString(ResourcesHelper().iloDeleteDataURL ?: R.string.empty_string)
                )))
            }
            ControlAccount.Type.DeleteInstaller -> {
                finish()
            }
        }

    }
}
