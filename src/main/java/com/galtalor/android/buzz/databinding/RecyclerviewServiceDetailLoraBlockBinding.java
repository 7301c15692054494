/*
 * Abstract binding for the lora block row layout. Its inflate and bind helpers create it for
 * recyclerview_service_detail_lora_block, and it exposes six views as final fields alongside a
 * bindable ServiceDetailLoraBlockModel. A subclass supplies the views through the protected
 * constructor and implements setViewModel to store the model and bind it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.components.common.TintableImageView;

@SuppressWarnings("unchecked")
public abstract class RecyclerviewServiceDetailLoraBlockBinding extends ViewDataBinding {
  @NonNull
  public static RecyclerviewServiceDetailLoraBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceDetailLoraBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<RecyclerviewServiceDetailLoraBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_lora_block, null, false, component);
  }

  @NonNull
  public static RecyclerviewServiceDetailLoraBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent-aware overload also uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceDetailLoraBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceDetailLoraBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_lora_block, root, attachToRoot, component);
  }

  public static RecyclerviewServiceDetailLoraBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailLoraBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from recyclerview_service_detail_lora_block.
    return (RecyclerviewServiceDetailLoraBlockBinding)bind(component, view, R.layout.recyclerview_service_detail_lora_block);
  }

  @Nullable
  public ServiceDetailLoraBlockModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceDetailLoraBlockModel viewModel);

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TintableImageView iconChevron;

  @NonNull
  public final ProgressWheel progressTest;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected RecyclerviewServiceDetailLoraBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView icon, TintableImageView iconChevron,
      ProgressWheel progressTest, TextView subtitle, TextView title) {
    // The views are final and set once here, so callers must pass them in the declared order:
    // container, icon, iconChevron, progressTest, subtitle, title.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.iconChevron = iconChevron;
    this.progressTest = progressTest;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ServiceDetailLoraBlockModel mViewModel;
}
