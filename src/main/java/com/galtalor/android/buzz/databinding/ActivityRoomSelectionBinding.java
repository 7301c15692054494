/*
 * Declares the typed binding for the activity_room_selection layout. It exposes a
 * ConstraintLayout, a ProgressBar and a RecyclerView and holds a RoomSelectionActivityViewModel.
 * The static inflate and bind overloads pass R.layout.activity_room_selection to ViewDataBinding,
 * using the default binding component unless one is given. They return the concrete subclass that
 * implements setViewModel. A caller inflates or binds, then sets the view model; getViewModel
 * returns null until that happens.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel;

public abstract class ActivityRoomSelectionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout from the inflated layout, fixed at construction.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * Fixed at construction along with the other two views and never reassigned.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The RecyclerView found in the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected RoomSelectionActivityViewModel mViewModel;

  protected ActivityRoomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RoomSelectionActivityViewModel viewModel);

  @Nullable
  public RoomSelectionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and is otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSelectionBinding>inflateInternal(inflater, R.layout.activity_room_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityRoomSelectionBinding>inflateInternal(inflater, R.layout.activity_room_selection, null, false, component);
  }

  public static ActivityRoomSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_room_selection instead of inflating it again.
    return (ActivityRoomSelectionBinding)bind(component, view, R.layout.activity_room_selection);
  }
}
