/*
 * Keeps an AnimatedHeaderContent view supplied with the AnimatedHeaderContentViewModel of a
 * Page090_SuccessViewModel. setViewModel and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits under the object lock. If any bit in 0x3 was
 * set, it calls getAnimatedHeaderContentViewModel() on the page model and passes the result, or
 * null, to the view's setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page090_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallTagv2SuccessBindingImpl extends FragmentInstallTagv2SuccessBinding  {

    public FragmentInstallTagv2SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces a one-element array of tagged views under root. Element 0 is cast to
        // AnimatedHeaderContent by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallTagv2SuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        // The view tag is cleared before setRootTag records this binding on root. invalidateAll
        // runs last so the first pass sees the assigned field.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so earlier bits are dropped and only 0x2 stays. That is
                // still inside the 0x3 mask, so the next pass refreshes the view.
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
        // Accepts only variable id 1 and casts the value to the success page view model. Every
        // other id returns false.
        if (1 == variableId) {
            setViewModel((Page090_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page090_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The dirty bit is set under the lock, and notifyPropertyChanged(1) informs observers
            // of the new view model before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this always reports no change.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear under the lock means bits set during the pass are not lost.
            // Example: with 0x1 from setViewModel, 0x1 & 0x3 is nonzero and the view model is
            // pushed.
            mDirtyFlags = 0;
        }
        Page090_SuccessViewModel viewModel = mViewModel;
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
