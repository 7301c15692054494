/*
 * Shows the surveillance site settings form and lets the user delete the site. The view model is
 * created and given the current site and user in initViewModel. onViewCreated then subscribes to
 * its events and maps each one to a UI action. A confirmed delete goes to the view model, and its
 * success event shows a snackbar and reloads the site.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.android.schedulers.AndroidSchedulers

class SurvSiteFragment : GaltalorFormValidateFragment() {

    private var viewModel: SurvSiteFragmentViewModel? = null

    /**
     * Clears the cached current site before reading it again, so reloadSite is not given the value
     * that was just cleared.
     */
    private fun reloadDashboard() {
        LorvivikProtect.clearCurrentSiteCache()
        viewModel?.reloadSite(LorvivikProtect.getCurrentSite())
    }

    private fun showSnackbarSuccessDeleteUserSite(siteLabel: String) {
        // Posts the snackbar work to the Android main thread, since the view is touched there.
        AndroidSchedulers.mainThread().scheduleDirect {
            // The string resource is expected to hold one format placeholder, which is filled with
            // the site label.
            lorvivikActivity?.snackbarSuccess(String.format(getString(R.string.DeviceSettingsEraseSiteSurvConfirm), siteLabel), 0)
            lorvivikActivity?.snackBarShouldPersist = true
        }
    }

    /**
     * The subscriptions read viewModel, so they depend on initViewModel having already assigned
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.container_trash).setOnClickListener { trash() }

        subscribe(viewModel?.apiErrorEvent, compositeDisposable, onNext = { handleServerFailure(it) })
        subscribe(viewModel?.deleteUserSiteSuccessEvent, compositeDisposable, onNext = {
            showSnackbarSuccessDeleteUserSite(it)
            reloadDashboard()
        })
        subscribe(viewModel?.setFormLoadingEvent, compositeDisposable, onNext = {
            setToolbarClickable(!it)
        })
        // Assumes the host activity is a DashboardActivity; any other host fails this cast.
        subscribe(viewModel?.reloadDashboardEvent, compositeDisposable, onNext = {
            (activity as DashboardActivity).hardReloadDashboard()
        })
        subscribe(viewModel?.refreshToolbarEvent, compositeDisposable, onNext = { refreshToolbar() })
    }

    override fun fillFormFields() {
        viewModel?.fillFormFields()
    }

    /**
     * Shows the bottom navigation again when the form is paused; onResume hides it while the form
     * is visible.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    fun trash() {
        // Only the confirm button deletes the site; cancel has no listener.
        DialogHelper.displayDestructiveCustomDialog(getActivity(), R.string.SiteSurvEraseMod, R.string.stopSiteSurvBtn_popup, R.string.MR_003_trashCancel, false,
                DialogInterface.OnClickListener { dialog, which ->
                    viewModel?.deleteUserSite()
                },
                null,
                null
        )
    }


    /**
     * Creates the view model through ViewModelProvider so it is scoped to this fragment, then
     * seeds it with the current site and user.
     */
    override fun initViewModel(): SurvSiteFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(SurvSiteFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_surv_site_settings
}
