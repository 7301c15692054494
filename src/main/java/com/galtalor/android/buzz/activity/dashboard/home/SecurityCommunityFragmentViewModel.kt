/*
 * Holds the bindable state for the community security dashboard. init looks up the display name of
 * the site's owner through the API and puts it into the role sentence. onSiteDataUpdate rebuilds
 * the alarm icon, its tint, the OK text and the community role panel from each new site. Fields
 * typed Any can hold either a string resource id or a formatter.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class SecurityCommunityFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "SecurityCommunityFragmentViewModel"
    }

    /********************************************************************
     * Observables
     *******************************************************************/

    val textAsA = ObservableField<Any>(R.string.invitation_community_role_txt)
    val textProtectVisibility = ObservableInt(View.GONE)
    val imageOk = ObservableInt(R.drawable.ic_ok)
    val imageOkTint = ObservableInt(R.color.primary)
    val textOkVisibility = ObservableInt(View.GONE)
    val lytCommunityVisibility = ObservableInt(View.GONE)
    val textRole1 = ObservableField<Any>("")
    val textRole2 = ObservableField<Any>("")

    /********************************************************************
     * Methods
     *******************************************************************/

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // The owner lookup runs only when both a current site and an API user exist. If no site
        // user has a first profile of type owner, firstOrError ends in an error and no success
        // callback runs, so textAsA keeps its default role text.
        currentSite?.let { _currentSite ->
            galtalorApi?.user?.let { _apiUser ->
                _apiUser.siteUsers(_currentSite.siteId)
                        ?.toObservable()
                        ?.flatMapIterable { it.items }
                        ?.filter { _siteUser -> _siteUser.profiles.firstProfile?.type == "owner" }
                        ?.map { _siteUser -> _siteUser.displayName }
                        ?.firstOrError()
                        ?.subscribe(object : ApiCallbackViewModel<String>() {
                            override fun onApiSuccess(s: String) {
                                // The profile comes from the site captured when init ran, not from
                                // later updates. A neighbor gets the neighbor text and a community
                                // member the friend and family text, each with {{USER.NAME}}
                                // replaced by the owner's name. Any other profile gets the plain
                                // friend and family resource with no replacement.
                                val profile = _currentSite.profiles
                                if (profile.isNeighbor) {
                                    textAsA.set(StringReplaceFormatter(R.string.dashboard_community_neighbor_txt, "{{USER.NAME}}", s))
                                } else if (profile.isCommunity) {
                                    textAsA.set(StringReplaceFormatter(R.string.dashboard_community_friend_family_txt, "{{USER.NAME}}", s))
                                } else {
                                    textAsA.set(R.string.dashboard_community_friend_family_txt)
                                }
                            }
                        })
            }
        }
    }

    fun onSiteDataUpdate(user: LorvivikProtectUser, site: LorvivikProtectSite) {
        // This calls the base three-argument init, and the checks below read currentSite rather
        // than the site parameter.
        super.init(null, site, user)

        // The protect text is hidden on every update, whatever the site's state.
        textProtectVisibility.set(View.GONE)
        // A null site counts as no alarm, so the OK icon, the primary tint and the OK text are
        // shown.
        if (currentSite?.let { it.hasValidOrRecentSecurityOrDomesticAlarm() } == true) {
            imageOk.set(R.drawable.illus_warning)
            imageOkTint.set(R.color.red)
            textOkVisibility.set(View.GONE)
        } else {
            imageOk.set(R.drawable.ic_ok)
            imageOkTint.set(R.color.primary)
            textOkVisibility.set(View.VISIBLE)
        }

        // The panel is reset to hidden and shown only for neighbor or community profiles. Neighbor
        // is checked first, so a site that is both gets the neighbor roles. Otherwise textRole1
        // and textRole2 keep their earlier values while the panel stays hidden.
        lytCommunityVisibility.set(View.GONE)
        if (currentSite?.getProfiles()?.isNeighbor == true) {
            lytCommunityVisibility.set(View.VISIBLE)
            textRole1.set(R.string.invitation_community_role_neighbor_1_txt)
            textRole2.set(R.string.invitation_community_role_neighbor_2_txt)
        } else if (currentSite?.getProfiles()?.isCommunity == true) {
            lytCommunityVisibility.set(View.VISIBLE)
            textRole1.set(R.string.invitation_community_role_friend_family_1_txt)
            textRole2.set(R.string.invitation_community_role_friend_family_2_txt)
        }
    }
}
