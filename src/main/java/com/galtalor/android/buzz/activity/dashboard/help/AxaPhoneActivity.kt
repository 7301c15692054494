/*
 * Shows an emergency call screen for one partner. initViewModel obtains the view model, and the
 * create hook starts its request with the current site. The view model's outputs then drive the
 * screen: an error event goes to the shared server-failure handler, the intervention count fills
 * the explanation text, the quit signal closes the screen, and the stored emergency number is
 * handed to the dialer.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class AxaPhoneActivity : LorvivikAbstractActivity() {

    /**
     * Assigned in initViewModel. It is nullable, so every use below goes through safe calls.
     */
    private var viewModel9: AxaPhoneActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel9 = ViewModelProvider(this).get(AxaPhoneActivityViewModel::class.java)
        return viewModel9
    }

    companion object {
        const val TAG = "AxaPhoneActivity"
    }

    override fun getLayout(): Int
        = R.layout.activity_help_axa_phone

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.emergency_app_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back) { finish() }
        ToolbarHelper.endNewToolbar(this)

        //init view model
        LorvivikProtect.getCurrentSite()?.let {
            // With no current site, init is never called and no request is made, so the
            // explanation text and phone number keep their initial values.
            viewModel9?.init(it)
        }

        // These subscriptions are made after init starts the request. nbIntervention and
        // haveToQuit are BehaviorSubjects, so a value emitted before subscribing is still replayed
        // here.
        subscribe(viewModel9?.apiErrorEvent, compositeDisposable) { handleServerFailure(it) }
        subscribe(viewModel9?.nbIntervention, compositeDisposable) {
            val txtView = findViewById<TextView>(R.id.txt_axa_explain)
            // The count is turned into text for the format argument, so an emission of 3 fills the
            // placeholder with "3".
            txtView.text = getString(R.string.emergency_axa_calling_explain, it.toString())
        }
        subscribe(viewModel9?.haveToQuit, compositeDisposable) { finish() }

        findViewById<FrameLayout>(R.id.btn_call).setOnClickListener {
            // The number is already formatted by the view model. Uri.fromParts builds a tel: URI,
            // and ACTION_DIAL only opens the dialer prefilled with it; it does not place the call.
            viewModel9?.emergencyPhone?.get()?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)))
            }
        }
    }

}
