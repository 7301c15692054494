/*
 * Gives typed access to the smoke detector test prompt layout: a yes button, a no button and a
 * bindable view model slot. The inflate and bind overloads pass the layout id to ViewDataBinding,
 * and that call builds the concrete subclass. The subclass implements setViewModel and keeps the
 * prompt text in step with the view model. getViewModel reads the shared field.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel;

public abstract class ActivityTestAskSmokeDetectorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNo;
    @NonNull
    public final AppCompatButton btnYes;

    /**
     * Stays null until setViewModel is called on the subclass.
     */
    @Bindable
    protected TestModeAskRingSmokeDetectorActivityViewModel mViewModel;

    /**
     * The buttons arrive in the order no, yes; the subclass passes them from its mapped slots, so
     * swapping the arguments would swap the public fields.
     */
    protected ActivityTestAskSmokeDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    public abstract void setViewModel(@Nullable TestModeAskRingSmokeDetectorActivityViewModel viewModel);

    @Nullable
    public TestModeAskRingSmokeDetectorActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and when attachToRoot is true the tree is added to it.
        return ViewDataBinding.<ActivityTestAskSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_test_ask_smoke_detector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityTestAskSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_test_ask_smoke_detector, null, false, component);
    }

    public static ActivityTestAskSmokeDetectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestAskSmokeDetectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, because the base bind picks the binding class
        // by this layout id.
        return (ActivityTestAskSmokeDetectorBinding)bind(component, view, R.layout.activity_test_ask_smoke_detector);
    }
}
