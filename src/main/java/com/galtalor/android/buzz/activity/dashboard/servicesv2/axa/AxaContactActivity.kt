/*
 * Shows how to reach the emergency partner for one site and opens the phone dialer with that
 * partner's number. initViewModel chooses the site and hands it to AxaContactActivityViewModel.
 * onGaltalorCreate builds a toolbar with a title and a close button, then subscribes to two view
 * model streams on compositeDisposable: API errors go to handleServerFailure, and each emitted
 * number opens the dialer.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.axa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class AxaContactActivity: LorvivikAbstractActivity() {
    companion object {
        const val ALARM_BUNDLE_ARG = "ALARM_SITE_ID"
    }
    private var viewModel: AxaContactActivityViewModel? = null

    /**
     * Starts from the current site and replaces it only when the extra is a String id that getSite
     * resolves; a missing extra, a non-String value or an unknown id keeps the current site.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(AxaContactActivityViewModel::class.java)
        var site = LorvivikProtect.getCurrentSite()
        intent.extras?.get(ALARM_BUNDLE_ARG)?.let {
            if (it is String) {
                val s = LorvivikProtect.getData().getSite(it)
                if (s != null) site = s
            }
        }
        viewModel?.init(site)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.emergency_app_title))
        ToolbarHelper.addComponent(this, R.layout.toolbar_close, R.id.toolbar_close, View.OnClickListener { finish() })
        ToolbarHelper.endNewToolbar(this)

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { error ->
            handleServerFailure(error)
        }
        viewModel?.callEvent.subscribe(compositeDisposable) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed here.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null))
            startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_services_axa_settings
    }
}
