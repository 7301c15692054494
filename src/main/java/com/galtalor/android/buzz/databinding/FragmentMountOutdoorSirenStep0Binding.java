/*
 * Abstract binding for the step-0 outdoor siren mounting layout. It exposes the layout's next
 * button and keeps the page's view model for a subclass to set. Callers create it through the
 * inflate overloads or through bind. The inflate overloads fill in DataBindingUtil's default
 * component when none is given and then call inflateInternal, while bind handles a view that is
 * already inflated from this layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel;

public abstract class FragmentMountOutdoorSirenStep0Binding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; callers read this field to reach the
     * button.
     */
    @NonNull
    public final AppCompatButton btnNext;

    @Bindable
    protected PageOutdoorSiren_Mount1ViewModel mViewModel;

    protected FragmentMountOutdoorSirenStep0Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    /**
     * Left abstract, so the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable PageOutdoorSiren_Mount1ViewModel viewModel);

    @Nullable
    public PageOutdoorSiren_Mount1ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // is used only for layout parameters.
        return ViewDataBinding.<FragmentMountOutdoorSirenStep0Binding>inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step0, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached view without parent-derived
        // layout parameters.
        return ViewDataBinding.<FragmentMountOutdoorSirenStep0Binding>inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step0, null, false, component);
    }

    public static FragmentMountOutdoorSirenStep0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMountOutdoorSirenStep0Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for a view inflated from this layout and casts the result to this
        // type.
        return (FragmentMountOutdoorSirenStep0Binding)bind(component, view, R.layout.fragment_mount_outdoor_siren_step0);
    }
}
