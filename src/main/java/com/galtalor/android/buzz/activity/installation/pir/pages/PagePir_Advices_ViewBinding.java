/*
 * Binds the tabs, the view pager and the presentation layout of a PagePir_Advices from a source
 * view by id, and clears them again on unbind. findRequiredViewAsType throws if a view is missing
 * or has the wrong type, so construction fails fast rather than leaving a null field.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;

public class PagePir_Advices_ViewBinding implements Unbinder {
  private PagePir_Advices target;

  @UiThread
  public PagePir_Advices_ViewBinding(PagePir_Advices target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.presentationPirLayout = Utils.findRequiredViewAsType(source, R.id.presentation_pir, "field 'presentationPirLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagePir_Advices target = this.target;
    // unbind may run only once; a second call hits the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the page's fields, so it no longer holds the
    // page.
    this.target = null;

    target.mTabs = null;
    target.mViewPager = null;
    target.presentationPirLayout = null;
  }
}
