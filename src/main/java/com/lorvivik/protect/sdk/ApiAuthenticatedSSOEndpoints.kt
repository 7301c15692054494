/*
 * Retrofit interface for authenticated calls: token info, fetching current legal documents,
 * signing them, changing the mail address and deleting the account. Each call returns an RxJava
 * Single of the raw Response, so callers read the status and body themselves.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.AuthTokenInfoResponse
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamChangeMail
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface ApiAuthenticatedSSOEndpoints {
    @GET("/oauth/oauth/v2/tokeninfo")
    fun checkTokenInfo(): Single<Response<AuthTokenInfoResponse>>

    /**
     * When signatureRequired stays null, Retrofit leaves the signature_required query parameter
     * out of the URL.
     */
    @GET("/legal-docs/v1/document/current")
    fun legalDocs(@Query("signature_required") signatureRequired: Int? = null): Single<Response<MutableList<LorvivikLegalDoc>>>

    @POST("/legal-docs/v1/document/sign")
    fun signLegalDocs(@Body legalDocIds: MutableList<String>): Single<Response<MutableList<LorvivikLegalDoc>>>

    @PATCH("/api/users")
    fun changeMailAddress(@Body params: ApiParamChangeMail): Single<Response<Any>>

    @HTTP(method = "DELETE", path = "/api/users", hasBody = true)
    fun deleteAccount(@Body password: ApiParamPassword): Single<Response<Any>>
}
