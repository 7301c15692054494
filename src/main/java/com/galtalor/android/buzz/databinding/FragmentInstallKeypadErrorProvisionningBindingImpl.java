/*
 * Binds the provisioning-error layout by tracking changes in a small dirty mask and pushing the
 * view model's error illustration view model into the IllustrationContent view. setViewModel and
 * invalidateAll each set a mask bit and request a rebind. executeBindings then takes and clears
 * the mask, and if either bit was set it fetches getErrorViewModel and hands it to the
 * illustration adapter. Every access to the mask happens under the instance lock. No observable
 * fields are registered, so only setter calls and invalidation lead to rebinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page110_NotProvisionnedViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallKeypadErrorProvisionningBindingImpl extends FragmentInstallKeypadErrorProvisionningBinding  {

    /**
     * Uses 0x1 for a changed view model and 0x2 for invalidate-all; -1 is only the value before
     * the constructor calls invalidateAll, which sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallKeypadErrorProvisionningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped from the root; index 0 is the error template, and 0 local observable
        // fields are declared.
        super(bindingComponent, root, 0
            , (IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the error view is bound even when no view model arrives, in
        // which case it receives null.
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
            // Any set bit counts, so this stays true until executeBindings has taken and cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false with no effect, and a
        // mismatched type throws ClassCastException on the cast.
        if (1 == variableId) {
            setViewModel((Page110_NotProvisionnedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page110_NotProvisionnedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the view model are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so a change made during this pass sets new
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        Page110_NotProvisionnedViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelErrorViewModel = null;

        // Example: a fresh binding has 0x2; after setViewModel it holds 0x3, and 0x3 & 0x3 = 0x3
        // is nonzero, so getErrorViewModel is called if the view model is non-null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model this still runs and passes null to the adapter.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelErrorViewModel);
        }
    }
}
