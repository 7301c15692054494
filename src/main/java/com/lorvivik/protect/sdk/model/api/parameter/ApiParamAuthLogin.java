/*
 * Holds the fields of an OAuth 2.0 password-grant token request. grant_type is fixed to
 * "password", and the client credentials and user credentials are copied unchanged.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAuthLogin
{
    final String grant_type = "password";
    String client_id;
    String client_secret;
    String username;
    String password;

    public ApiParamAuthLogin(String client_id, String client_secret, String username, String password)
    {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.username = username;
        this.password = password;
    }
}
