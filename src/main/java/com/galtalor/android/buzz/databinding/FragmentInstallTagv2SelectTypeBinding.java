/*
 * Declares the binding API for the select-type page layout. It has a public FlexibleHeader field
 * for the header view and a @Bindable Page020_SelectTypeViewModel that subclasses fill through
 * setViewModel. The inflate and bind overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads. Those overloads
 * inflate or bind R.layout.fragment_install_tagv2_select_type.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectTypeViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallTagv2SelectTypeBinding extends ViewDataBinding {
  /**
   * The constructor sets this once from the view the subclass resolves. Because it is final, the
   * header view cannot be replaced after construction.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * getViewModel reads this field. Only the subclass's setViewModel writes it, and that method
   * also marks the binding dirty so the header is refreshed.
   */
  @Bindable
  protected Page020_SelectTypeViewModel mViewModel;

  protected FragmentInstallTagv2SelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page020_SelectTypeViewModel viewModel);

  @Nullable
  public Page020_SelectTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot set to false. The caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallTagv2SelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2SelectTypeBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_select_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2SelectTypeBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_select_type, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentInstallTagv2SelectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallTagv2SelectTypeBinding)bind(component, view, R.layout.fragment_install_tagv2_select_type);
  }
}
