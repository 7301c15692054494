/*
 * Declares the binding type for the legal document row layout. It holds the TitleCell found in
 * that layout and the current LegalDocRowModel, and offers static inflate and bind entry points
 * that all use the same layout resource. Callers inflate or bind a view, then pass in a row model
 * through setViewModel. The subclass implements setViewModel and pushes the model onto the cell.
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
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocRowModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class RecyclerviewLegalDocItemBinding extends ViewDataBinding {
  /**
   * The cell view from the layout, fixed at construction; the subclass's binding pass writes the
   * row model's cell data to it.
   */
  @NonNull
  public final TitleCell cell;

  /**
   * Last model passed to setViewModel; null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LegalDocRowModel mViewModel;

  protected RecyclerviewLegalDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable LegalDocRowModel viewModel);

  @Nullable
  public LegalDocRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so every inflate overload ends in inflateInternal
    // with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewLegalDocItemBinding>inflateInternal(inflater, R.layout.recyclerview_legal_doc_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewLegalDocItemBinding>inflateInternal(inflater, R.layout.recyclerview_legal_doc_item, null, false, component);
  }

  public static RecyclerviewLegalDocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewLegalDocItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from recyclerview_legal_doc_item.
    return (RecyclerviewLegalDocItemBinding)bind(component, view, R.layout.recyclerview_legal_doc_item);
  }
}
