/*
 * Abstract binding for the smoke detector error layout. It exposes the recycler view as a final
 * field, keeps the ErrorSmokeDetectorActivityViewModel as a bindable property, and provides
 * inflate and bind factories. Each overload without a component uses DataBindingUtil's default
 * component and delegates to its deprecated twin. That twin inflates or binds
 * R.layout.activity_error_smoke_detector and casts the result. The implementation in this package
 * defines setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.ErrorSmokeDetectorActivityViewModel;

public abstract class ActivityErrorSmokeDetectorBinding extends ViewDataBinding {
    /**
     * This reference is set once by the subclass constructor from slot 1 of its bindings array.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The setViewModel implementation writes this field, and the getter returns null until then.
     */
    @Bindable
    protected ErrorSmokeDetectorActivityViewModel mViewModel;

    /**
     * The implementation passes 0 as _localFieldCount because it watches no observable fields.
     */
    protected ActivityErrorSmokeDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ErrorSmokeDetectorActivityViewModel viewModel);

    @Nullable
    public ErrorSmokeDetectorActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding that is created, and the type argument sets the cast.
        return ViewDataBinding.<ActivityErrorSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_error_smoke_detector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached; the caller must place the returned root.
        return ViewDataBinding.<ActivityErrorSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_error_smoke_detector, null, false, component);
    }

    public static ActivityErrorSmokeDetectorBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_error_smoke_detector layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorSmokeDetectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being of this type.
        return (ActivityErrorSmokeDetectorBinding)bind(component, view, R.layout.activity_error_smoke_detector);
    }
}
