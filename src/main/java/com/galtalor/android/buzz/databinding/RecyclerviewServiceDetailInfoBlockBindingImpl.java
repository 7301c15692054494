/*
 * Binds a ServiceDetailInfoBlockModel to a row with two views, a LinearLayout container and an
 * AppCompatTextView message, and keeps the text in step with the model's observable message field.
 * Calling setViewModel, or a change to that field, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-registers
 * a listener on the current message field and passes its value to DataBindingAdapters.setText. The
 * dirty bits are the only state shared between the setters and the binding pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceDetailInfoBlockBindingImpl extends RecyclerviewServiceDetailInfoBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerviewServiceDetailInfoBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of the root into the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceDetailInfoBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the message ObservableField handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidate bit, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it lies inside the 0x7 mask that
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller can tell the
        // value wasn't applied.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, and notifyPropertyChanged(1) then
            // tells listeners of the bindable viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one observable registered in executeBindings; other slots have no
                // handler and report no change.
                return onChangeViewModelMessage((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> ViewModelMessage, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to trigger a rebind; other property ids of
        // the field are ignored.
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
        // Because the flags are read and zeroed under the lock, a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel viewModel = mViewModel;
            androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> viewModelMessage = null;
            com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter viewModelMessageGet = null;

        // Any of the three bits forces a full re-read: for example, flags 0x1 after the message
        // value changed still read the field through viewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Registering after each read moves the listener to the current model's field;
                // with a null model or field, slot 0 is registered to null.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no field or an empty field, viewModelMessageGet stays null and null
            // is passed to setText.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.message, viewModelMessageGet);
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
