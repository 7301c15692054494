/*
 * Drives the animated-header template from the page view model using a single dirty-flag word.
 * setViewModel and invalidateAll mark bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits under that lock, reads the nested header content
 * view model and sets it on the template. Because onFieldChange always declines and no fields are
 * registered, only these two entry points cause a refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusResetNetworkSuccessBindingImpl extends FragmentInstallLink2PlusResetNetworkSuccessBinding {

    /**
     * Left null because the layout includes no other layouts and has no id-bearing views apart
     * from the bound template.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusResetNetworkSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the single bound view, the header template, for the
        // private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusResetNetworkSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        // Clears the tag used for the lookup; setRootTag then attaches this binding to root for
        // later lookups.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to just flag 1 and asks for a rebind, so the first pass
        // runs and binds the template even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing can drop a pending viewModel bit, yet flag 1 leads to
                // the identical push.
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
        // Only id 1 is handled, the same id passed to notifyPropertyChanged in setViewModel; for
        // other ids the method returns false and does nothing.
        if (1 == variableId) {
            setViewModel((Page202_ResetNetworkSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page202_ResetNetworkSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR preserves a pending invalidate bit: 0x2 turns into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change is declined; with zero local fields registered, nothing inside the page
        // view model is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setViewModel during this pass sets new
            // bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page202_ResetNetworkSuccessViewModel viewModel = mViewModel;
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // With the 0x3 mask, both 0x1 after setViewModel and 0x2 after invalidateAll reach the
        // read and the push.
        if ((dirtyFlags & 0x3L) != 0) {
                // A missing page view model leaves the nested value null, and the template is
                // handed null.
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
