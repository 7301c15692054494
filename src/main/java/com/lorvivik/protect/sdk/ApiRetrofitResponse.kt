/*
 * Turns a Single of a Retrofit Response into a Single of its body and converts failures into typed
 * API exceptions. apply checks each response first. A non-successful one has its error JSON parsed
 * with the shared Moshi adapters, and the resulting exception is thrown. Only after that does
 * mapResponseBody extract the body, so it sees successful responses only.
 */
package com.lorvivik.protect.sdk

import android.util.Log
import com.lorvivik.protect.sdk.model.api.exception.ApiBusinessException
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionFieldError
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServerJson
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import retrofit2.Response

class ApiRetrofitResponse<T> : SingleTransformer<Response<T>, T> {

    /**
     * A 204 is rejected as an empty-body error. Otherwise the parsed body is returned, or the raw
     * OkHttp body when the parsed one is null, and any exception while doing so ends in the
     * generic unknown error.
     */
    private var mapResponseBody: Function<Response<T>, T> =
        Function { response ->
            if (response.isSuccessful || response.body() != null) {
                if (response.code() == 204) {
                    throw ApiBusinessException.newEmptyBodyError()
                }
                try {
                    val body = response.body()
                    return@Function body ?: response.raw().body() as T
                } catch (ex: Exception) {
                    // falls through to the unknown error below
                }
            }
            throw ApiExceptionServer.newUnknownError()
        }

    override fun apply(upstream: Single<Response<T>>): SingleSource<T> {
        return upstream.doOnSuccess { response ->
            if (!response.isSuccessful) {
                var exception: ApiException? = null
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    try {
                        // The error body can be read only once, so the string is kept and reused
                        // for the second parse.
                        val json = errorBody.string()
                        // The first parse only reads the message key, which selects the exception
                        // type for the second parse of the same JSON; unknown keys map to
                        // ApiExceptionServerJson.
                        exception = serverExceptionAdapter.fromJson(json)
                        exception = when (exception?.message) {
                            "error.invalid_arguments" ->
                                invalidArgumentsAdapter.fromJson(json)
                            "error.invalid_argument.with_details" ->
                                fieldErrorAdapter.fromJson(json)
                            else ->
                                serverJsonAdapter.fromJson(json)
                        }
                        exception?.messageToShare = response.raw().toString() + json
                    } catch (ex: Exception) {
                        GaltalorLog.logErrorWithCause(TAG, "Unable to parse JSON error body.", ex)
                    }
                }
                // Reached when there is no error body, parsing threw, or the adapter returned
                // null, so a failed response always ends as an error.
                if (exception == null) {
                    GaltalorLog.logError(TAG, "unable to parse ApiExceptionServer JSON.")
                    exception = ApiExceptionServer.newUnknownError()
                }
                throw exception!!
            } else {
                var logString = "Response success "
                logString = StringBuilder(logString)
                        .append(response.code())
                        .append(" ")
                        .append(response.body())
                        .toString()
            }
        }
        .map(mapResponseBody)
        .doOnError { throwable -> Log.getStackTraceString(throwable) }
    }

    companion object {

        private const val TAG = "RetrofitResponse"

        /**
         * Moshi and its adapters are built once and shared by every transformer instance.
         */
        private val moshi = Moshi.Builder().build()
        private val serverExceptionAdapter = moshi.adapter(ApiExceptionServer::class.java)
        private val fieldErrorAdapter = moshi.adapter(ApiExceptionFieldError::class.java)
        private val serverJsonAdapter = moshi.adapter(ApiExceptionServerJson::class.java)
        private val invalidArgumentsAdapter = moshi.adapter(ApiExceptionInvalidArguments::class.java)

    }
}
