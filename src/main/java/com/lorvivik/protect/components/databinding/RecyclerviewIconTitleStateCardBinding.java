/*
 * Declares the binding for an icon title state card layout: a bindable view model plus an abstract
 * setter that marks the binding dirty.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel;

public abstract class RecyclerviewIconTitleStateCardBinding extends ViewDataBinding {
  /**
   * Null until a model is set.
   */
  @Bindable
  protected IconTitleStateCardViewModel mViewModel;

  protected RecyclerviewIconTitleStateCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IconTitleStateCardViewModel viewModel);
}
