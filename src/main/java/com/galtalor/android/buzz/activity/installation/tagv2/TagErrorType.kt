/*
 * Failure causes are recorded before the fail step, and retry picks its resume step from them.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

enum class TagErrorType {
    NONE,
    NO_INTERNET,
    LEARN_FAIL,
    CALIBRATION_FAIL
}
