/*
 * Passes the content pager view model of a wall-mounting advice page view model to a layout whose
 * root view is a ContentPager. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, then pushes the value to the pager
 * when any relevant bit is set. No observable fields are watched, so a change inside the view
 * model reaches the view only through another setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page005_WallMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallLink2WallMountingAdvicesBindingImpl extends FragmentInstallLink2WallMountingAdvicesBinding {

    private long mDirtyFlags = -1L;

    public FragmentInstallLink2WallMountingAdvicesBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings is asked for one view, and index 0 is the root itself, so the root must be
        // the ContentPager or this cast throws. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0, (ContentPager) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setViewModel arriving during
        // this pass sets fresh bits, and a later pass picks them up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page005_WallMountingAdvicesViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        // Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll. With a null
        // view model the pager is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // 1 is the id of the viewModel variable
          if (1 == variableId) {
                        setViewModel((Page005_WallMountingAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page005_WallMountingAdvicesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough for a full pass, because every
                // read in executeBindings sits under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
