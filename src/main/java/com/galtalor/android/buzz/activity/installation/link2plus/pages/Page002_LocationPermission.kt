/*
 * Runs the location step of the Link2Plus install flow. It posts an InstallEvent to move on once
 * location permission is granted and at least one location provider is on. Each onResume re-checks
 * the permission and the providers, then either posts "permission.button.next" right away or
 * records in activationStep what is still missing. That step decides which event the view model's
 * button click posts. A provider-change receiver is registered in onResume and unregistered in
 * onPause. While it is registered, a provider turning on during the NEED_ACTIVATION step also
 * advances the flow.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.PositionSettingBroadcastListener
import com.galtalor.android.buzz.activity.installation.common.PositionSettingBroadcastReceiver
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Page for Location Permission.
 */
class Page002_LocationPermission : InstallPage<InstallLink2PlusActivity>(), PositionSettingBroadcastListener {

    private var viewModel: Page002_LocationPermissionViewModel? = null
    private var positionReceiver: PositionSettingBroadcastReceiver? = null
    /**
     * Starts at NEED_PERMISSION and is changed only in onResume. It is read by
     * onUnderstoodButtonClicked and onPositionSettingChanged, so both act on the result of the
     * latest resume check.
     */
    private var activationStep = LocationActivationStep.NEED_PERMISSION

    companion object {
        const val TAG = "Page002_LocationPerm"
    }

    // MARK: UI events

    /**
     * Method called when the user clicks the enable button.
     * Either we ask for permission or we open location settings.
     */
    private fun onUnderstoodButtonClicked() {
        // Example: permission is granted but GPS and network are both off. onResume sets
        // NEED_ACTIVATION, so a click posts "activation.button.request.location" with the activity
        // attached instead of the permission request event.
        when(activationStep) {
            LocationActivationStep.NEED_PERMISSION -> EventBus.getDefault().post(InstallEvent("permission.button.request.location"))
            LocationActivationStep.NEED_ACTIVATION -> EventBus.getDefault().post(InstallEvent("activation.button.request.location", lorvivikActivity))
        }
    }

    // MARK: View Methods

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        // Logged on every view creation, so a recreated view logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_LocationPermission)

        return view
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_location_permission

    /**
     * Bind view model to Page002_LocationPermission.
     */
    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // the same instance. The field is kept so that onViewCreated can subscribe to its click
        // subjects.
        viewModel = ViewModelProvider(this).get(Page002_LocationPermissionViewModel::class.java)
        return viewModel
    }

    /**
     * View has been created, use view model to implement user action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The primary button's click reaches this page only through the view model's subject. The
        // toolbar's left icon calls exitConfirmation rather than going back.
        subscribe(viewModel?.onBtnOkClickedEvent, compositeDisposable) {
            onUnderstoodButtonClicked()
        }
        subscribe(viewModel?.onLeftToolbarClickedEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runtime permissions exist only from API 23 (M). On older versions the permission is
        // granted at install time, so this branch is skipped and the page advances at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.let {
                // Only coarse location is checked; once it is granted, the network and GPS
                // providers decide whether the user still has to turn location on.
                if (it.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    val lm = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // Either provider being on is enough to move on.
                        EventBus.getDefault().post(InstallEvent("permission.button.next", activity))
                    } else {
                        // Permission is granted but both providers are off, so the button now
                        // opens location settings instead of asking again.
                        activationStep = LocationActivationStep.NEED_ACTIVATION
                    }
                } else {
                    // Resets the step so that a permission revoked while the app was away is
                    // requested again rather than sent to settings.
                    activationStep = LocationActivationStep.NEED_PERMISSION
                }
            }
        } else EventBus.getDefault().post(InstallEvent("permission.button.next", activity))

        // Registration happens after the checks on every resume, so provider changes made while
        // the page is visible reach onPositionSettingChanged.
        val filter = IntentFilter()
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)

        // A new receiver is created on each resume, and the field always holds the instance that
        // onPause will unregister.
        positionReceiver = PositionSettingBroadcastReceiver()
        positionReceiver?.setListener(this)
        context?.registerReceiver(positionReceiver, filter)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume. The log tag is a literal with the same text as
        // TAG.
        positionReceiver?.let {
            Log.e("Page002_LocationPerm", "unregister position")
            context?.unregisterReceiver(it)
        }
    }

    override fun onPositionSettingChanged() {
        activity?.let {
            val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Despite its name, this is true when either the network or the GPS provider is on.
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // In NEED_PERMISSION a provider change alone does not advance, because the permission
            // is still missing.
            if (isNetworkEnabled && activationStep == LocationActivationStep.NEED_ACTIVATION) {
                EventBus.getDefault().post(InstallEvent("permission.button.next", activity))
            }
        }
    }
}
