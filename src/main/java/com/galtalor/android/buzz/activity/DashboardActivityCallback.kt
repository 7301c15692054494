/*
 * Declares the RxJava subjects through which a dashboard host exposes menu and settings selections
 * to be emitted and observed.
 */
package com.galtalor.android.buzz.activity

import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import io.reactivex.subjects.PublishSubject

interface DashboardActivityCallback {
    val menuSelectedEvent: PublishSubject<MenuItem>
    val settingsSelectedEvent: PublishSubject<SettingsItem>
}
