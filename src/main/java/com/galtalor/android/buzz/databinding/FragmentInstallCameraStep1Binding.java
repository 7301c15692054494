/*
 * Declares the binding for the fragment_install_camera_step1 layout. It exposes the step's
 * IllustrationDescription template as idPage020Template and carries a bindable
 * Page020_PlugViewModel. Its static inflate and bind overloads pass the
 * fragment_install_camera_step1 layout id to ViewDataBinding, and the shorter ones default the
 * component from DataBindingUtil. The concrete subclass implements setViewModel and wires the
 * template's button.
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

import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel;

public abstract class FragmentInstallCameraStep1Binding extends ViewDataBinding {
    @NonNull
    public final com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription idPage020Template;
    /**
     * Set only through the subclass's setViewModel. The subclass reads it again on every button
     * click, so it may change after binding.
     */
    @Bindable
    protected Page020_PlugViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes no fields.
     */
    protected FragmentInstallCameraStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription idPage020Template) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idPage020Template = idPage020Template;
    }
    public abstract void setViewModel(@Nullable Page020_PlugViewModel viewModel);
    @Nullable
    public Page020_PlugViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
    // When root is given and attachToRoot is false, root only provides layout parameters for the
    // inflated view.
    return ViewDataBinding.<FragmentInstallCameraStep1Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_camera_step1, root, attachToRoot, component);
  }
    @Deprecated
    @NonNull
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object
                                                          component) {
    return ViewDataBinding.<FragmentInstallCameraStep1Binding>inflateInternal(inflater,
                  com.galtalor.android.buzz.R.layout.fragment_install_camera_step1, null, false, component);
  }
    public static FragmentInstallCameraStep1Binding bind(@NonNull View view) {
    // Fails at the cast if the view is not the root of a fragment_install_camera_step1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static FragmentInstallCameraStep1Binding bind(@NonNull View view, @Nullable Object
                                                           component) {
    return (FragmentInstallCameraStep1Binding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_camera_step1);
  }
}
