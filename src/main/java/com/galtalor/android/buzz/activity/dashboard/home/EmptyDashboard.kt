/*
 * Home fragment for a dashboard that has nothing to show. It logs the empty-screen analytics event
 * on every resume and sets up the toolbar once the view exists. onDestroyView only defers to the
 * base class.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub

class EmptyDashboard : AbstractHomeFragment() {

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_OtherUsers_Empty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_empty
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
