/*
 * Connects the wall-or-furniture page view model to the layout's FlexibleHeader through a static
 * adapter from the templates library. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the view model's flexible header view model and
 * hands it to the adapter. No observable field is tracked, so onFieldChange returns false, and
 * updates inside the view model need a new setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallLink2WallOrFurnituresBindingImpl extends FragmentInstallLink2WallOrFurnituresBinding {

    private long mDirtyFlags = -1L;

    public FragmentInstallLink2WallOrFurnituresBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // One view is mapped, and index 0 is the root, so the root must be the FlexibleHeader for
        // this cast to succeed.
        super(bindingComponent, root, 0, (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the layout's lookup tag before setRootTag stores this binding on the root.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page004_WallOrFurnitureViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        // Bits 0x1 (new view model) and 0x2 (invalidateAll) both lead to a fresh read. A null view
        // model passes null on to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value goes through LorvivikProtectTemplatesDataBindingAdapters rather than a
            // setter on the view, so that adapter decides how the header handles the list,
            // including null.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // 1 is the id of the viewModel variable
          if (1 == variableId) {
                        setViewModel((Page004_WallOrFurnitureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page004_WallOrFurnitureViewModel viewModel) {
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
