/*
 * Lists the two bundle kinds, home and flat, as lowercase constants.
 */
package com.lorvivik.protect.sdk.model

enum class BundleType {
    home,
    flat
}
