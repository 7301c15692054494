/*
 * Declares the binding type for the price block layout. It holds the HighlightedTextCell view and
 * the bindable ServiceDetailPriceBlockModel, and leaves setViewModel to a subclass such as
 * RecyclerviewServiceDetailPriceBlockBindingImpl. The static inflate and bind methods resolve
 * R.layout.recyclerview_service_detail_price_block through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is passed.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailPriceBlockModel;
import com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell;

public abstract class RecyclerviewServiceDetailPriceBlockBinding extends ViewDataBinding {
    @NonNull
    public final HighlightedTextCell highlightedTextCell;
    @Bindable
    protected ServiceDetailPriceBlockModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * price block Impl passes 1.
     */
    protected RecyclerviewServiceDetailPriceBlockBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HighlightedTextCell highlightedTextCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightedTextCell = highlightedTextCell;
    }

    public abstract void setViewModel(@Nullable ServiceDetailPriceBlockModel viewModel);

    @Nullable
    public ServiceDetailPriceBlockModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewServiceDetailPriceBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewServiceDetailPriceBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewServiceDetailPriceBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload always inflates detached, with no parent and attachToRoot false, so the
        // caller adds the root view itself.
        return ViewDataBinding.<RecyclerviewServiceDetailPriceBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_price_block, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RecyclerviewServiceDetailPriceBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecyclerviewServiceDetailPriceBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_price_block, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static RecyclerviewServiceDetailPriceBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerviewServiceDetailPriceBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailPriceBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_price_block);
    }
}
