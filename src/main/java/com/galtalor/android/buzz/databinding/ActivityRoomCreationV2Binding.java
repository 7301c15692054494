/*
 * Declares the typed binding for the activity_room_creation_v2 layout. It holds the
 * SmallHeaderList view from that layout and the RoomCreationV2ViewModel it shows, and offers
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_room_creation_v2, and that layout id selects the concrete subclass that
 * implements setViewModel. Callers inflate or bind first, then call setViewModel; getViewModel
 * returns null until then.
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
import com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class ActivityRoomCreationV2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout, so it always refers to the template view
   * inside this binding's root.
   */
  @NonNull
  public final SmallHeaderList smallHeaderListTemplate;

  @Bindable
  protected RoomCreationV2ViewModel mViewModel;

  protected ActivityRoomCreationV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallHeaderList smallHeaderListTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderListTemplate = smallHeaderListTemplate;
  }

  public abstract void setViewModel(@Nullable RoomCreationV2ViewModel viewModel);

  @Nullable
  public RoomCreationV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and otherwise matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root tag's layout params are not applied and the returned view is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomCreationV2Binding>inflateInternal(inflater, R.layout.activity_room_creation_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomCreationV2Binding>inflateInternal(inflater, R.layout.activity_room_creation_v2, null, false, component);
  }

  public static ActivityRoomCreationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCreationV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_room_creation_v2 instead of inflating a
    // new one.
    return (ActivityRoomCreationV2Binding)bind(component, view, R.layout.activity_room_creation_v2);
  }
}
