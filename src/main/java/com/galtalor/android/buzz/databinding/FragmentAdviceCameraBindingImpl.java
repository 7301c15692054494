/*
 * Keeps a MountingAdvice view, which is the layout's root, in step with the cell list held by a
 * PageCamera_AdviceViewModel. Setting the view model, a change of its observed cell list and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads viewModel.getCellList(), re-registers observer slot 0 on that
 * field and hands the current list to setMountingAdviceCellList.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdviceCameraBindingImpl extends FragmentAdviceCameraBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the cell list as changed, 0x2 a new view model and 0x4 a full invalidation;
     * starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdviceCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into bindings[0], which the private constructor
        // casts to MountingAdvice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAdviceCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice) bindings[0]
        );
        this.mountingAdviceTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCellList((androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCellList(androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> ViewModelCellList, int fieldId) {
        // Only fieldId 0 marks the cell list dirty; other property ids leave the flags alone and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the same lock the setters use, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel viewModel = mViewModel;
        java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel> viewModelCellListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> viewModelCellList = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cellList
                    viewModelCellList = viewModel.getCellList();
                }
                // Re-registering on every pass ties slot 0 to the field of the current view model;
                // when the view model is null, null is passed and slot 0 is left unobserved.
                updateRegistration(0, viewModelCellList);


                if (viewModelCellList != null) {
                    // read viewModel.cellList.get()
                    viewModelCellListGet = viewModelCellList.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list stays null when the view model or its field is null, and the adapter is
            // still called with it. Example: setViewModel alone leaves flags at 0x2, 0x2 & 0x7 is
            // nonzero, so the list is pushed here.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setMountingAdviceCellList(this.mountingAdviceTemplate, viewModelCellListGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cellList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
