/*
 * A two-value service state, connected or disconnected, visible only inside this module.
 */
package com.lorvivik.protect.sdk

internal enum class WSServiceState {
    CONNECTED, DISCONNECTED
}
