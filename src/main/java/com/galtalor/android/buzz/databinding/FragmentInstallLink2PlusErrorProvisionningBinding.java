/*
 * Declares the typed binding for its layout, holding the illustration view from that layout and
 * the page's view model. Its static factories inflate the layout or bind an already inflated view
 * through the library's inflateInternal or bind with one layout id, and the concrete subclass
 * implements setViewModel and pushes the model's error content into the view.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionnedViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusErrorProvisionningBinding extends ViewDataBinding {
  /**
   * The illustration view found in the inflated layout, assigned once by the subclass constructor.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Written only by the subclass's setViewModel, so getViewModel gives null until a model is set.
   */
  @Bindable
  protected Page120_NotProvisionnedViewModel mViewModel;

  protected FragmentInstallLink2PlusErrorProvisionningBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page120_NotProvisionnedViewModel viewModel);

  @Nullable
  public Page120_NotProvisionnedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusErrorProvisionningBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_error_provisionning, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusErrorProvisionningBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_error_provisionning, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusErrorProvisionningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusErrorProvisionningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding that matches this layout id, so the cast depends on the view coming
    // from this layout.
    return (FragmentInstallLink2PlusErrorProvisionningBinding)bind(component, view, R.layout.fragment_install_link_2_plus_error_provisionning);
  }
}
