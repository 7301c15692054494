/*
 * Base for screens that send an invitation to a community site. initViewModel resolves the site
 * from the SITE_ID extra and the current user through LorvivikProtect data and hands both to the
 * view model. onGaltalorCreate then routes API errors to handleServerFailure and invitation
 * results to the subclass. Subclasses provide the toolbar and the success handling.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

abstract class InvitationCommunityActivity : LorvivikAbstractActivity() {

    companion object {
        const val SITE_ID = "SITE_ID"
    }

    override fun getLayout(): Int = R.layout.activity_invitation_community

    protected var viewModel: InvitationCommunityActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(InvitationCommunityActivityViewModel::class.java)
        // A missing extra skips getSite and gives the view model a null site.
        val site = intent.getStringExtra(SITE_ID)?.let {
            LorvivikProtect.getData().getSite(it)
        }
        // Must run in initViewModel, before onGaltalorCreate subscribes to the view model events.
        viewModel?.init(site = site, user = LorvivikProtect.getData().user)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        addToolbar()


        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        // The event's boolean reaches the subclass unchanged as accept.
        viewModel?.sendInvitationSuccessEvent.subscribe(compositeDisposable) {
            handleSendInvitationSuccess(it)
        }
    }

    abstract fun handleSendInvitationSuccess(accept: Boolean)

    abstract fun addToolbar()
}
