/*
 * Implements the select-user binding by forwarding one value. After the page view model is set or
 * everything is invalidated, executeBindings reads that model's FlexibleHeaderAvatarListViewModel
 * and pushes it into the root FlexibleHeaderAvatarList view. Pending work is a two-bit dirty mask
 * guarded by the instance lock: setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots and clears them. No fields are observed, so changes made inside the
 * view model reach the view only through another setViewModel or invalidateAll call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUserViewModel;
import com.lorvivik.protect.templates.v2.flexibleheaderavatarlist.FlexibleHeaderAvatarList;
import com.lorvivik.protect.templates.v2.flexibleheaderavatarlist.FlexibleHeaderAvatarListViewModel;

public class FragmentInstallFobv2SelectUserBindingImpl extends FragmentInstallFobv2SelectUserBinding  {

    @NonNull
    private final FlexibleHeaderAvatarList mboundView0;

    public FragmentInstallFobv2SelectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallFobv2SelectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FlexibleHeaderAvatarList) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidate-all bit, so the first pass runs
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1, the id this class also notifies in setViewModel, is accepted; any other id
        // returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((Page040_SelectUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_SelectUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel arriving mid-pass sets a new bit and a
            // new rebind instead of being wiped. Example: after setViewModel the mask is 0x1 and
            // after invalidateAll it is 0x2; either one ANDed with 0x3 is nonzero, so the view is
            // updated.
            mDirtyFlags = 0;
        }
        FlexibleHeaderAvatarListViewModel flexibleHeaderAvatarListViewModel = null;
        Page040_SelectUserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no page view model the child value stays null, and null is still passed to
                // the view.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderAvatarListViewModel
                    flexibleHeaderAvatarListViewModel = viewModel.getFlexibleHeaderAvatarListViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(flexibleHeaderAvatarListViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
