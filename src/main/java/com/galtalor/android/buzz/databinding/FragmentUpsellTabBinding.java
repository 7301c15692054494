/*
 * Exposes the views of the fragment_upsell_tab layout (a button, a relative-layout image container
 * and a title) as typed public fields, plus the UpsellTabViewModel they display. Callers get an
 * instance through the static inflate or bind methods, which delegate to ViewDataBinding and
 * return the concrete subclass. That subclass implements setViewModel and does the actual binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel;

public abstract class FragmentUpsellTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewModel and read at rebind and click time; null until set.
   */
  @Bindable
  protected UpsellTabViewModel mViewModel;

  /**
   * Stores the views located by the subclass; _localFieldCount is the number of observable slots
   * the subclass registers.
   */
  protected FragmentUpsellTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMore, RelativeLayout img, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.img = img;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UpsellTabViewModel viewModel);

  @Nullable
  public UpsellTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpsellTabBinding>inflateInternal(inflater, R.layout.fragment_upsell_tab, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpsellTabBinding>inflateInternal(inflater, R.layout.fragment_upsell_tab, null, false, component);
  }

  public static FragmentUpsellTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from fragment_upsell_tab.
   */
  @Deprecated
  public static FragmentUpsellTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpsellTabBinding)bind(component, view, R.layout.fragment_upsell_tab);
  }
}
