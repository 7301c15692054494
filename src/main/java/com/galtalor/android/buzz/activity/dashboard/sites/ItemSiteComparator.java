/*
 * Singleton Comparator that orders SitesAdapterImpl.ItemSite entries by comparing their wrapped
 * sites with LorvivikProtectSite.COMPARATOR_LABEL_ASC.
 */
package com.galtalor.android.buzz.activity.dashboard.sites;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.util.Comparator;

public final class ItemSiteComparator implements Comparator {
    public static final ItemSiteComparator INSTANCE = new ItemSiteComparator();

    private ItemSiteComparator() {

    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to ItemSite, so passing any other type throws
        // ClassCastException.
        return LorvivikProtectSite.COMPARATOR_LABEL_ASC.compare(((SitesAdapterImpl.ItemSite) first).getSite(), ((SitesAdapterImpl.ItemSite) second).getSite());
    }
}
