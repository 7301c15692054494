/*
 * Implements the success-page binding with a two-bit dirty mask. Invalidating or setting the view
 * model marks bits, and requestRebind schedules a pass. In that pass, executeBindings reads the
 * header content model from the success view model and hands it to the template view. Construction
 * maps the one template view, tags the root and invalidates, so the first pass runs even before a
 * model is set and binds null. The mask is read and written only while holding the binding's
 * monitor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallPirv2SuccessBindingImpl extends FragmentInstallPirv2SuccessBinding {

    public FragmentInstallPirv2SuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects one tagged view, and the first slot of the
        // resulting array becomes the template.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallPirv2SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent) bindings[0]
            );
        // Clears the tag that marked this view for mapping, so it is not picked up again as an
        // unbound layout view.
        this.animatedHeaderContentTemplate.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidation bit. During construction
                // this overwrites the all-ones initial value of the field.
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1 at once, while the view update itself waits for the
        // scheduled rebind.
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
            // Snapshots and clears the mask in one locked step. A setViewModel that arrives during
            // the pass sets a fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

        // After construction the mask is 0x2, and setting a model makes it 0x3. Either bit passes
        // the 0x3 test, so the header model is read, or it stays null when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when no success model is set.
            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
