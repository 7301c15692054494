/*
 * Concrete binding for the discovery layout. It keeps a bitmask of pending changes and, on each
 * pass, hands the view model's flexible header view model to the header through a static template
 * binding adapter rather than a setter on the view. setViewModel sets bit 0x1 and invalidateAll
 * sets bit 0x2, and each schedules a rebind. executeBindings takes and clears the bits under the
 * lock and runs the single update if either bit is set. Nothing inside the view model is observed,
 * so changes there show only after the variable is set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallFobv2DiscoverDeviceBindingImpl extends FragmentInstallFobv2DiscoverDeviceBinding  {

    /**
     * Both stay null because the layout has no includes and no id-only views beyond the bound
     * header.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallFobv2DiscoverDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the one bound view under the root; it comes back at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallFobv2DiscoverDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered here.
        super(bindingComponent, root, 0
            , (FlexibleHeader) bindings[0]
            );
        // Clears the tag the layout used to locate the header once it has been mapped.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the header is bound even before any view model is set, in
        // that case with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; 0x2 is inside
                // the 0x3 mask checked when bindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first setter or invalidate call until executeBindings clears every
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1 returns false to show the variable was not taken; a wrong object
        // type under id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((Page001_DiscoverDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page001_DiscoverDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts, so property listeners learn that the
        // variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch because no observables are registered; every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during this pass set
            // new bits and get a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;
        Page001_DiscoverDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the header view model stays null, and the adapter
                // receives null.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is non-zero, so the
            // adapter is called.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
