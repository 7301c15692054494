package com.galtalor.android.buzz.activity.dashboard.users;

import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

// Sorts entries into RFID badges (list1) and all other devices (list2)
public final class PairEntryCollector implements Consumer {
    public final List list1;
    public final List list2;

    @Override
    public void accept(Object obj) {
        Pair pair = (Pair) obj;
        // Only an exact key match goes to list1; any other key, including different casing, goes
        // to list2.
        if (((String) pair.first).equals("home_secure_rfid_badge")) {
            // Appends to the caller's lists in place; arrival order is kept.
            this.list1.add((Map.Entry) pair.second);
        } else {
            this.list2.add((Map.Entry) pair.second);
        }
    }

    public PairEntryCollector(List list, List list2) {
        this.list1 = list;
        this.list2 = list2;
    }
}
