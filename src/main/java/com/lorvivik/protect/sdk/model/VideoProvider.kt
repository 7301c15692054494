/*
 * Model for a video storage provider, read and written by VideoProviderJsonAdapter. The @Json
 * names map the Kotlin names to snake_case keys and to the error code strings used in JSON.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Video storage provider with its tokens and last error.
 */
@JsonClass(generateAdapter = true)
public class VideoProvider {
  /**
   * This field is non-null with an empty default, so the adapter rejects a JSON null for it.
   */
  @Json(name = "access_token") public var accessToken: String = ""

  public enum class Error {
    @Json(name = "error.external_storage.not_configured_yet") not_configured_yet,
    @Json(name = "error.external_storage.bad_credentials") bad_credentials,
    @Json(name = "error.external_storage.no_space_left") no_space_left,
    @Json(name = "error.external_storage.generic") generic
  }

  public var error: Error? = null

  @Json(name = "refresh_token") public var refreshToken: String? = null
  
  public enum class Provider {
    dropbox, googledrive, onedrive
  }
  public var provider: Provider? = null
}
