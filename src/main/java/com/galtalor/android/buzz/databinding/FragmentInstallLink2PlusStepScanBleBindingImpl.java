/*
 * Binds the BLE scan page view model to the layout's animated header. Storing a model with
 * setViewModel, or through setVariable with id 1, marks bit 0x1 in mDirtyFlags. invalidateAll
 * marks bit 0x2. Each of these calls requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads the model's animated header view model and gives it to the header's
 * setViewModel. Because the constructor invalidates, the header is bound once even before a model
 * exists.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLEViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusStepScanBleBindingImpl extends FragmentInstallLink2PlusStepScanBleBinding  {

    public FragmentInstallLink2PlusStepScanBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to mapBindings sizes the array to one view, the animated header used as
        // bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusStepScanBleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding never watches an observable, so onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        // Clearing the header's tag and tagging the root must precede invalidateAll, which
        // schedules the first binding pass.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, including the all-ones start
                // value, leaving only the invalidate bit.
                mDirtyFlags = 0x2L;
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
        // A wrong-typed value for id 1 fails the cast, and other ids return false without changing
        // anything.
        if (1 == variableId) {
            setViewModel((Page011_ScanBLEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page011_ScanBLEViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards only the flag update, while mViewModel is written just before it
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags read and cleared in one locked step keep a concurrent setViewModel from being
            // wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page011_ScanBLEViewModel viewModel = mViewModel;
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // For example, flags 0x3 after both invalidateAll and setViewModel still lead to a single
        // read and a single header update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null scan view model makes this pass null to the header.
            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
