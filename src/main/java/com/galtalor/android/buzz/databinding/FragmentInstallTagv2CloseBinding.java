/*
 * Typed binding for the tagv2 close layout: it exposes the layout's ContentButtons view and keeps
 * a nullable Page050_CloseViewModel. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload reaches ViewDataBinding.bind with it. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a
 * concrete subclass decides how a new model reaches the view.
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

public abstract class FragmentInstallTagv2CloseBinding extends ViewDataBinding {

    @Bindable
    protected com.galtalor.android.buzz.activity.installation.tagv2.pages.Page050_CloseViewModel mViewModel;
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * template is stored unchanged.
     */
    protected FragmentInstallTagv2CloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;

    }

    @NonNull
    public static FragmentInstallTagv2CloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CloseBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CloseBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_close,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, using the component given.
     */
    @NonNull
    @Deprecated
    public static FragmentInstallTagv2CloseBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CloseBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_close,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInstallTagv2CloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallTagv2CloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored model, which is null until setViewModel has run.
     */
    @Nullable
    public com.galtalor.android.buzz.activity.installation.tagv2.pages.Page050_CloseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page050_CloseViewModel viewModel);

    /**
     * Looks up the view's binding for the close layout id and casts it; the view must come from
     * that layout.
     */
    @Deprecated
    public static FragmentInstallTagv2CloseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentInstallTagv2CloseBinding)bind(bindingComponent, view, com.galtalor.android.buzz.R.layout.fragment_install_tagv2_close);
    }
}
