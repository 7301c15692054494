/*
 * Drives key-fob installation as a step machine. buildSteps maps each step id to a page fragment
 * and to actions for named events, and those actions call the SDK API and then move on through
 * switchStep or fireEvent. The main path runs from setup through opening and closing the fob, a
 * learning request and pairing, then user assignment or naming, and ends at success. Learn
 * timeouts and failures branch to error pages that offer a retry. The shared InstallFobState
 * carries the learned device id, the chosen user id and the label, and its loading flag is raised
 * around the learning, user-list and user-assign requests.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page010_OpenFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page020_CloseFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page030_PairFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page040_SelectUser;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page045_NameFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page050_Success;
import com.galtalor.android.buzz.activity.installation.fob.pages.PageErrorInstallFail;
import com.galtalor.android.buzz.activity.installation.fob.pages.PageStartLearnTimeout;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

public class InstallFobService extends InstallService<InstallFobState, InstallFobArguments> {
    
    public static final String TAG = "FobInstallService";
    
    private static void log(InstallFobService service, String log) {
        service.getState().toString();
    }
    
    /**
     * The same value is passed as the timeout argument of the install request and as the delay
     * before learn.start.timeout is raised.
     */
    public static final int TIMEOUT_INSTALL = 120;
    
    // steps id's
    public static final int STEP_START = 10;
    /**
     * Step ids are only lookup keys for step, getStep and switchStep, so numeric order does not
     * define the flow. For example, success (60) is reached both from user selection (50) and from
     * naming (55).
     */
    public static final int STEP_OPEN = 20;
    public static final int STEP_CLOSE = 30;
    public static final int STEP_CLICK = 40;
    public static final int STEP_SELECT_USER = 50;
    public static final int STEP_NAME_KEY_FOB = 55;
    public static final int STEP_SUCCESS = 60;
    public static final int STEP_TIMEOUT_LEARN_START = 70;
    public static final int STEP_ERROR_LEARN_FAIL = 80;
    /**
     * This id hosts PAGE_ERROR_INSTALL_FAIL and is reached when learning fails, stops or times out
     * during pairing.
     */
    public static final int STEP_TIMEOUT_LEARN_OK = 90;
    
    //events
    public static final String EVENT_ASSIGN_FOB_CURRENT_USER = "user.assign.current";
    public static final String EVENT_ASSIGN_FOB_OTHER_USER = "user.assign.other";
    public static final String EVENT_ASSIGN_FOB_NO_USER = "user.assign.none";
    public static final String EVENT_ASSIGN_FOB_NAME = "fob.assign.name";
    public static final String EVENT_USER_CREATED = "user.assign.created";
    /**
     * Pages do not raise this event; requestLearningMode fires it after the learning request
     * succeeds, and only the install-fail step reacts to it.
     */
    public static final String EVENT_LEARN_REQUEST_SUCCESS = "learn.request.success";
    public static final String EVENT_BUTTON_RETRY = "button.retry";
    
    // pages
    public static final Class<? extends Fragment> PAGE_SETUP = Page001_Setup.class;
    public static final Class<? extends Fragment> PAGE_OPEN = Page010_OpenFob.class;
    public static final Class<? extends Fragment> PAGE_CLOSE = Page020_CloseFob.class;
    public static final Class<? extends Fragment> PAGE_PAIR_FOB = Page030_PairFob.class;
    public static final Class<? extends Fragment> PAGE_SELECT_USER = Page040_SelectUser.class;
    public static final Class<? extends Fragment> PAGE_NAME_FOB = Page045_NameFob.class;
    public static final Class<? extends Fragment> PAGE_SUCCESS = Page050_Success.class;
    public static final Class<? extends Fragment> PAGE_ERROR_INSTALL_FAIL = PageErrorInstallFail.class;
    /**
     * The learn-start timeout step shows this page.
     */
    public static final Class<? extends Fragment> PAGE_ERROR_TIMEOUT_LEARN = PageStartLearnTimeout.class;
    
    /**
     * This is the service's own default arguments object and is independent of the one packed by
     * InstallFobActivity.createIntent.
     */
    @NonNull
    private final InstallFobArguments arguments = new InstallFobArguments();
    
    @Override
    @NonNull
    protected List<InstallStep> buildSteps() {
        
        // Each step(...) call opens a new step, and the fragment and on calls after it attach to
        // that step until the next step call. An on call with several event names binds all of
        // them to one action. For example, both button.next and snack.retry on the close step
        // start learning mode.
        InstallStepBuilder builder = InstallStepBuilder.Companion.start()
        
                // start
                .step(STEP_START).fragment(PAGE_SETUP)
                .on("button.next", jumpToStep(STEP_OPEN))
        
                // open
                .step(STEP_OPEN).fragment(PAGE_OPEN)
                .on("button.next", jumpToStep(STEP_CLOSE))
        
                // close
                .step(STEP_CLOSE).fragment(PAGE_CLOSE)
                .on("button.next", "snack.retry", startLearningAction)
                .on("learn.start.timeout", jumpToStep(STEP_TIMEOUT_LEARN_START))
                .on("learn.fail", "learn.stop", jumpToStep(STEP_TIMEOUT_LEARN_OK))
                .on("learn.start", jumpToStep(STEP_CLICK))
                .on("learn.ok", learnOkAction)
        
                // click
                .step(STEP_CLICK).fragment(PAGE_PAIR_FOB);
        // Any of these three events on the pairing page leads to the install-fail step. learn.ok
        // is also bound on the close step, so a fob learned before learn.start arrives still moves
        // on to user selection.
        String[] pairFailEvents = {"learn.ok.timeout", "learn.fail", "learn.stop"};
        getState().toString();
        // Steps are built before any request is made, so the loading flag is reset and the view
        // refreshed here.
        getState().setLoading(false).invalidate();
        // The two error steps retry differently. On install-fail, retry re-sends the learning
        // request and then returns to pairing through EVENT_LEARN_REQUEST_SUCCESS. On learn-start
        // timeout, retry restarts the whole flow from setup.
        return builder.on(pairFailEvents, jumpToStep(STEP_TIMEOUT_LEARN_OK))
                      .on("learn.ok", learnOkAction)
            
                // select user
                .step(STEP_SELECT_USER).fragment(PAGE_SELECT_USER)
                .on(new String[]{EVENT_ASSIGN_FOB_CURRENT_USER, EVENT_ASSIGN_FOB_OTHER_USER,
                                 EVENT_USER_CREATED}, assignUserAction)
                .on(EVENT_ASSIGN_FOB_NO_USER, jumpToStep(STEP_NAME_KEY_FOB))
        
                // fob name
                .step(STEP_NAME_KEY_FOB).fragment(PAGE_NAME_FOB)
                .on(EVENT_ASSIGN_FOB_NAME, "snack.retry", assignNameAction)
        
                // success
                .step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
                .on("button.done", finishInstallation)
        
                // error learn timeout
                .step(STEP_TIMEOUT_LEARN_OK).fragment(PAGE_ERROR_INSTALL_FAIL)
                .on(EVENT_BUTTON_RETRY, startLearningAction)
                .on(EVENT_LEARN_REQUEST_SUCCESS, jumpToStep(STEP_CLICK))
        
                // error learn start
                .step(STEP_TIMEOUT_LEARN_START).fragment(PAGE_ERROR_TIMEOUT_LEARN)
                .onStepBegin(new InstallAction() {
                    
                    @Override
                    public void exec(@Nullable Object args) {
                        // This runs each time the learn-start timeout step begins, which clears
                        // pending timeout events such as the one scheduled after a learning
                        // request.
                        clearTimeoutEvents();
                    }
                })
                .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_START))
                .build();
    }
    
    /**
     * This action ignores its argument and is shared by the close step's next and snack-retry
     * events and by the install-fail retry.
     */
    private InstallAction startLearningAction = new InstallAction() {
        
        @Override
        public void exec(@Nullable Object args) {
            log(InstallFobService.this, "startLearningMode");
            
            requestLearningMode();
        }
    };
    
    private void requestLearningMode() {
        
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        
        // Without a current site nothing happens: no loading indicator appears and no event is
        // raised.
        if (currentSite != null) {
            getState().toString();
            getState().setLoading(true).invalidate();
            
            // The request passes the site id, a fixed device type string, an empty string and
            // TIMEOUT_INSTALL.
            LorvivikProtect.getApi().user.deviceInstall(currentSite.getSiteId(), "mss_remote", "", InstallFobService.TIMEOUT_INSTALL)
                    .subscribe(
                            new ApiCallback<Object>() {
                                @Override
                                public void onApiError(@NonNull ApiException e) {
                                    // On failure, loading is cleared and the error is shown once,
                                    // and the flow stays on the current step so the user can
                                    // retry.
                                    getState().setLoading(false).invalidate();
                                    MessageOneShot.fire(e);
                                }
                                @Override
                                public void onApiSuccess(@NonNull Object response) {
                                    log(InstallFobService.this, "requestLearningMode onSuccess");
                                    
                                    // If learn.start does not arrive within TIMEOUT_INSTALL, the
                                    // close step routes this event to the learn-start timeout
                                    // page. Loading is left raised on success.
                                    timeoutEvent("learn.start.timeout", InstallFobService.TIMEOUT_INSTALL);
                                    fireEvent(InstallFobService.EVENT_LEARN_REQUEST_SUCCESS, null);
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
     * This action expects a Pair whose first element is the user id and whose second is the name
     * placed into the label. It is used for the current user, another user and a newly created
     * user. When the argument is not a Pair or there is no current site, it does nothing.
     */
    private InstallAction assignUserAction = new InstallAction() {
        
        @Override
        public void exec(@Nullable Object args) {
            
            LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            
            if (currentSite != null && args instanceof Pair) {
                log(InstallFobService.this, "assignUser");

                final Pair<String, String> arg = (Pair) args;
                // The auto_name_keyfob resource is the format pattern, and the user name fills its
                // placeholder. For example, a pattern with one %s and the name "Owner" yields a
                // label containing "Owner".
                final String label = String.format(getString(R.string.auto_name_keyfob), arg.second);

                getState().setLoading(true).invalidate();

                // A single request sets both the label and the user id. The id is wrapped by
                // UpdaterNullableValue.VALUE so that it is sent as a concrete value.
                LorvivikProtect.getApi().user.deviceChangeSettings(
                        currentSite.getSiteId(), getState().getDeviceId(),
                        new UpdaterDeviceSettings()
                                .setLabel(label)
                                .setUserId(UpdaterNullableValue.VALUE(arg.first)))
                                          .subscribe(new ApiCallback<Object>() {
                                              @Override
                                              public void onApiError(@NonNull ApiException e) {
                                                  // On failure the flow stays on user selection with
                                                  // loading cleared, and the state is left unchanged.
                                                  MessageOneShot.fire(e);
                                                  getState().setLoading(false).invalidate();
                                              }
                                              @Override
                                              public void onApiSuccess(@NonNull Object response) {
                                                  log(InstallFobService.this, "assignUser onSuccessSafe");

                                                  // The state is updated only after the server accepts
                                                  // the change, so the success page shows the values
                                                  // that were actually saved.
                                                  getState().setFobUserId(arg.first);
                                                  getState().setName(label);
                                                  getState().setLoading(false);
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
     * A String argument replaces the stored name. Any other argument, such as a snack retry with
     * no payload, re-sends the name kept from the earlier attempt.
     */
    private InstallAction assignNameAction = new InstallAction() {
        
        @Override
        public void exec(@Nullable Object args) {
            log(InstallFobService.this, "assignName");

            if (args != null && args instanceof String) {
                getState().setName((String) args);
            }

            sendAssignNameRequest();
        }
    };
    
    /**
     * This request sets only the label and leaves the fob's user assignment untouched. It uses the
     * device id stored by learnOkAction.
     */
    private void sendAssignNameRequest() {
        
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite != null) {
            getState().toString();
            LorvivikProtect.getApi().user
                    .deviceChangeSettings(currentSite.getSiteId(), getState().getDeviceId(),
                                          new UpdaterDeviceSettings().setLabel(getState().getName()))
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            log(InstallFobService.this, "sendAssignNameRequest onFailureSafe");
                            // On failure the flow stays on the naming page so that snack.retry can
                            // resend the same stored name.
                            getState().setLoading(false).invalidate();
                            MessageOneShot.fire(e);
                        }
                        @Override
                        public void onApiSuccess(@NonNull Object response) {
                            log(InstallFobService.this, "sendAssignNameRequest onSuccessSafe");

                            getState().setLoading(false).invalidate();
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
    
    /**
     * The argument is the learned device id. It is stored before the request so that the later
     * user-assign and naming requests target this device. Both the close step and the pairing step
     * bind learn.ok to this action.
     */
    private InstallAction learnOkAction = new InstallAction() {
        
        @Override
        public void exec(@Nullable Object args) {
            
            LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            
            if (currentSite != null && args instanceof String) {
                log(InstallFobService.this, "onLearnOk, args " + args);
                
                getState().setDeviceId((String) args);
                getState().setLoading(true).invalidate();
                
                ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteUsers(currentSite.getSiteId())
                        .subscribe(new ApiCallback() {
                            // Both callbacks end here, so a failed user-list request still moves
                            // the flow to user selection.
                            private void finish() {
                                log(InstallFobService.this, "onLearnOk onFinish");

                                getState().setLoading(false).invalidate();
                                switchStep(STEP_SELECT_USER);
                            }
                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                finish();
                            }
                            @Override
                            public void onApiSuccess(@NonNull Object response) {
                                LorvivikProtectItems users = (LorvivikProtectItems) response;
                                finish();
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

    @NonNull
    @Override
    protected InstallStep getFirstStep() {
        // The flow always begins at setup, including after a learn-start timeout retry.
        return getStep(STEP_START);
    }
    
    @NonNull
    @Override
    protected InstallFobArguments getArguments() {
        return arguments;
    }
    
    @NonNull
    @Override
    protected InstallFobState getInitialState() {
        // Each call creates a fresh state whose name and user id are empty strings.
        return new InstallFobState();
    }
}
