/*
 * Declares the typed binding for the recyclerview_multi_assistance_option_item layout. It exposes
 * the comment row and the editAddress container as public views and holds the
 * ConfigMultiAssistanceOptionItem that the views read from. Callers get an instance from an
 * inflate overload, which inflates that layout, or from bind on a view that is already inflated.
 * Every path ends in a ViewDataBinding call keyed by the same layout id, so the library picks the
 * concrete object for that layout. setViewModel is left to the subclass, which stores the model
 * and schedules the view refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem;

public abstract class RecyclerviewMultiAssistanceOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final RelativeLayout editAddress;

  /**
   * Last model passed to setViewModel, null until one is set; getViewModel hands it back as it is.
   */
  @Bindable
  protected ConfigMultiAssistanceOptionItem mViewModel;

  /**
   * The subclass passes the two views it found in the inflated layout; _localFieldCount is the
   * number of observables it may register for change callbacks.
   */
  protected RecyclerviewMultiAssistanceOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout comment, RelativeLayout editAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.editAddress = editAddress;
  }

  public abstract void setViewModel(@Nullable ConfigMultiAssistanceOptionItem viewModel);

  @Nullable
  public ConfigMultiAssistanceOptionItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call when no custom binding component
    // is set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMultiAssistanceOptionItemBinding>inflateInternal(inflater, R.layout.recyclerview_multi_assistance_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row comes back detached and the caller must add
    // it to a parent.
    return ViewDataBinding.<RecyclerviewMultiAssistanceOptionItemBinding>inflateInternal(inflater, R.layout.recyclerview_multi_assistance_option_item, null, false, component);
  }

  public static RecyclerviewMultiAssistanceOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMultiAssistanceOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (RecyclerviewMultiAssistanceOptionItemBinding)bind(component, view, R.layout.recyclerview_multi_assistance_option_item);
  }
}
