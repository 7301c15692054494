/*
 * Picks which texts ContactUsActivityViewModel.init puts on the contact screen.
 */
package com.galtalor.android.buzz.activity.dashboard.help

enum class AssistanceReason {
    GLOBAL_ASSISTANCE,
    ADD_ACCESSORIES_BLOCKED
}
