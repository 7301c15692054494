/*
 * Sets a flag on the base activity and wires the update button to open the store's details page
 * for this app, in whatever viewer the system picks for the URI.
 */
package com.galtalor.android.buzz.startup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

/**
 * Shown when the server no longer accepts this version; the button opens the store page.
 */
class IncompatibleAppActivity : LorvivikAbstractActivity() {

    override fun shouldNeedValidSession(): Boolean = false

    override fun shouldPresentLockScreen(): Boolean = false

    override fun getLayout(): Int = R.layout.activity_incompatible_app

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        connectionCheckDisabled = true
        findViewById<View>(R.id.btn_update).setOnClickListener {
            // Every ".debug" substring is removed from the package name, so a debug build named
            // a.b.debug opens the page of a.b.
            val marketUri = Uri.parse(StringBuilder("http://play.google.com/store/apps/details?id=")
                                              .append(packageName.replace(".debug", ""))
                                              .toString())
            startActivity(Intent(Intent.ACTION_VIEW, marketUri))
        }
    }
}
