/*
 * Pushes the control view model's SmallHeaderListViewModel into the single SmallHeaderCardList
 * that forms this layout. setViewModel sets bit 0 and invalidateAll sets bit 1, and either one
 * makes executeBindings read the list view model again and pass it to the template binding
 * adapter. No observables are registered, so changes inside the view model reach the list only
 * through another setViewModel or invalidateAll call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsScenariosControlBindingImpl extends FragmentSettingsScenariosControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderCardList smallHeaderCardList;

    public FragmentSettingsScenariosControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings has a single slot, because the root view is the list and no other view is
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsScenariosControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.smallHeaderCardList = (com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderCardList) bindings[0];
        // Clears the tag used during mapping; setRootTag then stores this binding on the root.
        this.smallHeaderCardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for invalidateAll. The mask 0x3 in executeBindings includes it, so
                // this one bit triggers the full pass.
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
        // Variable id 1 is the view model; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed. notifyPropertyChanged then informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags under the lock, so bits set during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel viewModelSmallHeaderListVM = null;
        com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the list
        // view model is read and pushed to the list. A null view model pushes null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smallHeaderListVM
                    viewModelSmallHeaderListVM = viewModel.getSmallHeaderListVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.smallHeaderCardList, viewModelSmallHeaderListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
