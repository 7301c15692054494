/*
 * Binding for an invoice row: a FrameLayout root holding a clickable LinearLayout with a TextView
 * and a chevron image. It tracks two observables of InvoiceItemRowModel, the text (0x1) and the
 * chevron visibility (0x2), plus the model (0x4) and a full refresh (0x8). executeBindings copies
 * these into the TextView and the chevron's visibility. Clicks on the LinearLayout go through a
 * listener object created once in the constructor, which calls _internalCallbackOnClick, and that
 * method forwards the click to whichever model is current.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewInvoicesItemV2BindingImpl extends RecyclerviewInvoicesItemV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearInvoice;
    @NonNull
    private final android.widget.TextView textInvoice;
    @NonNull
    private final com.lorvivik.protect.components.common.TintableImageView imageChevron;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener invoiceClickCallback;

    public RecyclerviewInvoicesItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, filled from the views' layout tags; no ids are needed, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerviewInvoicesItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observables registered in executeBindings: text and
        // chevron visibility.
        super(bindingComponent, root, 2
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.linearInvoice = (android.widget.LinearLayout) bindings[1];
        this.linearInvoice.setTag(null);
        this.textInvoice = (android.widget.TextView) bindings[2];
        this.textInvoice.setTag(null);
        this.imageChevron = (com.lorvivik.protect.components.common.TintableImageView) bindings[3];
        this.imageChevron.setTag(null);
        setRootTag(root);
        // listeners
        invoiceClickCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches the 0xd, 0xe and 0x8 masks, so the first pass sets the text, the
                // visibility and the click listener.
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xe but not 0x8, so a new model does not re-attach the
            // click listener. That is fine, because the callback reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the updateRegistration calls for text and
                // chevronVisibility, which keeps these casts valid.
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChevronVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, the change an ObservableField reports on set, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChevronVisibility(androidx.databinding.ObservableInt ViewModelChevronVisibility, int fieldId) {
        // fieldId 0 is the change ObservableInt reports on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during the pass set new bits
            // for another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableInt viewModelChevronVisibility = null;
        int viewModelChevronVisibilityGet = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For dirty bits 0x2, a chevron change alone, 0x2 & 0xd = 0
            // skips the text, while 0x2 & 0xe = 2 still updates the visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even for null, dropping any listener on an old model's text so it
                    // cannot dirty this row.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronVisibility
                        viewModelChevronVisibility = viewModel.getChevronVisibility();
                    }
                    // Same re-registration for chevron visibility, so a replaced model's field
                    // stops triggering rebinds.
                    updateRegistration(1, viewModelChevronVisibility);


                    if (viewModelChevronVisibility != null) {
                        // read viewModel.chevronVisibility.get()
                        viewModelChevronVisibilityGet = viewModelChevronVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; the listener object itself never changes.
            this.linearInvoice.setOnClickListener(invoiceClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its text field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInvoice, viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a missing model or field the value stays 0, which is View.VISIBLE, so the
            // chevron is shown.
            this.imageChevron.setVisibility(viewModelChevronVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, and a click is ignored while no model is set.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onInvoiceClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.chevronVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
