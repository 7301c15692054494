/*
 * Fills the invitation screen's texts from the current site and sends the user's accept or decline
 * answer. init picks neighbor texts or friend-and-family texts, depending on whether the site's
 * neighbor profile is enabled. sendInvitationResponse updates the user's invitation status for
 * that site and toggles the loader of whichever button was pressed. The screen learns of success
 * through sendInvitationSuccessEvent, which carries the answer given.
 */
package com.galtalor.android.buzz.startup

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvitation
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import io.reactivex.subjects.PublishSubject

class InvitationCommunityActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "InvitationCommunityActivityViewModel"
    }

    /**
     * These are typed Any because each holds either a StringReplaceFormatter or a plain string
     * resource id. The empty string stays until init runs, and also when the site is null.
     */
    val subtitleText = ObservableField<Any>("")
    val role1Text = ObservableField<Any>("")
    val role2Text = ObservableField<Any>("")

    val acceptBtnVisibility = ObservableInt(View.VISIBLE)
    val acceptLoaderVisibility = ObservableInt(View.INVISIBLE)
    val refuseBtnVisibility = ObservableInt(View.VISIBLE)
    val refuseLoaderVisibility = ObservableInt(View.INVISIBLE)

    val sendInvitationSuccessEvent: PublishSubject<Boolean> = PublishSubject.create()

    override fun init(device: LorvivikProtectDevice?, site: LorvivikProtectSite?, user: LorvivikProtectUser?) {
        super.init(device, site, user)
        site?.let {
            if (it.profiles.isEnabled("neighbor")) {
                // The subtitle is a formatter built from the resource id, the {{USER.NAME}} token
                // and the inviter's display name, not a resolved string.
                subtitleText.set(StringReplaceFormatter(R.string.invitation_community_neighbor_txt, "{{USER.NAME}}", it.invitedByDisplayName))
                role1Text.set(R.string.invitation_community_role_neighbor_1_txt)
                role2Text.set(R.string.invitation_community_role_neighbor_2_txt)
            } else {
                subtitleText.set(StringReplaceFormatter(R.string.invitation_community_friend_family_txt, "{{USER.NAME}}", it.invitedByDisplayName))
                role1Text.set(R.string.invitation_community_role_friend_family_1_txt)
                role2Text.set(R.string.invitation_community_role_friend_family_2_txt)
            }
        }
    }

    fun sendInvitationResponse(accept: Boolean) {
        // Without a current site or user, the call returns before any request and the loaders
        // never show.
        val site = currentSite ?: return
        val user = currentUser ?: return
        val status = if (accept) LorvivikProtectSiteInvitation.ACCEPTED else LorvivikProtectSiteInvitation.DECLINED
        galtalorApi?.user?.updateSiteUser(site.siteId, user.userId, UpdaterSiteUser().setInvitationStatus(status))
            ?.subscribe(object : ApiCallbackViewModel<Any>() {
                // Only the pressed button's pair changes. For example, with accept false, loading
                // hides the refuse button and shows the refuse loader while the accept pair stays
                // untouched.
                override fun onApiLoading(isLoading: Boolean) {
                    (if (accept) acceptBtnVisibility else refuseBtnVisibility).set(if (isLoading) View.INVISIBLE else View.VISIBLE)
                    (if (accept) acceptLoaderVisibility else refuseLoaderVisibility).set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                }

                override fun onApiSuccess(response: Any?) {
                    // Emits the answer itself, so true means the invitation was accepted and false
                    // that it was declined.
                    sendInvitationSuccessEvent.onNext(accept)
                }
            })
    }
}
