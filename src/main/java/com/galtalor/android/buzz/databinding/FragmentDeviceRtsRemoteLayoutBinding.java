/*
 * Gives typed access to the views of the RTS remote settings layout. It holds final references to
 * its views with ids, the current DeviceSettingsRtsRemoteViewModel, and static inflate and bind
 * factories. Callers create it through a factory, then call setViewModel; the concrete subclass
 * turns that model into view state and sends clicks back to it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class FragmentDeviceRtsRemoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleCell rollingShutterTest;

  /**
   * Null until setViewModel is called; the subclass reads it on each rebind and each click.
   */
  @Bindable
  protected DeviceSettingsRtsRemoteViewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots the subclass registers model fields in.
   */
  protected FragmentDeviceRtsRemoteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, EditText editName, EditText editVersion,
      ProgressBar progress, TitleCell rollingShutterTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.editVersion = editVersion;
    this.progress = progress;
    this.rollingShutterTest = rollingShutterTest;
  }

  /**
   * Returns the last model passed to setViewModel, or null if none was passed.
   */
  @Nullable
  public DeviceSettingsRtsRemoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsRtsRemoteViewModel viewModel);

  /**
   * Variant with an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceRtsRemoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_rts_remote_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the hierarchy without a parent.
    return ViewDataBinding.<FragmentDeviceRtsRemoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_rts_remote_layout, null, false, component);
  }

  @NonNull
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceRtsRemoteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_device_rts_remote_layout.
    return (FragmentDeviceRtsRemoteLayoutBinding)bind(component, view, R.layout.fragment_device_rts_remote_layout);
  }

  /**
   * Same as bind with the default binding component.
   */
  public static FragmentDeviceRtsRemoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
