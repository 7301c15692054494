/*
 * Tells a missing-internet failure apart from a timeout.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

/**
 * Error types
 */
enum class PirErrorType {
    NO_INTERNET,
    TIMEOUT
}
