/*
 * Runs the siren installation as a table of numbered steps. buildSteps builds the table and the
 * flow enters it at STEP_START. Each step has a page class and the events it reacts to: an event
 * either jumps to another step or runs one of the InstallAction fields. Those actions call the
 * LorvivikProtect API for the current site and move on with switchStep when it answers. The
 * install state holds the loading flag and the device id. deviceIdAction writes that id when
 * learning succeeds, and the rename and siren-test calls read it later, so they depend on
 * "learn.ok" having arrived first. API errors are shown through MessageOneShot.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page020_Plug;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page030_Close;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page040_Success;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page050_Test;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page060_Name;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageErrorDiagnostic;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageErrorTimeout;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

public class InstallSirenService extends InstallService<InstallSirenState, InstallSirenArguments> {

    /**
     * Step ids are keys, not an order: NAME (51) is reached from CLOSE (30) and leads to SUCCESS
     * (40), so the flow follows the event routes in buildSteps.
     */
    public static final int STEP_START = 10;
    public static final int STEP_ADVICE = 15;
    public static final int STEP_PLUG = 20;
    public static final int STEP_CLOSE = 30;
    public static final int STEP_SUCCESS = 40;
    public static final int STEP_TEST = 50;
    public static final int STEP_NAME = 51;
    public static final int STEP_DIAGNOSTIC = 60;
    public static final int STEP_TIMEOUT = 70;

    /**
     * Event names posted by the pages; the other events are written inline in buildSteps.
     */
    public static final String EVENT_BUTTON_TEST = "button.siren.test";
    public static final String EVENT_BUTTON_PLAY = "button.test.play";
    public static final String EVENT_BUTTON_RETRY = "button.error.retry";

    public static final Class<? extends InstallPage> PAGE_SETUP = Page001_Setup.class; // STEP_START
    public static final Class<? extends AdviceFragment> PAGE_ADVICE = PageSiren_Advice.class;
    public static final Class<? extends InstallPage> PAGE_PLUG = Page020_Plug.class; // STEP_PLUG
    public static final Class<? extends InstallPage> PAGE_CLOSE = Page030_Close.class; // STEP_CLOSE
    public static final Class<? extends InstallPage> PAGE_SUCCESS = Page040_Success.class; // STEP_SUCCESS
    public static final Class<? extends InstallPage> PAGE_TEST = Page050_Test.class; // STEP_TEST
    public static final Class<? extends InstallPage> PAGE_NAME = Page060_Name.class; // STEP_NAME
    public static final Class<? extends InstallPage> PAGE_DIAGNOSTIC = PageErrorDiagnostic.class; // STEP_DIAGNOSTIC
    public static final Class<? extends InstallPage> PAGE_TIMEOUT = PageErrorTimeout.class; // STEP_TIMEOUT

    @NonNull
    @Override
    protected List<InstallStep> buildSteps() {
        // Each step() opens a block, and the fragment(), onStepBegin() and on() calls after it
        // apply to that step until the next step(). An on() given two names or a String array
        // sends any of them to the same action.
        return InstallStepBuilder.Companion.start()
                .step(STEP_START)
                .fragment(PAGE_SETUP)
                .on("button.next", jumpToStep(STEP_ADVICE))
                .step(STEP_ADVICE)
                .fragment(PAGE_ADVICE)
                .on("button.next", jumpToStep(STEP_PLUG))
                .step(STEP_PLUG)
                .fragment(PAGE_PLUG)
                .onStepBegin(deviceInstallAction)
                .on("snack.retry", deviceInstallAction)
                .on("learn.start.timeout", "learn.start", learnOkTimeoutAction)
                .on("learn.stop", "learn.ok.timeout", jumpToStep(STEP_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .step(STEP_CLOSE)
                .fragment(PAGE_CLOSE)
                .on("button.next", jumpToStep(STEP_NAME))
                .step(STEP_NAME)
                .fragment(PAGE_NAME)
                .on("button.done", deviceRenameAction)
                .step(STEP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                .on("button.next", finishInstallation)
                .on(EVENT_BUTTON_TEST, jumpToStep(STEP_TEST))
                .step(STEP_TEST)
                .fragment(PAGE_TEST)
                .on(EVENT_BUTTON_PLAY, sirenTestAction)
                .on("button.next", finishInstallation)
                .step(STEP_DIAGNOSTIC)
                .fragment(PAGE_DIAGNOSTIC)
                .onStepBegin(deviceInstallAction)
                .on("learn.start.timeout", "learn.start", learnOkTimeoutAction)
                .on(new String[]{"learn.fail", "learn.stop", "learn.ok.timeout"}, jumpToStep(STEP_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .step(STEP_TIMEOUT)
                .fragment(PAGE_TIMEOUT)
                .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_DIAGNOSTIC))
                .build();
    }

    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        return getStep(STEP_START);
    }

    /**
     * deviceIdAction writes device_id into this instance after learning.
     */
    @NonNull
    private final InstallSirenArguments arguments = new InstallSirenArguments();

    @NonNull
    @Override
    protected InstallSirenArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    protected InstallSirenState getInitialState() {
        return new InstallSirenState();
    }

    /**
     * Asks the API to install an "mss_siren" device on the current site. With no current site it
     * returns before touching the loading flag.
     */
    private InstallAction deviceInstallAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            LorvivikProtectSite site;
            site = LorvivikProtect.getCurrentSite();
            if (site == null) {
                return;
            }
            getState().setLoading(true).invalidate();
            // The ttl of 120 is passed with an empty string between the device type and it.
            int ttl = 120;
            LorvivikProtect.getApi().user.deviceInstall(site.getSiteId(), "mss_siren", "", ttl)
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiError(@NonNull ApiException ex) {
                            MessageOneShot.fire(ex);
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object result) {
                            // On success this arms "learn.start.timeout" with 50; PLUG and
                            // DIAGNOSTIC route that event to learnOkTimeoutAction, which clears
                            // the loading flag set above.
                            timeoutEvent("learn.start.timeout", 50);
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
     * Runs only when the NAME page sends the label as a String and ignores any other data. It
     * renames the device learned earlier, found through getState().getDeviceId(), and moves to
     * SUCCESS once the API answers. On error the flow stays on NAME and shows a message.
     */
    private InstallAction deviceRenameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof String) {
                LorvivikProtectSite site;
                site = LorvivikProtect.getCurrentSite();
                if (site == null) {
                    return;
                }
                LorvivikProtect.getApi().user.deviceChangeSettings(
                        site.getSiteId(),
                        getState().getDeviceId(),
                        new UpdaterDeviceSettings().setLabel((String) data)
                ).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiLoading(boolean isLoading) {
                        // Here the loading flag follows the request through onApiLoading, while
                        // the install and test calls set it themselves.
                        getState().setLoading(isLoading).invalidate();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException ex) {
                        MessageOneShot.fire(ex);
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object result) {
                        switchStep(STEP_SUCCESS);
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
     * Stops the spinner that deviceInstallAction started and arms the second timer,
     * "learn.ok.timeout" with 120, whose event sends the flow to TIMEOUT.
     */
    private InstallAction learnOkTimeoutAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            getState().setLoading(false).invalidate();
            timeoutEvent("learn.ok.timeout", 120);
        }
    };

    private InstallAction deviceIdAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            // Non-String data is ignored, and the flow stays on the current step.
            if (data instanceof String) {
                getState().setDeviceId((String) data);
                // The id is kept in the state for the rename and test calls and copied into the
                // service arguments.
                getArguments().device_id = getState().getDeviceId();
                switchStep(STEP_CLOSE);
            }
        }
    };

    /**
     * Needs both a String from the TEST page, passed as the third argument of sirenPlaySound, and
     * a current site; without them it does nothing.
     */
    private InstallAction sirenTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (data instanceof String && site != null) {
                getState().setLoading(true).invalidate();
                LorvivikProtect.getApi().user.sirenPlaySound(
                        site.getSiteId(),
                        getState().getDeviceId(),
                        (String) data
                ).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiSuccess(@NonNull Object result) {
                        // Loading is cleared on success and on error, so the page is usable again
                        // for another play.
                        getState().setLoading(false).invalidate();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException ex) {
                        getState().setLoading(false).invalidate();
                        MessageOneShot.fire(ex);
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

}
