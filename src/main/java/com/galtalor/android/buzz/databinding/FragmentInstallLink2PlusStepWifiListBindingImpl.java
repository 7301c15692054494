/*
 * Binds the Wi-Fi list page's view model to a single SmallHeaderList view. setViewModel and
 * invalidateAll set bits in mDirtyFlags while holding this object's lock, then request a rebind.
 * executeBindings later takes and clears those bits, reads the nested SmallHeaderListViewModel
 * from the page view model, and passes it to
 * LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList. No observable
 * fields are tracked, so only those two calls start a new pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel;

public class FragmentInstallLink2PlusStepWifiListBindingImpl extends FragmentInstallLink2PlusStepWifiListBinding {

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusStepWifiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view from root into an array; the private constructor takes that
        // view from slot 0 and casts it to SmallHeaderList.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentInstallLink2PlusStepWifiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmallHeaderList) bindings[0]
                );
        this.smallHeaderListTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the list view is bound once even before any view model is
        // set; in that case it receives null.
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
        // Only id 1 is handled. An object of another type makes the cast throw ClassCastException,
        // and any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((Page013_WifiListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page013_WifiListViewModel ViewModel) {
        this.mViewModel = ViewModel;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmallHeaderListViewModel viewModelSmallHeaderListViewModel = null;

        Page013_WifiListViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2 and setViewModel makes them 0x3. Since 0x3
        // & 0x3 is nonzero, the list is rebound; a later pass with flags 0 reads and sets nothing.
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
