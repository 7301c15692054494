package com.lorvivik.protect.sdk.model.api.exception;

import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.LorvivikProtect;

public class ApiExceptionNetwork extends ApiException {
    @Override
    public String getMessage() {
        // Needs the LorvivikProtect application context to be set before this message is read.
        return LorvivikProtect.getAppContext().getString(R.string.api_error_network);
    }
}
