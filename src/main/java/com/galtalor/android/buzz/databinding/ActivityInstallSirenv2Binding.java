/*
 * Declares the binding for the siren v2 installation layout. It exposes the layout's content frame
 * and root coordinator layout as non-null final fields and keeps the siren v2 view model, whose
 * setter a subclass supplies. The static helpers offer inflate, which builds views from
 * R.layout.activity_install_sirenv2 via ViewDataBinding.inflateInternal, and bind, which wraps
 * views already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default, and every result is cast to this abstract type.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2ActivityViewModel;

public abstract class ActivityInstallSirenv2Binding extends ViewDataBinding {
    /**
     * Bindable so the layout can name it as a variable; stays null until the subclass setter
     * stores a model.
     */
    @Bindable
    protected InstallSirenV2ActivityViewModel mViewModel;
    /**
     * Both view fields are assigned once from the views mapped by the subclass and never change.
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
    protected ActivityInstallSirenv2Binding(Object bindingComponent, View view, int localFieldCount,
        FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        // localFieldCount sets how many observable fields the parent tracks; the subclass passes
        // 0.
        super(bindingComponent, view, localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Abstract so the subclass decides whether storing the model triggers anything further.
     */
    public abstract void setViewModel(@Nullable InstallSirenV2ActivityViewModel viewModel);
    @Nullable
    public InstallSirenV2ActivityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityInstallSirenv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallSirenv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the views are added to root, which must then be non-null.
        return (ActivityInstallSirenv2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_sirenv2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInstallSirenv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallSirenv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the views detached and without layout params from a
        // parent.
        return (ActivityInstallSirenv2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_sirenv2, null, false, bindingComponent);
    }
    public static ActivityInstallSirenv2Binding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallSirenv2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view by the siren v2 layout id; the view must come from
        // that layout.
        return (ActivityInstallSirenv2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_install_sirenv2);
    }
}
