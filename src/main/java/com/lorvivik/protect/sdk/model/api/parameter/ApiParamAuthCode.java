/*
 * Holds the fields of an OAuth 2.0 authorization-code token request. grant_type is fixed to
 * "authorization_code", and the other five values are copied from the constructor without checks.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAuthCode
{
    final String grant_type = "authorization_code";
    String client_id;
    String client_secret;
    String scope;
    String redirect_uri;
    String code;

    public ApiParamAuthCode(String client_id, String client_secret, String scope, String redirect_uri, String code)
    {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.scope = scope;
        this.redirect_uri = redirect_uri;
        this.code = code;
    }
}
