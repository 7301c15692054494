/*
 * Fragment for the siren discover-sound step. initViewModel gets a Page060_DiscoverSoundViewModel
 * scoped to this fragment and passes it the current site and the device named by the install's
 * last state. onViewCreated then turns the view model's toolbar tap into a "button.back" install
 * event on the default EventBus. onCreateView sets the status bar theme with the primary colour.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page060_DiscoverSound : InstallPage<InstallSirenV2Activity>() {

    private var viewModel: Page060_DiscoverSoundViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sv = super.onCreateView(inflater, container, savedInstanceState)
        getLorvivikActivity()?.setStatusBarTheme(true, R.color.primary)
        return sv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is set only in initViewModel. If that has not run yet, subscribe receives null
        // here.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            CommonHelpers.postInstallEvent("button.back", EventBus.getDefault())
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page060_DiscoverSoundViewModel::class.java)

        viewModel?.let { viewModel ->
            val site = LorvivikProtect.getCurrentSite()

            val install = this.install
            // This is a nullable cast. A null lastState yields null, but a non-null state of
            // another type throws ClassCastException.
            val state = install?.lastState as InstallSirenV2State?
            val deviceId = state?.deviceId

            // If install, state or deviceId is null, the device is null and init gets only the
            // site. For example, a state with no deviceId gives init(null, site).
            val device =
                if (install != null && state != null && deviceId != null)
                    LorvivikProtect.getCurrentSite().getDevice(deviceId)
                else
                    null

            viewModel.init(device, site)
        }

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_step_discover_sound
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
