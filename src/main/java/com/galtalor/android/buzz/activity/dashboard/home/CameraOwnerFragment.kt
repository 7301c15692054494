/*
 * Shows the site owner's camera dashboard and keeps it in step with the current site. attachViews
 * binds the views, and it must run before onSiteDataUpdate or any websocket message touches the
 * lateinit fields. Each site update sets the privacy button and rebinds its click handler, which
 * asks the API to flip privacy and dims the button while the request loads. After the view is
 * created, a websocket subscription on the main thread filters messages by site id. It either
 * refreshes through the base class or stores a new diagnosis and redraws the testing banner.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.StatusButton
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CameraOwnerFragment : AbstractCameraFragment() {
    
    /**
     * Live updates for the current site; it stays open until onDestroyView, so it does not
     * outlive the views it touches.
     */
    private var webSocketDisposable2: Disposable? = null
    
    /**
     * These override abstract members of the base class and are assigned only in attachViews, so
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    override lateinit var mRecyclerView: RecyclerView

    private lateinit var mPrivacyBtn: StatusButton
    private lateinit var mPrivacyProgress: ProgressWheel

    private lateinit var mContainerGlobalTesting: ViewGroup

    /**
     * These hold color resource ids, not ARGB values, so each must go through
     * ContextCompat.getColor with a context before it is applied to a view.
     */
    private val PRIVACY_ACTIVE_COLOR = R.color.white
    private val PRIVACY_INACTIVE_COLOR = R.color.primary
    private val SLATE_GREY_COLOR = R.color.slate_grey
    private val SECONDARY_COLOR = R.color.secondary
    private val PRIMARY_DARK_COLOR = R.color.primary_dark

    /**
     * requireView throws IllegalStateException outside the created-view lifecycle, and the
     * ViewGroup cast throws ClassCastException if the layout's view with that id is not a
     * container.
     */
    override fun attachViews() {
        mTextProtect = requireView().findViewById(R.id.text_protect)
        mTextStatus = requireView().findViewById(R.id.text_status)
        mRecyclerView = requireView().findViewById(R.id.list_camera)

        val protectContainer: LinearLayout = requireView().findViewById(R.id.switch_protect_container)
        mPrivacyBtn = requireView().findViewById(R.id.btn_privacy)
        mPrivacyProgress = requireView().findViewById(R.id.progress_privacy)
        mContainerGlobalTesting = requireView().findViewById<View>(R.id.container_globaltesting_attention) as ViewGroup
    }

    /**
     * The subscription is also disposed in onDestroyView; disposing an RxJava Disposable a second
     * time has no effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        webSocketDisposable2?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // If there is no current site or its videoDevices is null, no event is sent. With two or
        // more cameras the multi-camera screen event is logged; with one or zero, the
        // single-camera event.
        LorvivikProtect.getCurrentSite()?.videoDevices?.let { videoDevices ->
            if (videoDevices.size > 1) {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_Camera_Multi, LorvivikProtect.getCurrentSite().securityLevel)
            } else {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_Camera, LorvivikProtect.getCurrentSite().securityLevel)
            }
        }
    }

    override fun onSiteDataUpdate(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite
    ) {
        super.onSiteDataUpdate(user, currentSite)

        // setOnClickListener replaces the previous listener, so the handler always captures the
        // site from the latest update. If that site has privacy active, the request asks for
        // false, and the other way round.
        mPrivacyBtn.active = currentSite.isPrivacyActive();
        mPrivacyBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // the button is dimmed (and ignores clicks) while a privacy update is loading
                if (view!!.alpha == 1f) {
                    AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_Camera_Shutter)
                    LorvivikProtect.getApi().user
                        .siteUpdatePrivacy(currentSite.getSiteId(), currentSite.isPrivacyActive() == false)
                        .subscribe(object : ApiCallback<WsMsgSitePrivacy>() {
                            override fun onApiError(ex: ApiException) {
                                displayUpdateError()
                            }

                            override fun onApiLoading(isLoading: Boolean) {
                                // isAdded guards requireContext, which would throw if the loading
                                // callback arrives after the fragment has been detached. The bar
                                // is white when privacy is active and primary otherwise.
                                val site = if (isAdded) LorvivikProtect.getCurrentSite() else null
                                if (site != null) {
                                    val activePrivacy: Boolean = site.isPrivacyActive()
                                    mPrivacyProgress.barColor = ContextCompat.getColor(requireContext(), if (activePrivacy) PRIVACY_ACTIVE_COLOR else PRIVACY_INACTIVE_COLOR)
                                    mPrivacyProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
                                    // Alpha 0.5 both dims the button and makes the onClick check
                                    // drop taps; only the isLoading=false callback restores 1 and
                                    // re-enables it.
                                    mPrivacyBtn.alpha = if (isLoading) 0.5f else 1f
                                }
                            }

                            override fun getTag(): String {
                                return "Buzz/Dashboard"
                            }
                        })
                }
            }
        })

        // notifyDataSetChanged rebinds every list row because no per-item change is known here.
        refreshGlobalTesting(currentSite, mTextProtect, mTextStatus, mContainerGlobalTesting)
        refreshTextProtect(currentSite)

        mAdapter.notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_msc_owner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a current site the toolbar is left uninitialised, but the websocket subscription
        // below is still created.
        if (LorvivikProtect.getCurrentSite() != null) {
            initToolbar()
        }
        // Messages are handled on the main thread so that views can be changed. Messages for
        // another site id, and all messages when no site is selected, are dropped. Keys not listed
        // in the when are ignored.
        webSocketDisposable2 = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msg ->
                val currentSite = LorvivikProtect.getCurrentSite()
                if (currentSite != null && msg != null && currentSite.getSiteId() == msg.siteId) {
                    when (msg.key) {
                        "presence_in" -> {
                            // The super@ qualifier calls AbstractCameraFragment's onRefresh
                            // directly, for both presence_in and presence_out.
                            super@CameraOwnerFragment.onRefresh()
                        }
                        "presence_out" -> {
                            super@CameraOwnerFragment.onRefresh()
                        }

                        "site.device.testing.status" -> {
                            // The cast assumes every message with this key is a
                            // WsMsgDeviceTestingStatus; a different type would throw
                            // ClassCastException. The diagnosis is stored on the site before the
                            // banner is redrawn, so the redraw reads the new value.
                            currentSite.setDiagnosis((msg as WsMsgDeviceTestingStatus).getDiagnosis())
                            refreshGlobalTesting(currentSite, mTextProtect, mTextStatus, mContainerGlobalTesting)
                        }
                    }
                }
            }

        // This is the same view as mContainerGlobalTesting; a tap switches the dashboard to the
        // global testing screen.
        requireView().findViewById<View>(R.id.container_globaltesting_attention).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dashboard.changeFragmentGlobalTesting()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketDisposable2?.dispose()
    }
}
