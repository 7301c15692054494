/*
 * Shows the privacy settings screen and turns the view model's presence switch event into a change
 * of displayed presence on the server. When geofencing is in use, switching on first goes through
 * the limitations screen, and its result for request 888 re-enters applyGeofenceSetting.
 * applyGeofenceSetting sends an UpdaterSiteUser and then registers the phone for the site's
 * geofence, asking first for location permission or a geofence location when either is missing.
 * Requests tagged for this screen are stopped in onDestroyView.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingHelper
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingLimitationsActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingSetupGeofenceFragment
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import kotlinx.android.synthetic.main.fragment_settings_privacy.*

class PrivacySettingsFragment : LorvivikAbstractFragment() {

    // Null until initViewModel assigns it; every use goes through ?. so calls made before then do
    // nothing.
    var viewModel: PrivacySettingsFragmentViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_settings_privacy

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(PrivacySettingsFragmentViewModel::class.java)
        // The site and user are captured once at creation; later reads come from the view model,
        // not from LorvivikProtect.
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        return viewModel
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is built between startNewToolbar and endNewToolbar, with the back and simple
        // title layouts added before the title is set.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.appNamePrivacy))
        ToolbarHelper.endNewToolbar(activity)

        // Both subscriptions are added to compositeDisposable, so they are disposed together with
        // it.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { serverException -> handleServerFailure(serverException) }
        // Only turning presence on with geofencing in use detours through the limitations screen;
        // turning it off, or any change without geofencing, is applied directly.
        subscribe(viewModel?.onSwitchPresenceEvent, compositeDisposable) { newIsGeofenceEnabled:Boolean ->
            if (viewModel?.useGeofencing() == true) {
                if (newIsGeofenceEnabled) {
                    // Activation des limitations
                    startActivityForResult(Intent(lorvivikActivity, GeofencingLimitationsActivity::class.java),888)
                } else {
                    // Désactivation
                    applyGeofenceSetting(newIsGeofenceEnabled)
                }
            } else {
                applyGeofenceSetting(newIsGeofenceEnabled)
            }
        }

        // Opens the URL from a string resource with ACTION_VIEW, so the system picks the app that
        // shows it.
        adv_keyfob_link?.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.presence_badgemkg_url))))
        }
        adv_keyfob_link.text = getString(R.string.presence_badgemkg_link) + " >"

    }
    // The site and user come from the view model; if either is null no branch sends anything. The
    // updater carries only the new display-presence flag.
    private fun applyGeofenceSetting(newIsGeofenceEnabled: Boolean)
    {
        val currentSite = viewModel?.getCurrentSite()
        val user = viewModel?.getCurrentUser()
        // ensuite, on execute registerPhonetId par geofence

        val updater = UpdaterSiteUser()
                .setDisplayMyPresence(newIsGeofenceEnabled)

        if (newIsGeofenceEnabled) {
            if (GeofencingHelper.hasUserGrantedPermissions(activity)) {
                // Il a deja activé les autorisations de GPS, donc on met à jour le serveur
                if (currentSite != null && user != null) {
                    val geofence = currentSite.geofence
                    // Coordinates of exactly 0.0 count as no geofence location, so a geofence at
                    // 0.0, 0.0 leads to the dialog instead of an update.
                    if (geofence != null && geofence.latitude != 0.0 && geofence.longitude != 0.0) {
                        // flatMap starts the phone registration only after updateSiteUser emits,
                        // and both run under subscribeToGeofenceRegister.
                        viewModel?.subscribeToGeofenceRegister(viewModel?.updateSiteUser(currentSite, user.userId, updater)?.flatMap {
                            GeofencingHelper.registerPhoneId(context, currentSite.geofence, currentSite, user.userId)
                        })
                    } else if (newIsGeofenceEnabled) {
                        // The positive button opens the geofence setup screen with the same
                        // updater, so the presence change can be sent once a location is set.
                        DialogHelper.displayCustomDialogWithTitle(activity,
                                R.string.geo_need_location_popup_text,
                                R.string.geo_need_location_popup_title,
                                R.string.MC_004_Modal_verifBtn,
                                R.string.MC_002_btnCancel,
                                false,
                                { _, _ ->
                                    lorvivikActivity?.changeFragment(GeofencingSetupGeofenceFragment.newInstance(true, true, updater))
                                },
                                null,
                                null)
                    }
                }
            } else {
                // Demander les autorisations à l'utilisateur
                if (currentSite != null && user != null) {
                    activity?.let {
                        // The permission text depends on whether the site has a masterDevice.
                        AndroidPermissionHelper.Builder.goWithPermission(it,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                if (currentSite.masterDevice != null)
                                    R.string.AndroidPermission_Geo_Texte2
                                else
                                    R.string.AndroidPermission_Geo_Texte1,
                                R.string.AndroidPermission_Geo_Texte3,
                                object : AndroidPermissionHelper.PermissionListener {
                                    override fun onPermissionDenied() {
                                        // A refusal leaves the screen without saving the setting.
                                        lorvivikActivity?.onBackPressedSafe()
                                    }

                                    // After a grant the setting is applied again from
                                    // isPresenceActivated rather than from newIsGeofenceEnabled; a
                                    // false value there takes the switch-off branch.
                                    override fun onPermissionGranted() {

                                        // Uses the same tag that onDestroyView passes to
                                        // stopRequests.
                                        GeofencingHelper.restoreGeofencesFromServer(it, user.sites, user.userId,"Buzz/PrivacySettingsF")

                                        // Une fois que l'utisateur a accepté, on sauvegarde le parametre
                                        applyGeofenceSetting(viewModel?.isPresenceActivated ?: false)

                                    }
                                }).start()
                    }
                }
            }
        } else {
            // Vers OFF
            // Désactivation de la présence
            if (currentSite != null && user != null) {
                // Switching off still re-registers the phone for the site's geofence after the
                // presence flag is updated.
                viewModel?.subscribeToGeofenceRegister(viewModel?.updateSiteUser(currentSite, user.userId, updater)?.flatMap {
                    GeofencingHelper.registerPhoneId(context, currentSite.geofence, currentSite, user.userId)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 100 from the limitations screen applies the change; any other result
        // leaves presence unchanged on the server.
        if(requestCode==888&&resultCode==100)
        {
            applyGeofenceSetting(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops requests under this screen's tag, the one given to restoreGeofencesFromServer.
        LorvivikProtect.getApi().stopRequests("Buzz/PrivacySettingsF")
    }

    override fun onPause() {
        // Assumes the host is a DashboardActivity. Pause passes false and resume passes true, so
        // the navigation is hidden only while this screen is resumed.
        super.onPause()
        // hideBottomNavigationView
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        // hideBottomNavigationView
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    companion object
}
