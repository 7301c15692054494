/*
 * Abstract binding for the help phone layout. It exposes the client number text view, the call
 * button frame and the explanation text as final fields set by the subclass constructor, and it
 * keeps an AxaPhoneActivityViewModel as a bindable property. Each static factory without a
 * component uses DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload inflates or binds R.layout.activity_help_axa_phone and casts the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel;

public abstract class ActivityHelpAxaPhoneBinding extends ViewDataBinding {
    /**
     * These view references are set once in the constructor in parameter order and are never
     * reassigned.
     */
    @NonNull
    public final AppCompatTextView axaClientNumber;
    @NonNull
    public final FrameLayout btnCall;
    @NonNull
    public final TextView txtAxaExplain;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected AxaPhoneActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the implementation watches.
     */
    protected ActivityHelpAxaPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView axaClientNumber, FrameLayout btnCall, TextView txtAxaExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.axaClientNumber = axaClientNumber;
        this.btnCall = btnCall;
        this.txtAxaExplain = txtAxaExplain;
    }

    public abstract void setViewModel(@Nullable AxaPhoneActivityViewModel viewModel);

    @Nullable
    public AxaPhoneActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding that is created, and the type argument sets the cast.
        return ViewDataBinding.<ActivityHelpAxaPhoneBinding>inflateInternal(inflater, R.layout.activity_help_axa_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the returned root.
        return ViewDataBinding.<ActivityHelpAxaPhoneBinding>inflateInternal(inflater, R.layout.activity_help_axa_phone, null, false, component);
    }

    public static ActivityHelpAxaPhoneBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_help_axa_phone layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpAxaPhoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being of this type.
        return (ActivityHelpAxaPhoneBinding)bind(component, view, R.layout.activity_help_axa_phone);
    }
}
