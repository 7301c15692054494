/*
 * Binding type for a layout whose single variable, a TitleLoadingCellViewModel, is kept in the
 * bindable mViewModel field.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel;

public abstract class RecyclerviewTitleLoadingCellBinding extends ViewDataBinding {
  @Bindable
  protected TitleLoadingCellViewModel mViewModel;

  protected RecyclerviewTitleLoadingCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the given model, null included, and request a rebind of the cell.
   */
  public abstract void setViewModel(@Nullable TitleLoadingCellViewModel viewModel);
}
