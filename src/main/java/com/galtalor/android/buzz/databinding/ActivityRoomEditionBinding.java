/*
 * Declares the typed binding for the activity_room_edition layout. It exposes the EditText and
 * ProgressBar that callers may reach directly and holds the RoomEditionActivityViewModel. All
 * inflate and bind overloads route through ViewDataBinding with R.layout.activity_room_edition,
 * the layout id that selects the concrete subclass. That subclass implements setViewModel and
 * binds the remaining views privately.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel;

public abstract class ActivityRoomEditionBinding extends ViewDataBinding {
  /**
   * Editable room name field, bound two-way by the subclass to the view model's roomName.
   */
  @NonNull
  public final EditText editText;

  /**
   * Loading indicator whose visibility the subclass drives from the view model's isLoading.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Null until setViewModel is called; the subclass reads it on every binding pass and on each
   * click or text change.
   */
  @Bindable
  protected RoomEditionActivityViewModel mViewModel;

  protected ActivityRoomEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable RoomEditionActivityViewModel viewModel);

  @Nullable
  public RoomEditionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as passing it to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomEditionBinding>inflateInternal(inflater, R.layout.activity_room_edition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and the root tag's layout
    // params are not applied.
    return ViewDataBinding.<ActivityRoomEditionBinding>inflateInternal(inflater, R.layout.activity_room_edition, null, false, component);
  }

  public static ActivityRoomEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomEditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_room_edition.
    return (ActivityRoomEditionBinding)bind(component, view, R.layout.activity_room_edition);
  }
}
