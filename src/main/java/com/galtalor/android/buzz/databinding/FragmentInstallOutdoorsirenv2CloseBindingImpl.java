/*
 * Concrete binding that pushes the close view model's ContentButtonsViewModel into the
 * ContentButtons view held in flexibleHeaderTemplate. Mutations only flip bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock, fetches the
 * child model and calls setViewModel on the buttons view. All view updates therefore happen in the
 * binding pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page040_CloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallOutdoorsirenv2CloseBindingImpl extends FragmentInstallOutdoorsirenv2CloseBinding  {

    public FragmentInstallOutdoorsirenv2CloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested. mapBindings fills index 0 with the tagged ContentButtons view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2CloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // Clearing the child tag and setting the root tag finish the view lookup. invalidateAll
        // then guarantees an initial pass even with no view model yet.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so a pending 0x1 is dropped. The 0x3 mask in
                // executeBindings still rebinds from the current mViewModel.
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
        // Only id 1, the id also used by notifyPropertyChanged here, is accepted. Any other id
        // returns false. A wrong object type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page040_CloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_CloseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: the constructor leaves 0x2, and setting a model ORs in 0x1 to give 0x3.
            // The next pass sees a non-zero masked value and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so edits inside the view model are not observed. Replace
        // it through setViewModel to refresh the view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter from losing
            // its update, because it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonViewModel = null;
        Page040_CloseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If no view model is set, the buttons view receives null.
                if (viewModel != null) {
                    // read viewModel.getContentButtonViewModel()
                    viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
