/*
 * Binds the pairing screen using a two-bit dirty mask: 0x1 for a new view model and 0x2 for a full
 * invalidation. setViewModel and invalidateAll set their bit under a lock and request a rebind.
 * executeBindings then takes and clears the mask, reads the view model's content-button view
 * model, and hands it straight to the view's own setViewModel instead of going through an adapter.
 * With no observable field registered, only those two calls cause a refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2PairBindingImpl extends FragmentInstallOutdoorsirenv2PairBinding  {

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns one view, and entry 0 is cast to the content-and-buttons view.
     */
    public FragmentInstallOutdoorsirenv2PairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2PairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        // The binding tag moves from the view to the root. invalidateAll then turns the all-ones
        // initial mask into 0x2 so the first pass binds in full.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is handled, the id that setViewModel notifies. Other ids return
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_PairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_PairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is marked before the rebind request so the next pass sees the new view
            // model. notifyPropertyChanged(1) informs listeners on this binding.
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
        // The mask is read and cleared in one locked step, so changes arriving during the pass set
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_PairViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonViewModel = null;
        // Mask 0x3 matches either bit. For example, after setViewModel alone the flags are 0x1 and
        // the content is read. A null view model leaves the value null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.contentButtonViewModel
                viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
            }
        }
        // The same mask guards the hand-off. A null value reaches the view's setViewModel as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModel);
        }
    }
}
