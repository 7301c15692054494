/*
 * Concrete binding that passes the fix-advice view model's ContentPagerViewModel to the
 * illustration ContentPager. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then swaps the bits out under the lock, reads the pager's view model from
 * mViewModel and hands it to the pager. Updates are deferred to that pass, so several setter calls
 * before it run result in one pager update with the last model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page080_FixAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallOutdoorsirenv2FixAdviceBindingImpl extends FragmentInstallOutdoorsirenv2FixAdviceBinding  {

    public FragmentInstallOutdoorsirenv2FixAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is scanned for one binding slot, and the tagged ContentPager is placed at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2FixAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentPager) bindings[0]
            );
        // The child's binding tag is cleared, the root is tagged with this binding, and a first
        // rebind is requested so the pager is bound right away.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces flag 1 only. Because executeBindings tests the 0x3 mask, any set bit
                // triggers the pager update.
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
        // Id 1 maps to setViewModel and returns true. Other ids leave everything untouched and
        // return false. An object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((Page080_FixAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page080_FixAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending invalidate bit: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable inside the view model is tracked. Only a new
        // setViewModel or invalidateAll causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass leaves its
            // own bit and rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page080_FixAdviceViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model, the pager is given null.
                if (viewModel != null) {
                    // read viewModel.getContentPagerViewModel()
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
