package com.galtalor.android.buzz.activity.dashboard.settings;

import android.widget.CompoundButton;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterSite;

/**
 * Switch of the kids' arrival notifications: saves the site's kid presence display. The site
 * update refreshes the cached site, and the fragment redraws its lists from the data update.
 */
class KidsNotifSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kept so each save's callback can reach this fragment's lists.
     */
    final KidsSettingsFragment fragment;

    KidsNotifSwitchListener(KidsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Without a current site nothing is sent and the switch stays where the user put it.
        if (site == null) return;

        // One request per toggle, carrying only the kid presence flag.
        LorvivikProtect.getApi().user.updateSite(site.getSiteId(), new UpdaterSite().setDisplayKidPresence(isChecked))
                .subscribe(new SiteUserUpdateCallback(fragment));
    }
}
