/*
 * Backs the privacy settings screen with observable visibility flags and four switch cells that
 * the bound layout reads. Calling init with the current site and user works out once which
 * presence and shutter sections show, from the site's devices, and then syncs the switches.
 * Toggling guest presence or either shutter switch sends a site update and then reloads the site
 * users, with the progress flag on while that runs. The presence toggle is only pushed to
 * onSwitchPresenceEvent for a subscriber to act on. onDataUpdate swaps in the fresh site and user
 * and syncs the switches again, but does not recompute visibility.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class PrivacySettingsFragmentViewModel : LorvivikViewModel(TAG) {

    var containerPresenceVisibility = ObservableInt(View.VISIBLE)
    var containerPresenceUpsellVisibility = ObservableInt(View.GONE)
    var txtShutterText = ObservableInt(R.string.SettingPrivacy_000_text4)
    var containerShutterVisibility = ObservableInt(View.GONE)
    var containerShutterSocVisibility = ObservableInt(View.GONE)
    var containerPresenceGuestVisibility = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.INVISIBLE)

    /**
     * Unlike the other three cells, the presence switch sends no request here; each toggle value
     * is only emitted to this subject's subscribers.
     */
    val onSwitchPresenceEvent = PublishSubject.create<Boolean>()

    val presenceSwitchCell = TitleSwitchCellViewModel(
        R.string.geo_privacy_display_my_presence_title,
        null,
        R.color.slate_grey_light,
        false,
        {
            onSwitchPresenceEvent.onNext(it)
        }
    )

    val presenceGuestSwitchCell = TitleSwitchCellViewModel(
        R.string.geo_privacy_display_guest_presence_title,
        null,
        R.color.slate_grey_light,
        false,
        {
            updateSite(UpdaterSite().setDisplayGuestPresence(it))
        }
    )

    val shutterSwitchCell = TitleSwitchCellViewModel(
        R.string.SettingPrivacy_000_title3,
        R.string.settings_privacy_indoor_subtitle,
        R.color.slate_grey_light,
        false,
        {
            updateSite(UpdaterSite().setShutterAutomaticEnabled(it))
        }
    )

    val shutterSocSwitchCell = TitleSwitchCellViewModel(
        R.string.settings_privacy_outdoor_title,
        R.string.settings_privacy_outdoor_subtitle,
        R.color.slate_grey_light,
        false,
        {
            updateSite(UpdaterSite().setOutdoorShutterAutomaticEnabled(it))
        }
    )

    private fun updateSwitchStates() {
        // With no site, the switches keep whatever values they already hold.
        val safeCurrentSite = currentSite ?: return
        // The presence switch is set only when the current user is found among the site's users;
        // otherwise it keeps its previous value.
        safeCurrentSite.getUser(currentUser?.userId)?.let {
            presenceSwitchCell.checked.onNext(it.isDisplayMyPresence)
        }
        presenceGuestSwitchCell.checked.onNext(safeCurrentSite.isDisplayGuestPresence)
        shutterSwitchCell.checked.onNext(safeCurrentSite.isShutterAutomaticEnabled)
        shutterSocSwitchCell.checked.onNext(safeCurrentSite.isOutdoorShutterAutomaticEnabled)
    }

    /**
     * Does nothing when there is no site or the API is not ApiRequestsUserGaltalor.
     */
    private fun updateSite(updater: UpdaterSite) {
        // The site update runs first, and only once it succeeds are the site users fetched. Only
        // the loading state is handled, so the progress indicator stays visible across both
        // requests.
        currentSite?.let { siteNonNull ->
            val userRequest = galtalorApi?.user as ApiRequestsUserGaltalor?
            userRequest?.updateSite(siteNonNull.siteId, updater)?.flatMap {
                userRequest.siteUsers(siteNonNull.siteId)
            }?.subscribe(
                object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(isLoading: Boolean) {
                        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    }
                }
            )
        }
    }

    fun init(currentSite: LorvivikProtectSite?, currentUser: LorvivikProtectUser?) {
        super.init(null, currentSite, currentUser)
        // Returning here leaves the defaults in place: presence shown, both shutter sections
        // hidden, guest presence hidden.
        if (this.currentSite == null || this.currentUser == null) {
            return
        }
        val site = this.currentSite?.getUser(currentUser?.userId)
        AnalyticsHub.instance.eventPrivacy(R.string.Screen_Privacy, site, currentSite)
        // A status of "ok" or "missing.tag" selects the key-fob subtitle; any other status, or
        // none, selects the default subtitle.
        presenceSwitchCell.subtitle.onNext(
            when (site?.geofence?.fobDeactivationStatus) {
                "ok", "missing.tag" -> R.string.geo_kids_location_using_keyfob
                else -> R.string.geo_privacy_display_my_presence_subtitle
            }
        )
        // Presence is hidden without devices, or behind a Link2Plus when the user has no key fob
        if (this.currentSite?.devices?.isEmpty() == true) {
            containerPresenceVisibility.set(View.GONE)
        } else if (this.currentSite?.masterDevice is LorvivikProtectLink2Plus &&
            this.currentSite?.findDevice(this.currentUser!!.userId, LorvivikProtectFob::class.java) == null
        ) {
            containerPresenceVisibility.set(View.GONE)
        } else if (this.currentSite?.hasOnlyVideoDevices() == true) {
            // This chain stops at its first match. For example, a site with no devices hides
            // presence and never reaches the shutter-text choice.
            txtShutterText.set(R.string.SettingPrivacy_000_text3)
        } else if (this.currentSite?.hasDevice(LorvivikProtectDeviceVideo::class.java) == false) {
            containerShutterVisibility.set(View.GONE)
            containerShutterSocVisibility.set(View.GONE)
        }
        // This second chain runs apart from the first. A site that has video devices and a Soc
        // device falls through to the third check, and if none match, both shutter sections keep
        // their earlier state.
        if (this.currentSite?.hasOnlyOutdoorVideoDevices() == true) {
            containerShutterVisibility.set(View.GONE)
            containerShutterSocVisibility.set(View.VISIBLE)
        } else if (this.currentSite?.hasDevice(LorvivikProtectDeviceVideo::class.java) == true && this.currentSite?.hasDevice(LorvivikProtectSoc::class.java) == false) {
            containerShutterVisibility.set(View.VISIBLE)
            containerShutterSocVisibility.set(View.GONE)
        } else if (this.currentSite?.hasIndoorAndOutdoorVideoDevices() == true) {
            containerShutterVisibility.set(View.VISIBLE)
            containerShutterSocVisibility.set(View.VISIBLE)
        }
        // Sites flagged isHkp never show the guest presence section.
        this.containerPresenceGuestVisibility.set(if (this.currentSite?.isHkp == true) View.GONE else View.VISIBLE)
        updateSwitchStates()
        // Above, the presence container is only ever set to VISIBLE or GONE, so the upsell ends up
        // shown exactly when presence is hidden.
        if (containerPresenceVisibility.get() == View.GONE) {
            containerPresenceUpsellVisibility.set(View.VISIBLE)
        } else if (containerPresenceVisibility.get() == View.VISIBLE) {
            containerPresenceUpsellVisibility.set(View.GONE)
        }
    }

    val isPresenceActivated: Boolean
        get() = presenceSwitchCell.checked.value ?: false

    fun subscribeToGeofenceRegister(geofenceRegisterFlux: Single<Any>?) {
        // A null Single subscribes nothing, and progress stays as it is.
        if (geofenceRegisterFlux != null) {
            geofenceRegisterFlux.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun getTag() = this@PrivacySettingsFragmentViewModel.TAG
                override fun onApiLoading(isLoading: Boolean) {
                    updateProgress(isLoading)
                }
            })
        }
    }

    fun updateProgress(isLoading: Boolean) {
        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Returns null when the API is not ApiRequestsUserGaltalor; the caller subscribes itself.
     */
    fun updateSiteUser(
        currentSite: LorvivikProtectSite,
        userId: String,
        updater: UpdaterSiteUser
    ): Single<Any>? {
        // The site id comes from the site passed in, not from currentSite.
        return (galtalorApi?.user as ApiRequestsUserGaltalor?)?.updateSiteUser(
            currentSite.siteId, userId, updater
        )
    }

    fun useGeofencing(): Boolean {
        // True only when the user's geofence status equals "missing.fob"; a missing site, user or
        // geofence gives false.
        return currentSite?.getUser(currentUser?.userId)?.geofence?.fobDeactivationStatus == "missing.fob"
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        // The site is looked up again by the previous site id. Null data sets both site and user
        // to null, and updateSwitchStates then returns without changes.
        currentSite = data?.getSite(currentSite?.siteId)
        currentUser = data?.user
        updateSwitchStates()
    }

    companion object {
        const val TAG = "PrivacySettingsFragmentViewModel"
    }
}
