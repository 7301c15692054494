/*
 * Implements the warning block binding by showing the text of the model's message ObservableField
 * in the message view. mDirtyFlags bits record the message field (0x1), the model (0x2) and a full
 * invalidate (0x4). Any of them makes executeBindings re-read the field and set the text. The
 * field is registered in observable slot 0, so calling set on it reaches onFieldChange and
 * schedules a rebind without a new setViewModel call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceDetailWarningBlockBindingImpl extends RecyclerviewServiceDetailWarningBlockBinding  {

    public RecyclerviewServiceDetailWarningBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: bindings[0] is the container and bindings[1] is the message
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewServiceDetailWarningBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's message field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which still falls inside the 0x7 mask, so the first
                // pass reads everything.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the only variable this binding accepts.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailWarningBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailWarningBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; the message field itself is re-read and re-registered in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with updateRegistration(0, ...) in executeBindings,
                // so it always holds the message ObservableField.
                return onChangeViewModelMessage((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.FormatStringFormats>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.FormatStringFormats> ViewModelMessage, int fieldId) {
        // An ObservableField notifies with field id 0 when its value is set, which is the only
        // case that schedules a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailWarningBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.FormatStringFormats> viewModelMessage = null;
        com.lorvivik.protect.components.helper.formatter.FormatStringFormats viewModelMessageGet = null;

        // Example: message.set(value) sets 0x1, and 0x1 & 0x7 = 0x1, so the field is read again
        // and the text is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Moves the slot 0 listener to the current field; with a null model or field it
                // unregisters, so the old field no longer triggers rebinds.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or an empty field the adapter receives null.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTextInTextView(this.message, viewModelMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
