/*
 * Connects the reset-network advice page's view model to a ContentPager view. setViewModel and
 * invalidateAll record bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then swaps the bits for zero, reads getContentPagerViewModel from the page model
 * when one is set, and hands the result to the pager's own setViewModel. No adapter is involved,
 * and no observed fields can trigger extra passes.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page200_ResetNetworkAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallLink2ResetNetworkAdvicesBindingImpl extends FragmentInstallLink2ResetNetworkAdvicesBinding {

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2ResetNetworkAdvicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 1 view from root; the private constructor takes slot 0 and casts it
        // to ContentPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentInstallLink2ResetNetworkAdvicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ContentPager) bindings[0]
                );
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 and schedules the first pass, so the pager is bound even before a page
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is accepted; an object of another type makes the cast throw
            // ClassCastException, and other ids return false.
            setViewModel((Page200_ResetNetworkAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page200_ResetNetworkAdvicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given a local field count of 0, so nothing observed can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPagerViewModel viewModelContentPagerViewModel = null;
        Page200_ResetNetworkAdvicesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no page model the local stays null, so the pager is handed null.
                if (viewModel != null) {
                    // read viewModel.getContentPagerViewModel()
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Called on the pager directly. Example: flags 0x3 & 0x3 = 3 after construction
                // plus setViewModel, so this runs once; a later pass with flags 0 skips it.
                this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
}
