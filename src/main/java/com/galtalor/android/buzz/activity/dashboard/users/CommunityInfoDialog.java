/*
 * Help dialog about the community feature, built on HelpCardDialog. Its help link depends on the
 * current site's master device: an all-in-one device gets its own FAQ string, and any other or
 * absent site gets the general one. It logs a screen event on creation, and can hide its neighbors
 * section before it is shown, based on a flag passed to newInstance.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class CommunityInfoDialog extends HelpCardDialog {

    @BindView(R.id.neighbors_container)
    LinearLayout mNeighborsContainer;

    private boolean neighborsVisible;

    public static CommunityInfoDialog newInstance(boolean neighborsVisible) {
        CommunityInfoDialog frag = new CommunityInfoDialog();
        // The flag is kept on the instance and read later in setUiBeforeShow.
        frag.neighborsVisible = neighborsVisible;
        return frag;
    }

    @Override
    protected String needHelpOpenViewURI() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // A null current site also falls through to the general FAQ string.
        if (site != null && site.getMasterDevice() instanceof LorvivikProtectAllInOne){
            return getContext().getString(R.string.settings_community_faq_ONE);
        }
        else {
            return getContext().getString(R.string.settings_community_faq);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_MyCommunity_Intro);
    }

    @Override
    public void setUiBeforeShow() {
        super.setUiBeforeShow();
        // Only hides; when the flag is true, the container keeps the visibility set in the layout.
        if(!neighborsVisible){
            mNeighborsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_community_help;
    }
}
