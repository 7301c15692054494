/*
 * Abstract binding for the site-events date row. It holds the bound DateRowModel and offers static
 * inflate and bind helpers that all end in ViewDataBinding's inflateInternal or bind with the
 * recyclerview_site_events_date layout id, using the default binding component when none is given.
 * A subclass supplies setViewModel and the actual view updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel;

public abstract class RecyclerviewSiteEventsDateBinding extends ViewDataBinding {
  @Bindable
  protected DateRowModel mViewModel;

  protected RecyclerviewSiteEventsDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DateRowModel viewModel);

  @Nullable
  public DateRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the recyclerview_site_events_date layout, because binding is resolved
   * by that layout id.
   */
  public static RecyclerviewSiteEventsDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSiteEventsDateBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<RecyclerviewSiteEventsDateBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_date, null, false, component);
  }

  @Deprecated
  public static RecyclerviewSiteEventsDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this type.
    return (RecyclerviewSiteEventsDateBinding)bind(component, view, R.layout.recyclerview_site_events_date);
  }
}
