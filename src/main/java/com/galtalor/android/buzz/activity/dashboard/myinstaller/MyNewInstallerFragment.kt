/*
 * Screen for adding an installer by e-mail. It builds a toolbar with a back button, turns the view
 * model's events into a snackbar, a server-failure handler or a return to the previous screen, and
 * sends the add request when the keyboard's done action fires on the e-mail field. The view model
 * is created in initViewModel and bound to the current site. The subscriptions in onViewCreated
 * read that same field, so they depend on initViewModel having already run.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class MyNewInstallerFragment : LorvivikAbstractFragment() {
    override fun getLayout() = R.layout.fragment_my_new_installer

    private var viewModel: MyNewInstallerFragmentViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The toolbar must be built between startNewToolbar and endNewToolbar, and only when the
        // fragment is attached to a LorvivikAbstractActivity.
        lorvivikActivity?.run {

            ToolbarHelper.startNewToolbar(this)
            ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(this, getString(R.string.hkp_menu_my_installer))
            ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(this)

        }

        // A String is shown as is, and an Int is taken as a string resource id, so the view
        // model's R.string.MC_004_err_badMail is turned into its text; any other type shows an
        // empty message.
        subscribe(viewModel?.errorEvent, compositeDisposable) { msg ->
            val m = when (msg) {
                is String -> msg
                is Int -> resources.getString(msg)
                else -> ""
            }
            (activity as? LorvivikAbstractActivity)?.snackbarError(m, null, -1)
        }

        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { error ->
            handleServerFailure(error)
        }

        // Only the fact of an emission matters, not its value: success is logged to analytics and
        // the screen is left through the back action.
        subscribe(viewModel?.doneEvent, compositeDisposable) { done ->
            AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Add_Success)
            activity?.onBackPressed()
        }

        // Submitting the e-mail from the keyboard adds the installer
        view.findViewById<EditText>(R.id.emailEdit)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                // Returning false leaves other IME actions unconsumed, so the system handles them
                // as usual; only done hides the keyboard, sends the request and is consumed.
                false
            } else {
                Utils.hideSoftKeyboard(activity)
                viewModel?.addInstaller()
                true
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, but init runs again on every call with the site that is current
        // at that moment.
        viewModel = ViewModelProvider(this).get(MyNewInstallerFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onPause() {
        super.onPause()

        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    override fun onResume() {
        // onResume hides the dashboard's bottom navigation and onPause shows it again, so it stays
        // hidden only while this screen is in front; hosts that are not a DashboardActivity are
        // left alone.
        super.onResume()

        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance() : MyNewInstallerFragment{
            return MyNewInstallerFragment()
        }
    }

}
