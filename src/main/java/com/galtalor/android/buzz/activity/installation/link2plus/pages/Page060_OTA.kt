/*
 * Runs the OTA step of the Link2Plus installation. initViewModel seeds the view model with the
 * current site id and the installation service's current state. onViewCreated posts an install
 * event and wires three view-model events: the close icon opens a confirmation, a plain exit
 * leaves without asking, and an uninstall exit removes the device before leaving. State changes
 * from the installation reach the view model through onStateChanged, filtered to those with both
 * update counters set.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusService
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page060_OTA : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    private var viewModel: Page060_OTAViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_OTA)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posts the install object to the default EventBus under the "activity.install.set" key,
        // for any subscriber registered for InstallEvent.
        EventBus.getDefault().post(InstallEvent("activity.install.set", install))

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            // Confirming does not exit directly. It asks the view model to exit with uninstall,
            // and that path continues through one of the two subscriptions below.
            install?.exitConfirmation {
                viewModel?.exitWithUninstall()
            }
        }

        subscribe(viewModel?.exitInstallEvent, compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
        
        subscribe(viewModel?.exitInstallWithUninstallEvent, compositeDisposable) {
            // The pair's first and second values become the first two arguments of
            // uninstallDevice. On success the page exits, and on failure it posts an error event
            // instead.
            install?.uninstallDevice(it.first, it.second, {
                install?.exitWithoutConfirmation()
            }, {
                EventBus.getDefault().post(InstallEvent("error.during.uninstall.for.exit"))
            })
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page060_OTAViewModel::class.java)
        // The safe cast gives null when install is null or its service is some other type, so init
        // then receives a null initial state.
        viewModel?.init(siteId = LorvivikProtect.getCurrentSite().siteId, initState = ((install?.service as? InstallLink2PlusService)?.mCurrentState))

        return viewModel
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        // A value of -1 in either counter drops the state. For example, a total of 3 with an index
        // of -1 is ignored, while 3 with 0 is forwarded.
        if (newState.totalUpdateNumber != -1 && newState.currentUpdateIndex != -1) {
            viewModel?.onStateChanged(newState)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_step_ota

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
