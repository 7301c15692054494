/*
 * Supplies the night mode help dialog with its layout and chooses the help link string: the
 * all-in-one variant when the current site's master device is an all-in-one unit, otherwise the
 * generic link.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

/**
 * Help dialog for night mode, with a help link depending on the site's master device.
 */
public class NightModeInfoDialog extends HelpCardDialog {

    @Override
    protected int getLayout() {
        return R.layout.dialog_night_mode_help;
    }

    @Override protected String needHelpOpenViewURI() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // A null current site falls through to the generic link, so the dialog still gets a link
        // without a selected site.
        if (site != null && site.getMasterDevice() instanceof LorvivikProtectAllInOne)
            return getContext().getString(R.string.nightmode_popup_helplink_ONE);
        else
            return getContext().getString(R.string.nightmode_popup_helplink);
    }
}
