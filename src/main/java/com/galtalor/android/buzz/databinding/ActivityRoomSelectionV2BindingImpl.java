/*
 * Keeps the small header list template showing whichever list view model the room selection V2
 * view model currently holds in its observable field. setViewModel sets bit 0x2 and the field's
 * change callback sets 0x1; each then requests a rebind, and invalidateAll sets 0x4 for a full
 * pass. executeBindings takes and clears the bits under the lock, re-registers the field, reads
 * its content and hands it to the template library's binding adapter, even when that content is
 * null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRoomSelectionV2BindingImpl extends ActivityRoomSelectionV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every mapped view carries a tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    /**
     * The value -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoomSelectionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: the coordinator layout in slot 0 and the template in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSelectionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot is the field that holds the list view model.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.smallHeaderListTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the refresh bit 0x4, which lies inside the 0x7 mask, forces a complete
                // re-read on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1: viewModel
            if (1 == variableId) {
                setViewModel((com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel) variable);
            }
            else {
                // Any id other than 1 is rejected with false.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the field from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmallHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmallHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel> ViewModelSmallHeaderViewModel, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel> viewModelSmallHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel viewModelSmallHeaderViewModelGet = null;
        com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel viewModel = mViewModel;

        // For example, after setViewModel with the field untouched, dirtyFlags is 0x2, 0x2 & 0x7
        // is non-zero, and the field is read from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallHeaderViewModel
                    viewModelSmallHeaderViewModel = viewModel.getSmallHeaderViewModel();
                }
                // Moves the listener to the current view model's field; a null view model leaves
                // the slot watching nothing.
                updateRegistration(0, viewModelSmallHeaderViewModel);


                // A missing view model or field leaves the value null, and null is still passed on
                // below.
                if (viewModelSmallHeaderViewModel != null) {
                    // read viewModel.smallHeaderViewModel.get()
                    viewModelSmallHeaderViewModelGet = viewModelSmallHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the value even when it is null, so the adapter decides what the
            // template shows with no list view model.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.smallHeaderListTemplate, viewModelSmallHeaderViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.smallHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
