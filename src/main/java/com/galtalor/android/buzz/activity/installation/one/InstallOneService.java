/*
 * Runs the setup wizard for a One device as a table of numbered steps, each bound to a page
 * fragment and to named events that run InstallAction handlers. buildSteps wires the flow:
 * location permission, Wi-Fi scanning and choice, QR code generation, waiting for the device to
 * confirm, naming, an optional firmware update and a siren test, with diagnostic steps branching
 * off on failures. Every handler shares one InstallOneState through getState(), writes its results
 * there and calls invalidate() so the page redraws. Timed behaviour relies on named timeout events
 * that come back later as events, and onWebSocketMessage turns server messages into events. When
 * arguments.wifiChangeMode is set, the flow starts on the reset diagnostic and ends on the Wi-Fi
 * success page instead of naming.
 */
package com.galtalor.android.buzz.activity.installation.one;

import android.graphics.Bitmap;
import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallModule;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.one.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.one.pages.Page030_Plug;
import com.galtalor.android.buzz.activity.installation.one.pages.Page040_WifiList;
import com.galtalor.android.buzz.activity.installation.one.pages.Page050_WifiPassword;
import com.galtalor.android.buzz.activity.installation.one.pages.Page060_WifiManual;
import com.galtalor.android.buzz.activity.installation.one.pages.Page070_QrCodeHowTo;
import com.galtalor.android.buzz.activity.installation.one.pages.Page080_QrCode;
import com.galtalor.android.buzz.activity.installation.one.pages.Page090_Connect;
import com.galtalor.android.buzz.activity.installation.one.pages.Page100_Name;
import com.galtalor.android.buzz.activity.installation.one.pages.Page110_Live;
import com.galtalor.android.buzz.activity.installation.one.pages.Page120_UpdateDownload;
import com.galtalor.android.buzz.activity.installation.one.pages.Page130_UpdateSuccess;
import com.galtalor.android.buzz.activity.installation.one.pages.Page140_TestSiren;
import com.galtalor.android.buzz.activity.installation.one.pages.Page150_WifiSuccess;
import com.galtalor.android.buzz.activity.installation.one.pages.Page200_DiagLed;
import com.galtalor.android.buzz.activity.installation.one.pages.Page210_DiagPlug;
import com.galtalor.android.buzz.activity.installation.one.pages.Page220_DiagReset;
import com.galtalor.android.buzz.activity.installation.one.pages.Page230_DiagFail;
import com.galtalor.android.buzz.activity.installation.one.pages.Page240_DiagUpdateFail;
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice;
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAioLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate;

import java.util.List;

public class InstallOneService extends InstallService<InstallOneState, InstallOneArguments> {

    /**
     * Step ids are spaced by ten in flow order, with diagnostic steps at 200 and above;
     * switchStep, jumpToStep and getStep all take these ids, so each one must match exactly one
     * .step(...) in buildSteps.
     */
    public static final int STEP_START = 10;
    public static final int STEP_ADVICE = 20;
    public static final int STEP_PLUG = 30;
    public static final int STEP_WIFI_LIST = 40;
    public static final int STEP_WIFI_PASSWORD = 50;
    public static final int STEP_WIFI_MANUAL = 60;
    public static final int STEP_QRCODE_HOWTO = 70;
    public static final int STEP_QRCODE = 80;
    public static final int STEP_CONNECT = 90;
    public static final int STEP_NAME = 100;
    public static final int STEP_LIVE = 110;
    public static final int STEP_UPDATE_DOWNLOAD = 120;
    public static final int STEP_UPDATE_SUCCESS = 130;
    public static final int STEP_TEST_SIREN = 140;
    public static final int STEP_WIFI_SUCCESS = 150;
    public static final int STEP_DIAG_LED = 200;
    public static final int STEP_DIAG_PLUG = 210;
    public static final int STEP_DIAG_RESET = 220;
    public static final int STEP_DIAG_FAIL = 230;
    public static final int STEP_DIAG_UPDATE_RESET = 240;

    /**
     * The retry event leads back to the plug step from the LED and reset diagnostics, to the reset
     * step from the connect failure page, and to the download step from the update failure page.
     */
    public static final String EVENT_BUTTON_RETRY = "diag.button.retry";
    public static final String EVENT_PLAY_SOUND = "siren.test.sound";

    /**
     * Fragment shown for each step, paired in buildSteps with the STEP_ constant of the same
     * suffix; the advice step uses PageOne_Advice rather than a numbered page.
     */
    public static final Class<? extends Fragment> PAGE_START = Page010_Setup.class;
    public static final Class<? extends Fragment> PAGE_ADVICE = PageOne_Advice.class;
    public static final Class<? extends Fragment> PAGE_PLUG = Page030_Plug.class;
    public static final Class<? extends Fragment> PAGE_WIFI_LIST = Page040_WifiList.class;
    public static final Class<? extends Fragment> PAGE_WIFI_PASSWORD = Page050_WifiPassword.class;
    public static final Class<? extends Fragment> PAGE_WIFI_MANUAL = Page060_WifiManual.class;
    public static final Class<? extends Fragment> PAGE_QRCODE_HOWTO = Page070_QrCodeHowTo.class;
    public static final Class<? extends Fragment> PAGE_QRCODE = Page080_QrCode.class;
    public static final Class<? extends Fragment> PAGE_CONNECT = Page090_Connect.class;
    public static final Class<? extends Fragment> PAGE_NAME = Page100_Name.class;
    public static final Class<? extends Fragment> PAGE_LIVE = Page110_Live.class;
    public static final Class<? extends Fragment> PAGE_UPDATE_DOWNLOAD = Page120_UpdateDownload.class;
    public static final Class<? extends Fragment> PAGE_UPDATE_SUCCESS = Page130_UpdateSuccess.class;
    public static final Class<? extends Fragment> PAGE_TEST_SIREN = Page140_TestSiren.class;
    public static final Class<? extends Fragment> PAGE_WIFI_SUCCESS = Page150_WifiSuccess.class;
    public static final Class<? extends Fragment> PAGE_DIAG_LED = Page200_DiagLed.class;
    public static final Class<? extends Fragment> PAGE_DIAG_PLUG = Page210_DiagPlug.class;
    public static final Class<? extends Fragment> PAGE_DIAG_RESET = Page220_DiagReset.class;
    public static final Class<? extends Fragment> PAGE_DIAG_FAIL = Page230_DiagFail.class;
    public static final Class<? extends Fragment> PAGE_DIAG_UPDATE_RESET = Page240_DiagUpdateFail.class;

    /**
     * Delays in seconds for timeout events: Wi-Fi rescans every 10 s, the device must confirm
     * within 300 s, the update must start within 180 s, each download progress message must follow
     * the previous one within 30 s, and fake progress ticks every 3 s.
     */
    public static final int DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN = 10;
    public static final int DELAY_TIMEOUT_INSTALL = 5 * 60;
    public static final int DELAY_TIMEOUT_START_UPDATE = 3 * 60;
    public static final int DELAY_TIMEOUT_FIRMWARE_DL_PROGRESS = 30;
    public static final int DELAY_FAKE_PROGRESS_TICK = 3;

    /**
     * Read by getFirstStep, getInitialState and the handlers: wifiChangeMode changes where the
     * flow starts and ends, and device_id seeds the state.
     */
    @NonNull
    private InstallOneArguments arguments = new InstallOneArguments();
    /**
     * The one Wi-Fi module handed to the base service by getModulesToAttach and driven by
     * startScanAction.
     */
    @NonNull
    private final WifiModule wifiModule = new WifiModule();

    /**
     * Starts a Wi-Fi scan and schedules "wifi.scan.request" 10 s later; the advice, plug and Wi-Fi
     * list steps map that event back to this action, so scanning repeats every 10 s while one of
     * them is shown, and no other step binds that event.
     */
    private InstallAction startScanAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            wifiModule.startScan();
            timeoutEvent("wifi.scan.request", DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN);
        }
    };
    /**
     * Stores the scan results in state and redraws; payloads that are not a List are ignored, and
     * the element type is not checked at runtime, so the list is taken to hold ScanResult entries.
     */
    private InstallAction scanResultAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof List<?>) {
                InstallOneState state = getState();
                state.setWifiScanList((List<ScanResult>) data);
                state.invalidate();
            }
        }
    };
    /**
     * Records the tapped network, then routes by security: networks that WifiModule reports as
     * needing a password go to the password page, and the rest skip straight to the QR how-to
     * page.
     */
    private InstallAction wifiChosenAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof ScanResult) {
                final ScanResult network = (ScanResult) data;
                getState().setSelectedWifi(new WifiNetwork(network));
                if (WifiModule.isPasswordNeeded(network)) {
                    switchStep(STEP_WIFI_PASSWORD);
                } else {
                    switchStep(STEP_QRCODE_HOWTO);
                }
            }
        }
    };
    /**
     * Non-String payloads leave the step unchanged; otherwise the typed password is stored before
     * moving to the QR how-to page.
     */
    private InstallAction passwordEnteredAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof String) {
                final String password = (String) data;
                getState().setWifiPassword(password);
                switchStep(STEP_QRCODE_HOWTO);
            }
        }
    };
    /**
     * Manual entry supplies a complete WifiNetwork built by the page, replacing any scanned choice
     * before the QR how-to page.
     */
    private InstallAction manualWifiAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof WifiNetwork) {
                final WifiNetwork network = (WifiNetwork) data;
                getState().setSelectedWifi(network);
                switchStep(STEP_QRCODE_HOWTO);
            }
        }
    };
    /**
     * Asks the API for a QR code built from the site id, SSID and password of the selected
     * network. Without a current site or a selected network there is nothing to encode, so the
     * user goes back to the network list. Runs when the step begins and again on "snack.retry".
     */
    private InstallAction qrCodeAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null || getState().getSelectedWifi() == null) {
                switchStep(STEP_WIFI_LIST);
                return;
            }
            final InstallOneState state = getState();
            // The old bitmap is cleared and the page redrawn before the request, so a retry never
            // shows the previous code while the new one loads.
            state.setQrCode(null);
            state.invalidate();

            final String siteId = site.getSiteId();
            final String ssid = Utils.removeStringQuotes(getState().getSelectedWifi().ssid);
            final String password = getState().getSelectedWifi().password;

            LorvivikProtect.getApi().video.generateQrCode(siteId, ssid, password).subscribe(new ApiCallback() {
                @Override
                public void onApiError(@NonNull ApiException e) {
                    // Errors only raise a one-shot message; the page can run the request again
                    // through "snack.retry".
                    MessageOneShot.fire(e);
                }

                @Override
                public void onApiSuccess(@NonNull Object data) {
                    // The success payload is treated as the Bitmap; storing it and invalidating
                    // lets the page display it.
                    Bitmap qrCode = (Bitmap) data;
                    InstallOneState state = getState();
                    state.setQrCode(qrCode);
                    state.invalidate();
                }

                @Override
                @NonNull
                public String getTag() {
                    return "InstallService";
                }
            });
        }
    };
    /**
     * Handles the device confirmation ("learn.ok" on the QR step, "aio.learn.ok" on the connect
     * step). It records the device id and whether the reported type equals "lorvivik_one_plus",
     * then goes to the Wi-Fi success page in Wi-Fi change mode or to naming otherwise.
     */
    private InstallAction learnOkAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof WsMsgAioLearnOk) {
                WsMsgAioLearnOk wsMsg = (WsMsgAioLearnOk) data;
                getState().setDeviceId(wsMsg.getDeviceId());
                getState().setOnePlus(wsMsg.getType().equals("lorvivik_one_plus"));
                switchStep(getArguments().wifiChangeMode ? STEP_WIFI_SUCCESS : STEP_NAME);
            }
        }
    };
    /**
     * "device.wifi.changed" carries only a device id, which is not stored here; it takes the same
     * branch as learnOkAction.
     */
    private InstallAction wifiChangedAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            switchStep(getArguments().wifiChangeMode ? STEP_WIFI_SUCCESS : STEP_NAME);
        }
    };
    /**
     * Saves the name the user typed as the device label on the server; it needs a current site and
     * a String payload, else it does nothing. The label is kept in the state's password slot,
     * which nameRetryAction reads back to resend it.
     */
    private InstallAction labelAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null || !(data instanceof String)) {
                return;
            }

            // Loading is switched on for the label request and the device reload that follows; the
            // error paths here and in SiteDevicesCallback switch it off.
            getState().setLoading(true).invalidate();

            String label = (String) data;
            getState().setPassword(label);

            LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(), getState().getDeviceId(), new UpdaterDeviceSettings().setLabel(label)).subscribe(new ApiCallback() {
                @Override
                public void onApiSuccess(@NonNull Object data) {
                    // Marks the label as saved so a later retry only reloads the device list
                    // instead of sending the label again; the reload then moves on to the live
                    // step.
                    getState().markScanFinished();
                    loadSiteDevices(InstallOneService.this);
                }

                @Override
                public void onApiError(@NonNull ApiException e) {
                    // On failure the scan-finished flag stays unset, so the next retry sends the
                    // label again.
                    getState().setLoading(false).invalidate();
                    MessageOneShot.fire(e);
                }

                @Override
                @NonNull
                public String getTag() {
                    return "InstallService";
                }
            });
        }
    };
    /**
     * Retries whichever stage failed: once the label is saved it only reloads devices, otherwise
     * it re-fires "button.next" with the stored label, which runs labelAction again.
     */
    private InstallAction nameRetryAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (getState().isScanFinished()) {
                loadSiteDevices(InstallOneService.this);
            } else {
                fireEvent("button.next", getState().getPassword());
            }
        }
    };

    /**
     * Begins the firmware update: calls setShutter(true), arms a 180 s
     * "device.update.start.timeout", and asks the server to run "firmware_update_start" on the
     * device. The request has no success or error handler; the first progress message clears the
     * start timeout, and if none arrives the timeout sends the flow to the update failure step.
     */
    private InstallAction firmwareStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null) {
                return;
            }
            setShutter(true);
            timeoutEvent("device.update.start.timeout", DELAY_TIMEOUT_START_UPDATE);
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(site.getSiteId(), getState().getDeviceId(), "firmware_update_start").subscribe(new ApiCallback() {
                @Override
                @NonNull
                public String getTag() {
                    return "InstallService";
                }
            });
        }
    };
    /**
     * Turns each firmware progress message into one bar across all parts: max is 100 per part, and
     * current counts finished parts as 100 each plus the running percentage. Example: total 3,
     * remaining 2, progress 40 gives max 300 and current 100*(3-2)+40 = 140. Each message restarts
     * a 30 s download timeout, so a 30 s stall sends the flow to the update failure step.
     */
    private InstallAction firmwareProgressAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof WsMsgFirmwareUpdate) {
                WsMsgFirmwareUpdate wsMsg = (WsMsgFirmwareUpdate) data;
                clearTimeoutEvents();
                timeoutEvent("device.update.dl.timeout", DELAY_TIMEOUT_FIRMWARE_DL_PROGRESS);

                // A total of zero means nothing to download, so the step goes straight to update
                // success without touching the bar.
                if (wsMsg.getTotal() == 0) {
                    jumpToStep(STEP_UPDATE_SUCCESS).exec(null);
                    return;
                }

                getState().setProgressMax(100 * wsMsg.getTotal());
                getState().setProgressCurrent(100 * (wsMsg.getTotal() - wsMsg.getRemaining()) + wsMsg.getProgress());
                getState().invalidate();

                // Once the last part reports 100, the download timeout is dropped and the bar
                // restarts as a 0..100 fake progress that ticks until "device.firmware.success"
                // arrives or the bar fills.
                if (wsMsg.getProgress() == 100 && wsMsg.getRemaining() == 1) {
                    clearTimeoutEvents();
                    resetFakeProgress();
                }
            }
        }
    };
    /**
     * Advances the fake bar by one per tick. From 0 to 100 at one tick every 3 s takes 100 ticks,
     * about 300 s, before "device.update.timeout" fires and the flow goes to the update failure
     * step. Until then each tick schedules the next, and ending the step clears it.
     */
    private InstallAction fakeProgressAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            getState().setProgressCurrent(getState().getProgressCurrent() + 1);
            getState().invalidate();

            if (getState().getProgressCurrent() >= getState().getProgressMax()) {
                fireEvent("device.update.timeout", null);
            } else {
                timeoutEvent("fake.progress.tick", DELAY_FAKE_PROGRESS_TICK);
            }
        }
    };
    /**
     * Plays the sound named in the String payload of EVENT_PLAY_SOUND on the device during the
     * siren test; errors only raise a message.
     */
    private InstallAction sirenSoundAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null || !(data instanceof String)) {
                return;
            }
            String sound = (String) data;
            LorvivikProtect.getApi().user.sirenPlaySound(site.getSiteId(), getState().getDeviceId(), sound).subscribe(new ApiCallback() {
                @Override
                public void onApiError(@NonNull ApiException e) {
                    MessageOneShot.fire(e);
                }

                @Override
                @NonNull
                public String getTag() {
                    return "InstallService";
                }
            });
        }
    };

    /**
     * Answering no on the QR page sets the oneNotBeep flag for the reset diagnostic page and opens
     * it; clearDiagAction drops the flag when that step is left.
     */
    private InstallAction noLearnAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            getState().setOneNotBeep(true);
            switchStep(STEP_DIAG_RESET);
        }
    };
    /**
     * Location permission is requested on entering the reset diagnostic only in Wi-Fi change mode,
     * where the flow begins on that step; a denial finishes the installation.
     */
    private InstallAction locationPermissionAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (getArguments().wifiChangeMode) {
                requestLocationPermission().exec(null);
            }
        }
    };
    private InstallAction clearDiagAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            getState().setOneNotBeep(false);
        }
    };
    /**
     * Runs on entering update success or update failure, reversing the setShutter(true) made when
     * the update started.
     */
    private InstallAction openShutterAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            setShutter(false);
        }
    };
    /**
     * After the live page, looks up this device in the current site: an available update leads to
     * the download step, and otherwise, including when the device is not found, the flow goes
     * straight to the siren test.
     */
    private InstallAction updateCheckAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            LorvivikProtectDeviceJson device = site.getDevice(getState().getDeviceId());
            boolean hasUpdate = device != null && device.isUpdateAvailable();
            switchStep(hasUpdate ? STEP_UPDATE_DOWNLOAD : STEP_TEST_SIREN);
        }
    };

    /**
     * Restarts the bar as a 100-tick fake progress and schedules its first tick;
     * fakeProgressAction carries it on from there.
     */
    private void resetFakeProgress() {
        getState().setProgressMax(100);
        getState().setProgressCurrent(0);
        timeoutEvent("fake.progress.tick", DELAY_FAKE_PROGRESS_TICK);
    }

    /**
     * Sends the shutter toggle for the current device with the flag inverted, so setShutter(true)
     * sends false. Does nothing without a current site and ignores the response.
     */
    private void setShutter(boolean visible) {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null) {
            return;
        }

        LorvivikProtect.getApi().video.toggleShutter(!visible, site.getSiteId(), getState().getDeviceId()).subscribe(new ApiCallback() {
            @Override
            @NonNull
            public String getTag() {
                return "InstallService";
            }
        });
    }

    /**
     * Reloads the site's devices through SiteDevicesCallback, which moves to the live step on
     * success and turns off loading and shows a message on error; does nothing without a current
     * site.
     */
    static void loadSiteDevices(InstallOneService service) {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null) {
            return;
        }
        ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId()).subscribe(new SiteDevicesCallback(service));
    }

    /**
     * Wi-Fi change mode skips setup and starts on the reset diagnostic; a normal install starts on
     * the setup page.
     */
    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        return getArguments().wifiChangeMode ? getStep(STEP_DIAG_RESET) : getStep(STEP_START);
    }

    /**
     * Seeds the state with a device id from the arguments when one is given, so steps that call
     * the API with getDeviceId() work before a learn message supplies one.
     */
    @NonNull
    @Override
    protected InstallOneState getInitialState() {
        final InstallOneState state = new InstallOneState();
        if (getArguments().device_id != null) {
            state.setDeviceId(getArguments().device_id);
        }
        return state;
    }

    @Override
    protected InstallModule[] getModulesToAttach() {
        return new InstallModule[]{wifiModule};
    }

    @NonNull
    @Override
    protected List<InstallStep> buildSteps() {
        // Each .step(id).fragment(page) opens a step, and the .on(event, action) calls after it
        // belong to that step until the next .step; onStepBegin and onStepEnd run on entering and
        // leaving. One event name can map to different actions on different steps, as
        // "button.next" and "button.yes" do.
        return InstallStepBuilder.Companion.start()
                .step(STEP_START)
                .fragment(PAGE_START)
                    .on("button.next", requestLocationPermission())
                    .on("permission.granted", jumpToStep(STEP_ADVICE))
                .step(STEP_ADVICE)
                .fragment(PAGE_ADVICE)
                    .onStepBegin(startScanAction)
                    .on("wifi.scan.request", startScanAction) // repeat scan
                    .on("wifi.scan.result", scanResultAction)
                    .on("button.next", jumpToStep(STEP_PLUG))
                .step(STEP_PLUG)
                .fragment(PAGE_PLUG)
                    .onStepBegin(startScanAction)
                    .on("wifi.scan.request", startScanAction)
                    .on("wifi.scan.result", scanResultAction)
                    .on("button.yes", jumpToStep(STEP_WIFI_LIST))
                    .on("button.no", jumpToStep(STEP_DIAG_LED))
                .step(STEP_WIFI_LIST)
                .fragment(PAGE_WIFI_LIST)
                    .onStepBegin(startScanAction)
                    .on("wifi.scan.request", startScanAction)
                    .on("wifi.scan.result", scanResultAction)
                    .on("list.wifi.choose", wifiChosenAction)
                    .on("wifi.add.new", jumpToStep(STEP_WIFI_MANUAL))
                .step(STEP_WIFI_PASSWORD) // via Page040_WifiList
                .fragment(PAGE_WIFI_PASSWORD)
                    .on("button.next", passwordEnteredAction)
                    .on("button.back", jumpToStep(STEP_WIFI_LIST))
                .step(STEP_WIFI_MANUAL)
                .fragment(PAGE_WIFI_MANUAL)
                    .on("button.next", manualWifiAction)
                    .on("button.back", jumpToStep(STEP_WIFI_LIST))
                .step(STEP_QRCODE_HOWTO)
                .fragment(PAGE_QRCODE_HOWTO)
                    .on("button.next", jumpToStep(STEP_QRCODE))
                .step(STEP_QRCODE)
                .fragment(PAGE_QRCODE)
                    .onStepBegin(qrCodeAction)
                    .on("snack.retry", qrCodeAction)
                    .on("button.yes", jumpToStep(STEP_CONNECT))
                    .on("button.no", noLearnAction)
                    .on("learn.ok", learnOkAction)
                    .on("device.wifi.changed", wifiChangedAction)
                .step(STEP_CONNECT)
                .fragment(PAGE_CONNECT)
                    .onStepBegin(timeoutEventAction("device.ok.timeout", DELAY_TIMEOUT_INSTALL))
                    .on("aio.learn.ok", learnOkAction)
                    .on("device.wifi.changed", wifiChangedAction)
                    .on("device.ok.timeout", jumpToStep(STEP_DIAG_FAIL))
                .step(STEP_NAME)
                .fragment(PAGE_NAME)
                    .on("button.next", labelAction)
                    .on("snack.retry", nameRetryAction)
                .step(STEP_LIVE)
                 .fragment(PAGE_LIVE)
                    .on("button.next", updateCheckAction)
                .step(STEP_UPDATE_DOWNLOAD)
                 .fragment(PAGE_UPDATE_DOWNLOAD)
                    .onStepBegin(firmwareStartAction)
                    .on("device.firmware.progress", firmwareProgressAction)
                    .on("fake.progress.tick", fakeProgressAction)
                    .on(new String[]{
                            "device.update.timeout",
                            "device.update.start.timeout",
                            "device.update.dl.timeout"
                    }, jumpToStep(STEP_DIAG_UPDATE_RESET))
                    .on("device.firmware.success", jumpToStep(STEP_UPDATE_SUCCESS))
                    .onStepEnd(new InstallAction() {
                        @Override
                        public void exec(@Nullable Object data) {
                            // Leaving the download step by any route drops the pending start,
                            // download and fake-tick timeouts, so none of them fires on a later
                            // step.
                            InstallOneService.this.clearTimeoutEvents();
                        }
                    })
                .step(STEP_UPDATE_SUCCESS)
                 .fragment(PAGE_UPDATE_SUCCESS)
                    .onStepBegin(openShutterAction)
                    .on("button.next", jumpToStep(STEP_TEST_SIREN))
                .step(STEP_TEST_SIREN)
                .fragment(PAGE_TEST_SIREN)
                    .on("button.done", finishInstallation)
                    .on(EVENT_PLAY_SOUND, sirenSoundAction)
                .step(STEP_WIFI_SUCCESS)
                 .fragment(PAGE_WIFI_SUCCESS)
                    .on("button.done", finishInstallation)
                .step(STEP_DIAG_LED)
                .fragment(PAGE_DIAG_LED)
                    .on("button.no", jumpToStep(STEP_DIAG_PLUG))
                    .on("button.yes", jumpToStep(STEP_DIAG_RESET))
                .step(STEP_DIAG_PLUG)
                .fragment(PAGE_DIAG_PLUG)
                    .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_PLUG))
                .step(STEP_DIAG_RESET)
                .fragment(PAGE_DIAG_RESET)
                    .onStepBegin(locationPermissionAction)
                    .on("permission.denied", finishInstallation)
                    .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_PLUG))
                    .onStepEnd(clearDiagAction)
                .step(STEP_DIAG_FAIL)
                .fragment(PAGE_DIAG_FAIL)
                    .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_DIAG_RESET))
                .step(STEP_DIAG_UPDATE_RESET)
                .fragment(PAGE_DIAG_UPDATE_RESET)
                    .onStepBegin(openShutterAction)
                    .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_UPDATE_DOWNLOAD))
                .build();
    }

    /**
     * After the base handling, turns two message keys into flow events: the Wi-Fi confirmation
     * becomes "device.wifi.changed" with the device id, and the hub confirmation becomes
     * "aio.learn.ok" with the whole message, which learnOkAction reads. Other keys get no event
     * here.
     */
    @Override
    protected void onWebSocketMessage(WsMsg data) {
        super.onWebSocketMessage(data);
        String key = data.getKey();
        switch (key) {
            case "device.wifi.ok":
                fireEvent("device.wifi.changed", data.getDeviceId());
                break;
            case "device.install.buzzAio.confirmedByAio":
                fireEvent("aio.learn.ok", data);
                break;
        }
    }

    @NonNull
    @Override
    protected InstallOneArguments getArguments() {
        return arguments;
    }
}
