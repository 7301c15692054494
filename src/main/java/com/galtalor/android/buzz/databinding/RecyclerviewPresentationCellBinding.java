/*
 * Declares the typed binding for the recyclerview_presentation_cell layout. Its only state is the
 * PresentationCellModel the row displays, and it exposes no views publicly. The inflate overloads
 * inflate that layout and bind attaches to a view already inflated from it; each one ends in a
 * ViewDataBinding call keyed by the same layout id. setViewModel is left to the subclass, which
 * stores the model and schedules the refresh.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel;

public abstract class RecyclerviewPresentationCellBinding extends ViewDataBinding {
  /**
   * Last model passed to setViewModel, null until one is set; getViewModel returns it as it is.
   */
  @Bindable
  protected PresentationCellModel mViewModel;

  /**
   * No views are passed up because no view of this layout is made public.
   */
  protected RecyclerviewPresentationCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PresentationCellModel viewModel);

  @Nullable
  public PresentationCellModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that have set up no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewPresentationCellBinding>inflateInternal(inflater, R.layout.recyclerview_presentation_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the cell comes back detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<RecyclerviewPresentationCellBinding>inflateInternal(inflater, R.layout.recyclerview_presentation_cell, null, false, component);
  }

  public static RecyclerviewPresentationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewPresentationCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (RecyclerviewPresentationCellBinding)bind(component, view, R.layout.recyclerview_presentation_cell);
  }
}
