/*
 * Toolbar widget that inflates widget_site_chooser into itself and binds its title, chevron and
 * invitation-count views. refresh shows the site's label, or a fallback string when there is no
 * site, plus a badge with the user's pending invitation count that is hidden when the count is
 * zero. Tapping the title goes back if the sites screen is showing and otherwise opens it. Every
 * constructor inflates and binds, so the views exist before refresh is called.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.dashboard.sites.SitesFragment;
import com.galtalor.android.buzz.common.helper.GaltalorUserExtensionKt;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

public class SiteChooserWidget extends RelativeLayout {

    @BindView(R.id.toolbar_site_title)
    TextView mSiteTitle;

    @BindView(R.id.toolbar_chevron)
    ImageView mSiteChevron;

    @BindView(R.id.toolbar_site_nb_invites)
    TextView mSiteNbInvites;

    public SiteChooserWidget(Context context) {
        super(context);
        bindViews();
    }

    public SiteChooserWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public SiteChooserWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // Passing this as the parent attaches the layout's children directly to this
        // RelativeLayout, which is where the bind call then finds them.
        View root = RelativeLayout.inflate(getContext(), R.layout.widget_site_chooser, this);
        ButterKnife.bind(this, root);
    }

    public void refresh(@NonNull LorvivikProtectUser user, @Nullable LorvivikProtectSite site) {
        // Both views are made visible on every refresh, whatever state they were in before.
        mSiteChevron.setVisibility(VISIBLE);
        mSiteTitle.setVisibility(VISIBLE);
        if (site != null) {
            mSiteTitle.setText(site.getLabel());
        } else {
            mSiteTitle.setText(R.string.TB_001_ttl_without_site);
        }

        final int nbInvites = GaltalorUserExtensionKt.getPendingInvitationsCount(user);
        // A count of 3 shows "3"; zero or less sets GONE, so the badge takes no space.
        if (nbInvites > 0) {
            mSiteNbInvites.setVisibility(VISIBLE);
            mSiteNbInvites.setText(String.valueOf(nbInvites));
        } else {
            mSiteNbInvites.setVisibility(GONE);
        }
    }

    /**
     * Acts as a toggle on the title tap. When SitesFragment is the current fragment, it navigates
     * back; otherwise it opens a new SitesFragment through changeFragmentFromTop.
     */
    @OnClick(R.id.toolbar_site_title)
    public void toolbar_change_site() {
        // Does nothing unless the context is a LorvivikAbstractActivity.
        if (getContext() != null && getContext() instanceof LorvivikAbstractActivity) {
            LorvivikAbstractActivity activity = (LorvivikAbstractActivity) getContext();
            if (activity.getCurrentFragment() != null && activity.getCurrentFragment() instanceof SitesFragment) {
                activity.onBackPressedSafe();
            } else {
                activity.changeFragmentFromTop(new SitesFragment());
            }
        }
    }
}
