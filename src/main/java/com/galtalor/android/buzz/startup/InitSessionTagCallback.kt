/*
 * An ApiCallback for string-map responses that overrides only its tag lookup.
 */
package com.galtalor.android.buzz.startup

import com.lorvivik.protect.sdk.ApiCallback

class InitSessionTagCallback() : ApiCallback<Map<String, String>>() {
    override fun getTag(): String {
        return null!!
    }
}
