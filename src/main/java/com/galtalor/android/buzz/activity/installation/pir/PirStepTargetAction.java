/*
 * Sends "test_stop" for the state's device id, then switches the service to a fixed target step.
 * The stop request is not awaited; without a current site it returns early and the step does not
 * change.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

class PirStepTargetAction extends InstallAction {
    final InstallPirService service;
    /**
     * A step id registered in InstallPirService.buildSteps, such as STEP_SETUP_SUCCESS.
     */
    final int targetStep;

    PirStepTargetAction(InstallPirService service, int targetStep) {
        this.service = service;
        this.targetStep = targetStep;
    }

    @Override
    public void exec(@Nullable Object data) {
        final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite == null) {
            return;
        }
        ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(currentSite.getSiteId()
                , service.getState().getDeviceId()
                , "test_stop")
                .subscribe(new ApiCallback<Object>() {
                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }
                });
        service.switchStep(targetStep);
    }
}
