/*
 * Declares the typed view handle for the room selection V2 layout: a coordinator layout, a small
 * header list template and a bindable view model. The static inflate and bind methods pass this
 * layout's resource id to the library's inflateInternal or bind and cast the result to this type.
 * The overloads without a component use the default component from DataBindingUtil. The concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class ActivityRoomSelectionV2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SmallHeaderList smallHeaderListTemplate;

  @Bindable
  protected RoomSelectionV2ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityRoomSelectionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, SmallHeaderList smallHeaderListTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.smallHeaderListTemplate = smallHeaderListTemplate;
  }

  public abstract void setViewModel(@Nullable RoomSelectionV2ViewModel viewModel);

  @Nullable
  public RoomSelectionV2ViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits a layout later set as the
    // activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityRoomSelectionV2Binding)inflateInternal(inflater, R.layout.activity_room_selection_v2, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRoomSelectionV2Binding)inflateInternal(inflater, R.layout.activity_room_selection_v2, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomSelectionV2Binding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSelectionV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding type to build for the given view.
    return (ActivityRoomSelectionV2Binding)bind(bindingComponent, view, R.layout.activity_room_selection_v2);
  }
}
