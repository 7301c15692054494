/*
 * Handles the reply to the device reload started by InstallOneService.loadSiteDevices: success
 * moves the wizard to the live step, and an error turns off the loading flag and shows the error
 * message.
 */
package com.galtalor.android.buzz.activity.installation.one;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class SiteDevicesCallback extends ApiCallback {
    /**
     * The owning service, whose state and current step this callback changes.
     */
    final InstallOneService service;

    SiteDevicesCallback(InstallOneService service) {
        this.service = service;
    }

        @Override
        public void onApiError(@NonNull ApiException e) {
            service.getState().setLoading(false).invalidate();
            MessageOneShot.fire(e);
        }

        @Override
        public void onApiSuccess(@NonNull Object data) {
            LorvivikProtectItems response = (LorvivikProtectItems) data;
            service.switchStep(InstallOneService.STEP_LIVE);
        }

        @Override
        @NonNull
        public String getTag() {
            return "InstallService";
        }
    }
