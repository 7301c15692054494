/*
 * Pushes the page view model's nested content-buttons view model into the buttons template
 * whenever the page view model is replaced or the binding is invalidated. One long holds the dirty
 * bits; writers set them under the object's lock and request a rebind. executeBindings takes and
 * clears them under the same lock before reading the view model. No view-model fields are
 * observed, so changes made inside the page view model need a new setViewModel or invalidateAll to
 * reach the template.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page201_ResetNetworkCheckLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl extends FragmentInstallLink2PlusResetNetworkCheckLedBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views with ids besides
     * the bound template.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view, the buttons template, into slot 0 of the array read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // Removes the tag the mapping relied on; setRootTag then records this binding on root so
        // it can be looked up from the view.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with flag 1 and requests a rebind, so the template
        // receives a value, possibly null, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any pending viewModel bit is lost, but flag 1 causes the
                // same read and push.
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
        // Only id 1, the id that setViewModel also reports through notifyPropertyChanged, is
        // accepted; every other id returns false without side effects.
        if (1 == variableId) {
            setViewModel((Page201_ResetNetworkCheckLedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page201_ResetNetworkCheckLedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps an earlier invalidate bit, so 0x2 becomes 0x3 instead of 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was told there are zero local fields, so no nested
        // observable can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a concurrent setViewModel
            // leaves new bits set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page201_ResetNetworkCheckLedViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // The 0x3 mask accepts either flag; for example, a value of 0x1 from setViewModel alone
        // passes, as does 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // When no page view model is set, the buttons template is given null.
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
