/*
 * Drives a site dashboard screen that shows role-specific text for site members, building on the
 * hooks of AbstractCameraFragment. attachViews binds the layout's widgets. onSiteDataUpdate and
 * refreshTextStatus then set visibility from the site's profile flags and its alarm state. Once
 * the view exists, onViewCreated asks the API for the site's users, picks the first one whose
 * first profile is of type "owner", and writes that name into a role sentence. The request carries
 * the tag "Buzz/Dashboard", and onDestroyView stops requests under that same tag.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class CameraCommunityFragment : AbstractCameraFragment() {

    override lateinit var mRecyclerView: RecyclerView
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    private lateinit var mPicOk: ImageView
    private lateinit var mTextOk: TextView
    private lateinit var mTextRole1: TextView
    private lateinit var mTextRole2: TextView
    private lateinit var mTextAsA: TextView
    private lateinit var mLytCommunity: LinearLayout

    override fun getLayout(): Int = R.layout.fragment_dashboard_msc_community

    /**
     * Each lookup uses requireView(), so this can only run while the fragment's view exists;
     * earlier it would throw.
     */
    override fun attachViews() {
        mRecyclerView = requireView().findViewById(R.id.list_camera)
        mTextProtect = requireView().findViewById(R.id.text_protect)
        mTextStatus = requireView().findViewById(R.id.text_status)
        mPicOk = requireView().findViewById(R.id.pic_ok)
        mTextOk = requireView().findViewById(R.id.text_ok)
        mTextRole1 = requireView().findViewById(R.id.text_role1)
        mTextRole2 = requireView().findViewById(R.id.text_role2)
        mTextAsA = requireView().findViewById(R.id.text_as_a)
        mLytCommunity = requireView().findViewById(R.id.lyt_community)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tag matches what the owner-name callback returns from getTag, so this stop covers
        // the request started in onViewCreated, whose success handler writes to mTextAsA.
        LorvivikProtect.getApi().stopRequests("Buzz/Dashboard")
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        // The protect text appears only when the site's "guest" profile is enabled.
        mTextProtect.visibility = if (currentSite.profiles.isEnabled("guest")) View.VISIBLE else View.GONE
        // The community block starts hidden and is shown again below only for neighbor or
        // community profiles.
        mLytCommunity.visibility = View.GONE
        // The OK picture and text are the inverse of the alarm check: shown only when the site has
        // no valid or recent security or domestic alarm.
        if (currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            mPicOk.visibility = View.GONE
            mTextOk.visibility = View.GONE
        } else {
            mPicOk.visibility = View.VISIBLE
            mTextOk.visibility = View.VISIBLE
        }
        // Neighbor is checked first, so if both flags are set the neighbor texts win and the
        // community branch is skipped.
        if (currentSite.profiles.isNeighbor) {
            mLytCommunity.visibility = View.VISIBLE
            mTextRole1.setText(R.string.invitation_community_role_neighbor_1_txt)
            mTextRole2.setText(R.string.invitation_community_role_neighbor_2_txt)
        } else if (currentSite.profiles.isCommunity) {
            mLytCommunity.visibility = View.VISIBLE
            mTextRole1.setText(R.string.invitation_community_role_friend_family_1_txt)
            mTextRole2.setText(R.string.invitation_community_role_friend_family_2_txt)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentSite = LorvivikProtect.getCurrentSite()
        // With no current site, no request is made and mTextAsA keeps whatever the layout gave it.
        // The chain flattens the site's users and keeps those whose first profile type is "owner".
        // It maps them to display names and takes the first one. If no owner is found,
        // firstOrError ends the stream with an error instead of a name.
        if (currentSite != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteUsers(currentSite.siteId)
                .toObservable()
                .flatMapIterable { siteUsers ->
                    siteUsers.items
                }
                .filter { siteUser: LorvivikProtectSiteUser ->
                    siteUser.profiles.firstProfile != null && siteUser.profiles.firstProfile!!.type == "owner"
                }
                .map { siteUser: LorvivikProtectSiteUser -> siteUser.displayName }
                .firstOrError()
                .subscribe(object : ApiCallback<String>() {
                    override fun getTag(): String {
                        return "Buzz/Dashboard"
                    }

                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }

                    // Here `user` is the owner's display name. The last branch sets the
                    // friend/family text without substituting the name into it.
                    override fun onApiSuccess(user: String) {
                        if (currentSite.profiles.isNeighbor) {
                            mTextAsA.text = getString(R.string.dashboard_community_neighbor_txt)
                                .replace("{{USER.NAME}}", user)
                        } else if (currentSite.profiles.isCommunity) {
                            mTextAsA.text = getString(R.string.dashboard_community_friend_family_txt)
                                .replace("{{USER.NAME}}", user)
                        } else {
                            mTextAsA.text = getString(R.string.dashboard_community_friend_family_txt)
                        }
                    }
                })
        }
    }

    /**
     * View.INVISIBLE keeps the status line's space in the layout, unlike the GONE used for the
     * other views.
     */
    override fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.refreshTextStatus(user, currentSite)
        // The status text is shown only under the same alarm condition that hides the OK picture.
        if (currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            mTextStatus.visibility = View.INVISIBLE
        }
    }

}
