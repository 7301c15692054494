/*
 * Chooses the error text from the boolean extra isServerTimeout and wires retry to the Runnable
 * from restartApp. If that Runnable is null, a tap does nothing.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

/**
 * Shown when the servers time out ("isServerTimeout") or are in maintenance; retrying starts the
 * app again.
 */
class NoServerActivity : LorvivikAbstractActivity() {

    override fun shouldNeedValidSession(): Boolean = false

    override fun shouldPresentLockScreen(): Boolean = false

    override fun getLayout(): Int = R.layout.activity_no_server

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        connectionCheckDisabled = true
        // A missing extra counts as false, so an intent without it shows the maintenance text.
        findViewById<TextView>(R.id.error_msg).setText(
            if (intent.getBooleanExtra("isServerTimeout", false)) R.string.no_server_timeout_txt else R.string.no_server_maintenance_txt)
        findViewById<View>(R.id.btn_retry).setOnClickListener { restartApp()?.run() }
    }
}
