/*
 * Hosts the IO key transfer flow with no view model of its own and opens the flow on the warning
 * step.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

class IOKeyTransferActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_iokey_transfer
    }

    override fun initViewModel(): LorvivikViewModel? {
        // No activity-level view model is used here; the flow's fragments supply their own.
        return null
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        startFragment(IOKeyTransferWarningFragment())
    }
}
