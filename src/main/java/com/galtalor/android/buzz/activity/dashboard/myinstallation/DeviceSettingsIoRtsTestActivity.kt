/*
 * Activity for an IO/RTS device test that links a DeviceSettingsIoRtsTestViewModel to navigation
 * and error handling. initViewModel gets the view model and initializes it with the current site
 * and the "deviceId" extra from the intent. onGaltalorCreate subscribes to its back event and its
 * API error event.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceSettingsIoRtsTestActivity : LorvivikAbstractActivity() {
    override fun getLayout(): Int {
        return R.layout.fragment_device_test_io_rts_layout
    }

    private var ioRtsViewModel: DeviceSettingsIoRtsTestViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        ioRtsViewModel = ViewModelProvider(this).get(DeviceSettingsIoRtsTestViewModel::class.java)
        // If the intent has no "deviceId" extra, the view model is still returned but init is
        // never called.
        intent.getStringExtra("deviceId")?.let { deviceId ->
            ioRtsViewModel?.init(LorvivikProtect.getCurrentSite(), deviceId)
        }
        return ioRtsViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)
        // Both subscriptions go into compositeDisposable, and the ?. calls skip subscribing while
        // ioRtsViewModel is null.
        ioRtsViewModel?.onToolbarBackEvent.subscribe(compositeDisposable) {
            onBackPressedSafe()
        }
        ioRtsViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }
}
