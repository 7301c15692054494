/*
 * Binds the detail header layout to a ServiceDetailHeaderBlockModel by showing the model's img
 * value in a single ImageView through DataBindingAdapters.setImageResource. mDirtyFlags uses 0x1
 * for a change to the img observable, 0x2 for a new model and 0x4 for a full refresh.
 * setViewModel, invalidateAll and onFieldChange set bits and request a rebind, and executeBindings
 * consumes them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.common.helper.DataBindingAdapters;

public class RecyclerviewServiceDetailHeaderBindingImpl extends RecyclerviewServiceDetailHeaderBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.ImageView headerImage;

    public RecyclerviewServiceDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views: index 0 is the root LinearLayout and index 1 is the header
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewServiceDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, holds the model's img field.
        super(bindingComponent, root, 1
            );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[1];
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x7 mask, so it forces the
                // image to be re-read and re-applied.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read img from the new model and re-register slot 0 on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Only a whole-value change (BR._all) from the img observable marks bit 0x1; other field
        // ids are ignored.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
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
            // Taking and zeroing the flags under the lock keeps changes made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelImg3 = 0;
        androidx.databinding.ObservableInt viewModelImg = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel viewModel = mViewModel;

        // With only one bound field, a single mask 0x7 covers every bit, so any pending change
        // re-reads img.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.img
                    viewModelImg = viewModel.getImg();
                }
                // Keeps slot 0 listening to the current model's img, or to nothing when the model
                // or img is null.
                updateRegistration(0, viewModelImg);


                if (viewModelImg != null) {
                    // read ViewModel.img.get()
                    viewModelImg3 = viewModelImg.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or img is null, 0 is passed as the resource.
            DataBindingAdapters.setImageResource(this.headerImage, viewModelImg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
