/*
 * Pair-success binding that records pending changes in a bit mask and, on the next rebind, copies
 * the view model's flexible header model into the header view. setViewModel and invalidateAll set
 * bits and schedule a rebind. executeBindings takes the mask and clears it under the lock, then
 * applies the header model when either bit is set. Nothing is observed field by field, so only a
 * new view model or a full invalidation causes a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccessViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallOutdoorsirenv2PairSuccessBindingImpl extends FragmentInstallOutdoorsirenv2PairSuccessBinding  {

    public FragmentInstallOutdoorsirenv2PairSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields. mapBindings collects one view from the layout, and element 0
        // is the header.
        super(bindingComponent, root, 0
            , (FlexibleHeader) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the tag that mapBindings used to find the view, now that the view is held in a
        // field.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so this call replaces the all-ones start value
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending bit 0. Bit 1 alone still passes
                // the 0x3 test in executeBindings.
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
        // Id 1 stands for the viewModel variable. Any other id leaves the state unchanged and
        // returns false, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page050_PairSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page050_PairSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before the rebind is scheduled.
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
            // Because the mask is read and cleared under the lock, a setViewModel call made during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlexibleHeaderViewModel viewModelFlexibleHeaderContentViewModel = null;
        Page050_PairSuccessViewModel viewModel = mViewModel;
        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 = 1, so the header is
        // updated. After invalidateAll the mask is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flexibleHeaderContentViewModel
                    viewModelFlexibleHeaderContentViewModel = viewModel.getFlexibleHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs when the view model is null, so the adapter receives null.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.animatedHeaderContentTemplate, viewModelFlexibleHeaderContentViewModel);
        }
    }
    // bit 0: view model changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
