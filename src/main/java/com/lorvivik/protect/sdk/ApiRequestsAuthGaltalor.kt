/*
 * Logs in by fetching an OAuth token with username and password and saving it. It then optionally
 * signs legal documents and finally loads user data, with each step flat-mapped after the previous
 * one succeeds.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.AuthResponseToken
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthLogin
import io.reactivex.Single

class ApiRequestsAuthGaltalor : ApiRequestsAuth() {
    /**
     * On success, the access token, refresh token and expiry are saved to the token store before
     * any downstream step runs.
     */
    private fun requestToken(username: String, password: String): Single<AuthResponseToken> =
        LorvivikProtect.getApi().ssoEndpoints.accessTokenLogin(
            ApiParamAuthLogin(
                LorvivikProtect.getApi().clientId,
                LorvivikProtect.getApi().clientSecret,
                username,
                password
            )
        )
            .compose(LorvivikProtect.getApi().schedulingTransformer())
            .doOnSuccess { token ->
                LorvivikProtectAbstract.getTokenStore().setTokens(
                    token.accessToken,
                    token.refreshToken,
                    token.expiresIn,
                    LorvivikProtectAbstract.getAppContext()
                )
            }

    fun login(
        username: String,
        password: String,
        legalDocsToSign: MutableList<String>? = null
    ): Single<LorvivikProtectUser> {
        // A null or empty list skips the signing step.
        if (legalDocsToSign.isNullOrEmpty()) {
            return requestToken(username, password)
                .flatMap(ApiRequests.chain((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).userDataAndApiData()))
        }
        // Signing runs between token storage and loading user data. The user object must be an
        // ApiRequestsUserGaltalor, or the cast throws.
        return requestToken(username, password)
            .flatMap(ApiRequests.chain(LorvivikProtect.getApi().user.signLegalDocs(legalDocsToSign)))
            .flatMap(ApiRequests.chain((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).userDataAndApiData()))
    }
}
