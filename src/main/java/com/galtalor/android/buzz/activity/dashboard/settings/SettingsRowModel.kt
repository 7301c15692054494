/*
 * Base for settings list rows; it keeps the SettingsItem each row stands for and gives
 * LorvivikViewModel this class's TAG, including for subclasses.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class SettingsRowModel(val settingsItem: SettingsItem): LorvivikViewModel(TAG) {
    companion object {
        const val TAG: String = "SettingsRowModel"
    }
}
