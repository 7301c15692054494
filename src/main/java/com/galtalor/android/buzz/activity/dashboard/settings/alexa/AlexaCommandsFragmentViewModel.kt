/*
 * Holds six fixed cell view models for the Alexa commands screen. Each pairs a command icon
 * drawable with a string resource of example phrases, for arming, disarming, night mode, shutter,
 * siren and events.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

class AlexaCommandsFragmentViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG: String = "AlexaCommandsFragmentVM"
    }

    /**
     * No color or onClickAction is passed here, unlike in SettingsItemRowModel, so these cells
     * take the constructor's defaults; since the properties are var, binding shows whatever cell
     * is assigned at that time.
     */
    var armIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_arm,
        R.string.alexa_commands_arm_examples)

    var disarmIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_disarm,
        R.string.alexa_commands_disarm_examples)

    var nightModeIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_night_mode,
        R.string.alexa_commands_night_examples)

    var shutterIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_shutter,
        R.string.alexa_commands_shutter_examples)

    var sirenIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_siren,
        R.string.alexa_commands_siren_examples)

    var eventIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_events,
        R.string.alexa_commands_events_examples)
}
