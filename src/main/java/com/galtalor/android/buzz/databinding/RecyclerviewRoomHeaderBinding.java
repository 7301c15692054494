/*
 * Declares the typed binding for the recyclerview_room_header layout. It exposes the explain text
 * view and holds the RoomSelectionActivityViewModel that decides what that text says. The inflate
 * overloads inflate that layout and bind attaches to a view already inflated from it, all through
 * ViewDataBinding calls keyed by the same layout id. setViewModel is left to the subclass, which
 * stores the model and schedules the refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel;

public abstract class RecyclerviewRoomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  /**
   * Last model passed to setViewModel, null until one is set; getViewModel returns it as it is.
   */
  @Bindable
  protected RoomSelectionActivityViewModel mViewModel;

  /**
   * explain is the header's text view, located by the subclass in the inflated layout and passed
   * in here.
   */
  protected RecyclerviewRoomHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView explain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
  }

  public abstract void setViewModel(@Nullable RoomSelectionActivityViewModel viewModel);

  @Nullable
  public RoomSelectionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that have set up no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewRoomHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_room_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the header comes back detached and the caller adds
    // it to a parent.
    return ViewDataBinding.<RecyclerviewRoomHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_room_header, null, false, component);
  }

  public static RecyclerviewRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewRoomHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (RecyclerviewRoomHeaderBinding)bind(component, view, R.layout.recyclerview_room_header);
  }
}
