/*
 * Abstract data binding for the outdoor siren v2 close layout. It holds that layout's
 * ContentButtons view in flexibleHeaderTemplate and the Page040_CloseViewModel bound to it. The
 * inflate factories end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_install_outdoorsirenv2_close, and the bind factories end in
 * ViewDataBinding.bind with the same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass, which
 * stores the model and schedules the rebind.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page040_CloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallOutdoorsirenv2CloseBinding extends ViewDataBinding {
  /**
   * Its type is ContentButtons. The constructor sets it once from the view located in the inflated
   * tree.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  protected Page040_CloseViewModel mViewModel;

  protected FragmentInstallOutdoorsirenv2CloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page040_CloseViewModel viewModel);

  @Nullable
  public Page040_CloseViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new root to root. A non-null root also provides the layout params.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2CloseBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_close, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2CloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2CloseBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_close, root, attachToRoot, component);
  }

  /**
   * The view has to be the root of fragment_install_outdoorsirenv2_close, because the binding is
   * looked up for that layout id and cast to this type.
   */
  public static FragmentInstallOutdoorsirenv2CloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2CloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorsirenv2CloseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_install_outdoorsirenv2_close);
  }
}
