/*
 * Lists the user's sites in a dashboard fragment and switches the app's current site when one is
 * tapped. When its view is created, the fragment builds a site-chooser toolbar and registers as an
 * API data listener. It then redraws the list and chooser whenever user data arrives, and when the
 * view is destroyed it unregisters and stops its tagged requests. Tapping an ordinary site fetches
 * that site's data, updates the shared dashboard view model and the current site, and reloads the
 * dashboard; Ilo sites are handed to a separate app instead. Pull-to-refresh reloads user data,
 * and a visible progress bar blocks further taps while a request is loading.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.SchemeActionHelper
import com.galtalor.android.buzz.StoreAppHelper
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.widget.SiteChooserToolbarViews
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

open class AbstractSitesFragment : GaltalorFragment(), ApiDataListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Activity-scoped dashboard view model, set in initViewModel; if no activity was attached at
     * that point it stays null, and setNewCurrentSite then skips its init call.
     */
    private var dashboardViewModel: DashboardActivityViewModel? = null


    override fun getLayout() = R.layout.fragment_sites

    /**
     * Holds the toolbar chooser views once they are injected in onCreateView; onDataUpdate and the
     * add button both read siteChooser from it and skip it when it is null.
     */
    private val toolbarViews = SiteChooserToolbarViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The new toolbar is opened, given the chooser layout, bound to toolbarViews and closed in
        // this order, so injection runs only after the chooser layout has been added.
        ToolbarHelper.startNewToolbar(requireActivity())

        ToolbarHelper.addComponent(requireActivity(), R.layout.toolbar_site_title_chooser)

        ToolbarHelper.inject(toolbarViews, requireActivity())

        ToolbarHelper.endNewToolbar(requireActivity())
        // Registration here is paired with unregistration in onDestroyView, so data updates are
        // tied to the lifetime of the view rather than of the fragment.
        LorvivikProtect.getApi().registerApiDataListener(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LorvivikProtect.getApi().unregisterApiDataListener(this)
        // Stops requests under the same tag that the callbacks in onRefresh and setNewCurrentSite
        // return from getTag.
        LorvivikProtect.getApi().stopRequests("AbstractSitesFragment")
    }

    /**
     * Ilo sites are never made current here: if the Ilo app is installed they open in it,
     * otherwise the user is offered its store page; every other site goes to setNewCurrentSite.
     */
    protected open fun onNewSiteClick(site: LorvivikProtectSite) {

        if (site.isIlo) {
            // A detached fragment has no context, so the tap is dropped without any feedback.
            val context = context ?: return
            if (StoreAppHelper.isAppInstalled(context, ApplicationConfig.getIloAppId())) {
                val sharedPreferences = context.getSharedPreferences(
                        resources.getString(R.string.SharePrefRedirectionDialog), Context.MODE_PRIVATE)

                // Share preference is already have info (Not display redirection Dialog)
                if (sharedPreferences?.getBoolean(resources.getString(R.string.SharePrefRedirectionDialogAlreadyDisplayed), false) ?: false) {

                    // Marking the site before opening it means hasSeenSite reports true for this
                    // user and site from now on.
                    if (!SiteInvitationManager.hasSeenSite(site.siteId)) {
                        SiteInvitationManager.setSiteSeen(site.siteId)
                    }

                    SchemeActionHelper.startOpenSiteScheme(context,
                            ApplicationConfig.getIloAppId(),
                            context.resources.getString(R.string.app_scheme_ilo),
                            site.siteId)


                    // Display redirection Dialog
                } else {
                    // The title's "{{site.name}}" placeholder is replaced by the site label,
                    // ignoring case. Confirming stores the already-displayed flag, so this dialog
                    // appears only until the first confirmation; cancelling leaves the flag unset
                    // and the dialog shows again next time.
                    DialogHelper.displayCustomDialog(
                            lorvivikActivity,
                            resources.getString(R.string.site_switch_warning_ilo_open_txt),
                            resources.getString(R.string.site_switch_warning_ilo_open_title).replace("{{site.name}}", site.label, true),
                            resources.getString(R.string.site_switch_warning_ilo_open_btn),
                            resources.getString(R.string.btnCancel),
                            null,
                            true,
                            DialogInterface.OnClickListener { dialog, which ->

                                context.getSharedPreferences(resources.getString(R.string.SharePrefRedirectionDialog), Context.MODE_PRIVATE)
                                        .edit()
                                        .putBoolean(resources.getString(R.string.SharePrefRedirectionDialogAlreadyDisplayed), true)
                                        .apply()


                                if (!SiteInvitationManager.hasSeenSite(site.siteId)) {
                                    SiteInvitationManager.setSiteSeen(site.siteId)
                                }


                                SchemeActionHelper.startOpenSiteScheme(context,
                                        ApplicationConfig.getIloAppId(),
                                        context.resources.getString(R.string.app_scheme_ilo),
                                        site.siteId)
                            },
                            null,
                            null,
                            false
                    )
                }

            } else {
                // The Ilo app is missing, so the only action offered is the store page for the Ilo
                // app id from ApplicationConfig.
                DialogHelper.displayCustomDialog(
                        lorvivikActivity,
                        resources.getString(R.string.site_switch_warning_ilo_download_txt),
                        resources.getString(R.string.site_switch_warning_ilo_download_title).replace("{{site.name}}", site.label, true),
                        resources.getString(R.string.site_switch_warning_ilo_download_btn),
                        resources.getString(R.string.btnCancel),
                        null,
                        true,
                        DialogInterface.OnClickListener { dialog, which ->
                            startActivity(StoreAppHelper.getStoreIntent(ApplicationConfig.getIloAppId()))
                        },
                        null,
                        null,
                        false
                )
            }
        } else {
            setNewCurrentSite(site)
        }
    }

    /**
     * Undoes the bottom-navigation hiding done in onResume, but only when the host is a
     * DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    /**
     * The returned user is not read here, because the list is redrawn only through onDataUpdate;
     * success therefore just ends the refresh spinner.
     */
    override fun onRefresh() {
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).userData().subscribe(object : ApiCallback<LorvivikProtectUser>() {
            override fun onApiSuccess(galtalorUser: LorvivikProtectUser) {
                val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                if (swipeRefreshLayout != null) {
                    stopSwipeRefreshLayout(swipeRefreshLayout)
                }
            }

            // The progress bar is what both item click listeners check, so taps are ignored while
            // it is VISIBLE during this reload.
            override fun onApiLoading(isLoading: Boolean) {
                val progressBar = view?.findViewById<ProgressBar>(R.id.progress)
                progressBar?.visibility = if (isLoading)
                    View.VISIBLE
                else
                    View.INVISIBLE
            }

            // On failure the spinner is stopped before the error is passed to handleServerFailure,
            // so the refresh indicator never stays stuck.
            override fun onApiError(ex: ApiException) {
                val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                if (swipeRefreshLayout != null) {
                    stopSwipeRefreshLayout(swipeRefreshLayout)
                }
                handleServerFailure(ex)
            }

            override fun getTag(): String {
                return "AbstractSitesFragment"
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
        // Fires the MySites screen event on every resume, not only the first time the screen is
        // displayed.
        AnalyticsHub.getInstance().event(R.string.Screen_MySites)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sitesList = requireView().findViewById<SitesRecyclerView>(R.id.list_sites)
        sitesList?.setItemClickListener(object : SitesAdapterImpl.OnItemClickListener {
            override fun onItemClick(item: SitesAdapterImpl.Item) {
                // Taps are ignored while the progress bar is visible, for example during a site
                // switch started by an earlier tap; a missing progress bar counts as not loading,
                // and items that are not ItemSite are ignored.
                val progressBar = this@AbstractSitesFragment.view?.findViewById<ProgressBar>(R.id.progress)
                if (progressBar == null || progressBar.visibility != View.VISIBLE) {
                    if (item is SitesAdapterImpl.ItemSite) {
                        onNewSiteClick(item.site)
                    }
                }
            }
        })
        // Pending-invitation taps come from the same list_sites view through its separate listener
        // and use the same progress-bar guard.
        val invitationsList = requireView().findViewById<SitesRecyclerView>(R.id.list_sites)
        invitationsList?.setPendingInvitationClickListener(object : SitesAdapterImpl.OnItemClickListener {
            override fun onItemClick(item: SitesAdapterImpl.Item) {
                val p = this@AbstractSitesFragment.view?.findViewById<ProgressBar>(R.id.progress)
                if (p == null || p.visibility != View.VISIBLE) {
                    if (item is SitesAdapterImpl.ItemSite) {
                        showPendingInvitation(item.site)
                    }
                }
            }
        })

        val srl = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        srl?.setOnRefreshListener(this)
        val activity = lorvivikActivity

        val addBtn = activity?.addFloatingActionButton(R.layout.fab_add)
        // Ilo branding hides the add button entirely. Otherwise a tap logs the event, calls
        // toolbar_change_site on the chooser if it is injected, and opens CreateSiteActivity.
        if (LorvivikProtect.isIloBranding()) {
            addBtn?.hide()
        } else {
            addBtn?.setOnClickListener {
                AnalyticsHub.getInstance().event(R.string.Btn_AddSite)
                toolbarViews.siteChooser?.toolbar_change_site()
                startActivity(Intent(requireActivity(), CreateSiteActivity::class.java))
            }
            addBtn?.alpha = 1f
        }
    }

    /**
     * Cached and fresh data are handled alike, and updates without a user are skipped; otherwise
     * the list is redrawn and the chooser is redrawn with LorvivikProtect's current site.
     */
    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        val user = data.user
        if (user != null) {
            val sitesList = view?.findViewById<SitesRecyclerView>(R.id.list_sites)
            if (sitesList != null) {
                sitesList.refresh(user)
            }
            val siteChooser = toolbarViews.siteChooser
            if (siteChooser != null) {
                siteChooser.refresh(user, LorvivikProtect.getCurrentSite())
            }
        }
    }

    /**
     * Fetches the site's data first and switches only on success; the switch itself uses
     * currentToSet, not the site returned by the call.
     */
    open fun setNewCurrentSite(currentToSet: LorvivikProtectSite) {
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(currentToSet.siteId).subscribe(object : ApiCallback<LorvivikProtectSite>() {
            override fun onApiSuccess(site: LorvivikProtectSite) {
                // The view model is initialised before the SDK's current site changes; if either
                // step throws, the error is logged and no reload happens.
                try {
                    dashboardViewModel?.init(currentToSet)
                    LorvivikProtect.setCurrentSite(currentToSet.siteId)
                } catch (e: Exception) {
                    Log.e("AbstractSitesFragment", "Set current site error", e)
                    return
                }
                // If the fragment has already left its activity, the new current site still stands
                // but nothing is reloaded.
                val currentActivity = activity ?: return
                // Inside the dashboard the tabs are reloaded in place; from any other host a fresh
                // DashboardActivity is started and that host is finished.
                if (currentActivity is DashboardActivity) {
                    currentActivity.hardReloadDashboardAndTab(false)
                } else {
                    startActivity(Intent(currentActivity, DashboardActivity::class.java))
                    currentActivity.finish()
                }
            }

            override fun onApiLoading(isLoading: Boolean) {
                val progressBar = view?.findViewById<ProgressBar>(R.id.progress)
                progressBar?.visibility = if (isLoading) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            // The current site is left unchanged on error.
            override fun onApiError(ex: ApiException) {
                handleServerFailure(ex)
            }

            override fun getTag(): String {
                return "AbstractSitesFragment"
            }
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoping the provider to the host activity means DashboardActivity and its other
        // fragments get this same DashboardActivityViewModel instance.
        activity?.let {
            dashboardViewModel = ViewModelProvider(it).get<DashboardActivityViewModel>(DashboardActivityViewModel::class.java)
        }
        return null
    }

    /**
     * The default does nothing, so pending-invitation taps have no effect unless a subclass
     * overrides this.
     */
    open fun showPendingInvitation(site: LorvivikProtectSite) {
    }

    companion object {
        /**
         * Returns a SitesFragment, not this class, with the flag stored under the "showTutoButton"
         * argument key.
         */
        fun newInstance(showTutoButton: Boolean): SitesFragment {
            val args = Bundle()
            args.putBoolean("showTutoButton", showTutoButton)
            val fragment: SitesFragment = SitesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
