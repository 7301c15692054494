package com.galtalor.android.buzz.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SiteChooserWidget_ViewBinding implements Unbinder {
  private SiteChooserWidget target;

  private View viewToolbarSiteTitle;

  @UiThread
  public SiteChooserWidget_ViewBinding(SiteChooserWidget target) {
    this(target, target);
  }

  @UiThread
  public SiteChooserWidget_ViewBinding(final SiteChooserWidget target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_site_title, "field 'mSiteTitle' and method 'toolbar_change_site'");
    target.mSiteTitle = Utils.castView(view, R.id.toolbar_site_title, "field 'mSiteTitle'", TextView.class);
    viewToolbarSiteTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbar_change_site();
      }
    });
    target.mSiteChevron = Utils.findRequiredViewAsType(source, R.id.toolbar_chevron, "field 'mSiteChevron'", ImageView.class);
    target.mSiteNbInvites = Utils.findRequiredViewAsType(source, R.id.toolbar_site_nb_invites, "field 'mSiteNbInvites'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteChooserWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiteTitle = null;
    target.mSiteChevron = null;
    target.mSiteNbInvites = null;

    viewToolbarSiteTitle.setOnClickListener(null);
    viewToolbarSiteTitle = null;
  }
}
