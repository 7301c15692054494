/*
 * Drives the outdoor siren installation wizard as a table of numbered steps, each bound to a page
 * and to event handlers that either jump to another step or run an action. Install mode starts at
 * setup, registers the device, learns its id and then offers mounting or a sound test. Mount mode
 * starts at the mounting steps, using a device id passed in the arguments. Actions call the cloud
 * API for the current site and keep the shared state's loading flag and device id current. They
 * advance steps only after the API reports success, and they show errors through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page020_Reverse;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page030_Open;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page040_Close;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page041_Name;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_Success;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page060_Test;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page110_Mount2;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page130_MountFinish;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page140_MountProtect;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page200_Timeout;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page210_OutOfRange;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount3;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWithDuration;

import java.util.List;

public class InstallOutdoorSirenService extends InstallService<InstallOutdoorSirenState, InstallOutdoorSirenArguments> {

    public static final String EVENT_BUTTON_TEST = "button.test";
    public static final String EVENT_BUTTON_RETRY = "button.test";

    /**
     * Step ids are keys for getStep and jumpToStep. The flow's order comes from the transitions in
     * buildSteps, not from these numbers; for example, success at 50 leads to either mount at 100
     * or test at 60.
     */
    public static final int STEP_SETUP = 10;
    public static final int STEP_REVERSE = 20;
    public static final int STEP_OPEN = 30;
    public static final int STEP_CLOSE = 40;
    public static final int STEP_NAME = 41;
    public static final int STEP_SUCCESS = 50;
    public static final int STEP_TEST = 60;
    public static final int STEP_MOUNT_1 = 100;
    public static final int STEP_MOUNT_2 = 110;
    public static final int STEP_MOUNT_3 = 120;
    public static final int STEP_MOUNT_FINISH = 130;
    public static final int STEP_MOUNT_PROTECT = 140;
    public static final int STEP_TIMEOUT = 200;
    public static final int STEP_OUT_OF_RANGE = 210;

    public static final String TAG = InstallOutdoorSirenService.class.getSimpleName();

    /**
     * Page classes shown for each step; the two mount advice pages are typed as AdviceFragment
     * rather than InstallPage.
     */
    public static final Class<? extends InstallPage> PAGE_SETUP = Page010_Setup.class;
    public static final Class<? extends InstallPage> PAGE_REVERSE = Page020_Reverse.class;
    public static final Class<? extends InstallPage> PAGE_OPEN = Page030_Open.class;
    public static final Class<? extends InstallPage> PAGE_CLOSE = Page040_Close.class;
    public static final Class<? extends InstallPage> PAGE_NAME = Page041_Name.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS = Page050_Success.class;
    public static final Class<? extends InstallPage> PAGE_TEST = Page060_Test.class;
    public static final Class<? extends AdviceFragment> PAGE_MOUNT_1 = PageOutdoorSiren_Mount1.class;
    public static final Class<? extends InstallPage> PAGE_MOUNT_2 = Page110_Mount2.class;
    public static final Class<? extends AdviceFragment> PAGE_MOUNT_3 = PageOutdoorSiren_Mount3.class;
    public static final Class<? extends InstallPage> PAGE_MOUNT_FINISH = Page130_MountFinish.class;
    public static final Class<? extends InstallPage> PAGE_MOUNT_PROTECT = Page140_MountProtect.class;
    public static final Class<? extends InstallPage> PAGE_TIMEOUT = Page200_Timeout.class;
    public static final Class<? extends InstallPage> PAGE_OUT_OF_RANGE = Page210_OutOfRange.class;


    /**
     * Holds default values as constructed, isInstall true and device_id empty; getFirstStep and
     * getInitialState read it.
     */
    @NonNull
    private final InstallOutdoorSirenArguments arguments = new InstallOutdoorSirenArguments();


    /**
     * Registers a new outdoor siren on the current site. It runs when the reverse step begins and
     * again on snack.retry; with no current site it does nothing, and loading is not set.
     */
    private InstallAction deviceInstallAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                // Loading is raised by hand because this callback has no onApiLoading. It is
                // cleared on error, or later by the learn.start, learn.ok or learn failure actions
                // of the reverse step.
                getState().setLoading(true).invalidate();
                LorvivikProtect.getApi().user.deviceInstall(site.getSiteId(), "mss_outdoor_siren",
                        "", 120).subscribe(
                        new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object box) {
                                // Success does not change the step here; it calls timeoutEvent
                                // with this event name and STEP_SUCCESS, and the reverse step
                                // keeps reacting to learn events and button.next.
                                timeoutEvent("device.reverse.timeout", InstallOutdoorSirenService.STEP_SUCCESS);
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                // Clearing loading on failure returns the page to idle; the
                                // reverse step re-runs this action on snack.retry.
                                getState().setLoading(false).invalidate();
                                MessageOneShot.fire(e);
                            }

                            @Override
                            @NonNull
                            public String getTag() {
                                return "InstallService";
                            }
                        }
                );
            }
        }
    };

    /**
     * Sets the device label entered on the name page. A param that is not a String, or a missing
     * site, is ignored, and the flow moves to success only after the API confirms.
     */
    private InstallAction renameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            if (param instanceof String) {
                LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                if (site != null) {
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(),
                            getState().getDeviceId(),
                            new UpdaterDeviceSettings().setLabel((String)param))
                            .subscribe(
                                    new ApiCallback<Object>() {
                                        @Override
                                        public void onApiSuccess(@NonNull Object box) {
                                            switchStep(STEP_SUCCESS);
                                        }

                                        @Override
                                        public void onApiError(@NonNull ApiException e) {
                                            MessageOneShot.fire(e);
                                        }

                                        @Override
                                        public void onApiLoading(boolean isLoading) {
                                            getState().setLoading(isLoading).invalidate();
                                        }

                                        @Override
                                        @NonNull
                                        public String getTag() {
                                            return "InstallService";
                                        }
                                    }
                            );
                }
            }
        }
    };

    /**
     * Handles learn.ok on the reverse step: stores the learned id (the param must be a String) and
     * goes straight to success, skipping the open, close and name steps.
     */
    private InstallAction learnOkAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            if (param instanceof String) {
                getState().setLoading(false).invalidate();
                getState().setDeviceId((String) param);
                switchStep(STEP_SUCCESS);
            }
        }
    };

    /**
     * Any learn stop or failure ends on the timeout page. That page's button.test goes back to
     * reverse, which restarts registration through onStepBegin.
     */
    private InstallAction learnFailAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            switchStep(STEP_TIMEOUT);
            getState().setLoading(false).invalidate();
        }
    };

    /**
     * Bound to learn.start on reverse: the loading spinner raised by deviceInstallAction is
     * dropped once learning has begun.
     */
    private InstallAction stopLoadingAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            getState().setLoading(false).invalidate();
        }
    };

    /**
     * Handles learn.ok on the open step: keeps the reported id and moves to close, from where the
     * flow goes on to naming.
     */
    private InstallAction deviceFoundAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            if (param instanceof String) {
                getState().setDeviceId((String) param);
                switchStep(STEP_CLOSE);
            }
        }
    };

    /**
     * Starts the range test and moves to mount 2 at once, without waiting for the API;
     * sirenFlashing is set only when the call succeeds.
     */
    private InstallAction rangeTestStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            sendDeviceAction("range_test_start");
            switchStep(STEP_MOUNT_2);
        }
    };

    /**
     * Stops the range test and moves to mount 3; the flashing flag is cleared only after the stop
     * call succeeds.
     */
    private InstallAction rangeTestStopAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            sendDeviceAction("range_test_stop");
            switchStep(STEP_MOUNT_3);
        }
    };

    /**
     * Runs when mount 2 begins and again on each device.siren.flash event there. Each run resends
     * the flash request with a duration and calls timeoutEvent with STEP_TEST again.
     */
    private InstallAction sirenFlashAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            sendDeviceActionWithDuration("range_test_start", 70);
            timeoutEvent("device.siren.flash", InstallOutdoorSirenService.STEP_TEST);
        }
    };

    /**
     * Used when the user answers no on mount 2: it stops the range test and shows the out-of-range
     * page, whose button.test returns to mount 1.
     */
    private InstallAction outOfRangeAction = new InstallAction() {
        @Override
        public void exec( @Nullable Object param) {
            sendDeviceAction("range_test_stop");
            switchStep(STEP_OUT_OF_RANGE);
        }
    };

    /**
     * Reports the device as mounted. Only a successful call advances to mount finish; on failure
     * the mount 3 step re-runs this action on snack.retry.
     */
    private InstallAction mountedAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(site.getSiteId(),
                        getState().getDeviceId(),
                        "mounted")
                        .subscribe(
                                new ApiCallback<Object>() {
                                    @Override
                                    public void onApiError(@NonNull ApiException exception) {
                                        MessageOneShot.fire(exception);
                                    }

                                    @Override
                                    public void onApiSuccess(@NonNull Object items) {
                                        switchStep(STEP_MOUNT_FINISH);
                                    }

                                    @Override
                                    public void onApiLoading(boolean loading) {
                                        getState().setLoading(loading).invalidate();
                                    }

                                    @Override
                                    @NonNull
                                    public String getTag() {
                                        return "InstallService";
                                    }
                                }
                        );
            }
        }
    };

    /**
     * Asks the device to play a sound test. There is no success handler, so the step does not
     * change and only errors are shown.
     */
    private InstallAction soundTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(site.getSiteId(),
                        getState().getDeviceId(),
                        "sound_test")
                        .subscribe(
                                new ApiCallback<Object>() {
                                    @Override
                                    public void onApiError(@NonNull ApiException e) {
                                        MessageOneShot.fire(e);
                                    }

                                    @Override
                                    @NonNull
                                    public String getTag() {
                                        return "InstallService";
                                    }
                                }
                        );
            }
        }
    };

    // Enables auto-protect on the installed device, found among the site's devices
    private InstallAction protectAction = new InstallAction() {
        // Fetches the site's devices, flattens the item list, keeps the device whose id matches
        // the state, takes the first one, then sends the auto-protect setting for it. If no device
        // matches, firstOrError ends the chain with an error instead of a settings call.
        @Override
        public void exec(@Nullable Object param) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId()).
                        map(LorvivikProtectItems::getItems).
                        toObservable().
                        flatMapIterable(ListExtractor.INSTANCE).
                        filter(new DeviceIdMatcher(InstallOutdoorSirenService.this)).
                        firstOrError().
                        flatMap(new EnableAutoProtectMapper(site)).
                        subscribe(
                        new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object box) {
                                // Success re-enters the step machine as button.next, which on the
                                // protect step finishes the installation.
                                fireEvent("button.next", null);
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
                        }
                );
            }
        }
    };

    /**
     * Help on the timeout page: opens the failure help link from string resources.
     */
    private InstallAction failureHelpAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            goToUrl(getString(R.string.outdoorsiren_installation_failure_help_link));
        }
    };

    /**
     * Help on the out-of-range page: opens the test mode help link from string resources.
     */
    private InstallAction testModeHelpAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            goToUrl(getString(R.string.outdoorsiren_installation_testmode_failure_help_link));
        }
    };

    /**
     * Sends a named device action for the current site and the state's device id. On success,
     * sirenFlashing becomes true for range_test_start and false for any other action, so the flag
     * tracks the last confirmed range test command. Failures leave it unchanged.
     */
    private void sendDeviceAction(final String action) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(site.getSiteId(),
                    getState().getDeviceId(),
                    action)
                    .subscribe(
                            new ApiCallback<Object>() {
                                @Override
                                public void onApiSuccess(@NonNull Object result) {
                                    getState().setSirenFlashing(action.equals("range_test_start"));
                                }

                                @Override
                                @NonNull
                                public String getTag() {
                                    return "InstallService";
                                }
                            }
                    );
        }
    }

    /**
     * Same as sendDeviceAction, but passes a duration allowed by the DeviceDuration annotation;
     * sirenFlashAction uses 70.
     */
    private void sendDeviceActionWithDuration(final String action, @ApiParamDeviceActionWithDuration.DeviceDuration int duration) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().user.deviceAction(site.getSiteId(),
                    getState().getDeviceId(),
                    action, duration)
                    .subscribe(
                            new ApiCallback<Object>() {
                                @Override
                                public void onApiSuccess(@NonNull Object result) {
                                    getState().setSirenFlashing(action.equals("range_test_start"));
                                }

                                @Override
                                @NonNull
                                public String getTag() {
                                    return "InstallService";
                                }
                            }
                    );
        }
    }




    @NonNull
    @Override
    protected List<InstallStep> buildSteps() {
        // Builds the transition table. Each step names its page, an optional onStepBegin action
        // and its event handlers; an on call with two event names binds both to one handler. For
        // example, on timeout, button.test jumps back to reverse, whose onStepBegin re-runs
        // deviceInstallAction.
        return InstallStepBuilder.Companion.
                start().
                step(STEP_SETUP).                  fragment(PAGE_SETUP).                                       on("button.next", jumpToStep(STEP_REVERSE)).
                step(STEP_REVERSE).                fragment(PAGE_REVERSE).    onStepBegin(deviceInstallAction).   on("snack.retry", deviceInstallAction).         on("learn.ok", learnOkAction).  on("learn.stop", "learn.fail", learnFailAction).      on("learn.start", stopLoadingAction).on("button.next", jumpToStep(STEP_OPEN)).
                step(STEP_OPEN).                   fragment(PAGE_OPEN).                                        on("learn.ok", deviceFoundAction).              on("learn.stop", "learn.fail", learnFailAction).
                step(STEP_CLOSE).                  fragment(PAGE_CLOSE).                                       on("button.next", jumpToStep(STEP_NAME)).
                step(STEP_NAME).                   fragment(PAGE_NAME).                                        on("button.done", renameAction).
                step(STEP_SUCCESS).                fragment(PAGE_SUCCESS).                                     on("button.next", jumpToStep(STEP_MOUNT_1)).   on("button.later", jumpToStep(STEP_TEST)).
                step(STEP_TEST).                   fragment(PAGE_TEST).                                        on(EVENT_BUTTON_TEST, soundTestAction).   on("button.next", finishInstallation).
                step(STEP_MOUNT_1).                fragment(PAGE_MOUNT_1).                                     on("button.next", rangeTestStartAction).
                step(STEP_MOUNT_2).                fragment(PAGE_MOUNT_2).  onStepBegin(sirenFlashAction).    on("device.siren.flash", sirenFlashAction).  on("button.next", rangeTestStopAction).        on("button.no", outOfRangeAction).
                step(STEP_MOUNT_3).                fragment(PAGE_MOUNT_3).                                     on("button.next", mountedAction).              on("snack.retry", mountedAction).
                step(STEP_MOUNT_FINISH).           fragment(PAGE_MOUNT_FINISH).  on(EVENT_BUTTON_TEST, soundTestAction).  on("button.next", jumpToStep(STEP_MOUNT_PROTECT)).
                step(STEP_MOUNT_PROTECT).          fragment(PAGE_MOUNT_PROTECT).                               on("button.yes", "snack.retry", protectAction).                            on("button.next", finishInstallation).
                step(STEP_TIMEOUT).                fragment(PAGE_TIMEOUT).                                     on("button.test", jumpToStep(STEP_REVERSE)).   on("button.help", failureHelpAction).
                step(STEP_OUT_OF_RANGE).           fragment(PAGE_OUT_OF_RANGE).                                on("button.test", jumpToStep(STEP_MOUNT_1)).   on("button.help", testModeHelpAction).
                build();
    }

    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        // Mount intents set isInstall false, so the flow starts at mount 1 and skips registration;
        // otherwise it starts at setup.
        return getStep(getArguments().isInstall ? STEP_SETUP : STEP_MOUNT_1 );
    }

    @Override
    protected void onInstallStop() {
        super.onInstallStop();
        // Sends range_test_stop if the last confirmed command started a range test, so stopping
        // the install mid-test does not leave the siren flashing.
        if(getState().isSirenFlashing()){
            sendDeviceAction("range_test_stop");
        }
    }

    @Override
    @NonNull
    protected InstallOutdoorSirenState getInitialState() {
        InstallOutdoorSirenState state = new InstallOutdoorSirenState();

        // A non-empty device_id from the arguments seeds the state. The mount steps need it
        // because none of them learns an id itself.
        if(!TextUtils.isEmpty(getArguments().device_id)){
            state.setDeviceId(getArguments().device_id);
        }
        return state;
    }

    @NonNull
    @Override
    protected InstallOutdoorSirenArguments getArguments() {
        return arguments;
    }
}
