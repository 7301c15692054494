/*
 * Shows the geofencing help card and links its help action to one of two help-centre URLs, chosen
 * by the current site's master device.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class GeofencingInfoDialog extends HelpCardDialog {
    @Override
    protected int getLayout() {
        return R.layout.dialog_geofencing_help;
    }

    @Override
    protected String needHelpOpenViewURI() {
        // With no current site, or a master device of any other type, the general help-centre URL
        // is returned.
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite != null && currentSite.getMasterDevice() instanceof LorvivikProtectAllInOne) {
            return getContext().getString(R.string.geo_info_help_center_url_ONE);
        }
        return getContext().getString(R.string.geo_info_help_center_url);
    }
}
