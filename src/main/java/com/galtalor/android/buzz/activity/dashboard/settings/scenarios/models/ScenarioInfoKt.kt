/*
 * Maps a scenario's trigger to the icon and the title shown for it. Both functions use a when
 * expression over the four triggers with no else branch, so a new trigger value fails to compile
 * until it is mapped in both.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger

@DrawableRes
fun ScenarioInfo.getScenarioIcon(): Int =
        when (trigger) {
            SecurityScenarioTrigger.Arm -> R.drawable.ic_scenario_arm
            SecurityScenarioTrigger.Disarm -> R.drawable.ic_scenario_desarm
            // The Partial trigger is shown with the night mode icon.
            SecurityScenarioTrigger.Partial -> R.drawable.ic_scenario_night_mode
            SecurityScenarioTrigger.Alarm -> R.drawable.ic_scenario_alarm
        }

/**
 * Returns a string resource ID, not text, and a Context or Resources still has to resolve it.
 */
@StringRes
fun ScenarioInfo.getScenarioTitle(): Int =
        when (trigger) {
            SecurityScenarioTrigger.Arm -> R.string.Link2Plus_IO_RTS_scenes_alarm_on_ttl
            SecurityScenarioTrigger.Disarm -> R.string.Link2Plus_IO_RTS_scenes_alarm_off_ttl
            SecurityScenarioTrigger.Partial -> R.string.Link2Plus_IO_RTS_scenes_alarm_partial_ttl
            SecurityScenarioTrigger.Alarm -> R.string.Link2Plus_IO_RTS_scenes_alarm_intrusion_ttl
        }
