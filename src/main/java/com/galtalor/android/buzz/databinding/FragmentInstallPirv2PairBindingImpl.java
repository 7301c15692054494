/*
 * Pushes the content-buttons view model of the bound Page020_PairViewModel into the ContentButtons
 * view held in flexibleHeaderTemplate. setViewModel sets dirty bit 0x1 and invalidateAll resets
 * the mask to 0x2, and each then requests a rebind. executeBindings takes and clears the mask
 * under the lock, calls getContentButtonViewModel when a view model is present, and hands the
 * result to the view's own setViewModel. No observable fields are registered, so changes inside
 * the view model show only after it is set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallPirv2PairBindingImpl extends FragmentInstallPirv2PairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2PairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's single tagged view, the buttons view, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2PairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // Removes the tag that mapBindings used to locate the view.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initial value with 0x2 so the first pass does a full
        // refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false and leave the binding as it
        // was.
        if (1 == variableId) {
            setViewModel((Page020_PairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page020_PairViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the lock so the bit survives a concurrent clear in executeBindings.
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
            // Snapshot and clear in one locked step, so a change arriving mid-pass leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonViewModel = null;
        Page020_PairViewModel viewModel = mViewModel;

        // Example: with mask 0x1, 0x1 & 0x3 is nonzero, so the buttons view model is read again;
        // with no view model the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonViewModel
                    viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The buttons view receives null when no view model is bound.
            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
