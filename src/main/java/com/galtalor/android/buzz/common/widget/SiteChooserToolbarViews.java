/*
 * Holds the site chooser widget found by id toolbar_site_chooser, filled in through view binding.
 */
package com.galtalor.android.buzz.common.widget;

import butterknife.BindView;

import com.galtalor.android.buzz.R;

public class SiteChooserToolbarViews {

    @BindView(R.id.toolbar_site_chooser)
    SiteChooserWidget mSiteChooser;

    public SiteChooserWidget getSiteChooser() {
        return mSiteChooser;
    }
}
