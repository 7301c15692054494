/*
 * Abstract binding for recyclerview_circular_loading_cell. It exposes the CircularLoadingCell view
 * as a public final field and keeps the bindable CircularLoadingCellViewModel. Its static
 * factories either inflate that layout or wrap an existing view, choosing the default binding
 * component when none is passed. The subclass supplies setViewModel.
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
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCellViewModel;

public abstract class RecyclerviewCircularLoadingCellBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps; the subclass reads it to push the
   * view model.
   */
  @NonNull
  public final CircularLoadingCell circularLoadingCell;

  /**
   * Holds whatever setViewModel last stored, including null; getViewModel returns it unchanged.
   */
  @Bindable
  protected CircularLoadingCellViewModel mViewModel;

  protected RecyclerviewCircularLoadingCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularLoadingCell circularLoadingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoadingCell = circularLoadingCell;
  }

  public abstract void setViewModel(@Nullable CircularLoadingCellViewModel viewModel);

  @Nullable
  public CircularLoadingCellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through to inflateInternal. When attachToRoot is true the new
   * view is added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it always inflates detached with no parent, using the given component.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCircularLoadingCellBinding>inflateInternal(inflater, R.layout.recyclerview_circular_loading_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCircularLoadingCellBinding>inflateInternal(inflater, R.layout.recyclerview_circular_loading_cell, root, attachToRoot, component);
  }

  public static RecyclerviewCircularLoadingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this type.
   */
  @Deprecated
  public static RecyclerviewCircularLoadingCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewCircularLoadingCellBinding)bind(component, view, R.layout.recyclerview_circular_loading_cell);
  }
}
