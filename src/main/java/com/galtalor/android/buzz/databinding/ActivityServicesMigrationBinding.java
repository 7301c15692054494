/*
 * Declares the binding type for the migration layout, exposing its migrate button and recycler
 * view and a bindable view model. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which name
 * activity_services_migration; the concrete subclass supplies setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivityViewModel;

public abstract class ActivityServicesMigrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMigrate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  protected MigrationActivityViewModel mViewModel;

  protected ActivityServicesMigrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMigrate, RecyclerView recyclerView) {
    // The subclass passes 0 observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMigrate = btnMigrate;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MigrationActivityViewModel viewModel);

  @Nullable
  public MigrationActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicesMigrationBinding>inflateInternal(inflater, R.layout.activity_services_migration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<ActivityServicesMigrationBinding>inflateInternal(inflater, R.layout.activity_services_migration, root, attachToRoot, component);
  }

  public static ActivityServicesMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesMigrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_services_migration.
    return (ActivityServicesMigrationBinding)bind(component, view, R.layout.activity_services_migration);
  }
}
