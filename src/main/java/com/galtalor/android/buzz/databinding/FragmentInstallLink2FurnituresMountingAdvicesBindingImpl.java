/*
 * Implements the mounting-advice binding by passing the page model's content pager model straight
 * to the pager view's own setViewModel. Model changes and invalidations are recorded as bits in
 * mDirtyFlags under a lock, followed by a rebind request. executeBindings then snapshots and
 * clears the flags, reads getContentPagerViewModel if a model exists, and hands the result, or
 * null, to the pager. onFieldChange always returns false and no local fields are observed, so only
 * setViewModel or invalidateAll refresh the pager.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallLink2FurnituresMountingAdvicesBindingImpl extends FragmentInstallLink2FurnituresMountingAdvicesBinding {

    public FragmentInstallLink2FurnituresMountingAdvicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one bound view under root; the array's slot 0 is the pager cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2FurnituresMountingAdvicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentPager) bindings[0]
            );
        // mDirtyFlags already holds every bit from its initializer at this point; invalidateAll
        // then sets it to 0x2 and requests the first bind.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind runs later, not inside this call, so several invalidations before then share
        // one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending means any bit is still set, so a fresh binding reports true until its
                // first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Passing a different type throws ClassCastException; an unknown id returns false
            // without changing anything.
            setViewModel((Page006_FurnitureMountingAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page006_FurnitureMountingAdvicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable, so listeners and variable setters
        // agree.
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
            // Reading and zeroing in one locked block keeps a bit set by another thread during
            // binding for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page006_FurnitureMountingAdvicesViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        // Example: a new model leaves 0x1, and 0x1 & 0x3 = 1; invalidateAll leaves 0x2, and 0x2 &
        // 0x3 = 2; both read the pager model, and 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the pager receives null, so removing the model also detaches the
            // pager's content.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
