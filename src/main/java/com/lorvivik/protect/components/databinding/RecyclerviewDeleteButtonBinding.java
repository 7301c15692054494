/*
 * Abstract binding for recyclerview_delete_button. It exposes the DeleteButtonCell as the public
 * field btnNext and holds the bindable DeleteButtonCellViewModel. Every static factory reaches
 * either inflateInternal with this layout or the layout-checked bind, filling in the default
 * binding component when the caller omits one.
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
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell;
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel;

public abstract class RecyclerviewDeleteButtonBinding extends ViewDataBinding {
  /**
   * The layout's DeleteButtonCell view, assigned once in the constructor; the subclass pushes the
   * view model into it on each rebind.
   */
  @NonNull
  public final DeleteButtonCell btnNext;

  @Bindable
  protected DeleteButtonCellViewModel mViewModel;

  protected RecyclerviewDeleteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeleteButtonCell btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeleteButtonCellViewModel viewModel);

  @Nullable
  public DeleteButtonCellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics: true adds the view to root, and false
   * uses root only for layout parameters.
   */
  @NonNull
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDeleteButtonBinding>inflateInternal(inflater, R.layout.recyclerview_delete_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDeleteButtonBinding>inflateInternal(inflater, R.layout.recyclerview_delete_button, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static RecyclerviewDeleteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDeleteButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewDeleteButtonBinding)bind(component, view, R.layout.recyclerview_delete_button);
  }
}
