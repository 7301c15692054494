/*
 * Keeps the header view of one layout in step with a Page002_WallOrFurnitureViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and call requestRebind. When the base
 * class later runs executeBindings, that method takes and clears the bits under the object's lock,
 * reads the header model from the view model and passes it to the template's static adapter. No
 * observable fields are tracked, so only these two calls start an update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentInstallSirenv2WallOrFurnituresBindingImpl extends FragmentInstallSirenv2WallOrFurnituresBinding  {

    /**
     * Bit 0x1 means a new view model and bit 0x2 a full refresh; executeBindings tests both
     * together through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallSirenv2WallOrFurnituresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one tagged view, which comes back at index 0 and becomes the
        // header; the local field count of 0 is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel that lands during
        // a pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurnitureViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel flexibleHeaderViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the header model null, and the adapter is still called
                // with that null.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    flexibleHeaderViewModelList = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, flexibleHeaderViewModelList);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurnitureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurnitureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
