/*
 * Declares the binding for the fragment_install_camera_step0 layout. It exposes the Discovery
 * template view as a final field and holds a bindable Page001_SetupViewModel. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * default component is filled in when none is given. Subclasses supply setViewModel, which stores
 * the model and schedules a rebind.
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

import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_SetupViewModel;

public abstract class FragmentInstallCameraStep0Binding extends ViewDataBinding {
    @NonNull
    public final com.lorvivik.protect.templates.v1.discovery.Discovery discoverTemplate;
    /**
     * Written only through the subclass's setViewModel, and read by getViewModel and by the
     * subclass during binding. It is null until a model is set.
     */
    @Bindable
    protected Page001_SetupViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The subclass
     * passes 1, for the view model's cell list.
     */
    protected FragmentInstallCameraStep0Binding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvivik.protect.templates.v1.discovery.Discovery discoverTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverTemplate = discoverTemplate;
    }
    public abstract void setViewModel(@Nullable Page001_SetupViewModel viewModel);
    @Nullable
    public Page001_SetupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component installed in DataBindingUtil, which may be null, with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
    // The root may be null. When attachToRoot is true, the inflated view is added to root before
    // the binding is returned.
    return ViewDataBinding.<FragmentInstallCameraStep0Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_camera_step0, root, attachToRoot, component);
  }
    @Deprecated
    @NonNull
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object
                                                          component) {
    return ViewDataBinding.<FragmentInstallCameraStep0Binding>inflateInternal(inflater,
                  com.galtalor.android.buzz.R.layout.fragment_install_camera_step0, null, false, component);
  }
    public static FragmentInstallCameraStep0Binding bind(@NonNull View view) {
    // The view must be the root of a fragment_install_camera_step0 layout, because the result of
    // bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static FragmentInstallCameraStep0Binding bind(@NonNull View view, @Nullable Object
                                                           component) {
    return (FragmentInstallCameraStep0Binding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_camera_step0);
  }
}
