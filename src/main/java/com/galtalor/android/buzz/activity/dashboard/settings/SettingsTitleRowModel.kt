/*
 * Builds a section heading row: a SimpleTextCellViewModel in the TITLE_SECTION style whose text is
 * the string resource passed in.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class SettingsTitleRowModel(settingsItem: SettingsItem,
                            @StringRes titleRsc: Int) : SettingsRowModel(settingsItem) {
    val title: SimpleTextCellViewModel

    init {
        title = SimpleTextCellViewModel(
            LabelStringFormats.StringSimple(""),
            SimpleTextCell.Style.TITLE_SECTION
        )
        // The cell is constructed with a literal string, then this pushes titleRsc into its text
        // stream, so titleRsc is what gets displayed.
        title.text.onNext(LabelStringFormats.StringRes(titleRsc))
    }
}
