/*
 * Declares one callback, onRgpdToSign, for classes that implement it.
 */
package com.lorvivik.protect.sdk

interface ApiRgpdListener {
    fun onRgpdToSign()
}
