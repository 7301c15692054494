/*
 * Shows the current site's video devices in a grid together with a text for the site's monitoring
 * state. Each site data update builds a new adapter wired to click and light-toggle listeners,
 * picks one column with side margins for a single camera or two columns otherwise, and fills it
 * with the devices. onStart asks the API for a snapshot of every video device of the current site.
 * onViewCreated loads the two state strings that refreshTextProtect needs. Subclasses supply the
 * recycler view, and the toggle listener reads mAdapter.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ScaleAnimationHelper
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

abstract class AbstractCameraFragment : AbstractHomeSiteFragment() {
    internal lateinit var mAdapter: `CameraListRecyclerView$CameraAdapter`

    abstract var mRecyclerView: RecyclerView

    private lateinit var mMonitoringActivated: String
    private lateinit var mMonitoringDeactivated: String

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        // A fresh adapter replaces the previous one on every update; both listeners keep this
        // fragment so their callbacks can reach it later.
        mAdapter = `CameraListRecyclerView$CameraAdapter`(mRecyclerView, CameraItemClickListener(this), CameraToggleLightListener(this))
        if (currentSite.videoDevices.size == 1) {
            mRecyclerView.run {
                // When the fragment has no activity, the margin step is skipped and the view keeps
                // its current margins.
                val unit = (activity ?: return@run).let {
                    val size = Point().apply { it.windowManager.defaultDisplay.getSize(this) }
                    // Each side margin is a sixth of the display width: a 1080 px display gives
                    // 180 px left and right, so the single column is two thirds wide.
                    size.x * 0.166666667f
                }.toInt()

                (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                    it.setMargins(unit, 0, unit, 0)
                    // Reassigning layoutParams makes the view apply the changed margins.
                    layoutParams = it
                }
            }
            mRecyclerView.layoutManager = GridLayoutManager(activity, 1)
        } else {
            mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        }
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mAdapter
        mAdapter.refresh(currentSite.videoDevices)
    }

    override fun onStart() {
        super.onStart()
        LorvivikProtect.getCurrentSite()?.videoDevices?.forEach { video ->
            LorvivikProtect.getApi().video.requestSnapshot(video).subscribe(object : ApiCallback<Boolean>() {
                // Failures only print the stack trace, and a successful result is ignored.
                override fun onApiError(ex: ApiException) {
                    ex.printStackTrace()
                }

                override fun getTag() = if (activity is DashboardActivity) "Buzz/DashboardActivity" else "Buzz/Dashboard"
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit strings must be set before refreshTextProtect runs, or reading them
        // throws.
        mMonitoringActivated = getString(R.string.DashboardMSC_state_title1)
        mMonitoringDeactivated = getString(R.string.DashboardMSC_state_title2)
    }

    override fun refreshTextProtect(currentSite: LorvivikProtectSite) {
        // Only "armed" and "partial" count as monitoring; any other level shows the deactivated
        // text.
        val (newText, identifier) = if (currentSite.securityLevel == "armed"
                || currentSite.securityLevel == "partial") {
            mMonitoringActivated to LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_activated)
        } else {
            mMonitoringDeactivated to LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_deactivated)
        }
        // The content description is updated on every call, even when the text stays the same.
        identifier.identifier?.let { mTextProtect.contentDescription = getString(it) }
        // The animation runs only when the text would change, so refreshing with the same state
        // leaves the view still.
        if (mTextProtect.text != newText) {
            ScaleAnimationHelper.createScaleAnimation(1.0f, 0.5f, 400, object : ScaleAnimationHelper.ScaleAnimationListerner {
                override fun onStart() {
                }

                override fun onEnd() {
                    // The new text appears only when the 400 ms shrink to half size ends.
                    mTextProtect.text = newText
                }
            }).apply {
                // Without fillAfter the view returns to full scale once the animation ends.
                fillAfter = false
                mTextProtect.startAnimation(this)
            }
        }
    }
}
