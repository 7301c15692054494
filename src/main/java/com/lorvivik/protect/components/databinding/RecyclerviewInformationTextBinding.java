/*
 * Declares the binding contract for a layout bound to an InformationTextViewModel;
 * RecyclerviewInformationTextBindingImpl reads its information value into a TextView.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel;

public abstract class RecyclerviewInformationTextBinding extends ViewDataBinding {
  @Bindable
  protected InformationTextViewModel mViewModel;

  protected RecyclerviewInformationTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and defer the view update to the next binding pass.
   */
  public abstract void setViewModel(@Nullable InformationTextViewModel viewModel);
}
