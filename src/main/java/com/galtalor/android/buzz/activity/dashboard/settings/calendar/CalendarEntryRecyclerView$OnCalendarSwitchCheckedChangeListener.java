/*
 * Receives a calendar row's scenario, new checked state and switch view when that row's enable
 * switch is toggled.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.view.View;

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;

interface CalendarEntryRecyclerView$OnCalendarSwitchCheckedChangeListener {

    void onCheckedChange(LorvivikProtectSiteScenario scenario, boolean checked, View view);
}
