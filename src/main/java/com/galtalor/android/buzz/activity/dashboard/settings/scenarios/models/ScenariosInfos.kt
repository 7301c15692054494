/*
 * Holds one ScenarioInfo for each of the four security triggers: arm, disarm, partial and alarm.
 * Each slot defaults to an info built with its own trigger. The class is Parcelable, so the set
 * can travel in a Bundle.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScenariosInfos(
    var armScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Arm),
    var disarmScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Disarm),
    var partialScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Partial),
    var alarmScenario: ScenarioInfo = ScenarioInfo(trigger = SecurityScenarioTrigger.Alarm)
) : Parcelable {

    fun getScenarioInfo(trigger: SecurityScenarioTrigger): ScenarioInfo {
        // The when covers every trigger with no else branch; the fields are var, so this returns
        // whatever instance was last assigned to that slot.
        return when (trigger) {
            SecurityScenarioTrigger.Arm -> armScenario
            SecurityScenarioTrigger.Disarm -> disarmScenario
            SecurityScenarioTrigger.Partial -> partialScenario
            SecurityScenarioTrigger.Alarm -> alarmScenario
        }
    }
}
