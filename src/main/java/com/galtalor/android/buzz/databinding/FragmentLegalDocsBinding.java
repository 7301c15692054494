/*
 * Declares the typed binding for the legal documents layout. It exposes the RecyclerView with an
 * id as a final field and holds the bindable LegalDocsFragmentViewModel. The static factories
 * inflate the layout or bind an existing view by handing the layout id to ViewDataBinding, which
 * builds the subclass and passes the RecyclerView in.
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
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocsFragmentViewModel;

public abstract class FragmentLegalDocsBinding extends ViewDataBinding {
    /**
     * Set once from the mapped views, so callers reach the list directly, for example to attach an
     * adapter, without a lookup.
     */
    @NonNull
    public final RecyclerView legalDocsRecyclerView;

    @Bindable
    protected LegalDocsFragmentViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView it mapped from the layout along with its local field
     * count.
     */
    protected FragmentLegalDocsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView legalDocsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalDocsRecyclerView = legalDocsRecyclerView;
    }

    public abstract void setViewModel(@Nullable LegalDocsFragmentViewModel viewModel);

    @Nullable
    public LegalDocsFragmentViewModel getViewModel() {
        // Returns the last view model stored by the subclass's setViewModel. It is null until one
        // is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the views to root and using root only for layout
        // parameters.
        return ViewDataBinding.<FragmentLegalDocsBinding>inflateInternal(inflater, R.layout.fragment_legal_docs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the list layout comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentLegalDocsBinding>inflateInternal(inflater, R.layout.fragment_legal_docs, null, false, component);
    }

    public static FragmentLegalDocsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLegalDocsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from the legal documents layout, whose id
        // selects the binding class.
        return (FragmentLegalDocsBinding)bind(component, view, R.layout.fragment_legal_docs);
    }
}
