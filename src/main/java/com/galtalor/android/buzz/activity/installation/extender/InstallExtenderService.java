/*
 * Defines the extender install as a table of numbered steps, each tied to a page fragment and to
 * events that either jump to another step or run an action. The install step starts learn mode on
 * the hub. Its success arms a 50 s timeout, and either that timeout or a learn.start event moves
 * the state to LEARNING and arms a 120 s timeout. learn.ok stores the device id and clears pending
 * timeouts, letting next lead to naming, and the rename call switches to the finish step once the
 * server accepts the label. Each action writes to the shared state and calls invalidate so the
 * pages redraw.
 */
package com.galtalor.android.buzz.activity.installation.extender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderState.InstallSituation;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page030_Install;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page040_Name;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page050_Finish;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page100_ErrorTimeout;
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

/**
 * Extender install flow: setup, placement advice, learn through the hub, name, finish, with a
 * timeout branch.
 */
public class InstallExtenderService extends InstallService<InstallExtenderState, InstallExtenderArguments> {

    /**
     * Ids the builder keys steps by; jumpToStep, switchStep and getStep all look steps up by this
     * number.
     */
    public static final int STEP_START = 10;
    public static final int STEP_ADVICE = 20;
    public static final int STEP_INSTALL = 30;
    public static final int STEP_NAME = 40;
    public static final int STEP_FINISH = 50;
    public static final int STEP_TIMEOUT = 100;

    @NonNull
    @Override
    protected List<InstallStep> buildSteps() {
        // Each step(...) opens a step, and the fragment, onStepBegin and on calls that follow
        // attach to it up to the next step(...). STEP_FINISH has no incoming jump; only
        // deviceRenameAction reaches it through switchStep. Entering STEP_INSTALL, whether first
        // or through "button.restart", runs deviceInstallAction again.
        return InstallStepBuilder.Companion.start()
                .step(STEP_START)
                .fragment(Page010_Setup.class)
                .on("button.next", jumpToStep(STEP_ADVICE))
                .step(STEP_ADVICE)
                .fragment(PageExtender_Advice.class)
                .on("button.next", jumpToStep(STEP_INSTALL))
                .step(STEP_INSTALL)
                .fragment(Page030_Install.class)
                .onStepBegin(deviceInstallAction)
                .on("snack.retry", deviceInstallAction)
                .on("learn.start.timeout", "learn.start", learnOkTimeoutAction)
                .on(new String[]{"learn.fail", "learn.stop", "learn.ok.timeout"}, jumpToStep(STEP_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("button.next", jumpToStep(STEP_NAME))
                .step(STEP_NAME)
                .fragment(Page040_Name.class)
                .on("button.done", deviceRenameAction)
                .step(STEP_FINISH)
                .fragment(Page050_Finish.class)
                .on("button.done", finishInstallation)
                .step(STEP_TIMEOUT)
                .fragment(Page100_ErrorTimeout.class)
                .on("button.restart", jumpToStep(STEP_INSTALL))
                .on("button.help", goToUrl(getString(R.string.diag_troubleshooting_extender_radio_lost_link)))
                .build();
    }

    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        // The flow begins at setup whatever the initial state holds.
        return getStep(STEP_START);
    }

    @NonNull
    private final InstallExtenderArguments arguments = new InstallExtenderArguments();

    @NonNull
    @Override
    protected InstallExtenderArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    protected InstallExtenderState getInitialState() {
        // A fresh state starts in STARTING.
        return new InstallExtenderState();
    }

    /**
     * Opens learn mode for an extender on the current site; with no current site it does nothing.
     */
    private InstallAction deviceInstallAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null) {
                return;
            }
            // Resets to STARTING so a retry from the snackbar or the timeout page shows the
            // start-up view again.
            getState().setInstallSituation(InstallSituation.STARTING);
            getState().setLoading(true).invalidate();
            // Same 120 as the learn.ok.timeout delay armed once learning begins.
            int ttl = 120;
            LorvivikProtect.getApi().user.deviceInstall(site.getSiteId(), "mss_extender", "", ttl)
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiError(@NonNull ApiException ex) {
                            // The error is shown once as a message; "snack.retry" on this step
                            // runs this action again.
                            MessageOneShot.fire(ex);
                        }

                        @Override
                        public void onApiSuccess(@Nullable Object result) {
                            // The hub accepted the request; if learn.start does not arrive within
                            // 50 s, this timeout event moves to LEARNING anyway.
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
     * The hub is listening: the extender has 120 s to be learned before learn.ok.timeout.
     */
    private InstallAction learnOkTimeoutAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            getState().setInstallSituation(InstallSituation.LEARNING);
            getState().setLoading(false).invalidate();
            // If no learn.ok arrives in this window, learn.ok.timeout fires and the step table
            // sends the flow to the timeout page.
            timeoutEvent("learn.ok.timeout", 120);
        }
    };

    /**
     * Keeps the learned device id; the install page then shows its next button.
     */
    private InstallAction deviceIdAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            // Data that is not a String, null included, is ignored, and the 120 s timeout keeps
            // running.
            if (data instanceof String) {
                // Cancels the pending timeouts so a late learn.ok.timeout cannot send a learned
                // device to the error page.
                clearTimeoutEvents();
                getState().setDeviceId((String) data);
                getState().setInstallSituation(InstallSituation.LEARNED);
                getState().invalidate();
            }
        }
    };

    /**
     * Sets the typed label on the learned extender; input that is not a String is ignored.
     */
    private InstallAction deviceRenameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof String) {
                LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                if (site == null) {
                    return;
                }
                // Uses the device id stored by deviceIdAction on the install step.
                LorvivikProtect.getApi().user.deviceChangeSettings(
                        site.getSiteId(),
                        getState().getDeviceId(),
                        new UpdaterDeviceSettings().setLabel((String) data)
                ).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiLoading(boolean isLoading) {
                        // Loading mirrors the request's progress, turning on when it starts and
                        // off when it ends.
                        getState().setLoading(isLoading).invalidate();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException ex) {
                        MessageOneShot.fire(ex);
                    }

                    @Override
                    public void onApiSuccess(@Nullable Object result) {
                        // Only a successful rename leads to the finish step; on error the name
                        // page stays.
                        switchStep(STEP_FINISH);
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
