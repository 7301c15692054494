/*
 * Feeds the illustration-content view model from the bound Page090_InstallFailViewModel into the
 * errorTemplate view. Replacing the view model sets dirty bit 0x1 and invalidateAll resets the
 * mask to 0x2; either one then requests a rebind. executeBindings snapshots and clears the mask
 * under the object's lock, reads getIllustrationContentViewModel when a view model is present, and
 * applies the value through a static adapter method in the templates helper package rather than a
 * setter on the view. Because no observable fields are registered, edits inside the view model are
 * not reflected until it is set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page090_InstallFailViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallPirv2InstallFailBindingImpl extends FragmentInstallPirv2InstallFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2InstallFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot of the mapped array holds the IllustrationContent view from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2InstallFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // Removes the tag that mapBindings used to find this view.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initial value with 0x2 so the first executeBindings
        // refreshes everything.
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
            // Any set bit, whether from setViewModel or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised; other ids return false without touching the binding.
        if (1 == variableId) {
            setViewModel((Page090_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page090_InstallFailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marked under the lock so the bit cannot be lost to a concurrent clear in
            // executeBindings.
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
            // Snapshot and clear together, so a change arriving mid-pass leaves its own bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page090_InstallFailViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelGetIllustrationContentViewModel = null;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the value is
        // read again even though the view model was not replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelGetIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model results in null being passed to the adapter.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelGetIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
