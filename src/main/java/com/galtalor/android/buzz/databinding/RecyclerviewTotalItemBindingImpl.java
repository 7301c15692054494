/*
 * Keeps the afterPrice and price observables of a TotalCartBlockModel in step with two text views.
 * Setting the model, or set() on either observable, only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then reads the flagged observables, moves its listeners onto them and
 * writes the text through the app's setText adapter. The bits are 0x1 for afterPrice, 0x2 for
 * price, 0x4 for the model and 0x8 for a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewTotalItemBindingImpl extends RecyclerviewTotalItemBinding  {

    public RecyclerviewTotalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the layout's tagged views. There are no id-only
        // views, hence the null table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Slot 0 is the LinearLayout container, slot 1 is price and slot 2 is afterPrice. The count of
     * 2 local fields matches the two updateRegistration calls in executeBindings.
     */
    private RecyclerviewTotalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.afterPrice.setTag(null);
        this.container.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough, because both field masks (0xd and 0xe) include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.TotalCartBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both field masks, so a new model re-fetches both observables and moves both
     * listeners.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.TotalCartBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Ids 0 and 1 match the updateRegistration calls for afterPrice and price. Any other id
     * returns false. Within each handler, only field id 0 (a whole-value set) marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: price.set(...) sets 0x2. 0x2 & 0xe is nonzero but 0x2 & 0xd is zero, so only the
     * price view is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelAfterPriceGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelAfterPrice = null;
        java.lang.Object viewModelPriceGet = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.TotalCartBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;

        // With a null model, both values stay null and null is handed to the adapter for each view
        // whose mask matches.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice = viewModel.getAfterPrice();
                    }
                    updateRegistration(0, viewModelAfterPrice);


                    if (viewModelAfterPrice != null) {
                        // read viewModel.afterPrice.get()
                        viewModelAfterPriceGet = viewModelAfterPrice.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
