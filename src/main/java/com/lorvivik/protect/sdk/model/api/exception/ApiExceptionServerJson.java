/*
 * Server error holding a numeric code and a message key; getLocalizedMessage resolves the key
 * through the LorvivikProtect dictionary and falls back to the generic server error string when
 * the key is absent.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.LorvivikProtect;

public class ApiExceptionServerJson extends ApiException {
    /**
     * Marked transient, so Java serialization skips the code.
     */
    private transient int code = 0;
    private String message = "";

    public int getCode() {
        return this.code;
    }

    @Override
    public String getLocalizedMessage() {
        String messageKey = this.getMessage();
        if (LorvivikProtect.getData().hasDictionaryString(messageKey)) {
            String dictionaryKey = this.getMessage();
            return LorvivikProtect.getData().getStringDictionary(dictionaryKey, null);
        } else {
            Context context = LorvivikProtect.getAppContext();
            int resId = R.string.api_error_server;
            return context.getString(resId);
        }
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * Package-private, so only classes in this package set the code and message.
     */
    void setCode(int code) {
        this.code = code;
    }

    void setMessage(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        // Yields the code then the key, so 500 and error.unknown give "500 error.unknown".
        return this.code + " " + this.getMessage();
    }
}
