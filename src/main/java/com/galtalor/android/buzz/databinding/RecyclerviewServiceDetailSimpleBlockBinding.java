/*
 * Declares the binding type for the simple block layout. It exposes the DescriptionCell view and
 * the bindable ServiceDetailSimpleBlockModel, with setViewModel left abstract for a subclass. The
 * static inflate and bind overloads resolve R.layout.recyclerview_service_detail_simple_block
 * through ViewDataBinding, using DataBindingUtil's default component unless a binding component is
 * given.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;

public abstract class RecyclerviewServiceDetailSimpleBlockBinding extends ViewDataBinding {
    @NonNull
    public final DescriptionCell descriptionCell;
    @Bindable
    protected ServiceDetailSimpleBlockModel mViewModel;

    protected RecyclerviewServiceDetailSimpleBlockBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DescriptionCell descriptionCell) {
        // _localFieldCount goes straight to the base class as the number of observable slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionCell = descriptionCell;
    }

    public abstract void setViewModel(@Nullable ServiceDetailSimpleBlockModel viewModel);

    @Nullable
    public ServiceDetailSimpleBlockModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component; the deprecated overloads let a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload always inflates detached, with no parent and attachToRoot false, so the
        // caller adds the root view itself.
        return ViewDataBinding.<RecyclerviewServiceDetailSimpleBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_simple_block, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerviewServiceDetailSimpleBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_simple_block, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static RecyclerviewServiceDetailSimpleBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerviewServiceDetailSimpleBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailSimpleBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_simple_block);
    }
}
