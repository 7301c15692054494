/*
 * Declares the typed binding for the create-room layout, exposing its add button, room-name edit
 * text and progress bar along with the bindable view model. The static inflate and bind factories
 * hand R.layout.activity_create_room to the data binding library, and the shorter overloads fill
 * in the default DataBindingComponent. setViewModel is left to the generated subclass that drives
 * the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final ProgressBar progress;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected CreateRoomActivityViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its bindings array, together with its count of
   * observable slots; the create-room implementation passes 3.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, EditText editRoomName, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editRoomName = editRoomName;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable CreateRoomActivityViewModel viewModel);

  @Nullable
  public CreateRoomActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads differ from the deprecated ones only by supplying
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated unattached, and the caller must place it.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated create-room layout for the cast in the overload below
   * to hold.
   */
  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
