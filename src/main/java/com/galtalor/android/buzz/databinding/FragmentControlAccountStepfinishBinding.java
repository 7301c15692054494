/*
 * Declares the binding for the fragment_control_account_stepfinish layout: it holds final
 * references to four views of that layout plus a bindable view model, and leaves setViewModel to a
 * subclass. Every static inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with that layout id. The short forms fill in DataBindingUtil's default component, so
 * callers get a working instance without naming the subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel;

public abstract class FragmentControlAccountStepfinishBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton controlAccountFinishButton;

    @NonNull
    public final TextView controlAccountFinishDescription;

    @NonNull
    public final ImageView controlAccountFinishLogo;

    @NonNull
    public final FrameLayout controlAccountFinishTop;

    @Bindable
    protected ControlAccountStepFinishFragmentViewModel mViewModel;

    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount is how
     * many observables that subclass tracks, which the base class uses to size its listener slots.
     */
    protected FragmentControlAccountStepfinishBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton controlAccountFinishButton,
            TextView controlAccountFinishDescription, ImageView controlAccountFinishLogo,
            FrameLayout controlAccountFinishTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlAccountFinishButton = controlAccountFinishButton;
        this.controlAccountFinishDescription = controlAccountFinishDescription;
        this.controlAccountFinishLogo = controlAccountFinishLogo;
        this.controlAccountFinishTop = controlAccountFinishTop;
    }

    public abstract void setViewModel(@Nullable ControlAccountStepFinishFragmentViewModel viewModel);

    @Nullable
    public ControlAccountStepFinishFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root still lends layout parameters to the inflated root view, the
     * usual LayoutInflater rule, but the view is not added to it.
     */
    @NonNull
    public static FragmentControlAccountStepfinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlAccountStepfinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentControlAccountStepfinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentControlAccountStepfinishBinding>inflateInternal(inflater, R.layout.fragment_control_account_stepfinish, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentControlAccountStepfinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentControlAccountStepfinishBinding>inflateInternal(inflater, R.layout.fragment_control_account_stepfinish, root, attachToRoot, component);
    }

    public static FragmentControlAccountStepfinishBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentControlAccountStepfinishBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentControlAccountStepfinishBinding)bind(component, view, R.layout.fragment_control_account_stepfinish);
    }
}
