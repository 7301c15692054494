/*
 * Account-level requests: a blocking token refresh that stores the new tokens, plus sign-up and
 * account-deletion calls returned as Singles through the shared scheduling transformer. Each call
 * reaches its endpoints through LorvivikProtect.getApi(), so the SDK facade must exist before any
 * of them runs.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.lorvivik.protect.sdk.model.AuthResponseToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthRefreshToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateAccount;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword;
import com.lorvivik.protect.sdk.utils.LocaleHelper;

import io.reactivex.Single;

import java.io.IOException;

public class ApiRequestsAuth {

    @Nullable
    @WorkerThread
    AuthResponseToken refreshAuthToken() {
        // The refresh body combines the facade's client id and secret with the refresh token held
        // in the token store.
        ApiParamAuthRefreshToken refreshTokenPost = new ApiParamAuthRefreshToken(LorvivikProtect.getApi().clientId,
                LorvivikProtect.getApi().clientSecret, LorvivikProtectAbstract.getTokenStore().getRefreshToken(LorvivikProtectAbstract.getAppContext()));
        AuthResponseToken responseTokens = null;
        try {
            // execute() blocks, hence @WorkerThread. Retrofit gives a null body() for a non-2xx
            // reply, so a rejected refresh returns null just like a network failure.
            final retrofit2.Response<AuthResponseToken> response = LorvivikProtect.getApi().ssoEndpoints.refreshToken(refreshTokenPost).execute();
            responseTokens = response.body();
        } catch (IOException e) {
            GaltalorLog.logErrorWithCause("ApiRequestsAuth", "Attempt to refresh token fails", e);
        }

        // Tokens are saved only when a reply was parsed; otherwise the stored tokens stay as they
        // were and the caller gets null.
        if (responseTokens != null) {
            LorvivikProtectAbstract.getTokenStore().setTokens(responseTokens.getAccessToken(), responseTokens.getRefreshToken(),
                    responseTokens.getExpiresIn(), LorvivikProtectAbstract.getAppContext());
        }
        return responseTokens;
    }

    public Single<Object> createAccount(@NonNull String email, @NonNull String password, Boolean accept) {
        String localeCode = LocaleHelper.INSTANCE.getDefaultLocaleAPICode();
        // The client id goes in an explicit header because the SSO proxy's client adds none
        // itself.
        return LorvivikProtect.getApi().ssoEndpoints.createAccount(new ApiParamCreateAccount(email, password, accept, localeCode), LorvivikProtectAbstract.clientId)
                .compose(LorvivikProtect.getApi().schedulingTransformer);
    }

    public Single<Object> createAccountB2b(@NonNull String email, @NonNull String password,
                                           @NonNull String company) {
        String localeCode = LocaleHelper.INSTANCE.getDefaultLocaleAPICode();
        // The accept flag is fixed to false here, and the company goes in the extra constructor
        // argument.
        return LorvivikProtect.getApi().ssoEndpoints.createAccountB2b(new ApiParamCreateAccount(email, password, false, localeCode, company),
                        LorvivikProtectAbstract.clientId)
                .compose(LorvivikProtect.getApi().schedulingTransformer);
    }

    /**
     * Goes through the authenticated SSO proxy, so this request passes through the auth client's
     * interceptors.
     */
    public Single<Object> deleteAccount(@NonNull String password) {
        ApiParamPassword param = new ApiParamPassword(password);
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.deleteAccount(param)
                .compose(LorvivikProtect.getApi().schedulingTransformer);
    }

}
