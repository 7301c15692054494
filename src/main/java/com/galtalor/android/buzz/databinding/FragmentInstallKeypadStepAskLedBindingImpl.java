/*
 * Implements the ask-LED binding, which carries a single value from the page model to the view:
 * the ContentButtons view model. setViewModel and invalidateAll record bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings then consumes the bits, calls
 * getContentButtonsViewModel on the current page model and passes the result to
 * contentButtonsTemplate. Bit 0x1 stands for a changed page model and 0x2 for a full refresh, and
 * both lead to the same update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page060_AskLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadStepAskLedBindingImpl extends FragmentInstallKeypadStepAskLedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallKeypadStepAskLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root, because the layout declares no includes and no views with
        // their own ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallKeypadStepAskLedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // Removes the mapping tag from the view, and then setRootTag records this binding on the
        // root.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the child view is set, to null if no model has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which is enough to satisfy the 0x3 check
                // when the pass runs.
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
        // Only id 1 is handled, matching the id setViewModel sends to notifyPropertyChanged; other
        // ids return false untouched.
        if (1 == variableId) {
            // A value that is not this page model type fails the cast with ClassCastException.
            setViewModel((Page060_AskLedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page060_AskLedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x1 preserves a 0x2 refresh that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super constructor was given zero local fields, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block keeps a concurrent setViewModel
            // from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page060_AskLedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null page model leaves the local null, so for example flags 0x1 after
                // setViewModel(null) give 0x1 & 0x3 = 1 and the child receives null.
                if (viewModel != null) {
                    // read viewModel.getContentButtonsViewModel()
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
