/*
 * Gives typed access to the terms layout's WebView and a bindable view model slot. Callers get an
 * instance through the inflate or bind overloads. Each of those passes the layout id to
 * ViewDataBinding, which builds the matching concrete subclass. That subclass implements
 * setViewModel, and getViewModel reads the shared field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.TermsActivityViewModel;

public abstract class ActivityLorvivikTermsBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    /**
     * Stays null until setViewModel runs in the subclass.
     */
    @Bindable
    protected TermsActivityViewModel mViewModel;

    /**
     * The subclass finds the WebView while mapping the tree, and this field is assigned once here.
     */
    protected ActivityLorvivikTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setViewModel(@Nullable TermsActivityViewModel viewModel);

    @Nullable
    public TermsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is false, root only supplies layout parameters and
        // the tree is not added to it.
        return ViewDataBinding.<ActivityLorvivikTermsBinding>inflateInternal(inflater, R.layout.activity_lorvivik_terms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityLorvivikTermsBinding>inflateInternal(inflater, R.layout.activity_lorvivik_terms, null, false, component);
    }

    public static ActivityLorvivikTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLorvivikTermsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result, so the view must come from this same layout.
        return (ActivityLorvivikTermsBinding)bind(component, view, R.layout.activity_lorvivik_terms);
    }
}
