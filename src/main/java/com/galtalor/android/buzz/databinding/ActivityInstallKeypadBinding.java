/*
 * Declares the binding for the keypad installation layout. It exposes the layout's content frame
 * and root coordinator layout as final fields and holds the keypad view model, whose setter a
 * subclass must supply. Every static inflate and bind helper ends in ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default. inflateInternal inflates
 * R.layout.activity_install_keypad, while bind wraps a view already inflated from that layout.
 * Either way the result is cast to this type, so a binding of another type fails with
 * ClassCastException.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivityViewModel;

public abstract class ActivityInstallKeypadBinding extends ViewDataBinding {
    /**
     * Marked bindable so the view model can be referred to as a layout variable; getViewModel
     * returns it and may return null.
     */
    @Bindable
    protected InstallKeypadActivityViewModel mViewModel;
    /**
     * Set once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Constructeur
     * @param bindingComponent DataBindingComponent
     * @param view android layout
     * @param localFieldCount int
     * @param contentFrame FrameLayout
     * @param coordinatorLayout CoordinatorLayout
     */
    protected ActivityInstallKeypadBinding(Object bindingComponent, View view, int localFieldCount,
        FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        // localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(bindingComponent, view, localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Abstract so the subclass decides whether storing a model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable InstallKeypadActivityViewModel viewModel);
    @Nullable
    public InstallKeypadActivityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new views are added to root; root may be null only when
        // attachToRoot is false.
        return (ActivityInstallKeypadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_keypad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the views are inflated without layout params from a
        // parent and are not attached.
        return (ActivityInstallKeypadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_keypad, null, false, bindingComponent);
    }
    public static ActivityInstallKeypadBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate helpers do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallKeypadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_install_keypad; the binding is looked up by that layout
        // id.
        return (ActivityInstallKeypadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_install_keypad);
    }
}
