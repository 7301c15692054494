/*
 * Builds a Dropbox v2 API client for a given access token, using the app key and an OkHttp3-backed
 * requestor. Each call creates a new config and client, so nothing is cached or shared between
 * calls.
 */
package com.galtalor.android.buzz.activity.videostorage

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.v2.DbxClientV2

object DropboxManager {
    const val appKeyDropBox = "YOUR_DROPBOX_APP_KEY"

    fun client(token: String): DbxClientV2 {
        val requestConfig: DbxRequestConfig = DbxRequestConfig.newBuilder(appKeyDropBox)
                .withHttpRequestor(OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient())).build()
        return DbxClientV2(requestConfig, token)
    }
}
