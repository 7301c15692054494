/*
 * Binding type for a layout whose one variable is a TitlePendingCellViewModel, stored in the
 * bindable mViewModel field.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel;

public abstract class RecyclerviewTitlePendingCellBinding extends ViewDataBinding {
  @Bindable
  protected TitlePendingCellViewModel mViewModel;

  protected RecyclerviewTitlePendingCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the model, possibly null, and schedule the view's rebind.
   */
  public abstract void setViewModel(@Nullable TitlePendingCellViewModel viewModel);
}
