/*
 * Abstract binding for recyclerview_description_cell. It exposes the layout's DescriptionCell as a
 * public field and keeps the bindable DescriptionCellViewModel that the subclass binds. The static
 * inflate overloads create a new view hierarchy from the layout, while the bind overloads wrap an
 * existing one. Each supplies the default binding component unless one is given.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.description.DescriptionCell;
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel;

public abstract class RecyclerviewDescriptionCellBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and never changed.
   */
  @NonNull
  public final DescriptionCell descriptionCell;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns it, possibly null.
   */
  @Bindable
  protected DescriptionCellViewModel mViewModel;

  protected RecyclerviewDescriptionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DescriptionCell descriptionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionCell = descriptionCell;
  }

  public abstract void setViewModel(@Nullable DescriptionCellViewModel viewModel);

  @Nullable
  public DescriptionCellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDescriptionCellBinding>inflateInternal(inflater, R.layout.recyclerview_description_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDescriptionCellBinding>inflateInternal(inflater, R.layout.recyclerview_description_cell, root, attachToRoot, component);
  }

  public static RecyclerviewDescriptionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it casts whatever bind finds for the view under this layout id to this
   * type.
   */
  @Deprecated
  public static RecyclerviewDescriptionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewDescriptionCellBinding)bind(component, view, R.layout.recyclerview_description_cell);
  }
}
