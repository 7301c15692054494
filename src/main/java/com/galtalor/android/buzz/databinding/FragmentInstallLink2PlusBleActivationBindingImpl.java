/*
 * Implements the BLE activation binding by sending the page model's illustration content model to
 * the illustration view through a static adapter method. setViewModel and invalidateAll each set a
 * bit in mDirtyFlags under a lock and then ask for a rebind. executeBindings later snapshots and
 * clears the bits and, if any relevant bit was set, reads getIllustrationContentViewModel and
 * passes it, or null, to the adapter. No observable local fields exist, so changes inside the
 * model itself do not refresh the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallLink2PlusBleActivationBindingImpl extends FragmentInstallLink2PlusBleActivationBinding {

    public FragmentInstallLink2PlusBleActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one bound view under root; slot 0 of the array is cast to the illustration type
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusBleActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // By now the field initializer has set every bit of mDirtyFlags; the closing invalidateAll
        // replaces that with 0x2 and schedules the first bind.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Flags are set before the request, so the scheduled pass is certain to see the
        // full-rebind bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit left set, including the initial all-ones value, means a binding pass is
                // still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A wrongly typed variable throws ClassCastException; every other id returns false and
            // changes nothing.
            setViewModel((Page003_BleActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page003_BleActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises change id 1 for the view model before scheduling the rebind, matching the id in
        // setVariable.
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
            // Snapshot and reset share one lock, so a bit set concurrently after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page003_BleActivationViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Example: flags 0x1 after setViewModel give 0x1 & 0x3 = 1, and flags 0x2 after
        // invalidateAll give 2; either one triggers the read, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null is passed on when there is no model, so clearing the page model also resets the
            // illustration view.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
