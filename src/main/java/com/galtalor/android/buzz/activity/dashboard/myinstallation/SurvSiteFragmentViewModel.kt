/*
 * Backs a site settings screen: the string fields and visibility flags are bound by the layout,
 * and the BehaviorSubjects carry one-off results back to the fragment. init must run first,
 * because fillFormFields, deleteUserSite and reloadSite read the inherited currentSite,
 * currentUser and galtalorApi and quietly return when those are null. The delete and reload calls
 * go through ApiCallbackViewModel. Its loading callbacks go to setFormLoading, which swaps the
 * progress indicator and trash container and re-emits the loading state. Success then emits either
 * the deleted site's label or a dashboard reload request.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import io.reactivex.subjects.BehaviorSubject

class SurvSiteFragmentViewModel : LorvivikViewModel("SurvSiteFragmentViewModel") {

    companion object {
        const val TAG = "SurvSiteFragmentViewModel"
    }

    val trashText = ObservableInt(R.string.settings_delete_device)
    val editAddressText = ObservableField("")
    val editAddressMoreText = ObservableField("")
    val editNameText = ObservableField("")
    val editTownText = ObservableField("")
    val editZipText = ObservableField("")
    val editStateText = ObservableField("")
    val editCountryText = ObservableField("")
    val editInvitedByText = ObservableField("")

    val progressVisibility = ObservableInt(View.INVISIBLE)
    val containerTrashVisibility = ObservableInt(View.VISIBLE)

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a fragment that
     * subscribes after an emission still receives the last label or flag.
     */
    val deleteUserSiteSuccessEvent: BehaviorSubject<String> = BehaviorSubject.create()
    val setFormLoadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val reloadDashboardEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val refreshToolbarEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private fun setFormLoading(isLoading: Boolean) {
        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
        // The trash container mirrors the progress indicator: invisible while loading, visible
        // once loading ends.
        containerTrashVisibility.set(if (isLoading) View.INVISIBLE else View.VISIBLE)
        setFormLoadingEvent.onNext(isLoading)
    }

    fun deleteUserSite() {
        // Each of these three guards ends the call silently, with no loading change and no event,
        // when its value is missing.
        val currentSite = currentSite ?: return
        val currentUser = currentUser ?: return
        val galtalorApi = galtalorApi ?: return
        (galtalorApi.user as ApiRequestsUserGaltalor?)?.deleteUserSite(currentSite.siteId, currentUser.userId)?.subscribe(object : ApiCallbackViewModel<Any>() {
            override fun onApiSuccess(o: Any) {
                // This uses the local currentSite captured before the request, so the label is
                // that of the site the delete was sent for, even if reloadSite replaces
                // currentSite meanwhile.
                deleteUserSiteSuccessEvent.onNext(currentSite.label)
            }

            override fun onApiLoading(isLoading: Boolean) {
                setFormLoading(isLoading)
            }
        })
    }

    fun fillFormFields() {
        val currentSite = currentSite ?: return

        editAddressText.set(currentSite.address1)
        editAddressMoreText.set(currentSite.address2)
        editNameText.set(currentSite.label)
        editTownText.set(currentSite.city)
        editZipText.set(currentSite.zipCode)
        editStateText.set(currentSite.region)
        editCountryText.set(currentSite.country)
        val invitedBy = currentSite.invitation.invitedBy
        // The inviter is shown by display name, or by email when the display name is empty; when
        // getUser finds no one, the field is cleared to "".
        editInvitedByText.set(currentSite.getUser(invitedBy)?.let { user ->
            val displayName = user.displayName
            if (displayName.isEmpty()) user.email else displayName
        } ?: "")
    }

    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?) {
        super.init(null, site, user)
        // The == true comparison counts a null profiles object or a null isCommunity as not a
        // community site, which keeps the default delete label.
        val siteIsCommunity = currentSite?.profiles?.isCommunity == true
        trashText.set(if (siteIsCommunity) R.string.stopSiteSurvBtn else R.string.settings_delete_device)
    }

    fun reloadSite(reloadedSite: LorvivikProtectSite?) {
        if (reloadedSite == null) {
            return
        }

        // currentSite is replaced before the API check, so a later fillFormFields shows the
        // reloaded site even when no request can be sent.
        currentSite = reloadedSite
        val galtalorApi = galtalorApi ?: return
        (galtalorApi.user as ApiRequestsUserGaltalor?)?.siteData(reloadedSite.siteId)?.subscribe(object : ApiCallbackViewModel<Any>() {
            override fun onApiSuccess(o: Any) {
                reloadDashboardEvent.onNext(true)
            }

            override fun onApiLoading(isLoading: Boolean) {
                setFormLoading(isLoading)
            }
        })
    }

    /**
     * The data and fromCache arguments are ignored: every update, cached or not, triggers a
     * toolbar refresh.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        refreshToolbarEvent.onNext(true)
    }
}
