/*
 * Help dialog about user roles. newInstance records two flags, onCreate logs an intro screen
 * event, and setUiBeforeShow trims the content by role. The layout comes from getLayout, and the
 * help link depends on the site's master device.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class UsersInfoDialog extends HelpCardDialog {

    @BindView(R.id.kid_container)
    LinearLayout mKidContainer;

    @BindView(R.id.guest_container)
    LinearLayout mGuestContainer;

    @BindView(R.id.owner_explain)
    TextView mAdminExplain;

    private boolean owner;

    private boolean hideKid;

    /**
     * Both flags are assigned straight to fields and read later by setUiBeforeShow.
     */
    public static UsersInfoDialog newInstance(boolean owner, boolean hideKid) {
        UsersInfoDialog dialog = new UsersInfoDialog();
        dialog.owner = owner;
        dialog.hideKid = hideKid;
        return dialog;
    }

    /**
     * Uses the all-in-one FAQ link only when the master device is a LorvivikProtectAllInOne. With no
     * current site, it falls back to the general link.
     */
    @Override
    protected String needHelpOpenViewURI() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null && site.getMasterDevice() instanceof LorvivikProtectAllInOne) {
            return getContext().getString(R.string.settings_users_faq_ONE);
        }
        return getContext().getString(R.string.settings_users_faq);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_MyUsers_Intro);
    }

    @Override
    public void setUiBeforeShow() {
        super.setUiBeforeShow();
        // Cases: owner false swaps in the admin text and hides the kid and guest sections,
        // whatever hideKid is. Owner true with hideKid hides only the kid section, and owner true
        // without it leaves everything visible.
        if (!owner) {
            mAdminExplain.setText(R.string.MU_011_Explanation_admin_MSC);
            mKidContainer.setVisibility(View.GONE);
            mGuestContainer.setVisibility(View.GONE);
        } else if (hideKid) {
            mKidContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The layout must contain kid_container, guest_container and owner_explain for the binding to
     * succeed.
     */
    @Override
    protected int getLayout() {
        return R.layout.dialog_users_help;
    }
}
