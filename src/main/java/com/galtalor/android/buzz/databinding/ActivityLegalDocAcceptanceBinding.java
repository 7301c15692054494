/*
 * Holds typed references to the views of the activity_legal_doc_acceptance layout and the
 * LegalDocAcceptanceActivityViewModel variable bound to it. Its static methods build a binding
 * either by inflating that layout or by attaching to a view that was already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component to the ones that do,
 * and those hand the layout id to ViewDataBinding. A subclass implements setViewModel and performs
 * the view updates, while getViewModel returns whatever was last stored in mViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityLegalDocAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView legalDocsImage;

  @NonNull
  public final ViewPager legalDocsViewPager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected LegalDocAcceptanceActivityViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass will register listeners on.
   */
  protected ActivityLegalDocAcceptanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView legalDocsImage, ViewPager legalDocsViewPager,
      ProgressBar progress, ConstraintLayout root, TabLayout tabLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalDocsImage = legalDocsImage;
    this.legalDocsViewPager = legalDocsViewPager;
    this.progress = progress;
    this.root = root;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  /**
   * A subclass stores the model here and schedules a rebind when its layout reads values from the
   * model.
   */
  public abstract void setViewModel(@Nullable LegalDocAcceptanceActivityViewModel viewModel);

  @Nullable
  public LegalDocAcceptanceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDocAcceptanceBinding>inflateInternal(inflater, R.layout.activity_legal_doc_acceptance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDocAcceptanceBinding>inflateInternal(inflater, R.layout.activity_legal_doc_acceptance, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_legal_doc_acceptance, because its layout id is passed with it
   * to build the binding.
   */
  public static ActivityLegalDocAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDocAcceptanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLegalDocAcceptanceBinding)bind(component, view, R.layout.activity_legal_doc_acceptance);
  }
}
