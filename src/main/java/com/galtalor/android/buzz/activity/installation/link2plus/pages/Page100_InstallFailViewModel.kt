/*
 * Turns a Link2Plus installation state into the error screen shown to the user and routes that
 * screen's clicks back out. onStateChanged copies deviceId and the Wi-Fi change flag from the
 * state, picks an IllustrationContentViewModel by deviceStatus, logs one analytics screen event
 * and publishes the screen through errorViewModel. Clicks leave the class in two ways:
 * InstallEventAction entries post InstallEvent names on the default EventBus, and quit and
 * uninstall clicks are emitted on the public PublishSubjects. The uninstall paths read the current
 * site and deviceId at click time, so onStateChanged must have run with a device id for them to
 * emit instead of quitting.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.ble.gsm.GSMState
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * TAG lives in the companion because a superclass constructor argument cannot read instance
 * members.
 */
class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page100_InstallFailVM"
    }

    // Posts the matching install event on the default EventBus
    private enum class InstallEventAction(private val eventName: String) : () -> Unit {
        /**
         * Because the enum implements () -> Unit, each entry is itself a click handler and can be
         * passed straight to button and toolbar view models; only the event name differs between
         * entries.
         */
        changeNetwork("button.change.network"),
        help("button.help"),
        retry("install.retry"),
        checkReady("install.check.ready"),
        gsmTest("button.gsm.test");

        /**
         * A new InstallEvent is built on every call, so repeated clicks post repeated events.
         */
        override fun invoke() {
            EventBus.getDefault().post(InstallEvent(eventName))
        }
    }

    /**
     * Overwritten from each state in onStateChanged, null included; retrySetupWithUninstall and
     * exitWithUninstall read it at click time and fall back to quitting when it is null.
     */
    var deviceId: String? = null
    /**
     * Copied from newState.wifiChangeMode on every state change and kept public so the latest
     * value can be read from outside.
     */
    var isWiFiChangedMode: Boolean = false

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so one already
     * handled is not delivered again on resubscription.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()
    /**
     * Kept apart from onQuitClickEvent so subscribers can treat the two quit paths differently; it
     * is also the fallback when retrySetupWithUninstall or exitWithUninstall has no site or
     * deviceId.
     */
    val onQuitWithoutConfirmationClickEvent = PublishSubject.create<Boolean>()
    /**
     * Emitted through quitAfterCheckDeviceUninstalledAction, which status 102 uses when the state
     * asks for uninstall on exit and status 104 uses for both quit controls.
     */
    val onQuitAfterCheckDeviceUninstalledClickEvent = PublishSubject.create<Boolean>()
    /**
     * Carries (siteId, deviceId), in that order, from retrySetupWithUninstall.
     */
    val onRetrySetupWithUninstall = PublishSubject.create<Pair<String, String>>()
    /**
     * Same pair layout as onRetrySetupWithUninstall, emitted by exitWithUninstall.
     */
    val onExitWithUninstall = PublishSubject.create<Pair<String, String>>()
    /**
     * The quit lambdas are created once per view model, so every screen built in onStateChanged
     * shares these instances and emits on this object's subjects.
     */
    private val quitClickAction = { onQuitClickEvent.onNext(true) }
    private val quitWithoutConfirmationAction = { onQuitWithoutConfirmationClickEvent.onNext(true) }
    /**
     * Internal rather than private, so code in the same module can trigger this quit path as well.
     */
    internal val quitAfterCheckDeviceUninstalledAction =
        { onQuitAfterCheckDeviceUninstalledClickEvent.onNext(true) }

    /**
     * Aliases for enum entries, which are singletons; giving one to several buttons posts the same
     * event name from each.
     */
    private val helpAction = InstallEventAction.help
    private val checkReadyAction = InstallEventAction.checkReady
    private val retryAction = InstallEventAction.retry
    private val gsmTestAction = InstallEventAction.gsmTest
    private val changeNetworkAction = InstallEventAction.changeNetwork
    /**
     * Shared toolbar reused by most screens in onStateChanged: the close icon emits
     * onQuitClickEvent and the help icon posts the help event. Screens whose close must take a
     * different quit path build their own toolbar instead.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = quitClickAction,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = helpAction,
        alternativeBackgroundMode = true
    )

    /**
     * Screen shown before the first state arrives. It is a var because onStateChanged replaces it,
     * and the uninstall methods call isLoading() on whichever screen is current at click time. Its
     * retry button posts the check-ready event, not the retry event.
     */
    private var illustrationViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        titleContentCellViewModel = TitleContentCellViewModel(
            R.string.Link2Plus_E3_Error_BLE_ttl,
            R.string.Link2Plus_E3_Error_BLE_txt
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.Link2Plus_E3_Error_BLE_retry_btn,
            checkReadyAction
        ),
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = quitClickAction,
            rightIcon = R.drawable.ic_header_help,
            rightIconClick = helpAction
        ),
        secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
            R.string.Link2Plus_E3_Error_BLE_quit_btn,
            quitClickAction
        )
    )

    /**
     * Holds the screen the view binds to; it starts with the initial screen and changes only when
     * onStateChanged calls set at its end.
     */
    val errorViewModel = ObservableField(illustrationViewModel)

    /**
     * Reached only from the retry button of the status 104 screen. With a current site and a
     * non-null deviceId it turns on the current screen's loading indicator and emits (siteId,
     * deviceId) on onRetrySetupWithUninstall; the early return skips the fallback. If either is
     * missing, for example a site is found but deviceId is null, it emits on
     * onQuitWithoutConfirmationClickEvent instead and no loading indicator is shown.
     */
    private fun retrySetupWithUninstall() {
        val site = getCurrentSite()
        if (site != null) {
            if (deviceId != null) {
                illustrationViewModel.isLoading().onNext(true)
                onRetrySetupWithUninstall.onNext(Pair(site.siteId, deviceId!!))
                return
            }
        }
        quitWithoutConfirmationAction.invoke()
    }

    /**
     * Same checks and fallback as retrySetupWithUninstall, but emits on onExitWithUninstall; it is
     * public so it can be started from outside this class.
     */
    fun exitWithUninstall() {
        val site = getCurrentSite()
        if (site != null) {
            if (deviceId != null) {
                illustrationViewModel.isLoading().onNext(true)
                onExitWithUninstall.onNext(Pair(site.siteId, deviceId!!))
                return
            }
        }
        quitWithoutConfirmationAction.invoke()
    }

    /**
     * Each call rebuilds the screen from scratch, so two calls with the same status log the
     * analytics event twice and hand a new view model to errorViewModel. Branches are tested top
     * to bottom, so if a DeviceState or GSMState id equals one of the literal codes, the first
     * matching branch wins.
     */
    fun onStateChanged(newState: InstallLink2PlusState) {
        deviceId = newState.deviceId
        isWiFiChangedMode = newState.wifiChangeMode
        // Any deviceStatus not listed falls to the else branch, which shows the generic failure
        // screen rather than throwing.
        illustrationViewModel = when (newState.deviceStatus) {
            // Its retry button posts the check-ready event rather than the retry event, like the
            // initial screen.
            101 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_NoDeviceFound)
                IllustrationContentViewModel(
                    R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E1_Error_LinkNotDetected_ttl,
                        R.string.Link2Plus_E1_Error_LinkNotDetected_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E1_Error_LinkNotDetected_retry_btn,
                        checkReadyAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E1_Error_LinkNotDetected_quit_btn,
                        quitClickAction
                    )
                )
            }
            102 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_Timeout)
                // The primary button and the toolbar close use the same choice: with
                // shouldUninstallDeviceOnExit true they emit on
                // onQuitAfterCheckDeviceUninstalledClickEvent, otherwise on onQuitClickEvent.
                // There is no secondary button, so these two controls and the help icon are the
                // screen's only actions.
                val primaryAction = if (newState.shouldUninstallDeviceOnExit) {
                    quitAfterCheckDeviceUninstalledAction
                } else {
                    quitClickAction
                }
                val exitAction = if (newState.shouldUninstallDeviceOnExit) {
                    quitAfterCheckDeviceUninstalledAction
                } else {
                    quitClickAction
                }
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E7_Error_other_ttl,
                        R.string.Link2Plus_E7_Error_other_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E7_Error_other_quit_btn,
                        primaryAction
                    ),
                    toolbarViewModel =
                    ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close, exitAction,
                        R.drawable.ic_header_help,
                        helpAction,
                        alternativeBackgroundMode = true
                    ),
                    secondaryButtonCellViewModel = null
                )
            }
            // The primary button goes through retrySetupWithUninstall, so retrying here needs a
            // site and a deviceId. Both quit controls log a button analytics event and then emit
            // on onQuitAfterCheckDeviceUninstalledClickEvent; the secondary label reuses a string
            // from the Wi-Fi-not-found screen.
            104 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_OTA)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E8_Error_Update_ttl,
                        R.string.Link2Plus_E8_Error_Update_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E8_Error_Update_retry_btn,
                        onClickAction = { retrySetupWithUninstall() }
                    ),
                    toolbarViewModel = ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        {
                            AnalyticsHub.instance.event(R.string.Btn_LinkAdv_QuitError_OTA)
                            quitAfterCheckDeviceUninstalledAction.invoke()
                        },
                        R.drawable.ic_header_help,
                        helpAction,
                        alternativeBackgroundMode = true
                    ),
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E4_Error_WiFiNotFound_quit_btn,
                        {
                            // Same logging and quit as the toolbar close above, so both controls
                            // lead to one outcome.
                            AnalyticsHub.instance.event(R.string.Btn_LinkAdv_QuitError_OTA)
                            quitAfterCheckDeviceUninstalledAction.invoke()
                        }
                    )
                )
            }
            // Offers a single way out: the primary button and the toolbar close both emit on
            // onQuitWithoutConfirmationClickEvent, which is why this screen builds its own toolbar
            // instead of using the shared one.
            105 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_UninstallError)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_Error_desinstall_ttl,
                        R.string.Link2Plus_Error_desinstall_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_Error_desinstall_quit_btn,
                        quitWithoutConfirmationAction
                    ),
                    toolbarViewModel = ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitWithoutConfirmationAction,
                        R.drawable.ic_header_help,
                        helpAction,
                        alternativeBackgroundMode = true
                    ),
                    secondaryButtonCellViewModel = null
                )
            }
            // Same layout and actions as status 105; only the texts and the analytics event
            // differ.
            106 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_UninstallForRetry)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_Error_retry_ota_ttl,
                        R.string.Link2Plus_Error_retry_ota_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_Error_retry_ota_quit_btn,
                        quitWithoutConfirmationAction
                    ),
                    toolbarViewModel = ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitWithoutConfirmationAction,
                        R.drawable.ic_header_help,
                        helpAction,
                        alternativeBackgroundMode = true
                    ),
                    secondaryButtonCellViewModel = null
                )
            }
            // Puts the generic error body text under a GSM title, and its primary button posts the
            // retry event.
            108 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_GSM_GenericError)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_C4_GSM_GenericError_txt,
                        R.string.Link2Plus_E7_Error_other_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_retry_btn,
                        retryAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_quit_btn,
                        quitClickAction
                    )
                )
            }
            // The primary button posts the change-network event, and the secondary button quits
            // through onQuitClickEvent.
            DeviceState.CONNECTION_BAD_PWD.id -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_BadPassword)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E5_Error_badPassword_ttl,
                        R.string.Link2Plus_E5_Error_badPassword_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E5_Error_badPassword_Change_Wifi_btn,
                        changeNetworkAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E5_Error_badPassword_quit_btn,
                        quitClickAction
                    )
                )
            }
            // Same actions as the bad password branch, shown with the network-not-found
            // illustration.
            DeviceState.CONNECTION_SSID_DOWN.id -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_WifiNotFound)
                IllustrationContentViewModel(
                    R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E4_Error_WiFiNotFound_ttl,
                        R.string.Link2Plus_E4_Error_WiFiNotFound_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E4_Error_WiFiNotFound_Change_Wifi_btn,
                        changeNetworkAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E4_Error_WiFiNotFound_quit_btn,
                        quitClickAction
                    )
                )
            }
            // Both buttons post EventBus events, the primary the GSM test and the secondary
            // change-network, so the toolbar close is this screen's only quit control.
            109 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_GSM_NoNetwork)
                IllustrationContentViewModel(
                    R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_C4_GSM_NoNetwork_txt,
                        R.string.Link2Plus_C4_GSM_NoNetwork_More_info_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_C4_GSM_NoNetwork_btn,
                        gsmTestAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_C4_GSM_NoNetwork_Modify_btn,
                        changeNetworkAction
                    )
                )
            }
            // Device and GSM connection failures share one screen here, and the else branch builds
            // an identical one.
            DeviceState.CONNECTION_KO.id, GSMState.CONNECTION_KO.id -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_InstallFail)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_ttl,
                        R.string.Link2Plus_E3_Error_BLE_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_retry_btn,
                        retryAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_quit_btn,
                        quitClickAction
                    )
                )
            }
            // Offers changing the network first and quitting second, like the bad password screen.
            DeviceState.CONNECTION_WAN_KO.id -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_WAN_KO)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E6_no_internet_ttl,
                        R.string.Link2Plus_E6_no_internet_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E6_no_internet_change_wifi_btn,
                        changeNetworkAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E6_no_internet_quit_btn,
                        quitClickAction
                    )
                )
            }
            // Same retry and quit actions as the connection failure screen, with GSM WAN texts.
            107 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_GSM_WAN_KO)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E8_GSM_WAN_KO_ttl,
                        R.string.Link2Plus_E8_GSM_WAN_KO_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E8_GSM_WAN_KO_retry_btn,
                        retryAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E8_GSM_WAN_KO_quit_btn,
                        quitClickAction
                    )
                )
            }
            // Logs the same analytics event as status 109 but has a single button that quits via
            // onQuitWithoutConfirmationClickEvent, while its shared toolbar close still emits
            // onQuitClickEvent.
            110 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_GSM_NoNetwork)
                IllustrationContentViewModel(
                    R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E15_GSM_NoNetwork_ttl,
                        R.string.Link2Plus_E15_GSM_NoNetwork_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E15_GSM_NoNetwork_quit_btn,
                        quitWithoutConfirmationAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = null
                )
            }
            // As with statuses 105 and 106, every exit here emits on
            // onQuitWithoutConfirmationClickEvent.
            GSMState.CONNECTION_MODEM_KO.id -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_ModemKO)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E14_Modem_GSM_KO_tlt,
                        R.string.Link2Plus_E14_Modem_GSM_KO_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E14_Modem_GSM_KO_quit_btn,
                        quitWithoutConfirmationAction
                    ),
                    toolbarViewModel = ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitWithoutConfirmationAction,
                        R.drawable.ic_header_help,
                        helpAction,
                        alternativeBackgroundMode = true
                    ),
                    secondaryButtonCellViewModel = null
                )
            }
            else -> {
                // Fallback for unlisted statuses, with the same screen and analytics event as the
                // connection failure branch.
                AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_InstallFail)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_ttl,
                        R.string.Link2Plus_E3_Error_BLE_txt
                    ),
                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_retry_btn,
                        retryAction
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        R.string.Link2Plus_E3_Error_BLE_quit_btn,
                        quitClickAction
                    )
                )
            }
        }
        // Set only after the new screen is stored in illustrationViewModel, so after this call the
        // bound view and isLoading() in the uninstall methods refer to the same object.
        errorViewModel.set(illustrationViewModel)
    }
}
