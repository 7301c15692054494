/*
 * Runs a device installation as an event-driven state machine. buildSteps maps integer step ids to
 * pages and binds event names to InstallAction handlers. Those handlers move between steps with
 * switchStep, fire further events with fireEvent and arm delayed events with timeoutEvent. The
 * main path scans for the device's own access point, has the user pick a home Wi-Fi network and
 * registers the install with the server. It then joins the device's access point, sends it the
 * home credentials over HTTP, returns the phone to the saved home network and waits for websocket
 * progress or a timeout. Every handler changes the shared object from getState and redraws it with
 * invalidate, and install type 1 starts at a diagnostic page and skips the server install request.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallModule;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall;
import com.galtalor.android.buzz.activity.installation.link.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.link.pages.Page030_Connect;
import com.galtalor.android.buzz.activity.installation.link.pages.Page040_Button;
import com.galtalor.android.buzz.activity.installation.link.pages.Page045_LinkList;
import com.galtalor.android.buzz.activity.installation.link.pages.Page050_WifiList;
import com.galtalor.android.buzz.activity.installation.link.pages.Page051_WifiPassword;
import com.galtalor.android.buzz.activity.installation.link.pages.Page052_WifiInfo;
import com.galtalor.android.buzz.activity.installation.link.pages.Page053_WifiConnect;
import com.galtalor.android.buzz.activity.installation.link.pages.Page054_FindLinkWifi;
import com.galtalor.android.buzz.activity.installation.link.pages.Page060_Update;
import com.galtalor.android.buzz.activity.installation.link.pages.Page065_UpdateSuccess;
import com.galtalor.android.buzz.activity.installation.link.pages.Page070_Success;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticAlreadyInstalledLink;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticChangeWifi;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticInstallFailPlug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticInstallFailUnplug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticLinkConnectionFailed;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticNoLink;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticReassemble;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticReboot;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticResetLinkWifi;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticUpdateFailPlug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticUpdateFailUnplug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkFailure;
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkUpdateFailure;
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkWifiFailure;
import com.galtalor.android.buzz.activity.installation.link.pages.PageLink_Advice;
import com.galtalor.android.buzz.activity.installation.link.pages.Page_DisableSmartNetwork;
import com.galtalor.android.buzz.activity.installation.wifi.SmartNetworkDetectionHelper;
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgPlugInstallProgress;

import io.reactivex.Single;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The service calls getSystemService and getString on itself and passes itself as the first
 * argument to the static helpers, which package classes can then call with any service instance.
 */
@SuppressWarnings({"WeakerAccess", "SuspiciousMethodCalls"})
public class InstallLinkService extends InstallService<InstallLinkState, InstallLinkArguments> {

	public static final String TAG = InstallLinkService.class.getSimpleName();

	// An ApiException whose getMessage returns the non-null message given at construction.
	static class FlurryException extends ApiException {
		@NonNull
		private String message;

		FlurryException(@NonNull String message) {
			this.message = message;
		}

		@NonNull
		@Override
		public String getMessage() {
			return message;
		}
	}

	// Step ids are lookup keys for getStep and switchStep, not a sequence: the flow comes only
	// from buildSteps, and for example the Wi-Fi info step (61) has a lower value than the
	// password step (62) it is reached alongside. Each id is paired with the page class declared
	// beside it.
	public static final int STEP_SETUP = 20;
	public static final Class<? extends InstallPage> PAGE_SETUP = Page010_Setup.class;

	public static final int STEP_ADVICE = 30;
	public static final Class<? extends AdviceFragment> PAGE_ADVICE = PageLink_Advice.class;

	public static final int STEP_CONNECT = 40;
	public static final Class<? extends InstallPage> PAGE_CONNECT = Page030_Connect.class;

	public static final int STEP_BUTTON = 50;
	public static final Class<? extends InstallPage> PAGE_BUTTON = Page040_Button.class;

	public static final int STEP_LIST_LINK = 55;
	public static final Class<? extends InstallPage> PAGE_LINK_LIST = Page045_LinkList.class;

	public static final int STEP_WIFI_LIST = 60;
	public static final Class<? extends InstallPage> PAGE_WIFI_LIST = Page050_WifiList.class;

	public static final int STEP_WIFI_PASSWORD = 62;
	public static final Class<? extends InstallPage> PAGE_WIFI_PASSWORD = Page051_WifiPassword.class;

	public static final int STEP_WIFI_INFO = 61;
	public static final Class<? extends InstallPage> PAGE_WIFI_INFO = Page052_WifiInfo.class;

	public static final int STEP_WIFI_CONNECT = 63;
	public static final Class<? extends InstallPage> PAGE_WIFI_CONNECT = Page053_WifiConnect.class;

	public static final int STEP_FIND_LINK_WIFI = 64;
	public static final Class<? extends Fragment> PAGE_FIND_DEVICE_WIFI = Page054_FindLinkWifi.class;

	public static final int STEP_DIAG_DEVICE_CONNECTION_FAILED = 66;
	public static final Class<? extends Fragment> PAGE_DIAG_DEVICE_CONNECTION_FAILED = PageDiagnosticLinkConnectionFailed.class;

	public static final int STEP_UPDATE = 70;
	public static final Class<? extends InstallPage> PAGE_UPDATE = Page060_Update.class;

	public static final int STEP_UPDATE_SUCCESS = 75;
	public static final Class<? extends InstallPage> PAGE_UPDATE_SUCCESS = Page065_UpdateSuccess.class;

	public static final int STEP_SUCCESS = 80;
	public static final Class<? extends InstallPage> PAGE_SUCCESS = Page070_Success.class;

	public static final int STEP_DIAG_CHANGE_WIFI = 90;
	public static final Class<? extends InstallPage> PAGE_DIAG_CHANGE_WIFI = PageDiagnosticChangeWifi.class;

	public static final int STEP_DIAG_REBOOT = 120;
	public static final Class<? extends InstallPage> PAGE_DIAG_REBOOT = PageDiagnosticReboot.class;

	public static final int STEP_DIAG_REASSEMBLE = 110;
	public static final Class<? extends InstallPage> PAGE_DIAG_REASSEMBLE = PageDiagnosticReassemble.class;

	public static final int STEP_DIAG_NO_LINK = 100;
	public static final Class<? extends InstallPage> PAGE_DIAG_NO_LINK = PageDiagnosticNoLink.class;

	public static final int STEP_DIAG_LINK_ALREADY_INSTALLED = 105;
	public static final Class<? extends InstallPage> PAGE_DIAG_ALREADY_INSTALLED = PageDiagnosticAlreadyInstalledLink.class;

	public static final int STEP_DIAG_RESET_WIFI = 130;
	public static final Class<? extends InstallPage> PAGE_DIAG_RESET_WIFI = PageDiagnosticResetLinkWifi.class;

	public static final int STEP_DISABLE_SMART_NETWORK = 160;
	public static final Class<? extends InstallPage> PAGE_DISABLE_SMART_NETWORK = Page_DisableSmartNetwork.class;

	public static final int STEP_ERROR_LINK = 140;
	public static final Class<? extends InstallPage> PAGE_LINK_FAILURE = PageErrorLinkFailure.class;

	public static final int STEP_ERROR_LINK_UPDATE = 145;
	public static final Class<? extends InstallPage> PAGE_LINK_FAILURE_UPDATE = PageErrorLinkUpdateFailure.class;

	public static final int STEP_ERROR_WIFI = 150;
	public static final Class<? extends InstallPage> PAGE_LINK_WIFI_FAILURE = PageErrorLinkWifiFailure.class;

	public static final int STEP_DIAG_UPDATE_UNPLUG = 170;
	public static final Class<? extends InstallPage> PAGE_DIAG_UPDATE_UNPLUG = PageDiagnosticUpdateFailUnplug.class;

	public static final int STEP_DIAG_UPDATE_PLUG = 180;
	public static final Class<? extends InstallPage> PAGE_DIAG_UPDATE_PLUG = PageDiagnosticUpdateFailPlug.class;

	public static final int STEP_DIAG_INSTALL_UNPLUG = 190;
	public static final Class<? extends InstallPage> PAGE_DIAG_INSTALL_UNPLUG = PageDiagnosticInstallFailUnplug.class;

	public static final int STEP_DIAG_INSTALL_PLUG = 200;
	public static final Class<? extends InstallPage> PAGE_DIAG_INSTALL_PLUG = PageDiagnosticInstallFailPlug.class;

	/**
	 * Actions whose helpers need the service they belong to.
	 */
	abstract static class BindLinkWifiAction extends InstallAction {
		final InstallLinkService service;

		BindLinkWifiAction(InstallLinkService service) {
			this.service = service;
		}
	}

	// Keeps the service for helpers built from the action, which onInstallTimeout passes to
	// SiteDevicesCompatibleFunction.
	abstract static class WaitLinkReadyAction extends InstallAction {
		final InstallLinkService service;

		WaitLinkReadyAction(InstallLinkService service) {
			this.service = service;
		}
	}

	// Carries the service for testHomeConnection, whose delayed runnable receives this action.
	abstract static class CheckServerAction extends InstallAction {
		final InstallLinkService service;

		CheckServerAction(InstallLinkService service) {
			this.service = service;
		}

		/**
		 * The phone is back on the home network once the server answers; when it never does, the
		 * installation fails.
		 */
		static class ServerCheckCallback implements Callback {
			private final CheckServerAction action;

			ServerCheckCallback(CheckServerAction action) {
				this.action = action;
			}

			/**
			 * Any I/O failure, including a timeout, becomes EVENT_LINK_ERROR, which the connect
			 * step routes to the install failure page.
			 */
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				action.service.fireEvent(EVENT_LINK_ERROR, null);
			}

			/**
			 * The body is not read, and closing the response releases its connection back to
			 * OkHttp.
			 */
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) {
				response.close();
			}
		}
	}

	// Bound to the main looper, so runnables posted on it run on the UI thread whichever thread
	// posts them.
	final Handler handler = new Handler(Looper.getMainLooper());

	// Chooses the step after a device access point is chosen. When SmartNetworkDetectionHelper
	// reports poor-network avoidance enabled, the user first goes to the page for turning it off;
	// otherwise the user goes straight to the home Wi-Fi list.
	static void routeAfterScan(InstallLinkService service) {
		if (SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(service)) {
			service.switchStep(STEP_DISABLE_SMART_NETWORK);
		} else {
			service.switchStep(STEP_WIFI_LIST);
		}
	}

	// Event names are plain strings matched in buildSteps. sendWifiConfiguration fires the literal
	// "install.timeout.start", so changing a constant's value must be matched wherever the literal
	// is used.
	public static final String EVENT_WIFI_SEND_CONFIGURATION = "link.connect.send";
	public static final String EVENT_START_INSTALL_TIMEOUT = "install.timeout.start";
	public static final String EVENT_WS_INSTALL_CONFIRMED = "link.install.confirmed";
	public static final String EVENT_LINK_ERROR = "link.connect.error";
	public static final String EVENT_TIMEOUT_LINK_INSTALL = "link.install.timeout";
	public static final String EVENT_TEST_CONNECTION_HOME = "test.connection.home";
	public static final String EVENT_UPDATE_ONGOING = "link.update.ongoing";
	private static final String EVENT_WIFI_SCAN_RESULT = "wifi.scan.result";
	public static final String EVENT_TIMER_WIFI_SCAN = "wifi.scan.request";
	private static final String EVENT_BUTTON_NEXT = "button.next";
	private static final String EVENT_BUTTON_YES = "button.yes";
	private static final String EVENT_BUTTON_NO = "button.no";
	public static final String EVENT_LINK_ALREADY_INSTALLED = "link.already.installed";
	private static final String EVENT_WIFI_STATE_INACTIVE = "wifi.state.inactive";
	private static final String EVENT_WIFI_ADD_NEW = "wifi.add.new";
	public static final String EVENT_INSTALL_STARTED = "link.install.started";
	private static final String EVENT_WIFI_STATE_CONNECTED = "wifi.state.connected";
	public static final String EVENT_TEST_CONNECTION_LINK = "test.connection.link";
	public static final String EVENT_LINK_CONNECTION_RETRY = "link.connect.retry";
	public static final String EVENT_TIMEOUT_LINK_SCAN = "link.scan.timeout";
	public static final String EVENT_LINK_SELECTED = "link.scan.selected";
	public static final String EVENT_ON_SMART_NETWORK_RESUME = "smart.network.resume";
	public static final String EVENT_SMART_NETWORK_SHOW_SETTINGS = "smart.network.settings";
	public static final String EVENT_CHECK_LINK_WIFI_CONNECTION = "device.check.link.wifi.connection";
	public static final String EVENT_CHECK_MOBILE_DATA_DISABLED = "device.check.mobile.data.disabled";
	public static final String EVENT_INSTALL_SUCCESS = "link.install.success";
	public static final String EVENT_UPDATE_DONE = "link.update.done";
	public static final String EVENT_WS_LINK_REBOOT = "link.install.reboot";
	public static final String EVENT_WS_INSTALL_PROGRESS = "link.install.progress";

	// Allows 30 seconds per phase and is used only to send the Wi-Fi credentials, so each of
	// enqueueWithRetry's tries may wait this long before the next one.
	private final OkHttpClient retryHttpClient = new OkHttpClient.Builder()
			.readTimeout(30, TimeUnit.SECONDS)
			.connectTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(30, TimeUnit.SECONDS)
			.build();

	// Five-second timeouts for the reachability pings of pingUrl and pingLinkPage, so a silent
	// device is noticed quickly and retried on the pings' own schedule.
	final OkHttpClient shortHttpClient = new OkHttpClient.Builder()
			.readTimeout(5, TimeUnit.SECONDS)
			.connectTimeout(5, TimeUnit.SECONDS)
			.writeTimeout(5, TimeUnit.SECONDS)
			.build();

	// The single arguments object that getArguments returns; its installType chooses the path in
	// several handlers.
	@NonNull
	private final InstallLinkArguments arguments = new InstallLinkArguments();

	// Attached through getModulesToAttach; the handlers use it to scan, to add, enable or forget
	// networks, and to read the current Wi-Fi configuration.
	@NonNull
	final LinkWifiModule linkWifiModule = new LinkWifiModule();

	// Each step names its page and then its event bindings, with onStepBegin and onStepEnd running
	// on entry and exit. createStepBeginAction reads installType while this runs, so the arguments
	// must already hold their final install type when the steps are built.
	@NonNull
	@Override
	protected List<InstallStep> buildSteps() {
		// Main path: setup, advice, connect question, button step (scan), then the device list
		// only when several device access points appear, Wi-Fi list, then password or manual info.
		// After that come the find-device page on API 28 and up, connect, an optional update, and
		// success. The connect and update steps clear their timers on exit through clearTimeouts,
		// and a two-event on binds both events to the same action.
		return InstallStepBuilder.Companion
				.start()
					.step(STEP_SETUP).fragment(PAGE_SETUP)
					.on(EVENT_BUTTON_NEXT, requestLocationPermission())
					.on("permission.granted", jumpToStep(STEP_ADVICE))
				.step(STEP_ADVICE).fragment(PAGE_ADVICE)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_CONNECT))
				.step(STEP_CONNECT).fragment(PAGE_CONNECT)
					.on(EVENT_BUTTON_YES, toButtonStep)
					.on(EVENT_BUTTON_NO, jumpToStep(STEP_DIAG_REASSEMBLE))
				.step(STEP_BUTTON).fragment(PAGE_BUTTON)
					.on(EVENT_BUTTON_NEXT, startScanAction)
					.on(EVENT_TIMER_WIFI_SCAN, rescanAction)
					.on(EVENT_WIFI_SCAN_RESULT, onScanResults)
					.on(EVENT_TIMEOUT_LINK_SCAN, jumpToStep(STEP_DIAG_NO_LINK))
				.step(STEP_LIST_LINK).fragment(PAGE_LINK_LIST)
					.onStepBegin(rescanAction)
					.on(EVENT_TIMER_WIFI_SCAN, rescanAction)
					.on(EVENT_LINK_SELECTED, onLinkSelected)
					.on(EVENT_WIFI_SCAN_RESULT, onScanResultsUpdate)
				.step(STEP_WIFI_LIST).fragment(PAGE_WIFI_LIST)
					.onStepBegin(rescanAction)
					.on(EVENT_TIMER_WIFI_SCAN, rescanAction)
					.on(EVENT_WIFI_SCAN_RESULT, onWifiListResults)
					.on("list.wifi.choose", onWifiSelected)
					.on(EVENT_WIFI_ADD_NEW, jumpToStep(STEP_WIFI_INFO))
				.step(STEP_WIFI_PASSWORD).fragment(PAGE_WIFI_PASSWORD)
					.on(EVENT_BUTTON_NEXT, onPasswordEntered)
					.on("button.back", jumpToStep(STEP_WIFI_LIST))
				.step(STEP_WIFI_INFO).fragment(PAGE_WIFI_INFO)
					.on(EVENT_BUTTON_NEXT, onWifiInfoSelected)
					.on("button.back", jumpToStep(STEP_WIFI_LIST))
				.step(STEP_FIND_LINK_WIFI).fragment(PAGE_FIND_DEVICE_WIFI)
					.onStepBegin(createStepBeginAction())
					.on(EVENT_CHECK_LINK_WIFI_CONNECTION, onWifiConnectionCheck)
					.on("button.back", jumpToStep(STEP_WIFI_LIST))
				.step(STEP_DIAG_DEVICE_CONNECTION_FAILED).fragment(PAGE_DIAG_DEVICE_CONNECTION_FAILED)
					.on(EVENT_CHECK_MOBILE_DATA_DISABLED, onMobileDataCheck)
					.on("button.back", jumpToStep(STEP_WIFI_LIST))
				.step(STEP_WIFI_CONNECT).fragment(PAGE_WIFI_CONNECT)
					.onStepBegin(createStepBeginAction())
					.on("snack.retry", createStepBeginAction())
					.on(EVENT_LINK_ALREADY_INSTALLED, jumpToStep(STEP_DIAG_LINK_ALREADY_INSTALLED))
					.on(EVENT_INSTALL_STARTED, onInstallStarted)
					.on(EVENT_WIFI_STATE_CONNECTED, onWifiStateConnected)
					.on(EVENT_TEST_CONNECTION_LINK, testLinkConnection)
					.on(EVENT_LINK_CONNECTION_RETRY, onRetryConnect)
					.on(EVENT_WIFI_SEND_CONFIGURATION, sendWifiConfiguration)
					.on(EVENT_START_INSTALL_TIMEOUT, installTimeout)
					.on(EVENT_WS_INSTALL_CONFIRMED, EVENT_INSTALL_SUCCESS, onInstallSuccess)
					.on(EVENT_UPDATE_ONGOING, jumpToStep(STEP_UPDATE))
					.on(EVENT_WIFI_STATE_INACTIVE, onWifiInactive)
					.on(EVENT_LINK_ERROR, onConnectError)
					.on(EVENT_TIMEOUT_LINK_INSTALL, onInstallTimeout)
					.on(EVENT_WS_LINK_REBOOT, onDeviceReboot)
					.on(EVENT_WS_INSTALL_PROGRESS, onInstallProgress)
					.on(EVENT_TEST_CONNECTION_HOME, testHomeConnection)
					.onStepEnd(clearTimeouts)
				.step(STEP_UPDATE).fragment(PAGE_UPDATE)
					.onStepBegin(updateTimeout)
					.on(EVENT_WIFI_STATE_INACTIVE, onWifiInactive)
					.on(EVENT_LINK_ERROR, onUpdateConnectError)
					.on(EVENT_TIMEOUT_LINK_INSTALL, onInstallTimeout)
					.on(EVENT_INSTALL_SUCCESS, onInstallSuccess)
					.on(EVENT_WS_LINK_REBOOT, onDeviceReboot)
					.on(EVENT_WS_INSTALL_PROGRESS, onInstallProgress)
					.on(EVENT_UPDATE_DONE, EVENT_WS_INSTALL_CONFIRMED, jumpToStep(STEP_UPDATE_SUCCESS))
					.onStepEnd(clearTimeouts)
				.step(STEP_UPDATE_SUCCESS).fragment(PAGE_UPDATE_SUCCESS)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_SUCCESS))
				.step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
					.on(EVENT_BUTTON_NEXT, onSuccessNext)
				.step(STEP_DIAG_CHANGE_WIFI).fragment(PAGE_DIAG_CHANGE_WIFI)
					.on(EVENT_BUTTON_NEXT, requestLocationPermission())
					.on("permission.granted", jumpToStep(STEP_DIAG_REBOOT))
				.step(STEP_DIAG_REBOOT).fragment(PAGE_DIAG_REBOOT)
					.on(EVENT_BUTTON_YES, jumpToStep(STEP_BUTTON))
					.on(EVENT_BUTTON_NO, jumpToStep(STEP_DIAG_REASSEMBLE))
				.step(STEP_DIAG_REASSEMBLE).fragment(PAGE_DIAG_REASSEMBLE)
					.on("button.restart", new
							InstallAction() {
								// Restart from the reassemble diagnostic sends install type 0 back
								// to the connect question and install type 1 to the reboot
								// diagnostic. Any other install type leaves the step unchanged.
								@Override
								public void exec(@Nullable Object argument) {
									new StringBuilder("On retry pressed, installType ").append(getArguments().installType).toString();
									switch (getArguments().installType) {
										case 0:
											switchStep(STEP_CONNECT);
											break;
										case 1:
											switchStep(STEP_DIAG_REBOOT);
											break;
									}
								}
							})
				.step(STEP_DIAG_NO_LINK).fragment(PAGE_DIAG_NO_LINK)
					.on("button.restart", jumpToStep(STEP_DIAG_RESET_WIFI))
				.step(STEP_DIAG_LINK_ALREADY_INSTALLED).fragment(PAGE_DIAG_ALREADY_INSTALLED)
				.step(STEP_DIAG_RESET_WIFI).fragment(PAGE_DIAG_RESET_WIFI)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_DIAG_REBOOT))
				.step(STEP_DISABLE_SMART_NETWORK).fragment(PAGE_DISABLE_SMART_NETWORK)
					.on(EVENT_ON_SMART_NETWORK_RESUME, onSmartNetworkResume)
					.on(EVENT_SMART_NETWORK_SHOW_SETTINGS, onShowWifiSettings)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_WIFI_LIST))
				.step(STEP_ERROR_LINK).fragment(PAGE_LINK_FAILURE)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_DIAG_INSTALL_UNPLUG))
					.on("button.help", goToUrl(getString(R.string.link_installation_install_diagnostic_help_link)))
				.step(STEP_ERROR_LINK_UPDATE).fragment(PAGE_LINK_FAILURE_UPDATE)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_DIAG_UPDATE_UNPLUG))
					.on("button.help", goToUrl(getString(R.string.link_installation_update_diagnostic_help_link)))
				.step(STEP_ERROR_WIFI).fragment(PAGE_LINK_WIFI_FAILURE)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_DIAG_REBOOT))
				.step(STEP_DIAG_UPDATE_UNPLUG).fragment(PAGE_DIAG_UPDATE_UNPLUG)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_DIAG_UPDATE_PLUG))
				.step(STEP_DIAG_UPDATE_PLUG).fragment(PAGE_DIAG_UPDATE_PLUG)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_WIFI_CONNECT))
				.step(STEP_DIAG_INSTALL_UNPLUG).fragment(PAGE_DIAG_INSTALL_UNPLUG)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_DIAG_INSTALL_PLUG))
				.step(STEP_DIAG_INSTALL_PLUG).fragment(PAGE_DIAG_INSTALL_PLUG)
					.on(EVENT_BUTTON_NEXT, jumpToStep(STEP_BUTTON))
				.build();
	}

	// Install type 1 skips the server registration and goes straight to joining the device's
	// access point by firing EVENT_INSTALL_STARTED. Other types use installAction, which registers
	// first. The same choice is bound to both step entry and the snack retry of the connect step.
	private InstallAction createStepBeginAction() {
		if (getArguments().installType == 1) {
			return new InstallAction() {
				@Override
				public void exec(@Nullable Object argument) {
					getState().setLoading(true).invalidate();
					fireEvent(EVENT_INSTALL_STARTED, null);
				}
			};
		} else {
			return installAction;
		}
	}

	// Install type 1 begins at the change-Wi-Fi diagnostic, which asks for location permission and
	// then leads to the reboot diagnostic. Every other install type begins at setup.
	@NonNull
	@Override
	protected InstallStep getFirstStep() {
		if (getArguments().installType == 1) {
			return getStep(STEP_DIAG_CHANGE_WIFI);
		} else {
			return getStep(STEP_SETUP);
		}
	}

	@Override
	protected InstallModule[] getModulesToAttach() {
		return new InstallModule[] { linkWifiModule };
	}

	// Turns the three websocket keys this flow handles into events. The reboot and progress events
	// carry the message so their handlers can read it, and other keys get only the base handling
	// from super.
	@Override
	protected void onWebSocketMessage(WsMsg message) {
		super.onWebSocketMessage(message);
		switch (message.getKey()) {
			case "device.install.buzzPlug.confirmedByBox":
				fireEvent(EVENT_WS_INSTALL_CONFIRMED, null);
				break;
			case "device.reboot.buzzPlug":
				fireEvent(EVENT_WS_LINK_REBOOT, message);
				break;
			case "box.update.progress":
				fireEvent(EVENT_WS_INSTALL_PROGRESS, message);
				break;
		}
	}

	@NonNull
	@Override
	protected InstallLinkArguments getArguments() {
		return arguments;
	}

	@NonNull
	@Override
	protected InstallLinkState getInitialState() {
		return new InstallLinkState();
	}

	// Lets helper classes of this package fire events of the service
	static void fireLinkEvent(InstallLinkService service, String event) {
		service.fireEvent(event, null);
	}

	private InstallAction toButtonStep = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			switchStep(InstallLinkService.STEP_BUTTON);
		}
	};

	// Starts the device search: it shows loading, scans, and arms two timers. The short one (10)
	// repeats the scan through rescanAction, and the long one (120) makes the button step show the
	// no-device diagnostic if no choice has been made by then.
	private InstallAction startScanAction = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setLoading(true).invalidate();
			linkWifiModule.startScan();
			timeoutEvent(EVENT_TIMER_WIFI_SCAN, 10);
			timeoutEvent(EVENT_TIMEOUT_LINK_SCAN, 120);
		}
	};
	// Each rescan re-arms its own 10 timer, so scanning repeats for as long as the current step
	// binds EVENT_TIMER_WIFI_SCAN to this action.
	private InstallAction rescanAction = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			linkWifiModule.startScan();
			timeoutEvent(EVENT_TIMER_WIFI_SCAN, 10);
		}
	};
	private InstallAction onScanResults = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof List) {
				@SuppressWarnings("unchecked")
				List<ScanResult> aps = (List<ScanResult>) argument;
				// The full list is kept for the home Wi-Fi page and the filtered one for choosing
				// the device.
				getState().setWifis(aps);
				getState().setLinkWifis(filterLinkAccessPoints(InstallLinkService.this, aps));
				for (ScanResult scanResult : aps) {
					String ssid = scanResult.SSID;
					scanResult.toString();
				}
				getState().setLinkTested(true);

				// Exactly one device access point is chosen without asking: a scan with one
				// matching SSID among eight networks goes straight to routeAfterScan. Two or more
				// open the list step. With none the step stays put and the rescan timer keeps
				// scanning until the long scan timeout fires.
				if (getState().getLinkWifis().size() == 1) {
					getState().setLoading(false).invalidate();
					getState().setSelectedScanResult(getState().getLinkWifis().get(0));
					routeAfterScan(InstallLinkService.this);
				} else {
					if (getState().getLinkWifis().size() >= 1) {
						getState().setLoading(false).invalidate();
						switchStep(STEP_LIST_LINK);
					} else if (!getState().isLinkTested()) {
						timeoutEvent(EVENT_TIMEOUT_LINK_SCAN, 30);
					}
				}
			}
		}
	};

	// Keeps the access points whose SSID begins with either device prefix, in scan order; an empty
	// scan gives an empty list.
	static List filterLinkAccessPoints(InstallLinkService service, List aps) {
		List<ScanResult> out = new ArrayList<>();
		for (ScanResult ap : (List<ScanResult>) aps) {
			if (ap.SSID.startsWith("Galtalor Security AP") || ap.SSID.startsWith("LorvivikHomeAlarm AP")) {
				out.add(ap);
			}
		}
		return out;
	}

	// Used by the device list: the tapped result becomes the selected device, whose BSSID later
	// forms the id sent to the server. Arguments of any other type are ignored.
	private InstallAction onLinkSelected = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof ScanResult) {
				ScanResult selected = (ScanResult) argument;
				getState().setSelectedScanResult(selected);
				getState().setLinkWifiName(selected.SSID);
				routeAfterScan(InstallLinkService.this);
			}
		}
	};

	// While the device list is shown, each scan refreshes only the device subset and redraws,
	// leaving the full network list untouched.
	private InstallAction onScanResultsUpdate = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof List) {
				@SuppressWarnings("unchecked")
				List<ScanResult> aps = (List<ScanResult>) argument;
				getState().setLinkWifis(filterLinkAccessPoints(InstallLinkService.this, aps));
				getState().invalidate();
			}
		}
	};
	// Replaces the full network list shown on the Wi-Fi page with each new scan.
	private InstallAction onWifiListResults = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof List) {
				List<ScanResult> ssids = (List<ScanResult>) argument;
				getState().setWifis(ssids);
			}
		}
	};

	// Secured networks go to the password page first and open ones skip it. On API 28 and up the
	// next page is the find-device-Wi-Fi step; below that it is the connect step.
	private InstallAction onWifiSelected = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof ScanResult) {
				ScanResult result = (ScanResult) argument;
				getState().setSelectedWifi(new WifiNetwork(result));
				if (WifiModule.isPasswordNeeded(result)) {
					switchStep(STEP_WIFI_PASSWORD);
				} else if (Build.VERSION.SDK_INT >= 28) {
					switchStep(STEP_FIND_LINK_WIFI);
				} else {
					switchStep(STEP_WIFI_CONNECT);
				}
			}
		}
	};

	// Saves the phone's current Wi-Fi configuration before leaving that network, so
	// finishConnection can re-enable it after the credentials are sent, and then joins the
	// device's access point. Progress step 2 is the value onWifiStateConnected checks before
	// trying the join again.
	private InstallAction onInstallStarted = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setInstallProgressStep(2);
			getState().setWifiConfiguration(linkWifiModule.getCurrentWifiConfiguration());
			getState().invalidate();
			connectToLinkWifi();
		}
	};

	// The typed password is also the fallback that sendWifiConfiguration sends when encoding the
	// selected network's own password fails. Non-string arguments are ignored.
	private InstallAction onPasswordEntered = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof String) {
				getState().setPassword((String) argument);
				if (Build.VERSION.SDK_INT >= 28) {
					switchStep(STEP_FIND_LINK_WIFI);
				} else {
					switchStep(STEP_WIFI_CONNECT);
				}
			}
		}
	};

	// Advances only once the phone is on the device's access point; otherwise the step is left as
	// it is.
	private InstallAction onWifiConnectionCheck = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (linkWifiModule.isConnectedToLinkAp()) {
				switchStep(STEP_WIFI_CONNECT);
			}
		}
	};
	// Moves to the connect step only once mobile data is off; while it is on, the diagnostic page
	// remains.
	private InstallAction onMobileDataCheck = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (!linkWifiModule.isMobileDataEnabled(InstallLinkService.this)) {
				switchStep(STEP_WIFI_CONNECT);
			}
		}
	};
	// Manually entered networks skip the password page and follow the same API 28 split as
	// onWifiSelected.
	private InstallAction onWifiInfoSelected = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (argument instanceof WifiNetwork) {
				getState().setSelectedWifi((WifiNetwork) argument);
				if (Build.VERSION.SDK_INT >= 28) {
					switchStep(STEP_FIND_LINK_WIFI);
				} else {
					switchStep(STEP_WIFI_CONNECT);
				}
			}
		}
	};

	// Registers the install with the server and, on success, fires EVENT_INSTALL_STARTED to join
	// the device's access point. At progress step 4 the credentials were already sent, so a retry
	// only re-arms the install timer instead of registering again. With no current site nothing
	// happens.
	private InstallAction installAction = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
			if (getState().getInstallProgressStep() == 4) {
				fireEvent(EVENT_START_INSTALL_TIMEOUT, null);
				return;
			}


			if (site == null) {
				return;
			}
			getState().setLoading(true).invalidate();
			getState().setInstallProgressStep(1);
			// The selected device's BSSID without its colons is the id sent to the server, so six
			// colon-separated hex pairs become one 12-character string. A selected scan result
			// must exist by this point.
			String linkMac = getState().getSelectedScanResult().BSSID.replace(":", "");

			LorvivikProtect.getApi().user
					.deviceInstall(site.getSiteId(), "mss_plug", linkMac, 300)
					.subscribe(new ApiCallback<Object>() {
						@Override
						public void onApiSuccess(@NonNull Object response) {
							fireEvent(EVENT_INSTALL_STARTED, null);

						}

						@Override
						public void onApiError(@NonNull ApiException exception) {
							getState().setLoading(false).invalidate();
							// An "already in use" answer leads to the already-installed diagnostic
							// instead of a generic error.
							if ("error.install.box.already_in_use".equals(exception.getMessage())) {
								fireEvent(EVENT_LINK_ALREADY_INSTALLED, null);
								return;
							}
							// Below API 28 other errors are shown once and the flow stops here.
							// From API 28 the flow goes on to join the device regardless.
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
								MessageOneShot.fire(exception);
							} else {
								fireEvent(EVENT_INSTALL_STARTED, null);
							}
						}

						@NonNull
						@Override
						public String getTag() {
							return "InstallService";
						}
					});
		}
	};

	// Runs on each connected event. The first time it finds the phone on the device's access
	// point, it sets progress step 3 and the ready flag, so later events skip that branch and
	// schedule no second runnable. Otherwise, while progress is still at step 2, it joins again.
	private InstallAction onWifiStateConnected = new BindLinkWifiAction(this) {
		@Override
		public void exec(@Nullable Object argument) {
			WifiConfiguration conf = linkWifiModule.getCurrentWifiConfiguration();
			if (conf != null) {
				String ssid = conf.SSID;
				String bssid = conf.BSSID;
				if (!TextUtils.isEmpty(ssid)) {
					TextUtils.isEmpty(bssid);
				}
			}
			// check if we are connected to link wifi
			if (!getState().isLinkReady() &&
					linkWifiModule.isConnectedToLinkAp()) {
				// connection to link wifi = go on
				getState().setInstallProgressStep(3);
				getState().setLinkReady(true);
				getState().invalidate();

				// The 30-second wait before BindWifiRunnable runs uses a Handler on the calling
				// thread's looper, not the main-looper field.
				new Handler().postDelayed(new BindWifiRunnable(this), 30000);
			} else if (getState().getInstallProgressStep() == 2) {
				connectToLinkWifi();
			}
		}
	};

	// Re-runs the device page ping. pingLinkPage fires this same event on failure, which forms a
	// retry loop bounded by the attempt count in state.
	private InstallAction testLinkConnection = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			pingLinkPage(InstallLinkService.this);
		}
	};
	// The same ping as testLinkConnection, but it shows loading first.
	private InstallAction onRetryConnect = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setLoading(true).invalidate();
			pingLinkPage(InstallLinkService.this);
		}
	};
	// Arms the overall install timer (300). When it fires, onInstallTimeout asks the server
	// whether the device appeared instead of failing at once.
	private InstallAction installTimeout = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			timeoutEvent(EVENT_TIMEOUT_LINK_INSTALL, 300);
		}
	};
	// Setting the ready flag keeps onWifiStateConnected's first branch from running afterwards.
	// The error then leads to the install or the update failure page, depending on the current
	// step.
	private InstallAction onWifiInactive = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setLinkReady(true);
			fireEvent(EVENT_LINK_ERROR, null);
		}
	};
	// The install failure page leads into the unplug and plug install diagnostics and from there
	// back to the button step.
	private InstallAction onConnectError = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setLoading(false).invalidate();
			switchStep(STEP_ERROR_LINK);
		}
	};

	// The update failure page leads into the update diagnostics, which end back at the connect
	// step.
	private InstallAction onUpdateConnectError = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setLoading(false).invalidate();
			switchStep(STEP_ERROR_LINK_UPDATE);
		}
	};

	// Fired after the phone is sent back to the home network; InstallLinkRunnable receives this
	// action after 30 seconds, on a Handler bound to the calling thread's looper.
	private InstallAction testHomeConnection = new CheckServerAction(this) {
		@Override
		public void exec(@Nullable Object any) {
			// test the connection again after a delay
			new Handler().postDelayed(new InstallLinkRunnable(this), 30000);
		}
	};

	// Arms the same 300 install timer on entering the update step, because the connect step's
	// timers are cleared when it is left.
	private InstallAction updateTimeout = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			timeoutEvent(EVENT_TIMEOUT_LINK_INSTALL, 300);
		}
	};
	// Bound as onStepEnd of the connect and update steps.
	private InstallAction clearTimeouts = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			clearTimeoutEvents();
		}
	};
	// Runs when the install timer fires. It checks the site's devices on the server and reports
	// through installCallback, and does nothing when there is no current site.
	private InstallAction onInstallTimeout = new WaitLinkReadyAction(this) {
		@Override
		public void exec(@Nullable Object argument) {
			LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
			if (site == null) {
				return;
			}
			if (getArguments().installType == 1) {
				// Install type 1 also passes the devices through SiteDevicesCompatibleFunction and
				// OnlineCheckFunction before the callback. Other types hand
				// FindLinkDeviceFunction's result straight to it.
				fetchSiteDevices(InstallLinkService.this, site)
						.flatMap(new SiteDevicesCompatibleFunction(this, site))
						.map(OnlineCheckFunction.INSTANCE)
						.subscribe(installCallback);
			} else {
				fetchSiteDevices(InstallLinkService.this, site).subscribe(installCallback);
			}
		}
	};

	// Shared by both timeout paths: a device result counts as installed and any API error as
	// failed. The connect and update steps both bind the two events it fires.
	private ApiCallback<LorvivikProtectDevice> installCallback = new ApiCallback<LorvivikProtectDevice>() {
		@Override
		public void onApiSuccess(@NonNull LorvivikProtectDevice response) {
			//a link was found
			fireEvent(EVENT_INSTALL_SUCCESS, null);
		}

		@Override
		public void onApiError(@NonNull ApiException exception) {
			fireEvent(EVENT_LINK_ERROR, null);
		}

		@NonNull
		@Override
		public String getTag() {
			return "InstallService";
		}
	};

	// Lists the site's devices and maps the answer through FindLinkDeviceFunction, so callers
	// chain on its result.
	static Single fetchSiteDevices(InstallLinkService service, LorvivikProtectSite site) {
		return LorvivikProtect.getApi().user.siteDevices(site.getSiteId()).map(FindLinkDeviceFunction.INSTANCE);
	}

	// Every progress message cancels pending timers before deciding what comes next.
	private InstallAction onInstallProgress = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			if (!(argument instanceof WsMsgPlugInstallProgress)) {
				return;
			}

			WsMsgPlugInstallProgress progress = (WsMsgPlugInstallProgress) argument;
			clearTimeoutEvents();


			// Install type 1, or a progress value of 42000, counts as done. Otherwise remaining 0
			// ends the update, and any other value re-arms the install timer and then fires
			// EVENT_UPDATE_ONGOING, which the connect step maps to the update page. For example,
			// remaining 3 takes that last branch.
			if (getArguments().installType == 1 || progress.getProgress() == 42000) {
				fireEvent(EVENT_INSTALL_SUCCESS, null);
			} else {
				if (progress.getRemaining() == 0) {
					fireEvent(EVENT_UPDATE_DONE, null);
				} else {
					fireEvent(EVENT_START_INSTALL_TIMEOUT, null);
					fireEvent(EVENT_UPDATE_ONGOING, null);
				}
				getState().invalidate();
			}
		}
	};

	// Reached from a websocket confirmation, a progress message counting as done, or the timeout
	// check finding the device.
	private InstallAction onInstallSuccess = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			getState().setNextEnabled(true);
			getState().setLoading(false).invalidate();
			switchStep(STEP_SUCCESS);
		}
	};

	// Requests the site's device list when a reboot message arrives; with no current site it does
	// nothing.
	private InstallAction onDeviceReboot = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
			if (site != null) {
				LorvivikProtect.getApi().user.siteDevices(site.getSiteId())
						.subscribe(new ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {

							@NonNull
							@Override
							public String getTag() {
								return "InstallService";
							}
						});
			}
		}
	};

	// Runs when the page reports a resume. If avoidance is still on, it bumps the show counter in
	// state and redraws. Once avoidance is off it fires EVENT_BUTTON_NEXT, which this step maps to
	// the Wi-Fi list.
	private InstallAction onSmartNetworkResume = new InstallAction() {
		@Override
		public void exec(@Nullable Object any) {
			if (SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(InstallLinkService.this)) {
				getState().incrementSmartNetworkScreenShowCount();
				getState().invalidate();
			} else {
				fireEvent(EVENT_BUTTON_NEXT, null);
			}
		}
	};
	private InstallAction onShowWifiSettings = new InstallAction() {
		@Override
		public void exec(@Nullable Object any) {
			SmartNetworkDetectionHelper.showWifiParameters(InstallLinkService.this);
		}
	};

	// Refreshes the site's device list before leaving. Success and error end the same way, so a
	// failed refresh does not block the exit, and loading follows the request through
	// onApiLoading.
	private InstallAction onSuccessNext = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
			if (site != null) {
				LorvivikProtect.getApi().user.siteDevices(site.getSiteId())
						.subscribe(new ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
							// Install type 0 also fires the message that starts the siren install,
							// and then the flow switches to step 1000, an id outside the table
							// built here.
							void finish() {
								if (InstallLinkService.this.getArguments().installType == 0) {
									MessageStartSirenInstall.INSTANCE.fire();
								}
								switchStep(1000);
							}

							@Override
							public void onApiSuccess(@NonNull LorvivikProtectItems<LorvivikProtectDevice> response) {
								finish();
							}

							@Override
							public void onApiError(@NonNull ApiException exception) {
								finish();
							}

							@Override
							public void onApiLoading(boolean isLoading) {
								getState().setLoading(isLoading);
								getState().invalidate();
							}

							@NonNull
							@Override
							public String getTag() {
								return "InstallLinkService";
							}
						});
			}
		}
	};

	// Sends the chosen home network to the device over the device network. URLEncoder writes
	// spaces form-style as "+", which is then turned into "%20", so "My Home" becomes "My%20Home".
	// A literal "+" was already "%2B" and stays as it is.
	private InstallAction sendWifiConfiguration = new InstallAction() {
		@Override
		public void exec(@Nullable Object argument) {
			String encSsid;
			String encPassword;
			try {
				encSsid = URLEncoder
						.encode(getState().getSelectedWifi().ssid, "utf-8")
						.replace("+", "%20");
				encPassword = URLEncoder
						.encode(getState().getSelectedWifi().password, "utf-8")
						.replace("+", "%20");
			} catch (UnsupportedEncodingException | NullPointerException e) {
				encSsid = getState().getSelectedWifi().ssid;
				encPassword = getState().getPassword();
			}
			//noinspection ConstantConditions
			String url = new StringBuilder()
					.append("http://192.168.0.1/connect")
					.append("?as0=")
					.append(encSsid)
					.append("&")
					.append("at0")
					.append("=")
					.append(getState().getSelectedWifi().security)
					.append("&")
					.append("ap0")
					.append("=")
					.append(encPassword)
					.toString();

			WifiManager wifiMgr = (WifiManager) ApplicationBuzz.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			if (null != wifiMgr) {
				//check current connection
				String ssid = wifiMgr.getConnectionInfo().getSSID();
			}

			// Starting at attempt 0 with a maximum of 5 gives up to six tries with 30-second
			// timeouts; only the final outcome reaches the callback below.
			enqueueWithRetry(
					InstallLinkService.this, InstallLinkService.this.retryHttpClient, url, 0, 5,
					new Callback() {
						@Override
						public void onFailure(@NonNull Call call, @NonNull IOException e) {
							fireEvent(EVENT_LINK_ERROR, null);
							finishConnection();
						}

						@Override
						public void onResponse(@NonNull Call call, @NonNull Response response) {
							// Progress step 4 marks the credentials as sent, which makes
							// installAction only re-arm the install timer on a later retry. The
							// literal event equals EVENT_START_INSTALL_TIMEOUT.
							getState().setInstallProgressStep(4);
							getState().setNextEnabled(true);
							getState().setLoading(false).invalidate();
							fireEvent("install.timeout.start", null);
							finishConnection();
						}

						// Runs after both success and failure. It unbinds the process from the
						// device network so traffic follows the default network again, forgets the
						// device access point and re-enables the home configuration saved when the
						// install started. It then starts the delayed home check.
						private void finishConnection() {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								ConnectivityManager connectivityManager =
										(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
								if (connectivityManager != null) {
									connectivityManager.bindProcessToNetwork(null);
								}
							}
							linkWifiModule.forgetNetwork(getState().getSelectedScanResult());
							if (getState().getWifiConfiguration() != null) {
								linkWifiModule.enableNetwork2(getState().getWifiConfiguration());
							}
							fireEvent(EVENT_TEST_CONNECTION_HOME, null);

						}
					}
			);

		}
	};

	// Sends a GET and retries at once, with no delay, after a failure or a non-2xx answer. With
	// attempt 0 and a maximum of 5, a device that never answers is tried six times and the sixth
	// failure goes to the callback. The first successful response is passed on unread.
	static void enqueueWithRetry(final InstallLinkService service, final OkHttpClient client, final String url, final int attempt, final int maxAttempts, final Callback callback) {
		Request request = new Request.Builder().url(url).build();

		FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
					@Override
					public void onFailure(@NonNull Call call, @NonNull IOException e) {
						if (attempt == maxAttempts) {
							callback.onFailure(call, e);
						} else {
							enqueueWithRetry(service, client, url, attempt + 1, maxAttempts, callback);
						}
					}

					@Override
					public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
						if (response.isSuccessful()) {
							callback.onResponse(call, response);
						} else {
							if (attempt == 5) {
								callback.onFailure(call, new IOException());
							} else {
								enqueueWithRetry(service, client, url, attempt + 1, maxAttempts, callback);
							}
						}
					}
				}
		);
	}

	// Clears the ready flag so the next connected event can set it again, then adds and enables
	// the selected device network. On API 28 and up a successful add counts as connected at once
	// and fires EVENT_WIFI_STATE_CONNECTED; below that nothing more is fired here. A failed add
	// forgets the network and reports a link error.
	private void connectToLinkWifi() {
		getState().setLinkReady(false);
		new StringBuilder("connect to wifi : ").append(getState().getSelectedScanResult()).toString();
		boolean success = linkWifiModule.addAndEnableNetwork(getState().getSelectedScanResult());
		new StringBuilder("connect to wifi : ").append(getState().getSelectedScanResult()).append(" is a ").append(success ? "success" : "failure").toString();
		if (success) {
			if (Build.VERSION.SDK_INT >= 28) {
				getState().setInstallProgressStep(2);
				fireEvent(EVENT_WIFI_STATE_CONNECTED, null);
			}
		} else {
			linkWifiModule.forgetNetwork(getState().getSelectedScanResult());
			fireEvent(EVENT_LINK_ERROR, null);
		}
	}

	/**
	 * Requests the url until it answers, waiting 5 seconds between attempts; the callback gets the
	 * answer, or the failure of the last attempt.
	 */
	static void pingUrl(final InstallLinkService service, final Handler handler, final String url, final int attempt, final int maxAttempts, final Callback callback) {
		Request request = new Request.Builder().url(url).build();
		FirebasePerfOkHttpClient.enqueue(service.shortHttpClient.newCall(request), new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				// With attempt 0 and a maximum of 3, the callback sees the fourth failure, after
				// three 5-second waits on the given handler.
				if (attempt >= maxAttempts) {
					callback.onFailure(call, e);
				} else {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							pingUrl(service, handler, url, attempt + 1, maxAttempts, callback);
						}
					}, 5000);
				}
			}

			// Any HTTP answer ends the loop, whatever its status code.
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				callback.onResponse(call, response);
			}
		});
	}

	// Checks that the device's page answers over the device network before the credentials are
	// sent. Any answer, whatever its status, fires EVENT_WIFI_SEND_CONFIGURATION.
	static void pingLinkPage(final InstallLinkService service) {
		Request request = new Request.Builder()
				.url("http://192.168.0.1/galtalor.html")
				.build();
		FirebasePerfOkHttpClient.enqueue(
				service.shortHttpClient.newCall(request),
				new Callback() {
					@Override
					public void onFailure(@NonNull Call call, @NonNull IOException e) {
						// The count is read here and incremented only after the branch. Starting
						// from 0, failures at counts 0 to 4 each schedule a retry through
						// timeoutEvent with 5, and the failure at count 5 gives up. API 28 and up
						// then shows the connection diagnostic; older versions report a link
						// error.
						if (service.getState().getAttemptCount() < 5) {
							service.timeoutEvent(EVENT_TEST_CONNECTION_LINK, 5);
						} else {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
								service.getState().setLinkReady(false);
								service.switchStep(STEP_DIAG_DEVICE_CONNECTION_FAILED);
							} else {
								service.fireEvent(EVENT_LINK_ERROR, null);
							}
						}
						service.getState().incrementAttempts();
					}

					@Override
					public void onResponse(@NonNull Call call, @NonNull Response response) {
						service.getState().invalidate();
						service.fireEvent(EVENT_WIFI_SEND_CONFIGURATION, null);
					}
				}
		);
	}

}
