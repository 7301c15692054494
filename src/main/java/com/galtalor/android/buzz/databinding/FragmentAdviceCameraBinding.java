/*
 * Abstract binding for the camera advice layout: it holds that layout's mounting-advice template
 * view and a bindable page view model, and offers static factories to inflate or attach the
 * layout. Factories without a component argument pass the default component from DataBindingUtil
 * to the overload that takes one, and every factory names the same layout resource. setViewModel
 * is left to the subclass, which stores the model and schedules the rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel;

public abstract class FragmentAdviceCameraBinding extends ViewDataBinding {

    /**
     * The one view exposed from the layout, final and non-null, set once in the constructor.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice mountingAdviceTemplate;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected PageCamera_AdviceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on; the template
     * view comes from the subclass's mapped view array.
     */
    protected FragmentAdviceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice mountingAdviceTemplate ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mountingAdviceTemplate = mountingAdviceTemplate;
    }

    public abstract void setViewModel(@Nullable PageCamera_AdviceViewModel viewModel);

    @Nullable
    public PageCamera_AdviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent supplies only layout parameters, and the caller adds
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAdviceCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advice_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (FragmentAdviceCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advice_camera, null, false, bindingComponent);
    }
    public static FragmentAdviceCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdviceCameraBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentAdviceCameraBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_advice_camera);
    }
}
