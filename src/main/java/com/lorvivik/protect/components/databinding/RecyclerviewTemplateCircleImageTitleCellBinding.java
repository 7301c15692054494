/*
 * Binding type for a layout with one variable, a CircleImageTitleCellViewModel, stored in the
 * bindable mViewModel field that subclasses read and write.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel;

public abstract class RecyclerviewTemplateCircleImageTitleCellBinding extends ViewDataBinding {
  @Bindable
  protected CircleImageTitleCellViewModel mViewModel;

  protected RecyclerviewTemplateCircleImageTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations accept null, store the model and mark the view for rebinding.
   */
  public abstract void setViewModel(@Nullable CircleImageTitleCellViewModel viewModel);
}
