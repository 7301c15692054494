/*
 * Holds an OAuth 2.0 refresh-token request. grant_type is fixed to "refresh_token", and the client
 * id, secret and token are stored as given.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAuthRefreshToken
{
    final String grant_type = "refresh_token";
    String client_id;
    String client_secret;
    String refresh_token;

    public ApiParamAuthRefreshToken(String client_id, String client_secret, String refresh_token)
    {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.refresh_token = refresh_token;
    }
}
