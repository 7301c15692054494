package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper

/**
 * Developer environment screen, opened by a long press on the welcome screen's sign-in or discover
 * button outside the production-only environment.
 */
class DevSetupActivity : LorvivikAbstractActivity() {

    /**
     * Opens without a valid session or the lock screen, since it is reached from the welcome
     * screen.
     */
    override fun shouldNeedValidSession(): Boolean = false

    override fun shouldPresentLockScreen(): Boolean = false

    override fun getLayout(): Int = R.layout.activity_dev_setup

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)
        // The toolbar's navigation icon goes back through onBackPressedSafe.
        ToolbarHelper.setNavigationOnClick(this, View.OnClickListener { onBackPressedSafe() })
    }
}
