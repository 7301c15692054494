/*
 * Abstract binding for the room row layout. It exposes three views to callers: the view with id
 * linear_root, the name TextView and the view with id view_margin. It also holds the RoomRowModel
 * variable. Static factories inflate R.layout.recyclerview_item_room or bind an existing view; the
 * plain overloads pass DataBindingUtil's default component to the deprecated ones, which select
 * the subclass by layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomRowModel;

public abstract class RecyclerviewItemRoomBinding extends ViewDataBinding {
  /**
   * This is the view with id linear_root, not the row's top-level view, which the subclass keeps
   * separately; no binding expression writes to it.
   */
  @NonNull
  public final LinearLayout linearRoot;

  /**
   * Shows the model's name, set by the subclass on each rebind where the name is dirty.
   */
  @NonNull
  public final TextView text;

  /**
   * Found by id view_margin; no expression binds it, so callers change it directly.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Assigned only via the subclass's setViewModel; null until then.
   */
  @Bindable
  protected RoomRowModel mViewModel;

  protected RecyclerviewItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearRoot, TextView text, View viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
    this.text = text;
    this.viewMargin = viewMargin;
  }

  public abstract void setViewModel(@Nullable RoomRowModel viewModel);

  @Nullable
  public RoomRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, as a RecyclerView item requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied to the root.
    return ViewDataBinding.<RecyclerviewItemRoomBinding>inflateInternal(inflater, R.layout.recyclerview_item_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewItemRoomBinding>inflateInternal(inflater, R.layout.recyclerview_item_room, root, attachToRoot, component);
  }

  public static RecyclerviewItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from recyclerview_item_room, the layout id that
    // selects this binding.
    return (RecyclerviewItemRoomBinding)bind(component, view, R.layout.recyclerview_item_room);
  }
}
