/*
 * Builds the help screen: a toolbar with a title and back button, a version label, and five
 * buttons whose clicks all go through one listener class keyed by an action id. The view model is
 * created in initViewModel and seeded with the current site. In multi-environment builds it also
 * gets the debug flag stored in private shared preferences. Toggling the debug switch emits on the
 * view model's subject, and the fragment writes the new value back to that same preference. The
 * bottom navigation is hidden while the screen is resumed, and the logcat button mails the log
 * only after storage permission is granted.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragment
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.logger.LogcatLogger
import com.lorvivik.protect.sdk.LorvivikProtect

class HelpFragment : LorvivikAbstractFragment() {
    /**
     * Assigned only in initViewModel and read through safe calls elsewhere, so any code that runs
     * before that call sees null.
     */
    private var viewModel: HelpFragmentViewModel? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        // Opens a new toolbar build; the components and title below are added before endNewToolbar
        // closes it, so they must stay between the start and end calls.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.MH_001_ttl_help))
        ToolbarHelper.endNewToolbar(activity)

        return view
    }

    /**
     * Both lifecycle overrides cast the host to DashboardActivity, so this fragment must live in
     * one or the cast throws; false here undoes the true passed in onResume.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        // Runs on every resume, so the screen event is logged each time the user comes back, not
        // only on first display.
        AnalyticsHub.getInstance().event(R.string.Screen_Help)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emitted switch value is stored under the debug key in the same private preferences
        // file that initViewModel reads, so the choice survives a restart; the subscription is
        // held in compositeDisposable.
        super.onViewCreated(view, savedInstanceState)

        // Binds data on views

        subscribe(viewModel?.switchDebugModeActivation, compositeDisposable) { isActivated ->
            val sharedPref = context?.getSharedPreferences(
                getString(R.string.sharedPrefDebugMode),
                Context.MODE_PRIVATE
            )
            // Saved with apply, so the write is asynchronous; with no context the chain
            // short-circuits and nothing is stored.
            sharedPref?.edit()?.putBoolean(getString(R.string.debugModeActivated), isActivated)?.apply()
        }

        val textVersion = requireView().findViewById<TextView>(R.id.txt_version)
        // The label feeds versionName and the version code into the versioning string and appends
        // a fixed suffix; if the fragment has no activity the whole expression is null.
        val versionName = activity?.packageManager?.getPackageInfo(activity?.packageName ?: "com.quby.apps.toonSecurity", 0)?.let { "${getString(R.string.versioning,
                it.versionName, ApplicationConfig.getVersionCode(
                    it).toString())} - 400 - false" }
        textVersion.text = versionName

        // Each button gets its own listener instance holding its action id and a reference to this
        // fragment.
        view.findViewById<AppCompatButton>(R.id.btn_advices)
                .setOnClickListener(HelpActionClickListener(HelpActionClickListener.ACTION_ID_ADVICES, this))
        view.findViewById<AppCompatButton>(R.id.btn_help)
                .setOnClickListener(HelpActionClickListener(HelpActionClickListener.ACTION_ID_INTERVENTION, this))
        view.findViewById<AppCompatButton>(R.id.btn_logcat)
                .setOnClickListener(HelpActionClickListener(HelpActionClickListener.ACTION_ID_LOGCAT, this))
        view.findViewById<AppCompatButton>(R.id.btn_tuto)
                .setOnClickListener(HelpActionClickListener(HelpActionClickListener.ACTION_ID_TUTO, this))
        view.findViewById<AppCompatButton>(R.id.btn_axa)
                .setOnClickListener(HelpActionClickListener(HelpActionClickListener.ACTION_ID_AXA, this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The provider is scoped to this fragment, so the same view model instance comes back
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(
            HelpFragmentViewModel::class.java)

        // Debug mode starts off and is read from preferences only in multi-environment builds; in
        // other builds a stored true is ignored.
        var debugModeActivated = false
        if(ApplicationConfig.isMultiEnv()) {
            val sharedPref = context?.getSharedPreferences(getString(R.string.sharedPrefDebugMode), Context.MODE_PRIVATE)
            debugModeActivated = sharedPref?.getBoolean(getString(R.string.debugModeActivated), false) == true
        }

        // The flag computed above is passed in here so the switch starts in its stored state.
        viewModel?.init(LorvivikProtect.getCurrentSite(), debugModeActivated)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_help
    }

    // Asks for the storage permission before sending the logcat by mail
    private fun logcat(): AndroidPermissionHelper? =
        activity?.let {
            // The listener mails the log once permission is granted; the function returns null
            // when the fragment has no activity.
            AndroidPermissionHelper.Builder.goWithPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.AndroidPermission_storeNeeded_text1,
                R.string.AndroidPermission_storeNeeded_text1,
                LogcatPermissionListener(it)
            ).start()
        }

    // Handles the clicks on the help screen buttons, chosen by action id
    private class HelpActionClickListener(private val actionId: Int, private val fragment: HelpFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            when (actionId) {
                // Only a DashboardActivity host switches to the advice list; with any other host
                // the click does nothing.
                ACTION_ID_ADVICES -> fragment.activity?.let {
                    val fragmentActivity = if (fragment.activity is DashboardActivity) fragment.activity as DashboardActivity else null
                    fragmentActivity?.changeFragment(DeviceAdviceListFragment())
                }
                ACTION_ID_INTERVENTION -> {
                    AnalyticsHub.getInstance().event(R.string.Btn_Help_GetHelp)
                    // Opens the FAQ address from resources with ACTION_VIEW, leaving the system to
                    // pick the app that handles it.
                    val url = fragment.getString(R.string.MH_001_urlFAQ)
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                ACTION_ID_LOGCAT -> {
                    fragment.logcat()
                }
                ACTION_ID_TUTO -> {
                    val lorvivikActivity = fragment.lorvivikActivity
                    // Only for dashboard hosts: the back stack is cleared, popped once more, and
                    // only then is the tutorial shown, in that order.
                    if (lorvivikActivity is AbstractDashboardActivity) {
                        lorvivikActivity.popAllBackStackSafe()
                        lorvivikActivity.supportFragmentManager.popBackStack()
                        lorvivikActivity.showTutorial()
                    }
                }
                ACTION_ID_AXA -> {
                    fragment.startActivity(Intent(fragment.context, AxaPhoneActivity::class.java))
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            /**
             * Ids 0 to 4, one for each button wired in onViewCreated; they are plain vals read
             * through the companion.
             */
            val ACTION_ID_ADVICES = 0
            val ACTION_ID_INTERVENTION = 1
            val ACTION_ID_LOGCAT = 2
            val ACTION_ID_TUTO = 3
            val ACTION_ID_AXA = 4
        }
    }

    private class LogcatPermissionListener(private val activity: FragmentActivity) : AndroidPermissionHelper.PermissionListener {

        override fun onPermissionGranted() {
            LogcatLogger.sendByMail(activity)
        }

        /**
         * A denial is ignored: no log is sent and no message is shown here.
         */
        override fun onPermissionDenied() {}
    }
}
