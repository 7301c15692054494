/*
 * Drives a SmallHeaderList view from the Wi-Fi password BLE page's view model. setViewModel stores
 * the model, ORs bit 0x1 into mDirtyFlags under the object's lock and requests a rebind;
 * invalidateAll does the same with 0x2. executeBindings snapshots and zeroes the flags, then reads
 * the model's SmallHeaderListViewModel. It passes that value, or null when no model is set, to the
 * template adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBleViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel;

public class FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl extends FragmentInstallLink2PlusStepWifiPasswordBleBinding {

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is how many views mapBindings places in the array; only slot 0 is used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmallHeaderList) bindings[0]
                );
        this.smallHeaderListTemplate.setTag(null);
        setRootTag(root);
        // Runs last, after the view field is set, so the requested first pass finds a view to
        // bind.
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
            // Casts the object to Page014_WifiPasswordBleViewModel; null passes the cast and
            // clears the stored model.
            setViewModel((Page014_WifiPasswordBleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page014_WifiPasswordBleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so flags become 0x3 right after construction.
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
        // Reads and zeroes the flags in one locked step. A setViewModel made while binding runs
        // therefore sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmallHeaderListViewModel viewModelSmallHeaderListViewModel = null;
        Page014_WifiPasswordBleViewModel viewModel = mViewModel;

        // Example: flags 0x1 & 0x3 = 1, so the nested model is read. With a null page model the
        // local stays null, and null is what the adapter receives.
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
