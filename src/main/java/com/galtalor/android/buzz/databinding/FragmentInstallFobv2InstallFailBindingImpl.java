/*
 * Concrete binding for the failure layout. It tracks pending changes in a bitmask and, on each
 * pass, hands the view model's illustration content view model to the error view through a static
 * template binding adapter. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the lock and does the single
 * update when either bit is set. No observable is registered, so the view follows the view model
 * only when the variable is set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallFobv2InstallFailBindingImpl extends FragmentInstallFobv2InstallFailBinding  {

    /**
     * Both stay null because the layout has no includes and no id-only views besides the bound
     * error view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallFobv2InstallFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the one bound view under the root into the result array at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallFobv2InstallFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding never listens to an observable.
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // Clears the tag the layout used to locate the view now that it has been mapped.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Queues the first pass so the error view is bound at once, with null if no view model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; 0x2 falls
                // inside the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidate call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1 returns false so the caller knows the variable was ignored; a wrong
        // object type under id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((Page100_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page100_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable so property listeners are told this variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch because nothing is registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock keeps a change made during
            // this pass from being dropped; it sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;
        Page100_InstallFailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the content view model null, and null is what the
                // adapter gets.
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so the
            // adapter runs.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
