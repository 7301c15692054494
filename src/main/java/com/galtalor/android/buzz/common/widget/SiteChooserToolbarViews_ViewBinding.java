/*
 * Looks up the site chooser under a source view, checks that it is a SiteChooserWidget, and stores
 * it in the target. unbind clears that field and throws if it is called a second time.
 */
package com.galtalor.android.buzz.common.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SiteChooserToolbarViews_ViewBinding implements Unbinder {
  private SiteChooserToolbarViews target;

  @UiThread
  public SiteChooserToolbarViews_ViewBinding(SiteChooserToolbarViews target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view found there is not a SiteChooserWidget.
    target.mSiteChooser = Utils.findRequiredViewAsType(source, R.id.toolbar_site_chooser, "field 'mSiteChooser'", SiteChooserWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteChooserToolbarViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mSiteChooser = null;
  }
}
