/*
 * Radio-test binding that records changes in a two-bit mask and, on rebind, passes the view
 * model's content buttons model to the buttons view. setViewModel ORs in bit 0 and invalidateAll
 * sets the mask to bit 1, and each then asks for a rebind. executeBindings reads and clears the
 * mask under the lock and updates the buttons view when either bit is set. No fields are observed,
 * so changes inside the model do not cause a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadioViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallOutdoorsirenv2TestRadioBindingImpl extends FragmentInstallOutdoorsirenv2TestRadioBinding  {

    public FragmentInstallOutdoorsirenv2TestRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields. mapBindings yields one view, and index 0 is the buttons template.
        super(bindingComponent, root, 0
            , (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the tag used while locating the view, now that the field holds the view.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial mask to 0x2 and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops bit 0. Bit 1 alone triggers the same full update.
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
        // Id 1 is viewModel. Other ids return false without changes, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page070_TestRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page070_TestRadioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for property 1, then schedules the rebind.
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
            // Under the lock, a change made during binding sets a new bit that survives into the
            // next pass.
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page070_TestRadioViewModel viewModel = mViewModel;
        // Example: mask 0x3 when both calls happened, and 0x3 & 0x3 = 3, so the buttons model is
        // read once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null when there is no view model.
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // bit 0: view model changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
