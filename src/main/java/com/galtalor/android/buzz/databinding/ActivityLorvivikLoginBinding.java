/*
 * Gives typed access to an inflated login layout: a content frame, a MotionLayout and a bindable
 * view model slot. Every static inflate and bind overload ends in ViewDataBinding with this
 * layout's id, and that call builds the concrete subclass. The subclass implements setViewModel so
 * it can mark the view model dirty and schedule a rebind. getViewModel reads the protected field
 * that the subclass writes.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.LoginActivityImplViewModel;

public abstract class ActivityLorvivikLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
     * has been set.
     */
    @Bindable
    protected LoginActivityImplViewModel mViewModel;

    /**
     * The subclass passes in the views it found while mapping the layout tree, and
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected ActivityLorvivikLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, MotionLayout motionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.motionLayout = motionLayout;
    }

    public abstract void setViewModel(@Nullable LoginActivityImplViewModel viewModel);

    @Nullable
    public LoginActivityImplViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: root may be null, and when attachToRoot is true the
        // inflated tree is added as a child of root.
        return ViewDataBinding.<ActivityLorvivikLoginBinding>inflateInternal(inflater, R.layout.activity_lorvivik_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityLorvivikLoginBinding>inflateInternal(inflater, R.layout.activity_lorvivik_login, null, false, component);
    }

    public static ActivityLorvivikLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLorvivikLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this same layout, because the cast relies on the binding
        // that the base class creates for this layout id.
        return (ActivityLorvivikLoginBinding)bind(component, view, R.layout.activity_lorvivik_login);
    }
}
