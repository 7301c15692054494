/*
 * Runs the PIR installation wizard as a table of numbered steps. Each step is bound to one
 * fragment page and maps event names to actions. Events come from page buttons, from delayed
 * timeoutEvent timers, and from websocket messages that onWebSocketMessage translates. Actions
 * call the remote API and then move on with switchStep or jumpToStep. The shared InstallPirState
 * carries the loading flag, the device id learned during pairing, the chosen name and the
 * learn-timeout flag, which pages see after invalidate. The normal path is install request, learn
 * wait, naming, advices, test, success; test_mode starts at the test, and onInstallStop cancels
 * pairing and any running test.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page010_OpenPir;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page013_ReturnPir;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page020_Name;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page030_Success;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page040_TestStart;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page050_TestProgress1;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page060_TestProgress2;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeout;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeout;
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_Advices;
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_AdvicesWithBack;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import java.util.List;

public class InstallPirService extends InstallService<InstallPirState, InstallPirArguments> {

    /**
     * Step ids are only keys for getStep, switchStep and jumpToStep, and their numeric order does
     * not define the flow. Transitions exist only where buildSteps wires them, e.g. STEP_ADVICES
     * (45) follows STEP_INPUT_NAME_DEVICE (30) and leads to STEP_TESTING_START (50).
     */
    public static final int STEP_START = 10;
    public static final int STEP_WAIT_LEARNING_OK = 20;
    public static final int STEP_SECOND_CHANCE_WAIT_LEARNING = 26;
    public static final int STEP_INPUT_NAME_DEVICE = 30;
    public static final int STEP_ADVICES = 45;

    /**
     * STEP_SETUP_SUCCESS is reached only through PirStepTargetAction, from button.later in
     * STEP_TESTING_START or from button.next in the movement step outside test mode.
     */
    public static final int STEP_SETUP_SUCCESS = 40;
    public static final int STEP_TESTING_START = 50;
    public static final int STEP_TESTING_RETURN_PIR = 60;
    public static final int STEP_TESTING_MOVEMENT_PIR = 70;

    /**
     * The timeout and learn-fail errors restart at STEP_START, so pairing is redone; testing
     * errors restart at STEP_TESTING_START and keep the device id already stored in the state.
     */
    public static final int STEP_ERROR_TIMEOUT = 80;
    public static final int STEP_ERROR_LEARN_FAIL = 90;
    public static final int STEP_ERROR_TESTING = 100;
    public static final int STEP_ERROR_TESTING_ADVICES = 110;

    public static final Class<? extends Fragment> PAGE_SETUP = Page001_Setup.class;
    public static final Class<? extends Fragment> PAGE_OPEN_PIR = Page010_OpenPir.class;
    /**
     * PAGE_OPEN_PIR2 is shown for the second learning attempt, entered after a successful retry
     * from STEP_WAIT_LEARNING_OK.
     */
    public static final Class<? extends Fragment> PAGE_OPEN_PIR2 = Page013_ReturnPir.class;

    public static final Class<? extends Fragment> PAGE_NAME_DEVICE = Page020_Name.class;
    public static final Class<? extends Fragment> PAGE_SUCCESS = Page030_Success.class;

    public static final Class<? extends Fragment> PAGE_ERROR_TIMEOUT = PageErrorTimeout.class;
    public static final Class<? extends Fragment> PAGE_TESTING_START = Page040_TestStart.class;
    public static final Class<? extends Fragment> PAGE_TESTING_RETURN_PIR = Page050_TestProgress1.class;
    public static final Class<? extends Fragment> PAGE_TESTING_MOVEMENT_PIR = Page060_TestProgress2.class;
    public static final Class<? extends Fragment> PAGE_ERROR_TESTING = PageErrorTestTimeout.class;
    public static final Class<? extends Fragment> PAGE_ADVICES = PagePir_Advices.class;
    public static final Class<? extends Fragment> PAGE_ADVICES_WITH_BACK = PagePir_AdvicesWithBack.class;

    /**
     * Only EVENT_BUTTON_NO_SOUND is public. The WS events are raised by onWebSocketMessage and the
     * TIMEOUT events by timeoutEvent timers armed in this class.
     */
    public static final String EVENT_BUTTON_NO_SOUND = "no.sound";
    protected static final String EVENT_TIMEOUT_TESTING = "testing.timeout";
    protected static final String EVENT_TIMEOUT_EXTEND_PIR_TESTING = "testing.extend";
    protected static final String EVENT_WS_TEST_PIR_START = "test.pir.start";
    protected static final String EVENT_WS_TEST_PIR_WAIT = "test.pir.wait";
    protected static final String EVENT_WS_TEST_PIR_EVENT = "test.pir.event";

    /**
     * Created empty and returned by getArguments; getInitialState, getFirstStep and buildSteps
     * read its device_id and test_mode fields.
     */
    @NonNull
    private final InstallPirArguments arguments = new InstallPirArguments();

    @NonNull @Override
    protected InstallPirArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    protected List<InstallStep> buildSteps() {
        // Each chain reads step(id), fragment(page), then on(event, ..., action); an on call with
        // two event names binds one action to both, so snack.retry reruns the same request as
        // button.next. getArguments().test_mode is read once here, while the list is built, so its
        // value at that moment fixes where button.next in STEP_TESTING_MOVEMENT_PIR leads: step
        // 1000 in test mode, STEP_SETUP_SUCCESS otherwise.
        return InstallStepBuilder.Companion.start()

                .step(STEP_START)
                .fragment(PAGE_SETUP)
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN_FAIL))
                .on("learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("learn.start", jumpToStep(STEP_WAIT_LEARNING_OK))
                .on("learn.start.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("button.next", "snack.retry", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Loading is turned on before the request and turned off only on error;
                        // after success it stays on until a learn event changes the step.
                        getState().setLoading(true).invalidate();
                        installPirDevice(InstallPirService.this, new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                getState().setLoading(false).invalidate();
                                MessageOneShot.fire(e);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                // Once the install request is accepted, "learn.start.timeout" is
                                // armed with 50. If "learn.start" arrives first, the step jumps to
                                // STEP_WAIT_LEARNING_OK; if the timer fires while this step is
                                // shown, it jumps to STEP_ERROR_TIMEOUT.
                                timeoutEvent("learn.start.timeout", 50);
                            }

                            @NonNull
                            @Override
                            public String getTag() {
                                return "InstallService";
                            }
                        });
                    }
                })

                .step(STEP_WAIT_LEARNING_OK)
                .fragment(PAGE_OPEN_PIR)
                .onStepBegin(new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Entering this step arms "learn.ok.timeout" with 120. Here that timeout
                        // does not leave the step; it only sets pirLearnTimeoutReached, and
                        // button.next or snack.retry can then resend the install request.
                        timeoutEvent("learn.ok.timeout", 120);
                    }
                })
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN_FAIL))
                .on("learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("learn.ok.timeout", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // The step stays on screen, so invalidate is called to push the flag to
                        // the page, unlike onStepEnd below, which clears it without invalidating.
                        getState().setPirLearnTimeoutReached(true)
                                .invalidate();
                    }
                })
                .on("button.next", "snack.retry", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        getState().setLoading(true).invalidate();
                        installPirDevice(InstallPirService.this, new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                getState().setLoading(false).invalidate();
                                MessageOneShot.fire(e);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                // A successful retry goes to the second-chance step, whose
                                // onStepBegin arms a fresh learn.start.timeout.
                                switchStep(STEP_SECOND_CHANCE_WAIT_LEARNING);
                            }

                            @NonNull
                            @Override
                            public String getTag() {
                                return "InstallService";
                            }
                        });
                    }
                })
                .onStepEnd(new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Clearing the flag on exit means a later return to this step starts
                        // without the timed-out state.
                        getState().setPirLearnTimeoutReached(false);
                    }
                })

                .step(STEP_SECOND_CHANCE_WAIT_LEARNING)
                .fragment(PAGE_OPEN_PIR2)
                .onStepBegin(new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // The second chance uses the same two-stage timing as the first attempt:
                        // 50 to see learn.start, then 120 for learn.ok. Here either timeout is
                        // final and jumps to STEP_ERROR_TIMEOUT.
                        timeoutEvent("learn.start.timeout", 50);
                    }
                })
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN_FAIL))
                .on("learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("learn.start.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.start", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Pending timers are cleared first, so the learn.start.timeout armed on
                        // step begin cannot fire after learning has started. Only then is the 120
                        // wait for learn.ok armed.
                        clearTimeoutEvents();
                        timeoutEvent("learn.ok.timeout", 120);
                    }
                })

                .step(STEP_INPUT_NAME_DEVICE)
                .fragment(PAGE_NAME_DEVICE)
                .on("button.next", "snack.retry", deviceNameAction)

                .step(STEP_ADVICES)
                .fragment(PAGE_ADVICES)
                .on("button.next", jumpToStep(STEP_TESTING_START))

                .step(STEP_TESTING_START)
                .fragment(PAGE_TESTING_START)
                .on("button.next", "snack.retry", testStartAction)
                .on("button.later", new PirStepTargetAction(this, STEP_SETUP_SUCCESS))
                .on(EVENT_WS_TEST_PIR_WAIT, jumpToStep(STEP_TESTING_RETURN_PIR))
                .on(EVENT_TIMEOUT_TESTING, jumpToStep(STEP_ERROR_TESTING))
                .on(EVENT_WS_TEST_PIR_START, pirStartAction)

                .step(STEP_TESTING_RETURN_PIR)
                .fragment(PAGE_TESTING_RETURN_PIR)
                .onStepBegin(timeoutEventAction(EVENT_TIMEOUT_TESTING, 20))
                .on(EVENT_TIMEOUT_TESTING, jumpToStep(STEP_ERROR_TESTING))
                .on(EVENT_WS_TEST_PIR_START, pirStartAction)

                .step(STEP_TESTING_MOVEMENT_PIR)
                .fragment(PAGE_TESTING_MOVEMENT_PIR)
                .on(EVENT_WS_TEST_PIR_EVENT, new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Each detection during the movement test is passed to the page as a
                        // one-off message, and the step does not change.
                        MessagePirEvent.INSTANCE.fire();
                    }
                })
                .on(EVENT_BUTTON_NO_SOUND, jumpToStep(STEP_ERROR_TESTING))
                .on(EVENT_TIMEOUT_EXTEND_PIR_TESTING, extendTestAction)
                .on("button.next", getArguments().test_mode ? new PirStepTargetAction(this, 1000) : new PirStepTargetAction(this, STEP_SETUP_SUCCESS))

                .step(STEP_ERROR_TIMEOUT)
                .fragment(PAGE_ERROR_TIMEOUT)
                .on("button.restart", jumpToStep(STEP_START))
                .on("button.help", goToUrl(getString(R.string.pir_error_faq_link)))

                .step(STEP_ERROR_LEARN_FAIL)
                .fragment(PAGE_ERROR_LEARN)
                .on("button.restart", jumpToStep(STEP_START))

                .step(STEP_ERROR_TESTING)
                .fragment(PAGE_ERROR_TESTING)
                .on("button.restart", jumpToStep(STEP_TESTING_START))
                .on("button.next", jumpToStep(STEP_ERROR_TESTING_ADVICES))
                .on("button.help", goToUrl(getString(R.string.outdoorsiren_installation_failure_help_link)))

                .step(STEP_ERROR_TESTING_ADVICES)
                .fragment(PAGE_ADVICES_WITH_BACK)
                .on("button.back", jumpToStep(STEP_ERROR_TESTING))

                .step(STEP_SETUP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                .on("button.next", finishInstallation)

                .build();
    }

    /**
     * In test mode, pairing and naming are skipped and the wizard starts at STEP_TESTING_START. It
     * then relies on the device id that getInitialState copies from the arguments.
     */
    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        return arguments.test_mode ? getStep(STEP_TESTING_START) : getStep(STEP_START);
    }

    /**
     * Shared by learn.ok in all three learning steps. The event is ignored unless data is a
     * non-empty String, so a learn.ok without an id leaves the current step and its timers in
     * place. For example, data "abc" stores that id and switches to STEP_INPUT_NAME_DEVICE.
     */
    private final InstallAction deviceIdAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof String && !TextUtils.isEmpty((String) data)) {
                getState().setDeviceId((String) data);
                switchStep(STEP_INPUT_NAME_DEVICE);
            }
        }
    };

    /**
     * If data is a String it replaces the stored name; otherwise the name stored earlier is sent
     * again, which lets a retry resend it. Nothing happens without a current site or with an empty
     * name. On success the label is saved and the wizard moves to STEP_ADVICES; on error loading
     * is cleared, the error is shown, and the naming page stays.
     */
    private final InstallAction deviceNameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();

            if (data instanceof String) {
                getState().setDeviceName((String) data);
            }
            if (currentSite != null && !TextUtils.isEmpty(getState().getDeviceName())) {
                getState().setLoading(true).invalidate();
                LorvivikProtect.getApi().user
                        .deviceChangeSettings(
                                currentSite.getSiteId()
                                , getState().getDeviceId()
                                , new UpdaterDeviceSettings().setLabel(getState().getDeviceName())
                        ).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        getState().setLoading(false).invalidate();
                        MessageOneShot.fire(e);
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object result) {
                        switchStep(STEP_ADVICES);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }
                });
            }
        }
    };

    /**
     * Sends "test_start" for the stored device id. On success it arms EVENT_TIMEOUT_TESTING with
     * 20, which STEP_TESTING_START maps to STEP_ERROR_TESTING unless a websocket wait or start
     * event moves the step first. Without a current site nothing is sent and loading is not set.
     */
    private final InstallAction testStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            if (currentSite != null) {
                getState().setLoading(true).invalidate();
                ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(currentSite.getSiteId()
                        , getState().getDeviceId()
                        , "test_start").subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        getState().setLoading(false).invalidate();
                        MessageOneShot.fire(e);
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object result) {
                        timeoutEvent(EVENT_TIMEOUT_TESTING, 20);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }
                });
            }
        }
    };

    /**
     * Runs when the device reports that the test has started, from STEP_TESTING_START or
     * STEP_TESTING_RETURN_PIR. It moves to the movement step and starts the extend cycle at once,
     * without waiting for the first extend timer.
     */
    private final InstallAction pirStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            switchStep(STEP_TESTING_MOVEMENT_PIR);
            extendTestAction.exec(data);
        }
    };

    /**
     * Sends "test_extend" and, on success or failure alike, rearms
     * EVENT_TIMEOUT_EXTEND_PIR_TESTING with 50. Only STEP_TESTING_MOVEMENT_PIR binds that event
     * back to this action, which makes a repeating loop while that step is shown. With no current
     * site no timer is armed and the loop stops.
     */
    private final InstallAction extendTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            if (currentSite != null) {
                ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(currentSite.getSiteId()
                        , getState().getDeviceId()
                        , "test_extend")
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                timeoutEvent(EVENT_TIMEOUT_EXTEND_PIR_TESTING, 50);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                timeoutEvent(EVENT_TIMEOUT_EXTEND_PIR_TESTING, 50);
                            }

                            @NonNull
                            @Override
                            public String getTag() {
                                return "InstallService";
                            }
                        });
            }
        }
    };

    /**
     * Seeds the device id from the arguments, so test mode and onInstallStop have an id without
     * pairing; deviceIdAction overwrites it when learning succeeds.
     */
    @NonNull
    @Override
    protected InstallPirState getInitialState() {
        final InstallPirState state = new InstallPirState();
        state.setDeviceId(getArguments().device_id);
        return state;
    }

    /**
     * Asks the API to start installing an "mss_pir" device with 120, and the caller's callback
     * receives the result. Without a current site nothing is sent, and neither callback method
     * runs.
     */
    static void installPirDevice(InstallPirService service, ApiCallback callback) {
        final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite != null) {
            LorvivikProtect.getApi().user.deviceInstall(
                    currentSite.getSiteId()
                    , "mss_pir"
                    , ""
                    , 120)
                    .subscribe(callback);
        }
    }

    /**
     * Outside test mode, pairing is cancelled with stopDeviceInstall. Separately, whenever a
     * device id is known, "test_stop" is sent so the test does not keep running after the wizard
     * stops. Both calls ignore their results, and their callbacks supply only a tag.
     */
    @Override
    protected void onInstallStop() {
        super.onInstallStop();
        final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (!getArguments().test_mode) {
            if (currentSite != null) {
                LorvivikProtect.getApi().user.stopDeviceInstall(
                        currentSite.getSiteId()
                        , "mss_pir")
                        .subscribe(new ApiCallback<Object>() {
                            @NonNull
                            @Override
                            public String getTag() {
                                return "InstallService";
                            }
                        });
            }
        }


        // stop ongoing test
        if (!getState().getDeviceId().isEmpty() && currentSite != null) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(currentSite.getSiteId()
                    , getState().getDeviceId()
                    , "test_stop")
                    .subscribe(new ApiCallback<Object>() {
                        @NonNull
                        @Override
                        public String getTag() {
                            return "InstallService";
                        }
                    });
        }
    }

    /**
     * After the base class handles the message, three websocket keys are turned into wizard events
     * and all other keys are ignored here. A fired event only acts if the current step binds it;
     * for example, "pir.detection.test" is bound only in STEP_TESTING_MOVEMENT_PIR.
     */
    @Override
    protected void onWebSocketMessage(WsMsg msg) {
        super.onWebSocketMessage(msg);

        switch (msg.getKey()) {
            case "pir.detection.test":
                fireEvent(EVENT_WS_TEST_PIR_EVENT, null);
                break;
            case "pir.detection.test.start":
                fireEvent(EVENT_WS_TEST_PIR_START, null);
                break;
            case "pir.detection.test.waitingForDevice":
                fireEvent(EVENT_WS_TEST_PIR_WAIT, null);
                break;
        }
    }
}
