/*
 * Glide URL whose cache key drops the query string, so one image fetched with changing query
 * parameters shares one cache entry.
 */
package com.lorvivik.protect.components.helper.imagehelper

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import java.net.URL

class GlideUrlNoToken : GlideUrl {
    constructor(url: String?) : super(url)

    constructor(url: URL?) : super(url)

    constructor(url: String?, headers: Headers?) : super(url, headers)

    constructor(url: URL?, headers: Headers?) : super(url, headers)

    override fun getCacheKey(): String {
        var ret = toStringUrl()
        if (ret.contains("?")) {
            // Cuts at the last "?", so "a/b.png?t=1" is keyed as "a/b.png".
            ret = ret.substring(0, ret.lastIndexOf("?"))
        }
        return ret
    }
}
