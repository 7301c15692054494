/*
 * Retrofit interface for the OAuth token and user-account endpoints on the SSO host. ApiRequests
 * binds it to the client that lacks the auth and client-id interceptors, so the account calls pass
 * the client id as an explicit header. The three token calls post to the same path and differ only
 * in body type. The refresh call is a plain Call, which can be executed blocking, while the others
 * are Singles.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.AuthResponseToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthLogin;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthRefreshToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateAccount;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendPassword;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Keep
interface ApiEndpointsSso {

    @GET("/oauth/oauth/v2/auth")
    Call<AuthResponseToken> generateAuthCode(@QueryMap Map<String, String> parameters);

    /**
     * Returns Call rather than Single, because ApiRequestsAuth.refreshAuthToken runs it
     * synchronously with execute().
     */
    @POST("/oauth/oauth/v2/token")
    Call<AuthResponseToken> refreshToken(@Body ApiParamAuthRefreshToken refreshToken);

    @POST("/oauth/oauth/v2/token")
    Single<Response<AuthResponseToken>> accessTokenAuthCode(@Body ApiParamAuthCode postDataMap);

    @POST("/oauth/oauth/v2/token")
    Single<Response<AuthResponseToken>> accessTokenLogin(@Body ApiParamAuthLogin postDataMap);

    /**
     * createAccount and createAccountB2b use the same path and body type; they differ only in what
     * the caller puts into ApiParamCreateAccount.
     */
    @POST("/api/users")
    Single<Response<Object>> createAccount(@Body ApiParamCreateAccount body,
                                           @Header("client-id") String clientId);

    @POST("/api/users")
    Single<Response<Object>> createAccountB2b(@Body ApiParamCreateAccount body,
                                              @Header("client-id") String clientId);

    /**
     * The action query is fixed in the path string, so callers cannot change it.
     */
    @POST("/api/users/two_factor_token?action=change_password")
    Single<Response<Object>> sendPassword(@Body ApiParamSendPassword body,
                                          @Header("client-id") String clientId);
}
