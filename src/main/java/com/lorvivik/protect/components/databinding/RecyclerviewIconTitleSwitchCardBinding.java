/*
 * Declares the binding contract for a layout that carries one IconTitleSwitchCardViewModel;
 * RecyclerviewIconTitleSwitchCardBindingImpl keeps it in mViewModel and forwards it to the card
 * view.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCardViewModel;

public abstract class RecyclerviewIconTitleSwitchCardBinding extends ViewDataBinding {
  @Bindable
  protected IconTitleSwitchCardViewModel mViewModel;

  protected RecyclerviewIconTitleSwitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind rather than touching
   * the view at once.
   */
  public abstract void setViewModel(@Nullable IconTitleSwitchCardViewModel viewModel);
}
