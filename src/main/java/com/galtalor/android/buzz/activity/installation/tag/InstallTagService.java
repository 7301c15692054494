/*
 * Drives the tag installation and recalibration wizard as a table of numbered steps. Each step is
 * bound to a page class and to actions keyed by event names; buildSteps assembles the table and
 * getFirstStep enters it at setup in install mode or at the diagnostic open step otherwise. Page
 * buttons, API callbacks and timeouts move the flow between steps through switchStep and
 * jumpToStep. Web socket calibration messages are re-fired as "tag.calibration.process" events and
 * split by status in CalibrationInstallAction. All actions share the InstallTagState from
 * getState, which holds the chosen tag type, learned device id, label, retry flag and error flag,
 * and feedback leaves as one-shot messages.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page020_Select;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page030_Stick;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page040_Open;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page050_Close;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page060_CalibrationOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page070_CalibrationClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page080_Success;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page090_SuccessRecalibration;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page100_DiagOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page110_DiagClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page120_ErrorCalibration;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page130_Timeout;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page150_SuccessChangeBattery;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration;

import java.util.List;

public class InstallTagService extends InstallService<InstallTagState, InstallTagArguments> {
    /**
     * Step ids go up in tens and match the number in each page class name; STEP_ERROR_LEARN has no
     * page constant here and uses InstallService.PAGE_ERROR_LEARN in the step table.
     */
    public static final int STEP_SETUP = 10;
    public static final int STEP_SELECT = 20;
    public static final int STEP_STICK = 30;
    public static final int STEP_OPEN = 40;
    public static final int STEP_CLOSE = 50;
    public static final int STEP_CALIBRATION_OPEN = 60;
    public static final int STEP_CALIBRATION_CLOSE = 70;
    public static final int STEP_SUCCESS = 80;
    public static final int STEP_SUCCESS_RECALIBRATION = 90;
    public static final int STEP_DIAG_OPEN = 100;
    public static final int STEP_DIAG_CLOSE = 110;
    public static final int STEP_ERROR_CALIBRATION = 120;
    public static final int STEP_ERROR_TIMEOUT = 130;
    public static final int STEP_ERROR_LEARN = 140;
    public static final int STEP_SUCCESS_CHANGE_BATTERY = 150;
    public static final Class<? extends InstallPage> PAGE_SETUP = Page010_Setup.class;
    public static final Class<? extends InstallPage> PAGE_SELECT = Page020_Select.class;
    public static final Class<? extends InstallPage> PAGE_STICK = Page030_Stick.class;
    public static final Class<? extends InstallPage> PAGE_OPEN = Page040_Open.class;
    public static final Class<? extends InstallPage> PAGE_CLOSE = Page050_Close.class;
    public static final Class<? extends InstallPage> PAGE_CALIBRATION_OPEN = Page060_CalibrationOpen.class;
    public static final Class<? extends InstallPage> PAGE_CALIBRATION_CLOSE = Page070_CalibrationClose.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS = Page080_Success.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS_RECALIBRATION = Page090_SuccessRecalibration.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_OPEN = Page100_DiagOpen.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_CLOSE = Page110_DiagClose.class;
    public static final Class<? extends InstallPage> PAGE_ERROR_CALIBRATION = Page120_ErrorCalibration.class;
    public static final Class<? extends InstallPage> PAGE_ERROR_TIMEOUT = Page130_Timeout.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS_CHANGE_BATTERY = Page150_SuccessChangeBattery.class;
    /**
     * Event names used in the step table; the EVENT_SELECT_TYPE value must be a String, since
     * selectTagTypeAction ignores any other value.
     */
    public static final String EVENT_SELECT_TYPE = "select.tag.type";
    public static final String EVENT_BUTTON_RETRY = "button.retry";
    /**
     * Single arguments instance returned by getArguments; its isInstall and device_id fields
     * decide the first step, the initial device id and several branches below.
     */
    @NonNull
    private final InstallTagArguments arguments = new InstallTagArguments();
    /**
     * Stores the tag type chosen on the selection page; a null or non-String value leaves the type
     * unchanged, so the default "other" stays.
     */
    private InstallAction selectTagTypeAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof String) {
                getState().setTagType((String) value);
                getState().invalidate();
            }
        }
    };
    /**
     * Sets loading, then sends the install request. It is bound to "button.next" and "snack.retry"
     * on the stick step and to "snack.retry" on the open step, so a snackbar retry resends the
     * request without changing step.
     */
    private InstallAction tagInstallAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().setLoading(true);
            installTag();
        }
    };
    /**
     * Runs when the stick, open and diagnostic open steps end: it dismisses the snackbar and
     * clears the loading flag that those steps set while a request is pending.
     */
    private InstallAction dismissSnackbarAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            MessageDismissSnackbar.fire();
            getState().setLoading(false).invalidate();
        }
    };
    /**
     * The learn success event carries the new device id; it must be stored before moving to
     * STEP_CLOSE, because isDoorOrWindow and the calibration and label requests read the id from
     * state.
     */
    private InstallAction learnOkAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof String) {
                getState().setDeviceId((String) value);
                switchStep(STEP_CLOSE);
            }
        }
    };
    /**
     * On the open step a learn start only ends loading; on the stick step the same event instead
     * jumps to STEP_OPEN.
     */
    private InstallAction learnStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().setLoading(false).invalidate();
        }
    };
    /**
     * During the open step a calibration "start" status moves on to STEP_CLOSE, and a failed or
     * aborted status goes to STEP_ERROR_CALIBRATION; other statuses are ignored.
     */
    private InstallAction openCalibrationAction = new CalibrationInstallAction() {
        void start() {
            switchStep(STEP_CLOSE);
        }

        void failedOrAborted() {
            switchStep(STEP_ERROR_CALIBRATION);
        }
    };


    /**
     * Acts in install mode only. On a retry, set by retryAction or restartAction, it resends the
     * install request. On a first visit it clears earlier timeouts and registers a fresh
     * "tag.install.timeout", which this step routes to STEP_ERROR_TIMEOUT. In diagnostic mode
     * entering the step does nothing.
     */
    private InstallAction openStepBeginAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (getArguments().isInstall) {
                getState().setLoading(true).invalidate();
                if (getState().isRetryInstall()) {
                    installTag();
                } else {
                    clearTimeoutEvents();
                    timeoutEvent("tag.install.timeout", STEP_CLOSE);
                }
            }
        }
    };
    /**
     * Registers the install timeout that closeTimeoutAction handles. For tags that are not doors
     * or windows it also registers "tag.close.timeout", which closeEndAction turns into
     * STEP_SUCCESS without any calibration.
     */
    private InstallAction closeStepBeginAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            timeoutEvent("tag.install.timeout", STEP_CALIBRATION_OPEN);
            if (!isDoorOrWindow(InstallTagService.this)) {
                timeoutEvent("tag.close.timeout", 5);
            }
        }
    };


    /**
     * Gives the close step two chances. The first install timeout sets the error flag, shows the
     * IT_003b text and registers the timeout again; a timeout that arrives with the flag already
     * set goes to STEP_ERROR_TIMEOUT.
     */
    private InstallAction closeTimeoutAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (getState().isError()) {
                switchStep(STEP_ERROR_TIMEOUT);
            } else {
                getState().setError(true);
                String error = getString(R.string.IT_003b_toast);
                MessageOneShot.fire(new MessageErrorText(error));
                timeoutEvent("tag.install.timeout", STEP_CALIBRATION_OPEN);
            }
        }
    };


    /**
     * A "waiting_closed_position" status registers the close timeout that leads on to calibration
     * for a door or window, and goes straight to STEP_SUCCESS for any other type. A failed or
     * aborted calibration ends at STEP_ERROR_TIMEOUT.
     */
    private InstallAction closeCalibrationAction = new CalibrationInstallAction() {
        @Override
        void waitClose() {
            if (isDoorOrWindow(InstallTagService.this)) {
                timeoutEvent("tag.close.timeout", 5);
            } else {
                switchStep(STEP_SUCCESS);
            }
        }

        @Override
        void failedOrAborted() {
            switchStep(STEP_ERROR_TIMEOUT);
        }
    };


    /**
     * Door and window tags continue to the open calibration step; every other type finishes at
     * STEP_SUCCESS.
     */
    private InstallAction closeEndAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            switchStep(isDoorOrWindow(InstallTagService.this) ? STEP_CALIBRATION_OPEN : STEP_SUCCESS);
        }
    };
    /**
     * Clears the timeouts registered during STEP_CLOSE when that step ends.
     */
    private InstallAction clearTimeoutsAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            clearTimeoutEvents();
        }
    };
    /**
     * On "open_ended" it shows a success text and registers the close timeout, which this step
     * maps to STEP_CALIBRATION_CLOSE. A failure or abort goes to STEP_ERROR_CALIBRATION, whose
     * retry restarts at STEP_DIAG_OPEN.
     */
    private InstallAction calibrationOpenAction = new CalibrationInstallAction() {
        @Override
        void failedOrAborted() {
            switchStep(STEP_ERROR_CALIBRATION);
        }

        @Override
        void openEnded() {
            MessageSuccessText.show(getString(R.string.IT_004_toast_calibration_open_OK));

            timeoutEvent("tag.close.timeout", 5);
        }
    };
    /**
     * Both "waiting_closed_position" and "close_ended" show the close success text and register
     * the close timeout that leads to a success step. A failed or aborted status returns to
     * STEP_CALIBRATION_OPEN, so the open position is calibrated again.
     */
    private InstallAction calibrationCloseAction = new CalibrationInstallAction() {
        @Override
        void waitClose() {
            MessageSuccessText.show(getString(R.string.IT_004_toast_calibration_close_OK));
            timeoutEvent("tag.close.timeout", 5);
        }

        @Override
        void closeEnded() {
            MessageSuccessText.show(getString(R.string.IT_004_toast_calibration_close_OK));
            timeoutEvent("tag.close.timeout", 5);
        }

        @Override
        void failedOrAborted() {
            switchStep(STEP_CALIBRATION_OPEN);
        }


    };
    /**
     * The done button carries the label typed on the success page; it is stored in state first
     * because saveLabel reads it from there. A non-String value sends nothing.
     */
    private InstallAction finishNameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof String) {
                getState().setName((String) value);
                saveLabel();
            }
        }
    };
    /**
     * A snackbar retry on the success page resends the label already held in state.
     */
    private InstallAction saveLabelAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            saveLabel();
        }
    };
    /**
     * From the timeout error page it marks the flow as a retry and returns to STEP_OPEN, where
     * openStepBeginAction then resends the install request instead of only registering a timeout.
     */
    private InstallAction retryAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().setRetryInstall(true);
            switchStep(STEP_OPEN);
        }
    };
    /**
     * Entry action of STEP_DIAG_OPEN, also bound to its snackbar retry: it sets loading and asks
     * the API to start calibration of the device held in state. Without a current site it does
     * nothing. Success registers the install timeout, and errors are passed on as one-shot
     * messages.
     */
    private InstallAction startCalibrationAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                getState().setLoading(true).invalidate();
                LorvivikProtect.getApi()
                        .user
                        .startTagCalibration(site.getSiteId(), getState().getDeviceId())
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object object) {
                                timeoutEvent("tag.install.timeout", STEP_CLOSE);
                            }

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
        }
    };


    /**
     * In the diagnostic open step a "start" status ends loading. A failure or abort fires an empty
     * anonymous ApiException as a one-shot message.
     */
    private InstallAction diagCalibrationAction = new CalibrationInstallAction() {
        @Override
        void failedOrAborted() {
            MessageOneShot.fire(new ApiException() {
            });
        }

        @Override
        void start() {
            getState().setLoading(false)
                    .invalidate();
        }
    };
    /**
     * A learn failure during the diagnostic open step ends loading and reports the same kind of
     * empty ApiException.
     */
    private InstallAction diagFailAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().setLoading(false)
                    .invalidate();
            MessageOneShot.fire(new ApiException() {
            });
        }
    };
    /**
     * Clears the error flag so that diagTimeoutAction starts with its first chance, then registers
     * the install timeout.
     */
    private InstallAction diagCloseBeginAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().setError(false);
            timeoutEvent("tag.install.timeout", STEP_CALIBRATION_OPEN);
        }
    };
    /**
     * Follows the same two-chance rule as closeTimeoutAction, but the final error page depends on
     * the mode: STEP_ERROR_TIMEOUT when installing, STEP_ERROR_CALIBRATION for a recalibration.
     */
    private InstallAction diagTimeoutAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (getState().isError()) {
                if (getArguments().isInstall) {
                    switchStep(STEP_ERROR_TIMEOUT);
                } else {
                    switchStep(STEP_ERROR_CALIBRATION);
                }
            } else {
                String error = getString(R.string.IT_003b_toast);
                MessageOneShot.fire(new MessageErrorText(error));
                getState().setError(true);
                timeoutEvent("tag.install.timeout", STEP_CALIBRATION_OPEN);
            }
        }
    };
    /**
     * In the diagnostic close step, a door or window waiting for the closed position registers the
     * close timeout that continues to calibration. Any other type finishes at
     * STEP_SUCCESS_CHANGE_BATTERY. A "waiting_open_position" status shows loading.
     */
    private InstallAction diagCloseCalibrationAction = new CalibrationInstallAction() {
        @Override
        void waitClose() {
            if (isDoorOrWindow(InstallTagService.this)) {
                timeoutEvent("tag.close.timeout", 5);
            } else {
                switchStep(STEP_SUCCESS_CHANGE_BATTERY);
            }
        }

        @Override
        void failedOrAborted() {
            switchStep(STEP_ERROR_TIMEOUT);
        }

        @Override
        void waitOpen() {
            getState().setLoading(true).invalidate();
        }

    };
    /**
     * A close timeout in the diagnostic flow ends loading and continues with the open calibration
     * step.
     */
    private InstallAction diagCloseEndAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().setLoading(false);
            switchStep(STEP_CALIBRATION_OPEN);
        }
    };
    /**
     * Handles a restart from the learn error page. Install mode, or a recalibration with an empty
     * device id, restarts at STEP_SETUP; a recalibration with a known id goes back to STEP_OPEN as
     * a retry. For example, isInstall false with device id "" restarts the full setup.
     */
    private InstallAction restartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (getArguments().isInstall || getState().getDeviceId().isEmpty()) {
                switchStep(STEP_SETUP);
            } else {
                getState().setRetryInstall(true);
                switchStep(STEP_OPEN);
            }
        }
    };
    /**
     * Ends each calibration step and begins the calibration error step: it dismisses the snackbar
     * and clears pending timeouts.
     */
    private InstallAction clearStepAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            MessageDismissSnackbar.fire();
            clearTimeoutEvents();
        }
    };

    // The support type of an already known device takes precedence over the selected tag type
    static boolean isDoorOrWindow(InstallTagService service) {
        // Starts from the type chosen on the selection page, "other" by default. For example, a
        // known device whose support type is "window" yields true even though "other" was
        // selected, while an id with no matching device keeps the chosen type.
        String type = service.getState().getTagType();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtectDeviceJson device = site.getDevice(service.getState().getDeviceId());
            if (device != null) {
                type = device.getSettings().getGlobal().getSupportType();
            }
        }
        // TextUtils.equals accepts null, so a device without a support type yields false here.
        return TextUtils.equals(type, "externdoor") || TextUtils.equals(type, "interndoor") || TextUtils.equals(type, "window");
    }

    /**
     * Sends the label held in state as the device's new label. The loading flag follows the
     * request through onApiLoading, and success fires "tag.install.finish", which the success step
     * maps to finishInstallation; errors become one-shot messages.
     */
    private void saveLabel() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi()
                    .user
                    .deviceChangeSettings(site.getSiteId(), getState().getDeviceId(),
                            new UpdaterDeviceSettings().setLabel(getState().getName()))
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiLoading(boolean loading) {
                            getState()
                                    .setLoading(loading)
                                    .invalidate();
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object object) {
                            fireEvent("tag.install.finish", null);
                        }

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
    }

    /**
     * Sends the tagInstall request for the current site with "mss_tag", the chosen tag type and
     * 180. Loading is set by the callers and left untouched by the empty onApiLoading, so only an
     * error clears it; success registers the install timeout.
     */
    private void installTag() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().user
                    .tagInstall(site.getSiteId(), "mss_tag", getState().getTagType(), 180)
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            getState().setLoading(false)
                                    .invalidate();
                            MessageOneShot.fire(e);
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object object) {
                            timeoutEvent("tag.install.timeout", STEP_CLOSE);
                        }

                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }

                        @Override
                        public void onApiLoading(boolean loading) {
                        }

                    });
        }
    }

    /**
     * The table is built here; the close-timeout target of STEP_CALIBRATION_CLOSE reads isInstall
     * while the table is built, so the arguments must already be filled when this runs.
     */
    @Override
    @NonNull
    protected List<InstallStep> buildSteps() {
        // Install flow: setup, select, stick, open until the tag is learned, close, then for doors
        // and windows open and close calibration before success. Recalibration flow: diagnostic
        // open and close, then calibration or battery success. The error steps lead back through
        // retry or restart.
        return InstallStepBuilder.Companion.start()
                .step(STEP_SETUP).fragment(PAGE_SETUP)
                .on("button.next", jumpToStep(STEP_SELECT))
                .step(STEP_SELECT).fragment(PAGE_SELECT)
                .on(EVENT_SELECT_TYPE, selectTagTypeAction)
                .on("button.next", jumpToStep(STEP_STICK))
                .step(STEP_STICK).fragment(PAGE_STICK)
                .on("button.next", "snack.retry", tagInstallAction)
                .on("learn.start", jumpToStep(STEP_OPEN))
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN))
                .on("tag.install.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .onStepEnd(dismissSnackbarAction)
                .step(STEP_OPEN).fragment(PAGE_OPEN)
                .onStepBegin(openStepBeginAction)
                .on("learn.ok", learnOkAction)
                .on("learn.start", learnStartAction)
                .on(new String[]{"learn.fail", "learn.stop", "tag.install.timeout"}, jumpToStep(STEP_ERROR_TIMEOUT))
                .on("tag.calibration.process", openCalibrationAction)
                .on("snack.retry", tagInstallAction)
                .onStepEnd(dismissSnackbarAction)
                .step(STEP_CLOSE).fragment(Page050_Close.class)
                .onStepBegin(closeStepBeginAction)
                .on("tag.close.timeout", closeEndAction)
                .on("tag.install.timeout", closeTimeoutAction)
                .on("tag.calibration.process", closeCalibrationAction)
                .on("learn.fail", "learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .onStepEnd(clearTimeoutsAction)
                .step(STEP_CALIBRATION_OPEN).fragment(PAGE_CALIBRATION_OPEN)
                .onStepBegin(timeoutEventAction("tag.install.timeout", 60))
                .on("tag.install.timeout", jumpToStep(STEP_ERROR_CALIBRATION))
                .on("tag.calibration.process", calibrationOpenAction)
                .on("tag.close.timeout", jumpToStep(STEP_CALIBRATION_CLOSE))
                .onStepEnd(clearStepAction)
                .step(STEP_CALIBRATION_CLOSE).fragment(PAGE_CALIBRATION_CLOSE)
                .onStepBegin(timeoutEventAction("tag.install.timeout", 60))
                .on("tag.calibration.process", calibrationCloseAction)
                .on("tag.close.timeout", jumpToStep(getArguments().isInstall ? STEP_SUCCESS : STEP_SUCCESS_RECALIBRATION))
                .on("tag.install.timeout", jumpToStep(STEP_ERROR_CALIBRATION))
                .onStepEnd(clearStepAction)
                .step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
                .on("button.done", finishNameAction)
                .on("snack.retry", saveLabelAction)
                .on("tag.install.finish", finishInstallation)
                .step(STEP_SUCCESS_RECALIBRATION).fragment(PAGE_SUCCESS_RECALIBRATION)
                .on("button.done", finishInstallation)
                .step(STEP_DIAG_OPEN).fragment(PAGE_DIAG_OPEN)
                .onStepBegin(startCalibrationAction)
                .on("site.alarm.update", "button.next", jumpToStep(STEP_DIAG_CLOSE))
                .on("snack.retry", startCalibrationAction)
                .on("tag.calibration.process", diagCalibrationAction)
                .on("learn.fail", diagFailAction)
                .onStepEnd(dismissSnackbarAction)
                .step(STEP_DIAG_CLOSE).fragment(PAGE_DIAG_CLOSE)
                .onStepBegin(diagCloseBeginAction)
                .on("learn.fail", "learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("tag.install.timeout", diagTimeoutAction)
                .on("tag.calibration.process", diagCloseCalibrationAction)
                .on("tag.close.timeout", diagCloseEndAction)
                .step(STEP_SUCCESS_CHANGE_BATTERY)
                .fragment(PAGE_SUCCESS_CHANGE_BATTERY)
                .on("button.done", finishInstallation)
                .step(STEP_ERROR_CALIBRATION).onStepBegin(clearStepAction)
                .fragment(PAGE_ERROR_CALIBRATION)
                .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_DIAG_OPEN))
                .step(STEP_ERROR_TIMEOUT).fragment(PAGE_ERROR_TIMEOUT)
                .on(EVENT_BUTTON_RETRY, retryAction)
                .step(STEP_ERROR_LEARN).fragment(InstallService.PAGE_ERROR_LEARN)
                .on("button.restart", restartAction)
                .build();
    }


    /**
     * Install mode starts at setup; otherwise the existing device goes straight to the diagnostic
     * open step.
     */
    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        return getStep(getArguments().isInstall ? STEP_SETUP : STEP_DIAG_OPEN);
    }

    /**
     * Lets the base class handle the message first, then re-fires calibration progress with the
     * message itself as value, which CalibrationInstallAction needs in order to read the status.
     * Trespass alarms become "site.alarm.update" only when the site's alarm type is
     * "autoProtection", and the diagnostic open step treats that event like its next button.
     */
    @Override
    protected void onWebSocketMessage(WsMsg message) {
        super.onWebSocketMessage(message);
        switch (message.getKey()) {
            case "calibration.progress":
                fireEvent("tag.calibration.process", message);
                break;
            case "alarm.trespass.outdoor":
            case "alarm.trespass.indoor":
            case "alarm.trespass":
                LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
                if (currentSite != null && currentSite.getAlarm().getAlarmType().equals("autoProtection")) {
                    fireEvent("site.alarm.update", null);
                }
                break;
        }
    }

    @NonNull
    @Override
    protected InstallTagArguments getArguments() {
        return arguments;
    }

    /**
     * A non-empty device_id from the arguments is copied into the new state; otherwise the state
     * keeps its own default id.
     */
    @NonNull
    @Override
    protected InstallTagState getInitialState() {
        InstallTagState state = new InstallTagState();
        if (!getArguments().device_id.isEmpty()) {
            state.setDeviceId(getArguments().device_id);
        }
        return state;
    }

    // Dispatches a tag calibration status received through the web socket
    private abstract class CalibrationInstallAction extends InstallAction {
        private final String simpleName = CalibrationInstallAction.class.getSimpleName();

        /**
         * Only WsMsgTagCalibration values are dispatched, and statuses without a case are ignored.
         * Every hook except failedOrAborted does nothing by default, so each subclass overrides
         * only the statuses it reacts to. exec is final, so subclasses cannot change this
         * dispatch.
         */
        @Override
        public final void exec(@Nullable Object value) {
            if (value instanceof WsMsgTagCalibration) {
                String status = ((WsMsgTagCalibration) value).getStatus();
                switch (status) {
                    case "start":
                        start();
                        break;
                    case "waiting_closed_position":
                        waitClose();
                        break;
                    case "close_ended":
                        closeEnded();
                        break;
                    case "waiting_open_position":
                        waitOpen();
                        break;
                    case "open_ended":
                        openEnded();
                        break;
                    // "failed" and "aborted" share one hook, so subclasses cannot tell them apart.
                    case "failed":
                    case "aborted":
                        failedOrAborted();
                }
            }
        }

        void closeEnded() {

        }

        /**
         * Every subclass must decide where a failed or aborted calibration leads.
         */
        abstract void failedOrAborted();

        void start() {

        }

        void waitClose() {

        }

        void openEnded() {

        }

        void waitOpen() {

        }
    }

}
