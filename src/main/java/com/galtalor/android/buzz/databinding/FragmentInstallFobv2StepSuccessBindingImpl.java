/*
 * Implements the success page binding by forwarding one value. When the page view model is set or
 * the binding is invalidated, the next executeBindings pass fetches that model's
 * AnimatedHeaderContentViewModel and passes it to the AnimatedHeaderContent view stored in the
 * public field. A two-bit dirty mask, read and written under the instance lock, records which of
 * those two events is pending. No fields are observed, so later changes inside the page view model
 * are not seen until setViewModel or invalidateAll is called again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallFobv2StepSuccessBindingImpl extends FragmentInstallFobv2StepSuccessBinding  {

    public FragmentInstallFobv2StepSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single mapped slot is handed to the superclass constructor, which stores it in
        // animatedHeaderContentTemplate before the tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallFobv2StepSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Runs after the view field is set, so the first scheduled pass has a view to push into;
        // it also replaces the all-ones initial mask with 0x2.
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
        if (1 == variableId) {
            setViewModel((Page050_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page050_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing whose change could dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: a setViewModel after invalidateAll leaves 0x3, and both bits are cleared
            // here at once, so the view gets one update. A null page view model sends null.
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel animatedHeaderContentTemplateAnimatedHeaderContentViewModel = null;
        Page050_SuccessViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    animatedHeaderContentTemplateAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.animatedHeaderContentTemplate.setViewModel(animatedHeaderContentTemplateAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
