/*
 * Declares the binding contract for a form text picker cell, holding its bindable view model and
 * requiring a setter that schedules the picker's update.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCellViewModel;

public abstract class RecyclerviewFormTextPickerCellBinding extends ViewDataBinding {
  @Bindable
  protected FormTextPickerCellViewModel mViewModel;

  protected RecyclerviewFormTextPickerCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and passed on at the next bind.
   */
  public abstract void setViewModel(@Nullable FormTextPickerCellViewModel viewModel);
}
