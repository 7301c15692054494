/*
 * Keeps a SmallHeaderList view in step with the Wi-Fi other-BLE page's view model. Changes are
 * recorded as bits in mDirtyFlags under a lock on this object, and a rebind is requested. When
 * executeBindings runs, it swaps the bits for zero and reads getSmallHeaderListViewModel from the
 * page view model if one is set. It then hands the result to the shared template adapter. The view
 * model is the only variable, and none of its fields are observed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page015_WifiOtherBleViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel;

public class FragmentInstallLink2PlusStepWifiOtherBleBindingImpl extends FragmentInstallLink2PlusStepWifiOtherBleBinding {

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusStepWifiOtherBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentInstallLink2PlusStepWifiOtherBleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmallHeaderList) bindings[0]
                );
        // Clears the view's tag after mapping and registers this binding on root. It then calls
        // invalidateAll, which replaces the initial -1 flags with 0x2 before any pass can run.
        this.smallHeaderListTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped. executeBindings tests
                // both bits with the 0x3 mask, so the next pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setViewModel or invalidateAll.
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
            setViewModel((Page015_WifiOtherBleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page015_WifiOtherBleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, then requests a rebind; the list view
        // itself changes only when executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmallHeaderListViewModel viewModelSmallHeaderListViewModel = null;

        Page015_WifiOtherBleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSmallHeaderListViewModel()
                    viewModelSmallHeaderListViewModel = viewModel.getSmallHeaderListViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.smallHeaderListTemplate, viewModelSmallHeaderListViewModel);
        }
    }
}
