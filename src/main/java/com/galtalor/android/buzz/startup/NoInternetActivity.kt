/*
 * Sets connectionCheckDisabled on the base activity and wires the retry button to the Runnable
 * from restartApp. When restartApp returns null, a tap does nothing.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

/**
 * Shown when the phone has no connection; retrying starts the app again.
 */
class NoInternetActivity : LorvivikAbstractActivity() {

    override fun shouldNeedValidSession(): Boolean = false

    override fun shouldPresentLockScreen(): Boolean = false

    override fun getLayout(): Int = R.layout.activity_no_internet

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        connectionCheckDisabled = true
        findViewById<View>(R.id.btn_retry).setOnClickListener { restartApp()?.run() }
    }
}
