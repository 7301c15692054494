/*
 * Feeds the success page's animated header view model into the included AnimatedHeaderContent
 * template. Setting the view model or invalidating marks dirty bits under the binding's lock and
 * requests a rebind. The next executeBindings clears the bits, reads the header view model from
 * the page view model and sets it on the template. Nothing inside the page view model is observed,
 * so only a new set or an invalidation refreshes the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallSirenv2StepSuccessBindingImpl extends FragmentInstallSirenv2StepSuccessBinding {

    // dirty bits: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public FragmentInstallSirenv2StepSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No listener slots are reserved, so onFieldChange has nothing to handle. The template is
        // element 0 of the one-entry mapped array.
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.animatedHeaderContentTemplate.setTag(null);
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
        // Accepts only variable id 1; for any other id the method returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to variable 1 and defers the actual binding to a scheduled pass.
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
            // Clearing the flags inside the lock ensures a change arriving while bindings run is
            // kept for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page050_SuccessViewModel viewModel = mViewModel;

        // Both dirty bits fall in mask 0x3, so any pending change re-reads the header view model.
        // With a null page view model the template is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
}
