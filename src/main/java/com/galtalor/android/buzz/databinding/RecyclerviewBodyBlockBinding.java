/*
 * Declares the typed handle for the recyclerview_body_block layout: it exposes no views, only the
 * BodyBlockModel that the layout reads. The inflate and bind factories pass that layout id to
 * ViewDataBinding and cast the result. setViewModel is abstract, so the concrete subclass decides
 * how the model reaches the views.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.BodyBlockModel;

public abstract class RecyclerviewBodyBlockBinding extends ViewDataBinding {
  /**
   * Read through getViewModel. Writes should go through setViewModel so the subclass can flag the
   * change and schedule a rebind.
   */
  @Bindable
  protected BodyBlockModel mViewModel;

  /**
   * Takes no view arguments because the layout exposes none to callers.
   */
  protected RecyclerviewBodyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BodyBlockModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BodyBlockModel viewModel);

  @NonNull
  public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the caller must add the returned root itself.
    return (RecyclerviewBodyBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_body_block, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  public static RecyclerviewBodyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RecyclerviewBodyBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_body_block, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static RecyclerviewBodyBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewBodyBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from recyclerview_body_block.
    return (RecyclerviewBodyBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_body_block);
  }
}
