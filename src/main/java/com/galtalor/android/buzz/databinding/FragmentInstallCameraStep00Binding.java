/*
 * Declares the binding for the fragment_install_camera_step00 layout, which exposes one
 * IllustrationDescription view and a Page010_StickerViewModel slot, along with static inflate and
 * bind entry points. Every inflate overload ends in inflateInternal with this layout id.
 * Subclasses implement setViewModel, and getViewModel returns the stored model or null.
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
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class FragmentInstallCameraStep00Binding extends ViewDataBinding {
  @NonNull
  public final IllustrationDescription idPage010Template;

  @Bindable
  protected Page010_StickerViewModel mViewModel;

  /**
   * The single view comes in through the constructor; _localFieldCount is passed to the base class
   * as the number of observable slots.
   */
  protected FragmentInstallCameraStep00Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationDescription idPage010Template) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPage010Template = idPage010Template;
  }

  public abstract void setViewModel(@Nullable Page010_StickerViewModel viewModel);

  @Nullable
  public Page010_StickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraStep00Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step00, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraStep00Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step00, null, false, component);
  }

  public static FragmentInstallCameraStep00Binding bind(@NonNull View view) {
    // Uses the default component to get the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep00Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallCameraStep00Binding)bind(component, view, R.layout.fragment_install_camera_step00);
  }
}
