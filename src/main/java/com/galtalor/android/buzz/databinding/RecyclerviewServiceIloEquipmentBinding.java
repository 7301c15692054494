/*
 * Declares the typed view holder for the recyclerview_service_ilo_equipment layout, with public
 * handles to its LinearLayout container and its DescriptionCell, and a bindable slot for a
 * ServiceDetailIloEquipmentBlockModel. The static inflate and bind overloads create or attach an
 * instance through ViewDataBinding. The overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil's default component. Subclasses implement setViewModel to store
 * the model and schedule the view update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloEquipmentBlockModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;

public abstract class RecyclerviewServiceIloEquipmentBinding extends ViewDataBinding {
  /**
   * Root container of the layout, set once in the constructor.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Cell that receives the model's description cell view model during binding.
   */
  @NonNull
  public final DescriptionCell descriptionCell;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ServiceDetailIloEquipmentBlockModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots reserved for listeners; the subclass passes
   * 1.
   */
  protected RecyclerviewServiceIloEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, DescriptionCell descriptionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descriptionCell = descriptionCell;
  }

  /**
   * Implementations store the model and mark it dirty for the next binding pass.
   */
  public abstract void setViewModel(@Nullable ServiceDetailIloEquipmentBlockModel viewModel);

  @Nullable
  public ServiceDetailIloEquipmentBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false mean no layout params are taken from a parent at this
    // point.
    return ViewDataBinding.<RecyclerviewServiceIloEquipmentBinding>inflateInternal(inflater, R.layout.recyclerview_service_ilo_equipment, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceIloEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerviewServiceIloEquipmentBinding>inflateInternal(inflater, R.layout.recyclerview_service_ilo_equipment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerviewServiceIloEquipmentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceIloEquipmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from the ilo equipment layout whose id is
    // passed here.
    return (RecyclerviewServiceIloEquipmentBinding)bind(bindingComponent, view, R.layout.recyclerview_service_ilo_equipment);
  }
}
