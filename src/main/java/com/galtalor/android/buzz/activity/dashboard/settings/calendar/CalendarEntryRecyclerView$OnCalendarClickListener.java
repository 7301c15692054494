/*
 * Receives the scenario behind a tapped or long-pressed calendar row; the onLongClick result
 * becomes the row's long-click consumed flag.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;

interface CalendarEntryRecyclerView$OnCalendarClickListener {

    void onClick(LorvivikProtectSiteScenario peripheral);

    boolean onLongClick(LorvivikProtectSiteScenario peripheral);
}
