package com.galtalor.android.buzz.activity.dashboard.users;

import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

// Sorts entries into RFID badges (badgeEntries) and all other devices (remoteEntries)
public final class PairEntryCollector implements Consumer {
    public final List badgeEntries;
    public final List remoteEntries;

    @Override
    public void accept(Object obj) {
        Pair pair = (Pair) obj;
        // Only an exact key match goes to badgeEntries; any other key, including different casing, goes
        // to remoteEntries.
        if (((String) pair.first).equals("home_secure_rfid_badge")) {
            // Appends to the caller's lists in place; arrival order is kept.
            this.badgeEntries.add((Map.Entry) pair.second);
        } else {
            this.remoteEntries.add((Map.Entry) pair.second);
        }
    }

    public PairEntryCollector(List badgeEntries, List remoteEntries) {
        this.badgeEntries = badgeEntries;
        this.remoteEntries = remoteEntries;
    }
}
