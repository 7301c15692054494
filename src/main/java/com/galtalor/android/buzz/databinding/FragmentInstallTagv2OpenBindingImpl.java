/*
 * Binds a Page040_OpenViewModel to a layout whose one bound view is a ContentButtons template, and
 * passes the view model's content-buttons view model on to that view. Calling setViewModel or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock, then pushes the value to the view. When no view model
 * is set, the view receives null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_OpenViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallTagv2OpenBindingImpl extends FragmentInstallTagv2OpenBinding  {

    public FragmentInstallTagv2OpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the bound views under root into a one-slot array. Slot 0 is the view that the
        // private constructor casts to ContentButtons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallTagv2OpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // The view's binding tag is cleared before setRootTag stores this binding on root. The
        // closing invalidateAll schedules the first binding pass.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so only bit 0x2 remains. executeBindings masks
                // with 0x3, so this bit alone is enough to push the template's view model again.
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
        // Only id 1 is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable. A value of the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((Page040_OpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_OpenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setViewModel that arrives during
            // this pass sets a fresh bit and gets its own rebind. Example: after only setViewModel
            // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the view is updated.
            mDirtyFlags = 0;
        }
        Page040_OpenViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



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
