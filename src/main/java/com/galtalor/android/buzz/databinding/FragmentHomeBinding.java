/*
 * Declares the typed view references and the HomeFragmentViewModel variable for the fragment_home
 * layout, with static factories that inflate that layout or attach to an existing view. Every
 * factory passes the fixed layout id to ViewDataBinding's inflateInternal or bind. The deprecated
 * overloads take an explicit component and the rest use DataBindingUtil's default. No values are
 * bound in this class; setViewModel is left to a subclass, which supplies the four views through
 * the constructor.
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

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSignIn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSignUp;

  @NonNull
  public final com.pnikosis.materialishprogress.ProgressWheel btnSignUpLoader;

  @NonNull
  public final android.widget.TextView txtDiscover;

  /**
   * Stored only by a subclass's setViewModel and returned unchanged by getViewModel; null until
   * set.
   */
  @Bindable
  protected com.galtalor.android.buzz.startup.HomeFragmentViewModel mViewModel;

  /**
   * The four views after _localFieldCount are assigned in parameter order, so a subclass must pass
   * them in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSignIn,
      androidx.appcompat.widget.AppCompatButton btnSignUp,
      com.pnikosis.materialishprogress.ProgressWheel btnSignUpLoader,
      android.widget.TextView txtDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnSignUpLoader = btnSignUpLoader;
    this.txtDiscover = txtDiscover;
  }

  public abstract void setViewModel(
      @Nullable com.galtalor.android.buzz.startup.HomeFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.startup.HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
