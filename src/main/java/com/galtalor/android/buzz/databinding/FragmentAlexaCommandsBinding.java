/*
 * Declares the abstract binding for the fragment_alexa_commands layout. It holds an
 * AlexaCommandsFragmentViewModel that subclasses store through setViewModel, and it offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_alexa_commands, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel;

public abstract class FragmentAlexaCommandsBinding extends ViewDataBinding {

    @Bindable
    protected AlexaCommandsFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass will register.
     */
    protected FragmentAlexaCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable AlexaCommandsFragmentViewModel ViewModel);
    @Nullable
    public AlexaCommandsFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates without a parent: root is null and attachToRoot is false, so the caller must
        // add the returned binding's root view itself.
        return ViewDataBinding.<FragmentAlexaCommandsBinding>inflateInternal(inflater, R.layout.fragment_alexa_commands, null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentAlexaCommandsBinding>inflateInternal(inflater, R.layout.fragment_alexa_commands, root, attachToRoot, dataBindingComponent);
    }
    public static FragmentAlexaCommandsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlexaCommandsBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view was laid out from fragment_alexa_commands; a binding of any
        // other type makes it throw ClassCastException.
        return (FragmentAlexaCommandsBinding)bind(dataBindingComponent, view, R.layout.fragment_alexa_commands);
    }
}
