/*
 * Declares the binding for the outdoor siren v2 installation layout. It exposes the content frame
 * and root coordinator layout as non-null final fields and keeps the outdoor siren v2 view model,
 * whose setter is left abstract for a subclass. The static helpers give two paths to an instance:
 * inflate builds the views from R.layout.activity_install_outdoor_sirenv2 via
 * ViewDataBinding.inflateInternal, and bind attaches to views already inflated from that layout.
 * The overloads without a component pass DataBindingUtil's default, and every result is cast to
 * this type.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2ActivityViewModel;

public abstract class ActivityInstallOutdoorSirenv2Binding extends ViewDataBinding {
    /**
     * Bindable, so the layout can refer to it as a variable; null until a subclass setter stores a
     * model.
     */
    @Bindable
    protected InstallOutdoorSirenV2ActivityViewModel mViewModel;
    /**
     * Both view fields are final and assigned once from the views mapped by the subclass.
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
    protected ActivityInstallOutdoorSirenv2Binding(Object bindingComponent, View view, int localFieldCount,
        FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        // localFieldCount tells the parent how many observable fields to track; the subclass
        // passes 0.
        super(bindingComponent, view, localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Left abstract so each subclass decides what setting the model triggers.
     */
    public abstract void setViewModel(@Nullable InstallOutdoorSirenV2ActivityViewModel viewModel);
    @Nullable
    public InstallOutdoorSirenV2ActivityViewModel getViewModel() {
        // Returns the stored model, or null if none has been set.
        return mViewModel;
    }
    @NonNull
    public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the views join root, which then must not be null.
        return (ActivityInstallOutdoorSirenv2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_outdoor_sirenv2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the views are neither attached nor given layout
        // params from a parent.
        return (ActivityInstallOutdoorSirenv2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_outdoor_sirenv2, null, false, bindingComponent);
    }
    public static ActivityInstallOutdoorSirenv2Binding bind(@NonNull View view) {
        // Same default-component delegation as the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallOutdoorSirenv2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for the given view by the outdoor siren v2 layout id; the view must
        // come from that layout.
        return (ActivityInstallOutdoorSirenv2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_install_outdoor_sirenv2);
    }
}
