/*
 * Declares the typed view holder for the recyclerview_service_migration_description layout. It
 * exposes the layout's container and three text views (price, beforePrice and afterPrice), plus a
 * bindable slot for a DescriptionMigrationBlockModel. The static inflate and bind overloads create
 * or attach an instance through ViewDataBinding. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component. Subclasses implement setViewModel,
 * which stores the model in mViewModel and schedules the update that fills the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel;

public abstract class RecyclerviewServiceMigrationDescriptionBinding extends ViewDataBinding {
  /**
   * Text view for the after price, assigned once in the constructor and never null.
   */
  @NonNull
  public final AppCompatTextView afterPrice;

  /**
   * Text view for the before price, assigned in the constructor.
   */
  @NonNull
  public final AppCompatTextView beforePrice;

  /**
   * Root container of the layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Text view for the price itself.
   */
  @NonNull
  public final AppCompatTextView price;

  /**
   * Read back by getViewModel; only a subclass's setViewModel writes it.
   */
  @Bindable
  protected DescriptionMigrationBlockModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name, so a subclass must pass them in that
   * same order to avoid swapping the price views.
   */
  protected RecyclerviewServiceMigrationDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView afterPrice, AppCompatTextView beforePrice,
      LinearLayout container, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.beforePrice = beforePrice;
    this.container = container;
    this.price = price;
  }

  /**
   * Implementations store the model and mark it dirty for the next binding pass.
   */
  public abstract void setViewModel(@Nullable DescriptionMigrationBlockModel viewModel);

  @Nullable
  public DescriptionMigrationBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceMigrationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceMigrationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false mean the root is created detached, without parent layout
    // params.
    return ViewDataBinding.<RecyclerviewServiceMigrationDescriptionBinding>inflateInternal(inflater, R.layout.recyclerview_service_migration_description, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerviewServiceMigrationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceMigrationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerviewServiceMigrationDescriptionBinding>inflateInternal(inflater, R.layout.recyclerview_service_migration_description, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerviewServiceMigrationDescriptionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceMigrationDescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from the migration description layout whose
    // id is passed here.
    return (RecyclerviewServiceMigrationDescriptionBinding)bind(bindingComponent, view, R.layout.recyclerview_service_migration_description);
  }
}
