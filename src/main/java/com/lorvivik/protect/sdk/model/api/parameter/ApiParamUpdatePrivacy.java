/*
 * Wraps a privacy state, which lint restricts to "active" or "inactive". SOURCE retention means
 * nothing enforces this at runtime.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiParamUpdatePrivacy
{
    public static final String PRIVACY_ON = "active";
    public static final String PRIVACY_OFF = "inactive";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        PRIVACY_ON,
        PRIVACY_OFF
    })
    @interface PrivacyState
    {
    }

    String state;

    public ApiParamUpdatePrivacy(@PrivacyState String state) {this.state = state;}
}
