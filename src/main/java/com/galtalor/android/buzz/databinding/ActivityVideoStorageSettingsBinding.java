/*
 * Holds typed references to the views of the activity_video_storage_settings layout (a
 * CoordinatorLayout root, three IconTitleCell rows and a ProgressBar) together with the bindable
 * view model. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view that is already inflated. A concrete subclass supplies setViewModel and
 * must store its argument in mViewModel, which getViewModel simply returns.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class ActivityVideoStorageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final IconTitleCell dropboxCell;

  @NonNull
  public final IconTitleCell googleDriveCell;

  @NonNull
  public final IconTitleCell oneDriveCell;

  @NonNull
  public final ProgressBar progress;

  /**
   * Written only through the subclass's setViewModel and null until then, so getViewModel can
   * return null.
   */
  @Bindable
  protected VideoStorageSettingsActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners on. The view arguments come from the subclass's mapped view array.
   */
  protected ActivityVideoStorageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, IconTitleCell dropboxCell,
      IconTitleCell googleDriveCell, IconTitleCell oneDriveCell, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dropboxCell = dropboxCell;
    this.googleDriveCell = googleDriveCell;
    this.oneDriveCell = oneDriveCell;
    this.progress = progress;
  }

  /**
   * Implementations must assign mViewModel here, or getViewModel keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable VideoStorageSettingsActivityViewModel viewModel);

  @Nullable
  public VideoStorageSettingsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root comes back unattached and without
    // layout params derived from a parent.
    return ViewDataBinding.<ActivityVideoStorageSettingsBinding>inflateInternal(inflater, R.layout.activity_video_storage_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoStorageSettingsBinding>inflateInternal(inflater, R.layout.activity_video_storage_settings, root, attachToRoot, component);
  }

  public static ActivityVideoStorageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoStorageSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoStorageSettingsBinding)bind(component, view, R.layout.activity_video_storage_settings);
  }
}
