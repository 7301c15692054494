/*
 * Shows the Link2Plus install failure screen and maps its view model's events to actions on the
 * install host. initViewModel builds the view model and seeds it with the current site,
 * onViewCreated subscribes to its subjects, and onStateChanged forwards each install state to it.
 * Quit paths either prompt, exit directly, or uninstall the device first, while retry uninstalls
 * and then reruns the readiness check.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

/**
 * [Page100_InstallFail] displays the install fail screen
 *
 */
class Page100_InstallFail : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {
    /**
     * Set in initViewModel; every use goes through ?. so a null model makes the subscriptions and
     * state forwarding silently do nothing.
     */
    private var viewModel: Page100_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
        viewModel?.onQuitWithoutConfirmationClickEvent?.subscribe(compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
        viewModel?.onQuitAfterCheckDeviceUninstalledClickEvent?.subscribe(compositeDisposable) {
            install?.exitConfirmation {
                // Runs inside the confirmation callback: in WiFi-changed mode the flow exits with
                // the device left as is, otherwise the view model's exitWithUninstall runs.
                if (viewModel?.isWiFiChangedMode == true) {
                    install?.exitWithoutConfirmation()
                } else {
                    viewModel?.exitWithUninstall()
                }
            }
        }

        viewModel?.onExitWithUninstall?.subscribe(compositeDisposable) {
            // The event carries a pair of site id then device id; the first callback exits without
            // another prompt, the second posts an install error event instead of exiting.
            install?.uninstallDevice(
                siteId = it.first,
                deviceId = it.second,
                {
                    install?.exitWithoutConfirmation()
                }, {
                    CommonHelpers.postInstallEvent(
                        "error.during.uninstall.for.exit",
                        EventBus.getDefault()
                    )
                }
            )
        }
        viewModel?.onRetrySetupWithUninstall?.subscribe(compositeDisposable) { p ->
            install?.uninstallDevice(
                siteId = p.first,
                deviceId = p.second,
                {
                    // After the uninstall, the first callback reruns the readiness check and the
                    // second routes to the retry-after-error step.
                    InstallStepAction.checkReady()
                }, {
                    InstallStepAction.retryAfterUninstallError()
                }
            )
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        // ViewModelProvider(this) keeps one instance per fragment across configuration changes,
        // but init is still called with the current site on every call.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        newState.deviceStatus

        viewModel?.onStateChanged(newState)
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_error_occured

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
