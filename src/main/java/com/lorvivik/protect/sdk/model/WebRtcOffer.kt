/*
 * WebRTC offer model whose type is fixed to offer and whose sdp text is assigned after
 * construction.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * A WebRTC offer
 */
@JsonClass(generateAdapter = true)
public class WebRtcOffer {
  public companion object {
    private const val TYPE: String = "offer"
  }

  public val type: String = TYPE
  public var sdp: String = ""
}
