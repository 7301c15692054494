/*
 * Abstract binding for the help row layout. It holds the row's single IconTitleCell view and the
 * HelpRowModel variable, and offers static factories that either inflate
 * R.layout.recyclerview_help_item or attach to a view that is already inflated. The non-deprecated
 * factories pass DataBindingUtil's default binding component on to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding, which picks the concrete subclass. Storing a
 * new model and scheduling the rebind is left to that subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class RecyclerviewHelpItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell cell;

  /**
   * Written only through the subclass's setViewModel and returned as is by getViewModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected HelpRowModel mViewModel;

  protected RecyclerviewHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable HelpRowModel viewModel);

  @Nullable
  public HelpRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params when attachToRoot is false, and adding the view to a parent
    // is then left to the caller, as a RecyclerView item requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<RecyclerviewHelpItemBinding>inflateInternal(inflater, R.layout.recyclerview_help_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHelpItemBinding>inflateInternal(inflater, R.layout.recyclerview_help_item, root, attachToRoot, component);
  }

  public static RecyclerviewHelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recyclerview_help_item, because the binding is
    // chosen by that layout id.
    return (RecyclerviewHelpItemBinding)bind(component, view, R.layout.recyclerview_help_item);
  }
}
