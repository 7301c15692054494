/*
 * Feeds a Page075_AskFlipPirViewModel into the root ContentButtons view of the ask-return layout,
 * using a two-bit dirty mask. setViewModel sets 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings copies and clears the mask under the object lock; if either bit was set,
 * it passes the model's content-button view model straight to the view's own setViewModel. No
 * fields inside the model are observed, so a change there appears only after one of those two
 * calls.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallPirv2AskReturnBindingImpl extends FragmentInstallPirv2AskReturnBinding {

    /**
     * With no included layouts and no id-indexed views, mapBindings gathers only the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2AskReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A result array of size 1 whose slot 0, the root view, is cast to ContentButtons below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2AskReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        // Clears the tag mapBindings matched on; setRootTag then associates the root with this
        // binding.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x2, so a first binding pass runs even before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes a pending 0x1 bit, but 0x2 alone still clears the 0x3 mask
                // test, so a full rebind still follows.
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
        // Id 1 is the only recognised variable; other ids give false with no state change. An
        // argument of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel ViewModel) {
        // Only the flag update below is guarded by the lock, not this field write.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset are atomic under the lock, so a view model set mid-pass keeps its
        // bit and causes a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonViewModel = null;
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel viewModel = mViewModel;

        // Example: flags 0x3 after both calls give 0x3 & 0x3 = 3, so the model is read once; flags
        // 0 skip the read and the write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the content-button model null, and null is what the
                // view receives.
                if (viewModel != null) {
                    // read viewModel.contentButtonViewModel
                    viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the header screens, this goes through the view's own setViewModel rather than
            // a binding adapter.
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
