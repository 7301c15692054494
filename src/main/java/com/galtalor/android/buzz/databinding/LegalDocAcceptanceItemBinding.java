/*
 * Declares the typed handle for the legal-document acceptance page layout: it exposes five text
 * views from R.layout.legal_doc_acceptance_item and holds the LegalDocAcceptancePagerModel that
 * the layout reads. Callers get an instance from one of the inflate or bind factories, which pass
 * the layout id to ViewDataBinding and cast the result. They then call setViewModel, whose
 * concrete body lives in the subclass that writes the model's values into the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel;

public abstract class LegalDocAcceptanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView legalDocUpdateExplanation;

  @NonNull
  public final TextView legalDocUpdateInviteConsult;

  @NonNull
  public final TextView legalDocUpdateSubTitle;

  @NonNull
  public final TextView legalDocUpdateSummary;

  @NonNull
  public final TextView legalDocUpdateTitle;

  /**
   * Read by the subclass on each rebind. Write it only through setViewModel, because that call
   * also marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected LegalDocAcceptancePagerModel mViewModel;

  /**
   * The view arguments arrive already located and cast by the subclass. _localFieldCount is the
   * number of observable slots the superclass reserves for change listeners.
   */
  protected LegalDocAcceptanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legalDocUpdateExplanation, TextView legalDocUpdateInviteConsult,
      TextView legalDocUpdateSubTitle, TextView legalDocUpdateSummary,
      TextView legalDocUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalDocUpdateExplanation = legalDocUpdateExplanation;
    this.legalDocUpdateInviteConsult = legalDocUpdateInviteConsult;
    this.legalDocUpdateSubTitle = legalDocUpdateSubTitle;
    this.legalDocUpdateSummary = legalDocUpdateSummary;
    this.legalDocUpdateTitle = legalDocUpdateTitle;
  }

  @Nullable
  public LegalDocAcceptancePagerModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LegalDocAcceptancePagerModel viewModel);

  @NonNull
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means no parent layout params are applied, and the
    // caller must add the returned root view itself.
    return (LegalDocAcceptanceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.legal_doc_acceptance_item, null, false, bindingComponent);
  }

  @NonNull
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (LegalDocAcceptanceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.legal_doc_acceptance_item, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LegalDocAcceptanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalDocAcceptanceItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LegalDocAcceptanceItemBinding)bind(bindingComponent, view, R.layout.legal_doc_acceptance_item);
  }
}
