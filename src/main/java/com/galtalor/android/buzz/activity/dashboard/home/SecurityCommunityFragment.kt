/*
 * Community variant of the security dashboard: it creates a fragment-scoped view model for the
 * current site and binds the protect and status text views that the base class declares. Each site
 * data update goes to the base class first and then to the view model, and server errors published
 * by the view model go to the base failure handler. The status text is shown only while the site
 * has a valid or recent security or domestic alarm.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class SecurityCommunityFragment : AbstractSecurityFragment() {

    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView

    /***************************************************************************************************
     * MVVM
     **************************************************************************************************/

    private var communityViewModel: SecurityCommunityFragmentViewModel? = null

    /**
     * ViewModelProvider(this) hands back the same view model for this fragment across
     * configuration changes, yet init runs on it again each time with whatever site is current at
     * that moment.
     */
    override fun initViewModel(): LorvivikViewModel? {
        communityViewModel = ViewModelProvider(this).get(SecurityCommunityFragmentViewModel::class.java)
        communityViewModel?.init(LorvivikProtect.getCurrentSite())

        return communityViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_community
    }

    override fun attachViews() {
        // Both lateinit fields are first set here, so reading either before attachViews has run
        // throws.
        mTextProtect = requireView().findViewById(R.id.text_protect)
        mTextStatus = requireView().findViewById(R.id.text_status)
    }

    /***************************************************************************************************
     * UI
     **************************************************************************************************/

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_Community)
    }

    /***************************************************************************************************
     * Data
     **************************************************************************************************/

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        communityViewModel?.onSiteDataUpdate(user, currentSite)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Each error event from the view model is passed to handleServerFailure, and the
        // subscription is kept in compositeDisposable.
        communityViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }

    override fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.refreshTextStatus(user, currentSite)

        // Hiding uses INVISIBLE rather than GONE, so the status text keeps its space and nearby
        // views do not shift when an alarm starts or ends.
        if (currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            mTextStatus.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
