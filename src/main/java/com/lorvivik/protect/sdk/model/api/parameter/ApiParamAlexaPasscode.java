/*
 * Carries a single Alexa passcode string, stored unchanged by the constructor.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAlexaPasscode
{
    String passcode;

    public ApiParamAlexaPasscode(String passcode)
    {
        this.passcode = passcode;
    }
}
