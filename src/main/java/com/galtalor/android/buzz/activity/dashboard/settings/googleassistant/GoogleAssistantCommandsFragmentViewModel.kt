/*
 * Holds one icon-and-text cell model for each Google Assistant command category on the commands
 * screen: arming, night mode, shutter, siren, events and snapshots. Each pairs a drawable with a
 * string of example phrases. The first five reuse the Alexa command icons.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

class GoogleAssistantCommandsFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor as its tag.
         */
        const val TAG = "GoogleCommandsFragmentVM"
    }

    var armIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_arm,
        R.string.google_assistant_commands_arm_examples
    )

    var nightModeIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_night_mode,
        R.string.google_assistant_commands_night_examples
    )

    var shutterIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_shutter,
        R.string.google_assistant_commands_shutter_examples
    )

    var sirenIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_siren,
        R.string.google_assistant_commands_siren_examples
    )

    var eventIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_alexa_command_events,
        R.string.google_assistant_commands_events_examples
    )

    /**
     * Unlike the other cells, this one uses the generic snapshot icon instead of an Alexa command
     * icon.
     */
    var snapshotIconTitleCellViewModel = IconTitleCellViewModel(
        R.drawable.ic_snapshot,
        R.string.google_assistant_commands_snapshot_examples
    )
}
