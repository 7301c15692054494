/*
 * Abstract binding for the site-events event row. It exposes ten views of the
 * recyclerview_site_events_evt layout as public final fields and holds the bound EventRowModel.
 * The views arrive through the protected constructor, so a subclass must map them from the layout
 * and pass them in this order. Static inflate and bind helpers go through ViewDataBinding with
 * that layout id, using the default binding component when none is given. Subclasses supply
 * setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel;

public abstract class RecyclerviewSiteEventsEvtBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from whatever the subclass passes. They are
   * marked non-null, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView eventClock;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final ImageView eventPicto;

  /**
   * Typed as a plain View, so any view class in the layout fits this slot.
   */
  @NonNull
  public final View eventSeparator;

  @NonNull
  public final LinearLayout mediumContainer;

  @NonNull
  public final ImageView mediumEventIcon;

  @NonNull
  public final TextView mediumEventText;

  @NonNull
  public final View mediumSpacer;

  @Bindable
  protected EventRowModel mViewModel;

  /**
   * The parameter order fixes which mapped view lands in which field, so a subclass passing views
   * in another order would swap them silently.
   */
  protected RecyclerviewSiteEventsEvtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainer, ImageView eventClock, TextView eventDate,
      TextView eventLabel, ImageView eventPicto, View eventSeparator, LinearLayout mediumContainer,
      ImageView mediumEventIcon, TextView mediumEventText, View mediumSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.eventClock = eventClock;
    this.eventDate = eventDate;
    this.eventLabel = eventLabel;
    this.eventPicto = eventPicto;
    this.eventSeparator = eventSeparator;
    this.mediumContainer = mediumContainer;
    this.mediumEventIcon = mediumEventIcon;
    this.mediumEventText = mediumEventText;
    this.mediumSpacer = mediumSpacer;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind of the row.
   */
  public abstract void setViewModel(@Nullable EventRowModel viewModel);

  @Nullable
  public EventRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the recyclerview_site_events_evt layout, because binding is resolved
   * by that layout id.
   */
  public static RecyclerviewSiteEventsEvtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSiteEventsEvtBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_evt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<RecyclerviewSiteEventsEvtBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_evt, null, false, component);
  }

  @Deprecated
  public static RecyclerviewSiteEventsEvtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this type.
    return (RecyclerviewSiteEventsEvtBinding)bind(component, view, R.layout.recyclerview_site_events_evt);
  }
}
