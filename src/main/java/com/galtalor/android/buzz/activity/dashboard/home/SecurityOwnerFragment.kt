/*
 * Keeps the owner's dashboard home screen in step with the current site: the protect pie, the
 * progress widgets, the users list, the warning text and the attention banner. Updates arrive by
 * two paths. One is onSiteDataUpdate from the base fragment. The other is a websocket stream
 * subscribed in onViewCreated and observed on the main thread. Both paths end in refreshMainStatus
 * and updateOfflineUI. attachViews must fill the lateinit text views before either path reads
 * them. onResume logs the screen and, for a user whose phone has no geofence id yet, registers
 * this phone against the site geofence.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingHelper
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget
import com.galtalor.android.buzz.common.widget.PieProgressWidget
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.buzz.common.widget.StatusProtectPieWidget
import com.galtalor.android.buzz.common.widget.UsersListWidget
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SecurityOwnerFragment : AbstractSecurityFragment() {

    /**
     * The widget fields stay null when their views are missing, because attachViews casts them to
     * nullable types. Every use of them goes through a safe call.
     */
    private var protectPie: ProtectPieWidget? = null
    private var progressCircle: PieCircleProgressWidget? = null
    private var progressPie: PieProgressWidget? = null
    /**
     * These override base-class properties and have no initial value. Reading either one before
     * attachViews has assigned it throws UninitializedPropertyAccessException.
     */
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    private var usersList: UsersListWidget? = null
    /**
     * Several code paths replace this container's click listener, so only the listener set most
     * recently takes effect.
     */
    private var attentionContainer: ViewGroup? = null
    /**
     * The subscription is kept so that onViewCreated can drop an earlier stream before it
     * subscribes again, and so that onDestroy can end it.
     */
    private var webSocketSubscription: Disposable? = null

    /**
     * Shows backup-SMS wording when site.services.backupSms is true and offline wording otherwise.
     * The "more info" button opens the dashboard's services menu, and it does nothing when
     * dashboard is null.
     */
    private fun showOfflinePopup(site: LorvivikProtectSite): AppCompatDialog? {
        return DialogHelper.displayCustomDialogWithTitle(activity, if (site.services.backupSms) R.string.hkp_dashboard_back_up_central_title_description else R.string.hkp_dashboard_offline_central_title_description,
                if (site.services.backupSms) R.string.hkp_dashboard_back_up_central_title else R.string.hkp_dashboard_offline_central_title,
                android.R.string.ok,
                R.string.hkp_more_info,
                false,
                null,
                { dialogInterface, i ->
                    dashboard?.menuServices()
                },
                null)
    }

    /**
     * Shows an information dialog whose OK handler is empty, so pressing OK only dismisses it.
     */
    private fun showUpdatePopup(): AppCompatDialog? {
        return DialogHelper.displayCustomDialogWithTitle(activity,
                R.string.hkp_dashboard_update_central, R.string.hkp_dashboard_update_central_title,
                android.R.string.ok,
                true,
                { dialogInterface, i ->
                })
    }


    /**
     * Runs only for HKP sites. It maps diagnosis.mainStatus to the visible widget, the warning
     * text, the banner's click action and an accessibility label. A null status or any other
     * string leaves the views as they are and sets no label.
     */
    private fun refreshMainStatus(site: LorvivikProtectSite) {
        if (site.isHkp) {
            var identifier: LorvivikViewTestIdentifier? = null
            val diagnosis = site.diagnosis
            val mainStatus = diagnosis.mainStatus
            if (mainStatus != null) {
                when (mainStatus) {
                    "device-warning" -> {
                        // A warning keeps the pie visible and hides the status image. Tapping the
                        // banner opens the troubleshooting fragment.
                        view?.findViewById<StatusProtectPieWidget>(R.id.protect_status)?.visibility = View.INVISIBLE
                        val protectPieWidget = view?.findViewById<ProtectPieWidget>(R.id.protect_pie)
                        val textViewWarningMessage = view?.findViewById<TextView>(R.id.textView_warning_message)

                        protectPieWidget?.visibility = View.VISIBLE
                        textViewWarningMessage?.text = this.getText(R.string.hkp_alert_status_elements_default)
                        identifier = LorvivikViewTestIdentifier(R.string.dashboard_status_diagnostic_warning)
                        attentionContainer?.setOnClickListener(OwnerClickListener(OwnerClickListener.FRAGMENT_TROUBLESHOOTING, this))
                    }
                    "master-update-in-progress" -> {
                        // An update in progress swaps the pie for the update image and reuses the
                        // disconnected text. Tapping the banner shows the update popup.
                        view?.findViewById<StatusProtectPieWidget>(R.id.protect_status)?.visibility = View.VISIBLE
                        val protectStatusWidget = view?.findViewById<StatusProtectPieWidget>(R.id.protect_status)
                        protectStatusWidget?.setImageRes(R.drawable.update_inprogress)
                        val protectPieWidget = view?.findViewById<ProtectPieWidget>(R.id.protect_pie)
                        val textViewWarningMessage = view?.findViewById<TextView>(R.id.textView_warning_message)

                        protectPieWidget?.visibility = View.GONE
                        textViewWarningMessage?.text = this.getText(R.string.hkp_alert_disconnected)
                        identifier = LorvivikViewTestIdentifier(R.string.dashboard_status_diagnostic_warning)
                        attentionContainer?.setOnClickListener(OwnerClickListener(OwnerClickListener.UPDATE_POPUP, this))
                    }
                    "device-offline" -> {
                        // An offline device shows the no-wifi image. Tapping the banner opens the
                        // offline popup for the site captured by this call.
                        view?.findViewById<StatusProtectPieWidget>(R.id.protect_status)?.visibility = View.VISIBLE
                        val protectPieWidget = view?.findViewById<ProtectPieWidget>(R.id.protect_pie)
                        val protectStatusWidget = view?.findViewById<StatusProtectPieWidget>(R.id.protect_status)
                        val textViewWarningMessage = view?.findViewById<TextView>(R.id.textView_warning_message)

                        protectPieWidget?.visibility = View.GONE
                        protectStatusWidget?.setImageRes(R.drawable.hkp_illus_no_wifi)
                        textViewWarningMessage?.text = this.getText(R.string.hkp_alert_disconnected)
                        identifier = LorvivikViewTestIdentifier(R.string.dashboard_status_hkp_gateway_disconnected)
                        attentionContainer?.setOnClickListener { v: View -> showOfflinePopup(site) }
                    }
                }
            }
            // The identifier carries a string resource id, which is read back as text and set as
            // the warning message's content description.
            if (identifier != null) {
                identifier.identifier?.let {
                    view?.findViewById<TextView>(R.id.textView_warning_message)?.contentDescription = getString(it.toInt())
                }
            }
        }
    }

    /**
     * Maps an integer action code to a dashboard step. It holds a reference to the fragment so it
     * can reach dashboard and showUpdatePopup when clicked.
     */
    private class OwnerClickListener(
            private val action: Int,
            private val fragment: SecurityOwnerFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            when (action) {
                FRAGMENT_TROUBLESHOOTING -> fragment.dashboard.changeFragmentGlobalTesting()
                UPDATE_POPUP -> fragment.showUpdatePopup()
                else -> throw NullPointerException()
            }
        }

        companion object {
            const val FRAGMENT_TROUBLESHOOTING = 0
            const val UPDATE_POPUP = 1
        }
    }

    /**
     * requireView throws if the fragment has no view. The attention container is cast to a
     * non-null ViewGroup, so the layout has to contain that id.
     */
    override fun attachViews() {
        mTextProtect = requireView().findViewById(R.id.text_protect) as TextView
        mTextStatus = requireView().findViewById(R.id.text_status) as TextView
        protectPie = requireView().findViewById(R.id.protect_pie) as ProtectPieWidget?
        progressCircle = requireView().findViewById(R.id.progress_circle) as PieCircleProgressWidget?
        progressPie = requireView().findViewById(R.id.progress_pie) as PieProgressWidget?
        usersList = requireView().findViewById(R.id.userslist) as UsersListWidget?
        attentionContainer = requireView().findViewById<View>(R.id.include_container_globaltesting_attention) as ViewGroup

    }

    /**
     * Ends the websocket stream when the fragment itself is destroyed, not when its view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (webSocketSubscription != null) {
            webSocketSubscription!!.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up only when a current site exists at the time the view is created.
        if (LorvivikProtect.getCurrentSite() != null) {
            initToolbar()
        }

        // Disposing first means that, when the view is created again, only one subscription feeds
        // it.
        webSocketSubscription?.dispose()
        webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread()).subscribe { wsMsg ->
                    val currentSite = LorvivikProtect.getCurrentSite()
                    if (currentSite != null) {
                        // Presence messages trigger the base refresh. A testing-status message is
                        // cast to WsMsgDeviceTestingStatus, its diagnosis is copied into the site,
                        // and the global testing views are redrawn.
                        when (wsMsg?.key) {
                            "presence_in",
                            "presence_out" -> super@SecurityOwnerFragment.onRefresh()
                            "site.device.testing.status" -> {
                                currentSite.diagnosis = (wsMsg as WsMsgDeviceTestingStatus).diagnosis
                                refreshGlobalTesting(currentSite, mTextProtect, mTextStatus, attentionContainer)
                            }
                            else -> Unit
                        }
                        // This runs for every message while a site is selected, including keys
                        // that match no branch. The main status and the offline views are
                        // therefore recomputed each time.
                        refreshMainStatus(currentSite)
                        updateOfflineUI(
                                currentSite,
                                this.view?.findViewById<FrameLayout>(R.id.container_fob),
                                this.view?.findViewById<ScrollView>(R.id.container_offline),
                                this.view?.findViewById<TextView>(R.id.text_offline),
                                this.view?.findViewById<TextView>(R.id.lastUpdateDate),
                                this.view?.findViewById<TextView>(R.id.more_info),
                                usersList, this.view?.findViewById<TextView>(R.id.text_protect),
                                this.view?.findViewById<TextView>(R.id.text_status))
                    }
                }
        // This is the default banner action. For example, diagStatus "subscription-required" opens
        // the GSM subscription troubleshooting screen, and any other value opens global testing. A
        // later refreshMainStatus may replace this listener.
        attentionContainer?.setOnClickListener { v ->
            if (diagStatus == "subscription-required") {
                dashboard.changeFragmentTroubleshootingGSMSubscription()
            } else {
                dashboard.changeFragmentGlobalTesting()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called with fresh site data. The pie listener and the widget refreshes run before the status
     * refreshes.
     */
    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        setProtectPieListener(currentSite, protectPie, progressPie, progressCircle)

        protectPie?.refresh(currentSite)
        usersList?.refresh(currentSite)
        refreshGlobalTesting(currentSite, mTextProtect, mTextStatus, attentionContainer)
        // refreshMainStatus runs after refreshGlobalTesting, so for the three statuses it handles,
        // its text and click listener are the ones applied last.
        refreshMainStatus(currentSite)

        updateOfflineUI(
                currentSite,
                view?.findViewById<FrameLayout>(R.id.container_fob),
                view?.findViewById<ScrollView>(R.id.container_offline),
                view?.findViewById<TextView>(R.id.text_offline),
                view?.findViewById<TextView>(R.id.lastUpdateDate),
                view?.findViewById<TextView>(R.id.more_info),
                usersList, view?.findViewById<TextView>(R.id.text_protect),
                view?.findViewById<TextView>(R.id.text_status))
    }

    override fun onResume() {
        super.onResume()
        val site = LorvivikProtect.getCurrentSite()
        // Without a current site, neither the analytics event nor the geofence registration
        // happens.
        if (site == null) return
        // Track screen
        AnalyticsHub.getInstance().debounce(R.string.Screen_Dashboard_Owner_TypeA, 3000)?.eventWithSecurityLevel(R.string.Screen_Dashboard_Owner_TypeA, site.securityLevel)

        // Detect phones without a geofence in MHa
        val user = site.getUser(CommonHelpers.getLorvivikUser("LorvivikProtect.getData()")?.userId)
        // Registration is attempted only when the user is found, has no phone id recorded in their
        // geofence, and displays their presence.
        if (user != null && user.geofence.locationPhoneId.isEmpty() && user.isDisplayMyPresence) {
            // The return exits onResume entirely when the site has no geofence.
            val siteGeofence = site.geofence ?: return
            var galtalorGeofence = GaltalorGeofence.createInstance(
                    user.userId, site.siteId, siteGeofence.latitude, siteGeofence.longitude,
                    siteGeofence.radius, siteGeofence.isTriggerEnter, siteGeofence.isTriggerExit,
                    siteGeofence.isUseFobMonitoring, siteGeofence.fobDeactivationStatus, Utils.getPhoneId())

            // Skip registration when fob monitoring is used or the site has no coordinates
            if (galtalorGeofence.isUseFobMonitoring || galtalorGeofence.latitude == 0.0 && galtalorGeofence.longitude == 0.0) {
                // Because && binds tighter than ||, coordinates of 0.0 and 0.0 skip registration,
                // while 0.0 and 5.0 still register unless fob monitoring is on.
                galtalorGeofence = null
            }

            // The registration result goes to an ApiCallback whose only override is its tag.
            if (galtalorGeofence != null) {
                // Register this phone's id with the site geofence
                GeofencingHelper.registerPhoneId(context, galtalorGeofence, site, user.userId)
                        .subscribe(object : ApiCallback<Any>() {
                            override fun getTag(): String {
                                // The tag depends on whether the hosting activity is an
                                // AbstractDashboardActivity.
                                return if (activity is AbstractDashboardActivity) "Buzz/DashboardActivity" else "Buzz/Dashboard"
                            }
                        })
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_owner
    }

    companion object {
        const val EXTRA_DATE = "date"
    }
}
