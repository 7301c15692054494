/*
 * Abstract binding for the invoice row layout. It holds only the InvoiceItemRowModel variable; the
 * row's views stay private in the concrete subclass. It offers static factories that inflate
 * R.layout.recyclerview_invoices_item_v2 or bind an existing view. The plain overloads forward
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding to select the subclass.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel;

public abstract class RecyclerviewInvoicesItemV2Binding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel and read at click time, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected InvoiceItemRowModel mViewModel;

  protected RecyclerviewInvoicesItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, so callers reach the row's views only through the model.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InvoiceItemRowModel viewModel);

  @Nullable
  public InvoiceItemRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root gives only layout params, which is what a RecyclerView item
    // needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout params.
    return ViewDataBinding.<RecyclerviewInvoicesItemV2Binding>inflateInternal(inflater, R.layout.recyclerview_invoices_item_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewInvoicesItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInvoicesItemV2Binding>inflateInternal(inflater, R.layout.recyclerview_invoices_item_v2, root, attachToRoot, component);
  }

  public static RecyclerviewInvoicesItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewInvoicesItemV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from recyclerview_invoices_item_v2, because the
    // binding is chosen by that layout id.
    return (RecyclerviewInvoicesItemV2Binding)bind(component, view, R.layout.recyclerview_invoices_item_v2);
  }
}
