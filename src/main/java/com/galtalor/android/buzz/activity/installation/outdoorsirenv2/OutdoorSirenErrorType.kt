/*
 * Failure reasons the service stores in state before showing step 120.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

enum class OutdoorSirenErrorType {
    NO_INTERNET,
    TIMEOUT
}
