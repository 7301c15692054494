/*
 * Runs the home dashboard screen for the kid or guest layout by feeding this layout's views to the
 * shared security fragment logic. It fills the parent's view fields, and on each site data update
 * it rewires and refreshes the pie widgets, then applies the offline handling. On resume it logs a
 * screen event with the security level. The status text is shown only under the family profile
 * rule in refreshTextStatus.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget
import com.galtalor.android.buzz.common.widget.PieProgressWidget
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import android.widget.TextView
import kotlinx.android.synthetic.main.fragment_dashboard_mha_guestkid.*

class SecurityGuestKidFragment : AbstractSecurityFragment() {

    private lateinit var mProtectPie: ProtectPieWidget

    private lateinit var mCircleProgress: PieCircleProgressWidget

    private lateinit var mProgressPie: PieProgressWidget

    override lateinit var mTextProtect: TextView

    override lateinit var mTextStatus: TextView

    // Binds the synthetic view references to fields, including the two text fields the parent
    // class declares.
    override fun attachViews() {
        mTextProtect = text_protect
        mTextStatus = text_status
        mProtectPie = protect_pie
        mCircleProgress = progress_circle
        mProgressPie = progress_pie
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_guestkid
    }

    override fun onResume() {
        super.onResume()

        // track
        LorvivikProtect.getCurrentSite()?.let {
            // The event is logged only when a current site exists and debounce, keyed on this
            // screen and given 3000 ms, returns an instance.
            AnalyticsHub.getInstance().debounce(
                R.string.Screen_Dashboard_KidOrGuest_TypeA,
                3000L
            )?.event(R.string.Screen_Dashboard_KidOrGuest_TypeA, it.securityLevel)
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        //update listener with site
        //update layout
        setProtectPieListener(currentSite, mProtectPie, mProgressPie, mCircleProgress)
        // Runs after the listener is set, so the refresh happens with the listener for this site
        // already attached.
        mProtectPie.refresh(currentSite)
        // Only the views of this layout are passed; null fills the one slot this layout does not
        // supply.
        updateOfflineUI(
            currentSite,
            container_protect,
            container_offline,
            text_offline,
            lastUpdateDate,
            more_info,
            null,
            text_protect,
            text_status
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // specific instructions for home layouts
        initToolbar()
    }

    override fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        //must be in family profile and have a non-expired alarm
        if (currentSite.profiles.isEnabled("family") && (currentSite.hasValidOrRecentSecurityOrDomesticAlarm())) {
            // The parent fills the status text only when the family profile is enabled and the
            // site has a valid or recent security or domestic alarm.
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            // Here the parent is skipped, so the hidden text keeps its previous content.
            mTextStatus.visibility = View.GONE
            return
        }
    }

    // Adds nothing beyond the parent's teardown.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
