/*
 * Defines the deletion kinds, the ordered steps Initial, Step2, StepFinish and End, a serializable
 * account summary, and the nextStep callback the activity implements.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import java.io.Serializable

interface ControlAccount {
    enum class Type {
        DeleteAccount,
        DeleteILOAccount,
        DeleteData,
        DeleteILOData,
        DeleteInstaller
    }

    enum class Step {
        Initial,
        Step2,
        StepFinish,
        End
    }

    data class AccountDisplayInformation(
        var username: String = "",
        var displayName: String = "",
        var photoId: String = ""
    ) : Serializable

    fun nextStep()
}
