/*
 * The three answers a user can give for a snapshot, each carrying a lowercase string.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

enum class HumanDetectStatus(val choice: String) {
    YES("yes"), NO("no"), MAYBE("maybe")

}
