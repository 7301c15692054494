/*
 * Declares the abstract binding for a layout with no bound variables. It only forwards
 * construction to ViewDataBinding.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerviewEmptyViewBinding extends ViewDataBinding {
  protected RecyclerviewEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
